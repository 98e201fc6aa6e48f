/*
 * Runs once at process start, before any screen: it sets up UserInstance, SQLiteUtils, XHttp with
 * an OKHttpEngine and VendorManager, in that order, so later code can use them.
 */
package com.dl.weijijia.base;

import android.app.Application;

import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.http.OKHttpEngine;
import com.dl.weijijia.utils.SQLiteUtils;
import com.dl.weijijia.utils.UserInstance;

/**
 * 应用入口：初始化登录信息、本地缓存、网络引擎和第三方库
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserInstance.init(this);
        SQLiteUtils.init(this);
        XHttp.init(new OKHttpEngine());
        VendorManager.init(this);
    }
}
