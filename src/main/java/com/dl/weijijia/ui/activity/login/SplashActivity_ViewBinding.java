/*
 * Butter Knife view binding for SplashActivity. It finds the countdown, skip row and version label
 * by id under the source view and assigns them to the activity's fields. It installs no click
 * listeners, because the activity sets its skip listener itself. unbind clears the three fields
 * and fails if it is called a second time.
 */
package com.dl.weijijia.ui.activity.login;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the window's decor view, which requires the layout to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.verifycodeTime = Utils.findRequiredViewAsType(source, R.id.verifycode_time, "field 'verifycodeTime'", Chronometer.class);
    target.llSkip = Utils.findRequiredViewAsType(source, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw.
    this.target = null;

    target.verifycodeTime = null;
    target.llSkip = null;
    target.tvVersion = null;

    super.unbind();
  }
}
