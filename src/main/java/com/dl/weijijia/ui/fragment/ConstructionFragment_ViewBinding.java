/*
 * Butter Knife binding that fills ConstructionFragment's seven view fields from the inflated
 * layout and wires taps on et_search to the fragment's onClick. The search view is kept in a field
 * so that unbind can remove its click listener after clearing the target's fields. unbind may run
 * only once; a second call throws.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;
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
import com.youth.banner.Banner;

public class ConstructionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConstructionFragment target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View searchView;

  @UiThread
  public ConstructionFragment_ViewBinding(final ConstructionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The search view is both a field and a click target, so it is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    searchView = view;
    // Butter Knife's debouncing listener drops rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvConstruction = Utils.findRequiredViewAsType(source, R.id.rv_construction, "field 'rvConstruction'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstructionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etSearch = null;
    target.banner = null;
    target.rvConstruction = null;
    target.refreshLayout = null;
    target.llRight = null;
    target.tvCity = null;

    // Removing the listener stops later taps from calling into a fragment whose views are unbound.
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
