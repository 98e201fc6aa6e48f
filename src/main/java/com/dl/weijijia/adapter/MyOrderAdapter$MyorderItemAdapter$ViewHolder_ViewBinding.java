/*
 * Fills and clears the six view fields of one product line shown inside an order row. The
 * constructor finds each view in source by id and expected class, and fails for a missing or
 * mistyped view. unbind nulls the holder reference and then each field, and throws if the bindings
 * were already cleared.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.shehuan.niv.NiceImageView;

public class MyOrderAdapter$MyorderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyorderItemAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$MyorderItemAdapter$ViewHolder_ViewBinding(
      MyOrderAdapter.MyorderItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemOrderImage = Utils.findRequiredViewAsType(source, R.id.item_order_image, "field 'itemOrderImage'", NiceImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.dprice = Utils.findRequiredViewAsType(source, R.id.dprice, "field 'dprice'", TextView.class);
    // This is the clickable container of the product line; the inner item adapter in
    // MyOrderAdapter sets its click listener on every bind.
    target.itemItemMyorder = Utils.findRequiredViewAsType(source, R.id.item_item_myorder, "field 'itemItemMyorder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MyorderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderImage = null;
    target.tvInfo = null;
    target.tvType = null;
    target.tvNum = null;
    target.dprice = null;
    target.itemItemMyorder = null;
  }
}
