/*
 * Splash screen that counts down, then opens the main activity and closes itself, either when the
 * countdown reaches zero or when skip is tapped. It also shows the app version name. If it is not
 * the root of its task, it closes at once without starting the timer.
 */
package com.dl.weijijia.ui.activity.login;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.utils.IntentUtil;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.verifycode_time)
    Chronometer verifycodeTime;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private int timerLength = 4;  //timer长度，3秒: the chronometer ticks once as it starts, showing 3s


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // When the app already has a task below this activity, e.g. on a relaunch from the
        // launcher, the splash is skipped entirely.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        verifycodeTime.setOnChronometerTickListener(chronometer -> {
            // Starting from 4, the label reads 3s, 2s, 1s, then 0s, at which point the timer stops
            // and the main activity opens.
            timerLength--;
            if (timerLength < 0) {
                timerLength = 0;
            }
            chronometer.setText(timerLength + "s");
            if (timerLength == 0) {
                verifycodeTime.stop();
                IntentUtil.showMainActivity(SplashActivity.this);
                finish();
            }
        });
        llSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.showMainActivity(SplashActivity.this);
                finish();
            }
        });
        verifycodeTime.start();
        // If the version lookup throws, the label keeps the text from the layout.
        try {
            tvVersion.setText("Version " + getVersionName());
        } catch (Exception e) {

        }
    }

    //获取app版本号
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = this.getPackageManager();
        //getPackageName()是当前应用的包名，flags为0
        PackageInfo packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        // Flags 0 request only the basic package info, which already includes versionName.
        return packInfo.versionName;
    }
}
