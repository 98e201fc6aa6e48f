/*
 * Binds and releases the single view field of NewDiaryAdapter.ViewHolderTwo. The constructor finds
 * the addimage RelativeLayout in the row view and stores it on the holder. unbind clears both the
 * holder reference and that field.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;

public class NewDiaryAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null to mark the bindings cleared.
   */
  private NewDiaryAdapter.ViewHolderTwo target;

  @UiThread
  public NewDiaryAdapter$ViewHolderTwo_ViewBinding(NewDiaryAdapter.ViewHolderTwo target, View source) {
    this.target = target;

    target.addimage = Utils.findRequiredViewAsType(source, R.id.addimage, "field 'addimage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiaryAdapter.ViewHolderTwo target = this.target;
    // A second unbind call throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addimage = null;
  }
}
