/*
 * Shows a titled page with the app's version name, read from the package manager when the view is
 * set up.
 */
package com.dl.weijijia.ui.activity.mine;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("关于我们");
        setBack();
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected. If it
            // does occur, the version label keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
