/*
 * Butter Knife view binding for LoginCodeActivity. The constructor finds each annotated view by id
 * under the source view and assigns it to the activity's fields, casting it to the field's type.
 * The return and resend views also get debounced click listeners that forward to the activity's
 * onClick. Those views are kept so unbind can detach the listeners after clearing every field.
 */
package com.dl.weijijia.ui.activity.login;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;

public class LoginCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginCodeActivity target;

  private View rlReturnClickView;

  private View llNewcodeClickView;

  /**
   * The one-argument form searches the window's decor view, so it must run after the layout has
   * been set on the activity.
   */
  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.llTxt = Utils.findRequiredViewAsType(source, R.id.ll_txt, "field 'llTxt'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", VerifyEditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickView = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifycodeTime = Utils.findRequiredViewAsType(source, R.id.verifycode_time, "field 'verifycodeTime'", Chronometer.class);
    target.verifycodeSendTextTimer = Utils.findRequiredViewAsType(source, R.id.verifycode_send_text_timer, "field 'verifycodeSendTextTimer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_newcode, "field 'llNewcode' and method 'onClick'");
    target.llNewcode = Utils.castView(view, R.id.ll_newcode, "field 'llNewcode'", LinearLayout.class);
    llNewcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind call is rejected because the target reference has already been cleared to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTxt = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.llCode = null;
    target.rlReturn = null;
    target.verifycodeTime = null;
    target.verifycodeSendTextTimer = null;
    target.llNewcode = null;
    target.barTitle = null;

    // Detaching the listeners stops the anonymous classes from keeping the activity reachable
    // through these views.
    rlReturnClickView.setOnClickListener(null);
    rlReturnClickView = null;
    llNewcodeClickView.setOnClickListener(null);
    llNewcodeClickView = null;

    super.unbind();
  }
}
