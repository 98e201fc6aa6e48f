/*
 * Sets up third-party SDKs at startup: MobSDK with the policy grant submitted as accepted, an
 * IWXAPI instance kept in a static field for getWxApi, and JMessageClient with its notification
 * flag and a notification-click receiver. Call init before getWxApi, which returns null until
 * then.
 */
package com.dl.weijijia.base;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

import com.dl.weijijia.receiver.NotificationClickEventReceiver;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述：第三方库初始化
 */

public class VendorManager {
    private static IWXAPI mWxApi;

    public static void init(Context context) {
        MobSDK.init(context);
        //提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true, null);

        // The API object is created and registered only when none exists yet; later calls to init
        // reuse it.
        if (mWxApi == null) {
            synchronized (VendorManager.class) {
                //注册微信
                mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
                mWxApi.registerApp("YOUR_WX_APP_ID");
            }
        }
        //初始化极光IM
        JMessageClient.init(context);
        JMessageClient.setNotificationFlag(7);
        new NotificationClickEventReceiver(context).init();
    }

    public static IWXAPI getWxApi() {
        return mWxApi;
    }
}
