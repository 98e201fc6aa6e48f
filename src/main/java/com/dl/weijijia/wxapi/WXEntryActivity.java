/*
 * Activity that receives WeChat SDK callbacks. onCreate passes its launching intent to the API
 * object from VendorManager, with this activity as the handler, so responses arrive in onResp. A
 * successful response posts an EVENT_ORDER_CLOSE message on the default EventBus; common errors
 * and cancellations close the activity. onPause always finishes it, so it ends as soon as it
 * leaves the foreground.
 */
package com.dl.weijijia.wxapi;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 *      微信回调页面
 *
 **/
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
    private Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VendorManager.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setVisible(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is the only place the ERR_OK path and unlisted error codes get closed, since onResp
        // calls finish only for ERR_COMM and ERR_USER_CANCEL.
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("wechat", "wechat " + baseResp.errStr);
        Log.d("wechat", "wechat 错误码 : " + baseResp.errCode);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                /****
                 * 微信支付成功
                 */
                MyMessageEvent myMessageEvent = new MyMessageEvent("EVENT_ORDER_CLOSE");
                EventBus.getDefault().post(myMessageEvent);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
            // A cancel shows the warning toast first and then a second toast chosen by response
            // type: type 2 (RETURN_MSG_TYPE_SHARE) gives the share message, and every other type
            // gives the permission message.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                /****
                 * 支付取消
                 */
                XToast.warning("支付取消");
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    XToast.normal("分享失败");
                } else {
                    XToast.normal("获取权限失败");
                }
                finish();
                break;
            // Other codes do nothing here; the activity stays until onPause finishes it.
            default:
                break;
        }
    }
}
