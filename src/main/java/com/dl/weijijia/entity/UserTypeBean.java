/*
 * Holds one boolean flag, false by default, read through isUser and changed through setUser.
 */
package com.dl.weijijia.entity;

public class UserTypeBean {

    /**
     * user or master
     */
    private boolean isUser = false;

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }
}
