/*
 * Holds one local option: a name and an isCheck flag that starts false and is set through
 * setCheck.
 */
package com.dl.weijijia.entity;

/**
 * 排序选项
 */

public class DefaultBean {

    private String name;
    private boolean isCheck = false;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
