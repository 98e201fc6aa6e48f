// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
package cn.jpush.im.android.api.model;

public class UserInfo {

    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
