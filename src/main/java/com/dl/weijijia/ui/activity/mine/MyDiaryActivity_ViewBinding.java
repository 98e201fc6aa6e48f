/*
 * Connects MyDiaryActivity's @BindView fields and its @OnClick handler to views looked up in the
 * inflated layout, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. The two clickable views are kept in fields here so that unbind can detach
 * their listeners. unbind first nulls the activity's fields, then removes the listeners, then lets
 * the base binding clear its own part.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class MyDiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDiaryActivity target;

  private View rlReturnView;

  private View tvNewdiaryView;

  @UiThread
  public MyDiaryActivity_ViewBinding(MyDiaryActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryActivity_ViewBinding(final MyDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // Both the back row and the new-diary text forward to the same onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newdiary, "field 'tvNewdiary' and method 'onClick'");
    target.tvNewdiary = Utils.castView(view, R.id.tv_newdiary, "field 'tvNewdiary'", TextView.class);
    tvNewdiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDiaryActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.tvNewdiary = null;
    target.rvDiary = null;

    // Removing the listener stops a click on this view from reaching the activity after unbinding.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    tvNewdiaryView.setOnClickListener(null);
    tvNewdiaryView = null;

    super.unbind();
  }
}
