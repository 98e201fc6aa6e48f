/*
 * Binds a HomeFragment to the views of its layout and routes taps on six of them to the fragment's
 * single onClick method. The constructor looks each view up by id in the source view and writes it
 * into a fragment field. It also attaches a debouncing listener to each clickable view and keeps
 * those views in its own fields. unbind reverses this: it clears the fragment fields, removes the
 * listeners, and then lets the base binding clear its own. unbind may run only once per binding,
 * because a second call throws.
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
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; a null value is how unbind detects that the bindings were
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these six fields keeps one clickable view, only so that unbind can detach its
   * listener.
   */
  private View view2131296490;

  private View view2131296535;

  private View view2131296538;

  private View view2131296536;

  private View view2131296537;

  private View view2131296626;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding runs first, so the views it binds are already set when this constructor
    // continues.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type. The
    // quoted text only names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    View view;
    // Lookup and cast are split here so that the same View object can be stored, cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.et_search, "field 'tvTitle'", TextView.class);
    view2131296490 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the fragment must tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.baseTitlebar = Utils.findRequiredViewAsType(source, R.id.base_titlebar, "field 'baseTitlebar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.productsRv = Utils.findRequiredViewAsType(source, R.id.productsRv, "field 'productsRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_baojia, "field 'homeBaojia' and method 'onClick'");
    target.homeBaojia = Utils.castView(view, R.id.home_baojia, "field 'homeBaojia'", LinearLayout.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_zhuangxiu, "field 'homeZhuangxiu' and method 'onClick'");
    target.homeZhuangxiu = Utils.castView(view, R.id.home_zhuangxiu, "field 'homeZhuangxiu'", LinearLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_riji, "field 'homeRiji' and method 'onClick'");
    target.homeRiji = Utils.castView(view, R.id.home_riji, "field 'homeRiji'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_zhaosheji, "field 'homeZhaosheji' and method 'onClick'");
    target.homeZhaosheji = Utils.castView(view, R.id.home_zhaosheji, "field 'homeZhaosheji'", LinearLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onClick'");
    target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here rather than nulling fields on a fragment that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.barSearch = null;
    target.tvTitle = null;
    target.baseTitlebar = null;
    target.banner = null;
    target.rvStyle = null;
    target.productsRv = null;
    target.refreshLayout = null;
    target.ivRight = null;
    target.llRight = null;
    target.tvCity = null;
    target.homeBaojia = null;
    target.homeZhuangxiu = null;
    target.homeRiji = null;
    target.homeZhaosheji = null;
    target.ivGuide = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;

    // The base class is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
