/*
 * Fills the view fields of a completed-order row holder from its inflated row view and can clear
 * them again. The constructor looks up each field on the given source view by layout id and
 * expected class. unbind drops the holder reference and nulls every field, so it can run only once
 * per binding.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.shehuan.niv.NiceImageView;

public class MyOrderAdapter$CompleteHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.CompleteHolder target;

  @UiThread
  public MyOrderAdapter$CompleteHolder_ViewBinding(MyOrderAdapter.CompleteHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from source or
    // the view is not of the requested class. The completed-order row layout must therefore
    // contain all seven ids with matching view types.
    target.itemOrderHade = Utils.findRequiredViewAsType(source, R.id.item_order_hade, "field 'itemOrderHade'", NiceImageView.class);
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    target.tvBt1 = Utils.findRequiredViewAsType(source, R.id.tv_bt1, "field 'tvBt1'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.itemOrder = Utils.findRequiredViewAsType(source, R.id.item_order, "field 'itemOrder'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.CompleteHolder target = this.target;
    // A second call finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderHade = null;
    target.itemOrderName = null;
    target.itemOrderStatus = null;
    target.tvBt1 = null;
    target.rvOrder = null;
    target.itemOrder = null;
    target.rlOrder = null;
  }
}
