/*
 * Binds DesignerDetailsActivity's annotated fields to views found under a root view and wires both
 * order buttons to its onClick. unbind undoes all of this. unbind may run only once; afterwards
 * the activity's view fields are null and the buttons have no listeners.
 */
package com.dl.weijijia.ui.activity.design;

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
import com.dl.weijijia.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DesignerDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that are already released.
   */
  private DesignerDetailsActivity target;

  /**
   * These button views are kept only so that unbind can remove the click listeners set on them.
   */
  private View btCustomView;
  private View btCounselView;

  @UiThread
  public DesignerDetailsActivity_ViewBinding(DesignerDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerDetailsActivity_ViewBinding(final DesignerDetailsActivity target, View source) {
    // The parent binding is set up first, before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, rather than leaving the field null.
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    target.ivHade = Utils.findRequiredViewAsType(source, R.id.iv_hade, "field 'ivHade'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJyZp = Utils.findRequiredViewAsType(source, R.id.tv_jy_zp, "field 'tvJyZp'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rcZp = Utils.findRequiredViewAsType(source, R.id.rc_zp, "field 'rcZp'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The view is looked up once and used both for the field and for the listener.
    // DebouncingOnClickListener ignores clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.bt_custom, "field 'btCustom' and method 'onClick'");
    target.btCustom = Utils.castView(view, R.id.bt_custom, "field 'btCustom'", Button.class);
    btCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    // The consult button gets the same wiring. Both buttons end in the activity's single onClick,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_counsel, "field 'btCounsel' and method 'onClick'");
    target.btCounsel = Utils.castView(view, R.id.bt_counsel, "field 'btCounsel'", Button.class);
    btCounselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBoo = Utils.findRequiredViewAsType(source, R.id.rl_boo, "field 'rlBoo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DesignerDetailsActivity target = this.target;
    // A second unbind throws instead of running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.ivHade = null;
    target.tvName = null;
    target.tvJyZp = null;
    target.tvInfo = null;
    target.rcZp = null;
    target.refreshLayout = null;
    target.tvPrice = null;
    target.rightTv = null;
    target.btCustom = null;
    target.llCustom = null;
    target.btCounsel = null;
    target.rlBoo = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the activity.
    btCustomView.setOnClickListener(null);
    btCustomView = null;
    btCounselView.setOnClickListener(null);
    btCounselView = null;

    // The parent's fields are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
