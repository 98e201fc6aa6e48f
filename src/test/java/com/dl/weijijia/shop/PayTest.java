/*
 * Drives one order through WeChat's three kinds of pay answer. The order details screen sends a
 * pay request, and each answer is built as WeChat would deliver it and started in
 * WXPayEntryActivity. A cancel or an error only shows a toast and keeps the details open, while
 * success finishes both screens.
 */
package com.dl.weijijia.shop;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.mine.OrderInfoActivity;
import com.dl.weijijia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends ShopTest {

    /** WeChat's answer to a pay request, as WeChat delivers it to the app's WXPayEntryActivity. */
    private static Intent weChatAnswers(PayReq req, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The answer carries the request's prepay id and is packed into a Bundle with the SDK's
        // token key. It is then sent through MMessageActV2 to the app's entry activity.
        // Robolectric only records that start, so the recorded intent is returned for the test to
        // start itself.
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + req.appId;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void weChatsCancelErrorAndSuccessAnswersReachTheOrder() {
        login("13730000021");
        String no = order("101:1", "103:2");
        OrderInfoActivity info = start(OrderInfoActivity.class, new Intent().putExtra("No", no).putExtra("SId", 7));
        View root = info.getWindow().getDecorView();
        waitFor("order", () -> text(root, R.id.tv_order_state).equals("订单待支付"));
        click(info, R.id.bt_pay);
        PayReq req = payRequest();

        // Each answer is started as its own WXPayEntryActivity, the way a separate delivery from
        // WeChat would arrive.
        start(WXPayEntryActivity.class, weChatAnswers(req, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("用户取消支付", lastToast());
        assertEquals(no, text(root, R.id.tv_orderno));
        start(WXPayEntryActivity.class, weChatAnswers(req, BaseResp.ErrCode.ERR_COMM));
        assertEquals("支付错误请稍后重试", lastToast());
        assertFalse(info.isFinishing());

        WXPayEntryActivity entry = start(WXPayEntryActivity.class, weChatAnswers(req, BaseResp.ErrCode.ERR_OK));
        assertTrue(entry.isFinishing());
        assertTrue(info.isFinishing());
        // Success on the app side does not pay the order on the backend. Nothing called
        // PayNotice.paid, so the order is still listed as unpaid.
        assertEquals(no, orders(0).get(0).getAsJsonObject().get("OrderSN").getAsString());
    }
}
