/*
 * Attaches LoginActivity's view fields from a root view and later releases them. The constructor
 * looks up eleven views by id; each lookup fails if the view is absent or of another type. It
 * attaches debouncing click listeners to ed_pw, tv_weiixn, user, certificate and privacy, and each
 * forwards the clicked view to target.onClick, which switches on its id. The clickable views are
 * also kept in their own fields so unbind can detach them. unbind works only once and then
 * releases the parent's bindings.
 */
package com.dl.weijijia.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.shehuan.niv.NiceImageView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * These five fields hold the views that carry a click listener, so unbind can remove each one.
   */
  private View edPwView;

  private View tvWeiixnView;

  private View userView;

  private View certificateView;

  private View privacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_pw, "field 'edPw' and method 'onClick'");
    // castView checks the found view against TextView and fails with the given description if it
    // does not match.
    target.edPw = Utils.castView(view, R.id.ed_pw, "field 'edPw'", TextView.class);
    edPwView = view;
    // The debouncing listener drops a click that follows another handled click too closely, so a
    // quick double tap on ed_pw sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llTxt = Utils.findRequiredViewAsType(source, R.id.ll_txt, "field 'llTxt'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_weiixn, "field 'tvWeiixn' and method 'onClick'");
    target.tvWeiixn = Utils.castView(view, R.id.tv_weiixn, "field 'tvWeiixn'", NiceImageView.class);
    tvWeiixnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_return gets no listener here; LoginActivity sets its own in initView.
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onClick'");
    target.user = Utils.castView(view, R.id.user, "field 'user'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate, "field 'certificate' and method 'onClick'");
    target.certificate = Utils.castView(view, R.id.certificate, "field 'certificate'", TextView.class);
    certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw
    // IllegalStateException.
    this.target = null;

    target.edPhone = null;
    target.edPw = null;
    target.checkbox = null;
    target.llTxt = null;
    target.llPhone = null;
    target.tvWeiixn = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.user = null;
    target.certificate = null;
    target.privacy = null;

    // Removing the listeners means the views no longer hold a path to target through them.
    edPwView.setOnClickListener(null);
    edPwView = null;
    tvWeiixnView.setOnClickListener(null);
    tvWeiixnView = null;
    userView.setOnClickListener(null);
    userView = null;
    certificateView.setOnClickListener(null);
    certificateView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
