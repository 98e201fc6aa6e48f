/*
 * Looks up the optional search-bar view in a fragment's view tree and stores it in BaseFragment's
 * rlsearchBar field; unbind sets the field back to null. A layout without rl_search_bar leaves the
 * field null.
 */
package com.dl.weijijia.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.rlsearchBar = Utils.findOptionalViewAsType(source, R.id.rl_search_bar, "field 'rlsearchBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // The first call clears the target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlsearchBar = null;
  }
}
