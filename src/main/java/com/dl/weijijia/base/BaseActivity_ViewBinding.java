/*
 * Fills BaseActivity's three optional title-bar fields by looking up their ids in a view tree, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. A
 * view that is not found leaves its field null instead of failing.
 */
package com.dl.weijijia.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl.weijijia.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        target.rlBar = Utils.findOptionalViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.rlReturn = Utils.findOptionalViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.bar_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // The first unbind drops the target reference, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBar = null;
        target.rlReturn = null;
        target.tvTitle = null;
    }
}
