// Stand-in for ShareSDK's Platform (cn.sharesdk, not served here), used by LoginActivity for the
// WeChat sign-in. There is no WeChat app here, so the identity it signs in with comes from Java
// system properties:
//   weixin.openid, weixin.unionid   the WeChat open id and union id (both needed to sign in)
//   weixin.nickname, weixin.icon    the nickname and the avatar URL (empty when not set)
// showUser answers on the main thread: onComplete(this, ACTION_USER_INFOR, info) with getDb() holding
// that identity when both ids are set; otherwise onError, as when WeChat is not installed.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the signed-in identity. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final String openId = System.getProperty("weixin.openid", "");
        final String unionId = System.getProperty("weixin.unionid", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (openId.isEmpty() || unionId.isEmpty()) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("WeChat is not available"));
                return;
            }
            db.put("openid", openId);
            db.put("unionid", unionId);
            db.put("nickname", System.getProperty("weixin.nickname", ""));
            db.put("icon", System.getProperty("weixin.icon", ""));
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>(db.all()));
        });
    }
}
