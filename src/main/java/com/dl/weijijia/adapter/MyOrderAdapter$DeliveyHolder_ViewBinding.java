/*
 * Fills the nine view fields of a shipped-order row holder from its row view, including three
 * buttons, and can clear them again. The constructor resolves each field on source by id and
 * class. unbind drops the holder reference first and then nulls each field, so a second call
 * fails.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.widget.Button;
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

public class MyOrderAdapter$DeliveyHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.DeliveyHolder target;

  @UiThread
  public MyOrderAdapter$DeliveyHolder_ViewBinding(MyOrderAdapter.DeliveyHolder target,
      View source) {
    this.target = target;

    target.itemOrderHade = Utils.findRequiredViewAsType(source, R.id.item_order_hade, "field 'itemOrderHade'", NiceImageView.class);
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    // The three tv_bt ids are looked up as Button here, so the shipped-order layout must declare
    // them as Button or a subclass. A plain TextView under these ids would make the lookup throw.
    target.tvBt1 = Utils.findRequiredViewAsType(source, R.id.tv_bt1, "field 'tvBt1'", Button.class);
    target.tvBt2 = Utils.findRequiredViewAsType(source, R.id.tv_bt2, "field 'tvBt2'", Button.class);
    target.tvBt3 = Utils.findRequiredViewAsType(source, R.id.tv_bt3, "field 'tvBt3'", Button.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.itemOrder = Utils.findRequiredViewAsType(source, R.id.item_order, "field 'itemOrder'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.DeliveyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the fields means any later unbind on this binding hits
    // the check above and throws.
    this.target = null;

    target.itemOrderHade = null;
    target.itemOrderName = null;
    target.itemOrderStatus = null;
    target.tvBt1 = null;
    target.tvBt2 = null;
    target.tvBt3 = null;
    target.rvOrder = null;
    target.itemOrder = null;
    target.rlOrder = null;
  }
}
