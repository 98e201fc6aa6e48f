package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds views from the layout into BuyCartActivity's fields by id. A view that is missing or of
 * the wrong type fails with a message naming the field. Clicks on the return and right-hand areas
 * are routed to the activity's onClick. unbind undoes all of this, clearing every field and both
 * listeners, and may run only once per binding.
 */
public class BuyCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyCartActivity target;

  private View rlReturnView;

  private View rvRightView;

  @UiThread
  public BuyCartActivity_ViewBinding(BuyCartActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCartActivity_ViewBinding(final BuyCartActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    // The message names both the field and the onClick method, since the view serves both.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to onClick.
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
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyCartActivity target = this.target;
    // A second unbind throws, because target was cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvShoppingCar = null;
    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.rlTotalPrice = null;
    target.rl = null;
    target.rightTv = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    rvRightView.setOnClickListener(null);
    rvRightView = null;

    // The base fields are cleared last, after this class's own.
    super.unbind();
  }
}
