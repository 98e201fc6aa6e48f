/*
 * Binds a phone number and then a WeChat account to a logged-in user from the account screen. Each
 * test checks the toasts the app shows and, through GetUserInfo on the server, that the new values
 * were stored. WeChat identities come from the weixin.* system properties, which clearWeixin
 * removes after each test so they do not reach the next one.
 */
package com.dl.weijijia.account;

import android.view.View;
import android.widget.EditText;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.mine.AccountActivity;
import com.dl.weijijia.ui.activity.mine.BindingPhoneActivity;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 7: bind a phone or WeChat to the account, from the account screen. */
public class BindTest extends AppTest {

    @After
    public void clearWeixin() {
        System.clearProperty("weixin.openid");
        System.clearProperty("weixin.unionid");
        System.clearProperty("weixin.nickname");
    }

    /**
     * Reads the user's record with the token the app holds, so it reflects the server rather than
     * the screen.
     */
    private JsonObject me() {
        return call("/api/User/GetUserInfo", UserInstance.getInstance().getUserToken()).getAsJsonObject("data");
    }

    @Test
    public void bindPhone() {
        login("13710000020");
        AccountActivity account = start(AccountActivity.class);
        click(account, R.id.ll_phone);
        BindingPhoneActivity bind = follow(account, BindingPhoneActivity.class);
        EditText phone = bind.findViewById(R.id.et_phone);

        // Ten digits: the app must refuse this locally with a toast, before any request.
        phone.setText("1371000002");
        click(bind, R.id.tv_get_code);
        assertEquals("请输入正确手机号", lastToast());

        phone.setText("13710000021");
        click(bind, R.id.tv_get_code);
        waitFor("code sent", () -> "验证码已发送".equals(lastToast()));
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.issuedCode("13710000021"));
        click(bind, R.id.bt_bind);
        // The screen finishes on success; the toast and the stored Tel are checked only after
        // that.
        waitFor("bound", bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals("13710000021", me().get("Tel").getAsString());
    }

    @Test
    public void bindWeixin() {
        login("13710000022");
        AccountActivity account = start(AccountActivity.class);
        View root = account.getWindow().getDecorView();
        // Waits until the account screen has loaded the user, so the unbound WeChat label is read
        // from loaded data.
        waitFor("account", () -> "13710000022".equals(text(root, R.id.tv_phone)));
        assertEquals("未绑定", text(root, R.id.tv_wechat));

        // Set before the tap, these supply the WeChat identity the app receives; the nickname
        // holds & and + to check it reaches the screen unchanged.
        System.setProperty("weixin.openid", "o-wx-bind");
        System.setProperty("weixin.unionid", "u-wx-bind");
        System.setProperty("weixin.nickname", "王&小+1");
        click(account, R.id.ll_wechat);
        waitFor("wechat shown", () -> "王&小+1".equals(text(root, R.id.tv_wechat)));
        assertEquals("u-wx-bind", me().get("UnionID").getAsString());
        assertEquals("o-wx-bind", me().get("OpenId").getAsString());
    }
}
