// Stand-in for ShareSDK (cn.sharesdk, not served here), used by LoginActivity: getPlatform(Wechat.NAME)
// gives the WeChat sign-in platform (see Platform); other names give null.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
