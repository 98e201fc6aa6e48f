/*
 * Connects SettingActivity's fields and its onClick handler to the layout. Construction looks up
 * each id under the source view and stores the typed views in the activity. For the nine clickable
 * views it also keeps the view in a private field and attaches a listener that forwards to
 * target.onClick. unbind reverses this: it nulls the activity's fields, detaches and drops those
 * nine listeners, then lets the base binding clean up.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * These references exist so that unbind can remove the listeners after the activity's own fields
   * have been set to null.
   */
  private View rlReturnClickView;
  private View llUserinfoClickView;
  private View llAccountClickView;
  private View llMessageClickView;
  private View llProblemClickView;
  private View llAboutClickView;
  private View llCacheClickView;
  private View llSwitchUserClickView;
  private View btExitClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // RelativeLayout. A layout change therefore shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. doClick forwards the clicked view so
    // that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // barTitle has no click handler, so only the typed lookup is needed.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onClick'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    llUserinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onClick'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_problem, "field 'llProblem' and method 'onClick'");
    target.llProblem = Utils.castView(view, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    llProblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onClick'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_switch_user is bound even though initData may hide it, so its id must still be present in
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_switch_user, "field 'llSwitchUser' and method 'onClick'");
    target.llSwitchUser = Utils.castView(view, R.id.ll_switch_user, "field 'llSwitchUser'", LinearLayout.class);
    llSwitchUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onClick'");
    target.btExit = Utils.castView(view, R.id.bt_exit, "field 'btExit'", Button.class);
    btExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // typeRole gets no listener; initData and onClick only change its text.
    target.typeRole = Utils.findRequiredViewAsType(source, R.id.type_role, "field 'typeRole'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.llUserinfo = null;
    target.llAccount = null;
    target.llMessage = null;
    target.llProblem = null;
    target.llAbout = null;
    target.llCache = null;
    target.llSwitchUser = null;
    target.btExit = null;
    target.typeRole = null;

    // Each stored view has its listener cleared and its reference dropped, so the forwarding
    // listeners no longer tie the views to the activity.
    rlReturnClickView.setOnClickListener(null);
    rlReturnClickView = null;
    llUserinfoClickView.setOnClickListener(null);
    llUserinfoClickView = null;
    llAccountClickView.setOnClickListener(null);
    llAccountClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    llProblemClickView.setOnClickListener(null);
    llProblemClickView = null;
    llAboutClickView.setOnClickListener(null);
    llAboutClickView = null;
    llCacheClickView.setOnClickListener(null);
    llCacheClickView = null;
    llSwitchUserClickView.setOnClickListener(null);
    llSwitchUserClickView = null;
    btExitClickView.setOnClickListener(null);
    btExitClickView = null;

    // The base class clears its own bindings only after this class has finished.
    super.unbind();
  }
}
