/*
 * Implements IndexableEntity so an indexable list can read the index field through getFieldIndexBy
 * and hand back its own values through the two setters. nick is only ever read back through
 * getNick.
 */
package com.dl.weijijia.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市列表的一行
 */

public class UserEntity implements IndexableEntity {

    private String nick;
    private String index;
    private String pinyin;

    public UserEntity(String nick, String index) {
        this.nick = nick;
        this.index = index;
    }

    public String getNick() {
        return nick;
    }

    @Override
    public String getFieldIndexBy() {
        return index;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.index = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
