/*
 * Binds NewAddressActivity's @BindView fields to views in the inflated layout and sends clicks on
 * four views to its single onClick. rl_return, tv_default and tv_save are both fields and click
 * targets. ll_default is only a click target: its view is held here but never stored on the
 * activity. Every click view is kept in a field so unbind can remove its listener, after nulling
 * the activity's fields and before the base binding unbinds.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class NewAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAddressActivity target;

  private View rlReturnView;

  private View tvDefaultView;

  private View tvSaveView;

  private View llDefaultView;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // The one-argument form searches from the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view is not the
    // expected class; the strings name the member involved.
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
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", ImageView.class);
    tvDefaultView = view;
    // The icon and the ll_default row both forward to onClick, where they share the case that
    // flips the default flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Clicks on save are debounced like the other views, and then reach the validation and
    // presenter call in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because no field of the activity holds this view.
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'onClick'");
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvDefault = null;
    target.tvSave = null;

    // The views are kept only so their listeners can be removed here; after that, a click no
    // longer calls the activity.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;

    super.unbind();
  }
}
