/*
 * Shared static values: the success result code, keys for data passed between pages, input length
 * limits, message codes and picker styles. All are compile-time constants, so callers inline them
 * and must be recompiled after a value changes.
 */
package com.dl.weijijia.config;

/**
 * 项目中全局配置
 */
public class Config {
    public static final int resultsCode = 200; //网络请求成功的code
    public static final String TYPE = "TYPE";

    public static final String DATA = "DATA"; //上个页面传过来的数据
    public static final String DATA_TWO ="DATA_TWO";

    //EditText允许输入认证信息字符长度
    public static final int MAXLENGTH_IDCARD = 18;
    public static final int MAXLENGTH_REALNAME = 4;

    public final static int HIDEN_BOTTOM = 10091;
    public final static int SHOW_BOTTOM = 10092;
    public static final int SCROLL_BOTTOM = 10089; //滑动到底部

    //筛选条件
    public static final int SINGLE = 0;//单选风格

    public final static int TIMEPICKER_STYLE_YMD = 1;//当前时间显示方式(年月日)
    public final static int TIMEPICKER_STYLE_YMDHM = 2;//当前时间显示方式(年月日时分)
    public final static int TIMEPICKER_STYLE_YM = 3;//当前时间显示方式(年月)



}
