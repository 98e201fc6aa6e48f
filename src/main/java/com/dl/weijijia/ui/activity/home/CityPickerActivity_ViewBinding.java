/*
 * Attaches CityPickerActivity's views and clears them again. The constructor looks up rl_return,
 * bar_title and indexableLayout; each lookup fails if the view is missing or of another type.
 * Clicks on rl_return go through a debouncing listener to target.onClick. unbind works only once:
 * it nulls the fields and the listener and then calls the parent's unbind.
 */
package com.dl.weijijia.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityPickerActivity target;

  private View rlReturnView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    // Kept so unbind can detach the click listener later.
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.indexableLayout = null;

    rlReturnView.setOnClickListener(null);
    rlReturnView = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
