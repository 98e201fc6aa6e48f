// Stand-in for ShareSDK's PlatformDb (cn.sharesdk, not served here): the signed-in identity that
// LoginActivity reads after Platform.showUser (keys openid, unionid, nickname, icon).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }

    Map<String, String> all() {
        return values;
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("openid");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }
}
