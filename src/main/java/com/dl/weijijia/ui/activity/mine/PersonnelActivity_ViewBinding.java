/*
 * Connects PersonnelActivity's view fields and its click handler to the layout. The return and
 * bt_newdiary views get listeners that forward to onClick, while the title and the recycler view
 * are only looked up and cast. unbind clears the fields and removes both listeners, and throws if
 * it runs twice.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity_ViewBinding;

public class PersonnelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonnelActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View rlReturnView;

  private View btNewdiaryView;

  @UiThread
  public PersonnelActivity_ViewBinding(PersonnelActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelActivity_ViewBinding(final PersonnelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The description string appears in the exception if the id is missing from the layout.
    target.rvPerspnnel = Utils.findRequiredViewAsType(source, R.id.rv_perspnnel, "field 'rvPerspnnel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_newdiary, "field 'btNewdiary' and method 'onClick'");
    target.btNewdiary = Utils.castView(view, R.id.bt_newdiary, "field 'btNewdiary'", Button.class);
    btNewdiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.barTitle = null;
    target.rvPerspnnel = null;
    target.btNewdiary = null;

    // Removing the listeners stops the views from calling back into the released activity.
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
    btNewdiaryView.setOnClickListener(null);
    btNewdiaryView = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
