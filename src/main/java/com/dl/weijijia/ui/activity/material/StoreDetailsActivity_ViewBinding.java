/*
 * Finds the eleven views that StoreDetailsActivity's fields need inside a given view tree, assigns
 * them to those fields, and sends taps on rl_return, rv_right and iv_phone to the activity's
 * onClick. Every lookup is required and type-checked, so construction throws if the layout lacks
 * one of the ids or holds another view type there. unbind clears the fields and the three
 * listeners and may run only once.
 */
package com.dl.weijijia.ui.activity.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.shehuan.niv.NiceImageView;

public class StoreDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoreDetailsActivity target;

  /**
   * Views that get listeners are kept in fields like this so unbind can remove the listeners it
   * attached.
   */
  private View rlReturnView;

  private View rvRightView;

  private View ivPhoneView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // The window's decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    // The description string only names the field and method if the lookup or the cast throws.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // Taps are debounced across all such listeners, and all three views call the same onClick,
    // which switches on the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_right, "field 'rvRight' and method 'onClick'");
    target.rvRight = Utils.castView(view, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    rvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_logo must be a NiceImageView, not just any ImageView, or the type check throws.
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", NiceImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labeRecycler = Utils.findRequiredViewAsType(source, R.id.labe_recycler, "field 'labeRecycler'", RecyclerView.class);
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.tvLogo = null;
    target.tvInfo = null;
    target.ivPhone = null;
    target.labeRecycler = null;
    target.listRecycler = null;
    target.storeLogo = null;

    // Each listener captured target, so it is removed to stop the views from keeping the activity
    // reachable.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    rvRightView.setOnClickListener(null);
    rvRightView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;

    // The base binding is released only after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
