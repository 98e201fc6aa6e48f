/*
 * Reuses DesignBannerAdapter unchanged; the constructor only forwards the banner list to it.
 */
package com.dl.weijijia.adapter;

import com.dl.weijijia.entity.BannerBean;

import java.util.List;

/**
 * 案例详情的轮播图：图片与广告栏相同，按PicPath显示
 */
public class CaseBannerAdapter extends DesignBannerAdapter {

    public CaseBannerAdapter(List<BannerBean.DataBean> mDatas) {
        super(mDatas);
    }
}
