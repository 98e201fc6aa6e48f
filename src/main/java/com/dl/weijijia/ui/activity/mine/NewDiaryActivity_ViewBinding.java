/*
 * Binds the diary screen's title, text inputs, image list and two clickable views to fields of a
 * NewDiaryActivity, on top of what BaseActivity_ViewBinding binds. Clicks on the return and save
 * views both go to the activity's single onClick. The constructor does the lookups and wiring, and
 * unbind undoes them once.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class NewDiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDiaryActivity target;

  /**
   * Kept so unbind can remove the listener from the return view after the target's field has been
   * cleared.
   */
  private View rlReturnClickView;

  private View tvSaveClickView;

  @UiThread
  public NewDiaryActivity_ViewBinding(NewDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDiaryActivity_ViewBinding(final NewDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, then
    // forwards to onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvIamge = Utils.findRequiredViewAsType(source, R.id.rv_iamge, "field 'rvIamge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDiaryActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.etTitle = null;
    target.etContent = null;
    target.rvIamge = null;
    target.tvSave = null;

    rlReturnClickView.setOnClickListener(null);
    rlReturnClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;

    // The base binding is released last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
