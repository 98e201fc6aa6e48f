package com.dl.weijijia.adapter;

import java.util.List;

/**
 * 案例详情的轮播图：每一项是图片的相对路径，与详情页轮播图相同
 */
public class CaseBannerAdapter extends DetailsBannerAdapter {

    public CaseBannerAdapter(List<String> myData) {
        super(myData);
    }
}
