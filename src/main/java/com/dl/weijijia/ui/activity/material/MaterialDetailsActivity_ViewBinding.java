/*
 * Connects MaterialDetailsActivity's annotated fields to views found by id in a source view. It
 * gives each clickable view a debouncing listener that forwards to target.onClick. The clickable
 * views are also kept in their own fields so that unbind can detach their listeners. After that it
 * nulls every bound field and finally calls the base unbind. The constructor must run after the
 * activity's layout is in place, because each lookup is a required one.
 */
package com.dl.weijijia.ui.activity.material;

import android.view.View;
import android.widget.Button;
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
import com.dl.weijijia.view.ObservableScrollView;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;

public class MaterialDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and a second unbind fails on that null.
   */
  private MaterialDetailsActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View view7f09027f;

  private View view7f09029c;

  private View view7f090379;

  private View view7f0901be;

  private View view7f0901ca;

  private View view7f090374;

  private View view7f090337;

  private View view7f0901c7;

  @UiThread
  public MaterialDetailsActivity_ViewBinding(MaterialDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDetailsActivity_ViewBinding(final MaterialDetailsActivity target, View source) {
    // The base class binds its own fields before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // Clickable views are found once and then cast, so the same instance is stored in the activity
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    view7f09027f = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly,
    // which keeps double taps from opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned and get no listener.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_right, "field 'rvRight' and method 'onClick'");
    target.rvRight = Utils.castView(view, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivLabo = Utils.findRequiredViewAsType(source, R.id.iv_labo, "field 'ivLabo'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMonerTwo = Utils.findRequiredViewAsType(source, R.id.tv_moner_two, "field 'tvMonerTwo'", TextView.class);
    target.ivHade = Utils.findRequiredViewAsType(source, R.id.iv_hade, "field 'ivHade'", NiceImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onClick'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onClick'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoppingcart, "field 'tvShoppingcart' and method 'onClick'");
    target.tvShoppingcart = Utils.castView(view, R.id.tv_shoppingcart, "field 'tvShoppingcart'", Button.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", Button.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.obscroll = Utils.findRequiredViewAsType(source, R.id.obscroll, "field 'obscroll'", ObservableScrollView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // The field is llCar although the id is ll_shopcar, so the onClick case uses R.id.ll_shopcar.
    view = Utils.findRequiredView(source, R.id.ll_shopcar, "field 'llCar' and method 'onClick'");
    target.llCar = Utils.castView(view, R.id.ll_shopcar, "field 'llCar'", LinearLayout.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialDetailsActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.tvInfo = null;
    target.ivLabo = null;
    target.tvMoney = null;
    target.tvMonerTwo = null;
    target.ivHade = null;
    target.tv1 = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rvImage = null;
    target.ivBackImage = null;
    target.tvStore = null;
    target.llPhone = null;
    target.llStore = null;
    target.tvShoppingcart = null;
    target.tvBuy = null;
    target.obscroll = null;
    target.rlBar = null;
    target.llCar = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
