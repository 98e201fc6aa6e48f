/*
 * Logs in by SMS code from the material tab's cart button and with WeChat, and checks that a short
 * number is refused and that WeChat login without an identity fails. Success is checked on the
 * server through GetUserInfo with the token the app stored, and against the JMessage client's
 * signed-in user name. WeChat identities come from weixin.* system properties, cleared after each
 * test.
 */
package com.dl.weijijia.account;

import android.widget.EditText;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.login.LoginActivity;
import com.dl.weijijia.ui.activity.login.LoginCodeActivity;
import com.dl.weijijia.ui.fragment.MaterialFragment;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: log in by SMS code and with WeChat. */
public class LoginTest extends AppTest {

    @After
    public void clearWeixin() {
        for (String key : new String[]{"weixin.openid", "weixin.unionid", "weixin.nickname", "weixin.icon"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void smsLoginFromTheCartButton() {
        String tel = "13710000001";
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_material);
        // Tapping ll_right while logged out must open the login screen.
        click(fragmentView(main, MaterialFragment.class), R.id.ll_right);
        LoginActivity login = follow(main, LoginActivity.class);

        ((EditText) login.findViewById(R.id.ed_phone)).setText(tel);
        // ed_pw is tapped to request the code; the code screen starts only after the request
        // answers, hence the wait that follows.
        click(login, R.id.ed_pw);
        waitFor("code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        LoginCodeActivity code = follow(login, LoginCodeActivity.class);
        assertEquals("验证码已发送到" + tel, text(code.getWindow().getDecorView(), R.id.tv_phone));

        ((EditText) code.findViewById(R.id.tv_code)).setText(server.issuedCode(tel));
        // Entering the code, with no further tap, must log in and close both screens.
        waitFor("screens closed", () -> code.isFinishing() && login.isFinishing());

        String token = UserInstance.getInstance().getUserToken();
        assertTrue(UserInstance.getInstance().isLogin());
        JsonObject user = call("/api/User/GetUserInfo", token).getAsJsonObject("data");
        assertEquals(tel, user.get("Tel").getAsString());
        // The IM user name is weijijia followed by the numeric Id: Id 42 gives weijijia42.
        String imName = "weijijia" + user.get("Id").getAsInt();
        assertEquals(imName, JMessageClient.getMyInfo().getUserName());
        // The IM name reaches the server after login, so the test polls until JUserName appears
        // before comparing it.
        waitFor("IM account stored", () -> call("/api/User/GetUserInfo", token).getAsJsonObject("data").has("JUserName"));
        assertEquals(imName, call("/api/User/GetUserInfo", token).getAsJsonObject("data").get("JUserName").getAsString());
    }

    @Test
    public void shortPhoneIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_phone)).setText("1371000");
        click(login, R.id.ed_pw);
        assertEquals("请输入正确手机号", lastToast());
        // No screen may start after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weixinLogin() {
        System.setProperty("weixin.openid", "o-wx-login");
        System.setProperty("weixin.unionid", "u-wx-login");
        System.setProperty("weixin.nickname", "wxuser9");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_weiixn);
        waitFor("login closed", login::isFinishing);

        JsonObject user = call("/api/User/GetUserInfo", UserInstance.getInstance().getUserToken()).getAsJsonObject("data");
        assertEquals("u-wx-login", user.get("UnionID").getAsString());
        assertEquals("o-wx-login", user.get("OpenId").getAsString());
        assertEquals("wxuser9", user.get("NickName").getAsString());
        assertEquals("weijijia" + user.get("Id").getAsInt(), JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void weixinUnavailable() {
        LoginActivity login = start(LoginActivity.class);
        // No weixin.* properties are set, so authorisation fails, a toast shows and no token is
        // stored.
        click(login, R.id.tv_weiixn);
        assertEquals("授权登陆失败", lastToast());
        // When logged out, getUserToken returns an empty string here, not null.
        assertTrue(UserInstance.getInstance().getUserToken().isEmpty());
    }
}
