/*
 * Event value posted on EventBus. Subscribers such as MainActivity switch on getMsg. obj stays
 * null when the one-argument constructor is used.
 */
package com.dl.weijijia.eventbus;

/**
 * EventBus 消息：msg 为 Constant.EventDefine 中的事件名，obj 为可选的附带数据
 */
public class MyMessageEvent {

    private String msg;
    private Object obj;

    public MyMessageEvent(String msg) {
        this.msg = msg;
    }

    public MyMessageEvent(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
