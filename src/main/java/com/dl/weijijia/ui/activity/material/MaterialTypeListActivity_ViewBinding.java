/*
 * Looks up every view that MaterialTypeListActivity's fields need inside a given view tree, stores
 * each one in its field, and sends taps on eight of those views to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring in one pass and keeps
 * a private reference to each view that got a listener. unbind reverses both steps: it clears the
 * activity's fields and removes those listeners. Each lookup is required, so the layout must
 * already hold every id when the binding is built, and unbind may run only once per instance.
 */
package com.dl.weijijia.ui.activity.material;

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
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterialTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private MaterialTypeListActivity target;

  /**
   * Each view that gets a click listener is kept in a field like this so unbind can detach the
   * listener, even for chongzhi and ll_queding, which have no field on the activity.
   */
  private View rlReturnView;

  private View rvRightView;

  private View rlZongheView;

  private View rlPinpaiView;

  private View rlMorenView;

  private View screeningView;

  private View chongzhiView;

  private View llQuedingView;

  @UiThread
  public MaterialTypeListActivity_ViewBinding(MaterialTypeListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTypeListActivity_ViewBinding(final MaterialTypeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string is used only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout puts another
    // type at this id.
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so a second tap
    // that arrives before the main thread re-enables clicks is dropped instead of calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onViewClicked and passes itself as p0, which
        // gives the activity the tapped view.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_right, "field 'rvRight' and method 'onViewClicked'");
    target.rvRight = Utils.castView(view, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    rvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rvMaterialtype = Utils.findRequiredViewAsType(source, R.id.rv_materialtype, "field 'rvMaterialtype'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zonghe, "field 'rlZonghe' and method 'onViewClicked'");
    target.rlZonghe = Utils.castView(view, R.id.rl_zonghe, "field 'rlZonghe'", RelativeLayout.class);
    rlZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pinpai, "field 'rlPinpai' and method 'onViewClicked'");
    target.rlPinpai = Utils.castView(view, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    rlPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moren, "field 'rlMoren' and method 'onViewClicked'");
    target.rlMoren = Utils.castView(view, R.id.rl_moren, "field 'rlMoren'", RelativeLayout.class);
    rlMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    target.ivZonghe = Utils.findRequiredViewAsType(source, R.id.iv_zonghe, "field 'ivZonghe'", ImageView.class);
    target.rlBgzonghe = Utils.findRequiredViewAsType(source, R.id.rl_bgzonghe, "field 'rlBgzonghe'", RelativeLayout.class);
    target.tvPingpai = Utils.findRequiredViewAsType(source, R.id.tv_pingpai, "field 'tvPingpai'", TextView.class);
    target.ivPinpai = Utils.findRequiredViewAsType(source, R.id.iv_pinpai, "field 'ivPinpai'", ImageView.class);
    target.rlBgpinpai = Utils.findRequiredViewAsType(source, R.id.rl_bgpinpai, "field 'rlBgpinpai'", RelativeLayout.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    target.ivMoren = Utils.findRequiredViewAsType(source, R.id.iv_moren, "field 'ivMoren'", ImageView.class);
    target.rlBgmoren = Utils.findRequiredViewAsType(source, R.id.rl_bgmoren, "field 'rlBgmoren'", RelativeLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", LinearLayout.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rv_default, "field 'rvDefault'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.screening, "field 'screening' and method 'onViewClicked'");
    target.screening = Utils.castView(view, R.id.screening, "field 'screening'", RelativeLayout.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgViewa = Utils.findRequiredViewAsType(source, R.id.bg_viewa, "field 'bgViewa'", TextView.class);
    // chongzhi and ll_queding get only a listener and no field, so their view type is never
    // checked and only chongzhiView and llQuedingView hold them.
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onViewClicked'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_queding, "method 'onViewClicked'");
    llQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialTypeListActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the layout being torn
    // down.
    target.rlReturn = null;
    target.rightIv = null;
    target.rvRight = null;
    target.barTitle = null;
    target.rvMaterialtype = null;
    target.refreshLayout = null;
    target.rlZonghe = null;
    target.rlPinpai = null;
    target.rlMoren = null;
    target.tvZonghe = null;
    target.ivZonghe = null;
    target.rlBgzonghe = null;
    target.tvPingpai = null;
    target.ivPinpai = null;
    target.rlBgpinpai = null;
    target.tvMoren = null;
    target.ivMoren = null;
    target.rlBgmoren = null;
    target.headview = null;
    target.rvDefault = null;
    target.screening = null;
    target.bgViewa = null;

    // Each anonymous listener captured target, so its listener is removed; left in place, a view
    // would keep the activity reachable.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    rvRightView.setOnClickListener(null);
    rvRightView = null;
    rlZongheView.setOnClickListener(null);
    rlZongheView = null;
    rlPinpaiView.setOnClickListener(null);
    rlPinpaiView = null;
    rlMorenView.setOnClickListener(null);
    rlMorenView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    llQuedingView.setOnClickListener(null);
    llQuedingView = null;

    // The base binding is released last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
