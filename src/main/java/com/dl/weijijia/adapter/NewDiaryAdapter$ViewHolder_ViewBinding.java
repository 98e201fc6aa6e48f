/*
 * Binds and releases the single view field of NewDiaryAdapter.ViewHolder. The constructor finds
 * the image NiceImageView in the row view and puts it on the holder. unbind drops both the holder
 * reference and that field.
 */
package com.dl.weijijia.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.shehuan.niv.NiceImageView;

public class NewDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind.
   */
  private NewDiaryAdapter.ViewHolder target;

  @UiThread
  public NewDiaryAdapter$ViewHolder_ViewBinding(NewDiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiaryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
