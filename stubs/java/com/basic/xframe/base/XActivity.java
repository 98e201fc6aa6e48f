// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.basic.xframe.common.XActivityStack;

/**
 * Stand-in for XFrame's XActivity (the library is not served): an AppCompatActivity that shows
 * getLayoutId() (none when it is 0) and keeps itself on XActivityStack. BaseActivity calls
 * initData() and initView() itself, after binding its views.
 */
public abstract class XActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XActivityStack.getInstance().addActivity(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    @Override
    protected void onDestroy() {
        XActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();
}
