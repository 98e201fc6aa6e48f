/*
 * Binds a MaterialFragment to its layout views and sends taps on two of them to the fragment's
 * onClick. The constructor runs the base binding, writes each view into its fragment field, and
 * keeps the two clickable views so their listeners can be removed later. unbind clears the fields
 * and the listeners, then the base binding, and throws if it is called twice.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterialFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MaterialFragment target;

  private View view2131296707;

  private View view2131296490;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.annerpointlayout = Utils.findRequiredViewAsType(source, R.id.annerpointlayout, "field 'annerpointlayout'", LinearLayout.class);
    target.rvBoom = Utils.findRequiredViewAsType(source, R.id.rv_boom, "field 'rvBoom'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    // The view is found and cast in two steps so that this same object also gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // This binds to the et_search id. The fragment's onClick matches that id to open search.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFragment target = this.target;
    // A repeated unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.annerpointlayout = null;
    target.rvBoom = null;
    target.refreshLayout = null;
    target.ivRight = null;
    target.llRight = null;
    target.tvCity = null;
    target.rlBack = null;
    target.etSearch = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;

    super.unbind();
  }
}
