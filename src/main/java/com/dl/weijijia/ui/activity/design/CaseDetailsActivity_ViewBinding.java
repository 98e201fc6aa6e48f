/*
 * Binds the views of CaseDetailsActivity into its annotated fields, starting from a given root
 * view, and sends rl_phone taps to the activity's no-argument onClick(). Only that one view gets a
 * listener. unbind() clears the fields and the listener, then calls the base unbind, and may run
 * only once.
 */
package com.dl.weijijia.ui.activity.design;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;
import com.dl.weijijia.view.CircleImageView;
import com.youth.banner.Banner;

public class CaseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind(); a null here means the bindings are already gone.
   */
  private CaseDetailsActivity target;

  /**
   * Keeps the phone row so its listener can be removed once the activity field has been set to
   * null.
   */
  private View view7f09027d;

  @UiThread
  public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailsActivity_ViewBinding(final CaseDetailsActivity target, View source) {
    // Base class fields are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    // Bound only as a field. The activity adds its own lambda listener to rl_return in initView.
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.caseIvHead = Utils.findRequiredViewAsType(source, R.id.case_iv_head, "field 'caseIvHead'", CircleImageView.class);
    target.caseTvName = Utils.findRequiredViewAsType(source, R.id.case_tv_name, "field 'caseTvName'", TextView.class);
    target.caseTvJingyan = Utils.findRequiredViewAsType(source, R.id.case_tv_jingyan, "field 'caseTvJingyan'", TextView.class);
    target.caseTvZuopin = Utils.findRequiredViewAsType(source, R.id.case_tv_zuopin, "field 'caseTvZuopin'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.labe1 = Utils.findRequiredViewAsType(source, R.id.labe1, "field 'labe1'", TextView.class);
    target.labe2 = Utils.findRequiredViewAsType(source, R.id.labe2, "field 'labe2'", TextView.class);
    target.labe3 = Utils.findRequiredViewAsType(source, R.id.labe3, "field 'labe3'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The untyped lookup lets the same view be stored for unbind() and used as the click source;
    // castView checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no view, so every tap on this row leads to the same call.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CaseDetailsActivity target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.banner = null;
    target.caseIvHead = null;
    target.caseTvName = null;
    target.caseTvJingyan = null;
    target.caseTvZuopin = null;
    target.tvText = null;
    target.labe1 = null;
    target.labe2 = null;
    target.labe3 = null;
    target.webview = null;
    target.rlPhone = null;

    // Removes the listener that holds the activity through its captured target, then drops the
    // reference.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;

    // Base bindings are released last, mirroring the constructor.
    super.unbind();
  }
}
