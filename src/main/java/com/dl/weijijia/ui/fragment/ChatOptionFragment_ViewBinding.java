/*
 * Butter Knife binding that fills ChatOptionFragment's option grid from the inflated view and
 * clears it again on unbind.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseFragment_ViewBinding;

public class ChatOptionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatOptionFragment target;

  @UiThread
  public ChatOptionFragment_ViewBinding(ChatOptionFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks R.id.recyc or it is not a RecyclerView.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatOptionFragment target = this.target;
    // Clearing the target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;

    super.unbind();
  }
}
