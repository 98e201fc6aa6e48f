package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

/**
 * Binds MyAddressActivity's return bar, title, address list and new-address text to their views by
 * id. A view that is missing or of the wrong type fails with a message naming the field. Clicks on
 * the return and new-address views go to the activity's onClick through ButterKnife's debouncing
 * listener. unbind clears the fields and detaches both listeners before the base class clears its
 * own, and a second call throws because target is already null.
 */
public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddressActivity target;

  private View rlReturnView;

  private View tvNewaddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the onClick method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_newaddress, "field 'tvNewaddress' and method 'onClick'");
    target.tvNewaddress = Utils.castView(view, R.id.tv_newaddress, "field 'tvNewaddress'", TextView.class);
    tvNewaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.rvAddress = null;
    target.tvNewaddress = null;

    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    tvNewaddressView.setOnClickListener(null);
    tvNewaddressView = null;

    super.unbind();
  }
}
