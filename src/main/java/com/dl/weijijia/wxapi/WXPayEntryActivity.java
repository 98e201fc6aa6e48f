/*
 * Plain Activity that receives WeChat payment callbacks. onCreate hands the launching intent to
 * the VendorManager API object with this activity as the handler. onResp turns the result into an
 * EventBus message and a toast, and then finishes. Every branch of onResp ends by calling finish,
 * so the activity never outlives one response.
 */
package com.dl.weijijia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 *          微信支付回调页面
 *
 **/
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VendorManager.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 are handled; an errCode not listed counts as a failed
        // payment. Any other type just closes this activity.
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 支付成功
                    MyMessageEvent myMessageEvent = new MyMessageEvent("EVENT_ORDER_CLOSE");
                    EventBus.getDefault().post(myMessageEvent);
                    finish();
                    break;
                // ERR_COMM and any unlisted code share this failure path. Because each case ends
                // with break, putting ERR_USER_CANCEL after default does not change which branch
                // runs.
                case BaseResp.ErrCode.ERR_COMM:
                default:
                    // 支付失败
                    XToast.warning("支付错误请稍后重试");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 支付取消
                    MyMessageEvent eventUserCancel = new MyMessageEvent("EVENT_ERR_USER_CANCEL");
                    EventBus.getDefault().post(eventUserCancel);
                    XToast.warning("用户取消支付");
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }
}
