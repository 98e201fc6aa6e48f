/*
 * Sets ReceivingFragment's orderRv and refreshLayout fields to views found by id in the inflated
 * layout, after the base binding has run, and sets them back to null in unbind. A second unbind
 * throws IllegalStateException because the first one clears target; the base unbind runs last.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceivingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReceivingFragment target;

  @UiThread
  public ReceivingFragment_ViewBinding(ReceivingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
