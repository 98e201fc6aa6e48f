/*
 * Shows one store's detail page. initData settles the store id from the "sid" extra or a URI's SId
 * parameter, then requests that store's details, the first page of its products and its staff
 * list. Each success callback fills its own views: details feed the banner, name, rating, labels,
 * address and phone number; products feed the sideways case list and its count; staff feed the
 * designer list and the designer and worker counts. The callbacks fill adapters that initView
 * creates. Scrolling fades the title bar in, and when the screen was opened from a URI, both exit
 * paths first start the main activity.
 */
package com.dl.weijijia.ui.activity.construction;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.xframe.utils.statusbar.XStatusBar;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.CompanyDetailsAdapter;
import com.dl.weijijia.adapter.CompanyImgeAdapter;
import com.dl.weijijia.adapter.DesignBannerAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.dl.weijijia.entity.UserListBean;
import com.dl.weijijia.presenter.home.ProductsPresenter;
import com.dl.weijijia.presenter.material.StoreTopPresenter;
import com.dl.weijijia.presenter.user.UserListPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.view.ObservableScrollView;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyDetailsActivity extends BaseActivity implements MaterialContract.StoreTopView,
        OnPageChangeListener, HomeContract.ProductsView, UserContract.UserListView,
        ObservableScrollView.ScrollViewListener {

    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.ll_image)
    RelativeLayout llImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.scaleRatingBar)
    ScaleRatingBar scaleRatingBar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_image2)
    RelativeLayout llImage2;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.rv_anli)
    RecyclerView rvAnli;
    @BindView(R.id.ll_image3)
    RelativeLayout llImage3;
    @BindView(R.id.tv_sheji)
    TextView tvSheji;
    @BindView(R.id.rv_shejishi)
    RecyclerView rvShejishi;
    @BindView(R.id.ll_image4)
    RelativeLayout llImage4;
    @BindView(R.id.tv_gongren)
    TextView tvGongren;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_boo)
    RelativeLayout rlBoo;
    @BindView(R.id.obscroll)
    ObservableScrollView obscroll;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.tv_yuye)
    TextView tvYuye;

    private StoreTopPresenter topPresenter;
    /**
     * Store id shared by all three requests. It is 0 when the extra is absent and no usable URI
     * parameter replaces it.
     */
    private int sid;
    private ProductsPresenter productsPresenter;
    /**
     * URI that opened the screen, or null. When it is non-null, the return bar and the back key
     * both start the main activity.
     */
    private Uri data;
    private CompanyDetailsAdapter detailsAdapter;
    private UserListPresenter userListPresenter;
    private CompanyImgeAdapter companyImgeAdapter;
    /**
     * Only assigned here, so the products request always asks for page 1.
     */
    private int pageNo = 1;
    /**
     * Set by StoreTopSuccessCallBack and dialed by the phone icon; it stays null until that
     * response arrives with data.
     */
    private String tel;

    /**
     * Children of the 设计师 group, shown in rvShejishi and counted in tvSheji.
     */
    List<UserListBean.DataBean.ChildrenBean> sjList = new ArrayList<>();
    /**
     * Children of every other group that were not already in sjList; these appear only as a count
     * in tvGongren.
     */
    List<UserListBean.DataBean.ChildrenBean> grList = new ArrayList<>();

    @Override
    public void initView() {
        ivBackImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rightIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zhuanfa));
        // Each sideways list gets its own layout manager, because a RecyclerView cannot share one
        // with another.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAnli.setLayoutManager(manager);
        // Adapters start empty and are filled later through setDataLists by the success callbacks.
        detailsAdapter = new CompanyDetailsAdapter(this, rvAnli, new ArrayList<>());
        rvAnli.setAdapter(detailsAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvShejishi.setLayoutManager(manager1);
        companyImgeAdapter = new CompanyImgeAdapter(this, rvShejishi, new ArrayList<>());
        rvShejishi.setAdapter(companyImgeAdapter);


        // The title bar fade in onScrollChanged depends on this listener.
        obscroll.setScrollViewListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        sid = getIntent().getIntExtra("sid", 0);

        // When the screen is opened through a URI, its "SId" query parameter replaces the extra.
        // A link whose SId is absent or not numeric keeps the extra's sid.
        data = getIntent().getData();
        if (data != null) {
            try {
                sid = Integer.parseInt(data.getQueryParameter("SId"));
            } catch (NumberFormatException ignored) {
            }
        }
        // Each presenter reports to its own callback in this activity, and each callback updates
        // only its own views.
        topPresenter = new StoreTopPresenter(this, this);
        topPresenter.StoreTopResponse(sid);

        productsPresenter = new ProductsPresenter(this, this);

        Map<String, Object> map = new HashMap<>();
        map.put("SId", sid);
        map.put("pageNo", pageNo);
        map.put("pageSize", Constant.PageSize);

        productsPresenter.ProductsResponse(map);


        userListPresenter = new UserListPresenter(this, this);
        userListPresenter.UserListResponse(sid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companydetails;
    }

    @OnClick({R.id.rl_return, R.id.iv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                // Only a screen opened from a URI starts the main activity, passing 2, before
                // closing; otherwise it just finishes.
                if (data != null) {
                    IntentUtil.showMainActivity(this, 2);
                }

                finish();
                break;
            case R.id.iv_phone:
                // Dials whatever tel holds, which is still null if the store details have not
                // arrived.
                MyUtils.callPhone(this, tel);
                break;
        }
    }

    @Override
    public void StoreTopSuccessCallBack(StoreDeatailsBean storeDeatailsBean) {
        // A response without data leaves every store view, and tel, unchanged.
        if (storeDeatailsBean.getData() != null) {
            tel = storeDeatailsBean.getData().getTel();
            // The banner gets a one-item list built from the store's FImg picture, so it shows
            // that single image.
            BannerBean.DataBean data = new BannerBean.DataBean();
            data.setPicPath(storeDeatailsBean.getData().getFImg());
            List<BannerBean.DataBean> xbanner = new ArrayList<>();
            xbanner.add(data);
            // Starts on item 0 without animation, ties the banner to this activity's lifecycle,
            // uses square corners and a circle indicator, and registers this activity as page
            // listener, whose three page methods are empty.
            banner.setAdapter(new DesignBannerAdapter(xbanner))
                    .setCurrentItem(0, false)
                    .addBannerLifecycleObserver(this)
                    .setBannerRound(BannerUtils.dp2px(0))
                    .setIndicator(new CircleIndicator(this))
                    .addOnPageChangeListener(this);

            tvName.setText(storeDeatailsBean.getData().getName());
            // The same remark value, a percentage, drives both the stars and the text. For example,
            // a remark of 88 rates 4.4 of 5 stars and shows "好评率88%".
            scaleRatingBar.setRating(storeDeatailsBean.getData().getRemark() * scaleRatingBar.getNumStars() / 100f);
            tvFeedback.setText("好评率" + storeDeatailsBean.getData().getRemark() + "%");
            // Coupon and ranking labels are hidden when their text is null or empty, rather than
            // shown blank.
            if (!TextUtils.isEmpty(storeDeatailsBean.getData().getCoupon())) {
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText(storeDeatailsBean.getData().getCoupon());
            } else {
                tvCoupon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storeDeatailsBean.getData().getRanking())) {
                tvRanking.setVisibility(View.VISIBLE);
                tvRanking.setText(storeDeatailsBean.getData().getRanking());
            } else {
                tvRanking.setVisibility(View.GONE);
            }
            tvAddress.setText(storeDeatailsBean.getData().getAddress());
        }
    }

    @Override
    public void StoreTopCallBack(String msg) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void ProductsSuccessCallBack(ProductsBean productsBean) {
        if (productsBean.getData() != null) {
            // Shows the number of products in this response; with pageNo fixed at 1, that is the
            // size of the first page.
            tvAnli.setText(productsBean.getData().size() + "");
            detailsAdapter.setDataLists(productsBean.getData());
        }
    }

    @Override
    public void ProductsCallBack(String msg) {

    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        if (y <= 0) {   //设置标题的背景颜色
            // At the top, the bar and status bar use alpha 0, and this is the only branch that
            // turns the light status bar mode on.
            rlBar.setBackgroundColor(Color.argb(0, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb(0, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, true);
        } else if (y > 0 && y <= 80) { //滑动距离在80以内时，背景和状态栏颜色透明度渐变
            // Alpha grows linearly with the scroll distance: y = 40 gives scale 0.5 and alpha
            // 127.5, which is cast to 127, and y = 80 reaches 255.
            float scale = (float) y / 80;
            float alpha = (255 * scale);
            rlBar.setBackgroundColor(Color.argb((int) alpha, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb((int) alpha, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, false);

        } else {    //滑动超过80后设置不透明颜色
            rlBar.setBackgroundColor(Color.argb(255, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb(255, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, false);
        }
    }

    @Override
    public void UserListSuccessCallBack(UserListBean userListBean) {
        // sjList and grList are not cleared here, so a second response adds to the earlier entries
        // and counts.
        if (userListBean.getData() != null) {
            // Groups are visited in response order, and only designers collected so far are
            // checked. The 设计师 group therefore filters the groups after it but not the ones before
            // it.
            for (UserListBean.DataBean bean : userListBean.getData()) {
                if ("设计师".equals(bean.getName())) {
                    sjList.addAll(bean.getChildren());
                } else {
                    // 已在设计师列表中的人员不计入工人
                    for (UserListBean.DataBean.ChildrenBean child : bean.getChildren()) {
                        boolean isSame = false;
                        for (UserListBean.DataBean.ChildrenBean designer : sjList) {
                            // Membership is decided by id. For example, with designers {3, 5}, a
                            // group holding {5, 7} adds only 7 to grList.
                            if (child.getId() == designer.getId())
                                isSame = true;
                        }
                        if (!isSame)
                            grList.add(child);
                    }
                }
            }
            tvSheji.setText(sjList.size() + "");
            tvGongren.setText(grList.size() + "");
            // Only designers feed an adapter; workers appear only as a count.
            companyImgeAdapter.setDataLists(sjList);
        }
    }

    @Override
    public void UserListCallBack(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the return bar, starting the main activity first when the
        // screen was opened from a URI. Every key, back included, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键
            if (data != null) {
                IntentUtil.showMainActivity(this, 2);
            }

            finish();
        }

        return false;
    }
}
