/*
 * Wraps one drawable resource id, fixed at construction and exposed only through getDrawableRes.
 */
package com.dl.weijijia.entity;

/**
 * 聊天更多选项（图标）
 */

public class ChatOptionBean {

    private int drawableRes;

    public ChatOptionBean(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
