/*
 * Binds twenty views of the order screen to NewOrderActivity fields and routes clicks from six of
 * them (return, the three payment rows, save, address) to the activity's single onClick. The
 * constructor looks up and wires every view, and unbind clears them once, before releasing the
 * base binding. The six click-view fields exist only so that unbind can remove their listeners.
 */
package com.dl.weijijia.ui.activity.mine;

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

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderActivity target;

  /**
   * Holds the clickable view itself, since the target's field is nulled in unbind before the
   * listener is removed.
   */
  private View rlReturnClickView;

  private View llWeixinClickView;

  private View llZhifubaoClickView;

  private View llYunshafuClickView;

  private View orderSaveClickView;

  private View rlAddressClickView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    // The view is looked up once and then used both for the typed field and for the listener;
    // castView throws if it isn't a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickView = view;
    // The debouncing listener drops a repeat click arriving before the first is handled, which
    // keeps one tap from starting onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // mismatches fail at bind time.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    // The three payment rows share the same onClick entry as the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onClick'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunshafu, "field 'llYunshafu' and method 'onClick'");
    target.llYunshafu = Utils.castView(view, R.id.ll_yunshafu, "field 'llYunshafu'", LinearLayout.class);
    llYunshafuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlBoom = Utils.findRequiredViewAsType(source, R.id.rl_boom, "field 'rlBoom'", RelativeLayout.class);
    // A click here goes to onClick, where the order save starts the create-order request chain.
    view = Utils.findRequiredView(source, R.id.order_save, "field 'orderSave' and method 'onClick'");
    target.orderSave = Utils.castView(view, R.id.order_save, "field 'orderSave'", Button.class);
    orderSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivYun = Utils.findRequiredViewAsType(source, R.id.iv_yun, "field 'ivYun'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind.
    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rightTv = null;
    target.rvRight = null;
    target.orderAddress = null;
    target.orderName = null;
    target.orderPhone = null;
    target.orderRv = null;
    target.llWeixin = null;
    target.llZhifubao = null;
    target.llYunshafu = null;
    target.tvMoney = null;
    target.rlBoom = null;
    target.orderSave = null;
    target.rlAddress = null;
    target.ivWeixin = null;
    target.ivZhifubao = null;
    target.ivYun = null;

    // Listeners are removed from the kept views, then the references are dropped.
    rlReturnClickView.setOnClickListener(null);
    rlReturnClickView = null;
    llWeixinClickView.setOnClickListener(null);
    llWeixinClickView = null;
    llZhifubaoClickView.setOnClickListener(null);
    llZhifubaoClickView = null;
    llYunshafuClickView.setOnClickListener(null);
    llYunshafuClickView = null;
    orderSaveClickView.setOnClickListener(null);
    orderSaveClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
