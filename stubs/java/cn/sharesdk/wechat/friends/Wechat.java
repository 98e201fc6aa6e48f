// Stand-in for ShareSDK's WeChat platform (cn.sharesdk, not served here), used by LoginActivity; the
// sign-in is Platform's.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";
}
