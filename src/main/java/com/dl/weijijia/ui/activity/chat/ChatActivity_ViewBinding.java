/*
 * Connects a ChatActivity to its layout. The constructor finds nine views by id, stores them in
 * the activity's fields, and sends clicks on five of them to the activity's single onViewClicked
 * method. unbind undoes all of this. The base binding is bound first on the same source view and
 * released last.
 */
package com.dl.weijijia.ui.activity.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatActivity target;

  /**
   * Each *View field keeps the clickable view itself, so unbind can still detach its listener
   * after the activity's fields have been nulled.
   */
  private View rlReturnView;

  private View ivEmojiView;

  private View ivOptionView;

  private View btSendView;

  private View recycChatView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // The debouncing listener ignores a second click that arrives right after the first. It passes
    // the clicked view on, so onViewClicked can tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and a view of the wrong type
    // throws here instead of binding.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.etSound = Utils.findRequiredViewAsType(source, R.id.et_sound, "field 'etSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onViewClicked'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    ivOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBoom = Utils.findRequiredViewAsType(source, R.id.rl_boom, "field 'rlBoom'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // The RecyclerView also gets a plain click listener, sharing onViewClicked with the buttons.
    view = Utils.findRequiredView(source, R.id.recyc_chat, "field 'recycChat' and method 'onViewClicked'");
    target.recycChat = Utils.castView(view, R.id.recyc_chat, "field 'recycChat'", RecyclerView.class);
    recycChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.etSound = null;
    target.ivEmoji = null;
    target.ivOption = null;
    target.btSend = null;
    target.rlBoom = null;
    target.frameLayout = null;
    target.recycChat = null;

    // The anonymous click handlers capture target, so removing them stops the views from holding
    // the activity after unbind.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivOptionView.setOnClickListener(null);
    ivOptionView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    recycChatView.setOnClickListener(null);
    recycChatView = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
