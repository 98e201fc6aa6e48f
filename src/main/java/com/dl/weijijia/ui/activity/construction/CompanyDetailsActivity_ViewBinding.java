/*
 * Binds the views of a company details screen into the fields of CompanyDetailsActivity, searching
 * from a given root view, and sends taps on the return button and the phone icon to the activity's
 * onClick(View). The constructor calls the base binding first, fills every field, and keeps the
 * two clickable views. unbind() undoes this: it clears the fields, detaches both listeners, and
 * then lets the base binding release its own fields. An instance can be unbound only once.
 */
package com.dl.weijijia.ui.activity.construction;

import android.view.View;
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
import com.dl.weijijia.view.ObservableScrollView;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

public class CompanyDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null, and a second unbind()
   * checks for that null.
   */
  private CompanyDetailsActivity target;

  /**
   * Keeps the return view so unbind() can remove its click listener after the activity's own field
   * has been cleared.
   */
  private View view7f09027f;

  /**
   * Keeps the phone view for the same reason: unbind() must detach its listener.
   */
  private View view7f09017e;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    // The base class binds its fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    // The untyped lookup is used here because this view serves both as a field and as a click
    // source; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    view7f09027f = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so the single onClick(View) can tell the return button from
        // the phone icon by its id.
        target.onClick(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar, "field 'scaleRatingBar'", ScaleRatingBar.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", RelativeLayout.class);
    target.llImage2 = Utils.findRequiredViewAsType(source, R.id.ll_image2, "field 'llImage2'", RelativeLayout.class);
    target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
    target.llImage3 = Utils.findRequiredViewAsType(source, R.id.ll_image3, "field 'llImage3'", RelativeLayout.class);
    target.tvSheji = Utils.findRequiredViewAsType(source, R.id.tv_sheji, "field 'tvSheji'", TextView.class);
    target.llImage4 = Utils.findRequiredViewAsType(source, R.id.ll_image4, "field 'llImage4'", RelativeLayout.class);
    target.tvGongren = Utils.findRequiredViewAsType(source, R.id.tv_gongren, "field 'tvGongren'", TextView.class);
    target.rvAnli = Utils.findRequiredViewAsType(source, R.id.rv_anli, "field 'rvAnli'", RecyclerView.class);
    target.rvShejishi = Utils.findRequiredViewAsType(source, R.id.rv_shejishi, "field 'rvShejishi'", RecyclerView.class);
    // Same pattern as the return button: the view is looked up, cast to ImageView, kept for
    // unbind(), and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYuye = Utils.findRequiredViewAsType(source, R.id.tv_yuye, "field 'tvYuye'", TextView.class);
    target.rlBoo = Utils.findRequiredViewAsType(source, R.id.rl_boo, "field 'rlBoo'", RelativeLayout.class);
    target.obscroll = Utils.findRequiredViewAsType(source, R.id.obscroll, "field 'obscroll'", ObservableScrollView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local variable because the field is cleared before the view fields are set to
    // null.
    CompanyDetailsActivity target = this.target;
    // A second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivBackImage = null;
    target.rlReturn = null;
    target.barTitle = null;
    target.rightIv = null;
    target.rvRight = null;
    target.tvName = null;
    target.scaleRatingBar = null;
    target.tvFeedback = null;
    target.tvCoupon = null;
    target.tvRanking = null;
    target.llExtra = null;
    target.tvAddress = null;
    target.llImage = null;
    target.llImage2 = null;
    target.tvAnli = null;
    target.llImage3 = null;
    target.tvSheji = null;
    target.llImage4 = null;
    target.tvGongren = null;
    target.rvAnli = null;
    target.rvShejishi = null;
    target.ivPhone = null;
    target.tvYuye = null;
    target.rlBoo = null;
    target.obscroll = null;
    target.rlBar = null;

    // The anonymous listeners hold the final target, so removing them stops the views from keeping
    // the activity alive.
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;

    // Releases the base class bindings last, in the reverse order of the constructor.
    super.unbind();
  }
}
