/*
 * Fills the seven view fields of an awaiting-payment row holder and clears them on unbind. Apart
 * from tvDele in place of the action button, the ids and types match the completed-order binding,
 * so the payment row layout must carry the same shared ids. unbind throws on a second call because
 * it nulls target first.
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

public class MyOrderAdapter$PaymentHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.PaymentHolder target;

  @UiThread
  public MyOrderAdapter$PaymentHolder_ViewBinding(MyOrderAdapter.PaymentHolder target,
      View source) {
    this.target = target;

    target.itemOrderHade = Utils.findRequiredViewAsType(source, R.id.item_order_hade, "field 'itemOrderHade'", NiceImageView.class);
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    // If tv_dele is missing or is not a TextView, the exception raised names the field through
    // this description string.
    target.tvDele = Utils.findRequiredViewAsType(source, R.id.tv_dele, "field 'tvDele'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.itemOrder = Utils.findRequiredViewAsType(source, R.id.item_order, "field 'itemOrder'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.PaymentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderHade = null;
    target.itemOrderName = null;
    target.itemOrderStatus = null;
    target.tvDele = null;
    target.rvOrder = null;
    target.itemOrder = null;
    target.rlOrder = null;
  }
}
