/*
 * Home screen, built from a rotating banner, a horizontal strip of categories, a two-column
 * staggered grid of products that pages by load-more only, shortcut tiles, and a city picker.
 * initData asks for the banner and the category list. GetListByFIdSuccessCallBack marks the first
 * category and requests its products, and tapping another category restarts paging from page 1.
 * The category id, page number, reply mode and one shared parameter map are common to the
 * load-more listener, the category callback and the product callbacks. dataBeanList mirrors the
 * category strip so check flags can be set by position.
 */
package com.dl.weijijia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.GetListByFidAdapter;
import com.dl.weijijia.adapter.MyBannerAdapter;
import com.dl.weijijia.adapter.ProductsAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.entity.GetListByFIdBean;
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.home.GetListByFIdPresenter;
import com.dl.weijijia.presenter.home.HomeBannerPresenter;
import com.dl.weijijia.presenter.home.ProductsPresenter;
import com.dl.weijijia.ui.activity.home.CityPickerActivity;
import com.dl.weijijia.utils.IntentUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 首页
 */
public class HomeFragment extends BaseFragment implements HomeContract.HomeBannerView,
        HomeContract.GetListByFIdView, HomeContract.ProductsView, OnPageChangeListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    TextView tvTitle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.productsRv)
    RecyclerView productsRv;
    @BindView(R.id.home_zhaosheji)
    LinearLayout homeZhaosheji;
    @BindView(R.id.home_baojia)
    LinearLayout homeBaojia;
    @BindView(R.id.home_riji)
    LinearLayout homeRiji;
    @BindView(R.id.home_zhuangxiu)
    LinearLayout homeZhuangxiu;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @BindView(R.id.bar_search)
    ImageView barSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.tv_city)
    TextView tvCity;


    /**
     * Presenters are created in initData, and the listeners set up in initView call
     * productsPresenter, so initData must have run before the user acts.
     */
    private HomeBannerPresenter homeBannerPresenter;
    private GetListByFidAdapter getListByFidAdapter;
    /**
     * Page last requested for the current category, counting from 1. It is reset on a category
     * tap, raised by load-more and lowered again when load-more fails.
     */
    private int pageNo = 1;
    /**
     * True when the next products reply should replace the grid (a category tap), false when it
     * should be appended (load-more). It starts false.
     */
    private boolean isPullToRefersh;
    private GetListByFIdPresenter getListByFIdPresenter;
    private ProductsAdapter productsAdapter;
    private ProductsPresenter productsPresenter;
    /**
     * Id of the selected category, sent as "Cid" with every product request.
     */
    private int Cid;
    /**
     * Holds the same category objects the adapter shows, so onCheck can clear every flag and mark
     * the tapped one by its position.
     */
    private List<GetListByFIdBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * One map reused for every product request. Each request rewrites all three keys, "Cid",
     * "pageNo" and "pageSize", so no value from an earlier request is left behind.
     */
    private Map<String, Object> map = new HashMap<>();

    public HomeFragment() {
    }

    @Override
    public void initData() {
        homeBannerPresenter = new HomeBannerPresenter(getActivity(), this);
        homeBannerPresenter.HomeBannerResponse(Constant.BannerHome);
        getListByFIdPresenter = new GetListByFIdPresenter(getActivity(), this);
        // Only the category list is requested here; products wait for its reply, which supplies
        // the first Cid.
        getListByFIdPresenter.GetListByFIdResponse("201");
        productsPresenter = new ProductsPresenter(getActivity(), this);

    }


    @Override
    public void initView() {
        llRight.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(classicsFooter);
        // Pull-down refresh is disabled, so products are fetched only by a category tap, by
        // load-more, or after the category list arrives.
        refreshLayout.setEnableRefresh(false);
        // Load-more keeps the current Cid and asks for the next page. For example, after page 1 of
        // category 5 it sends Cid 5 with pageNo 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            isPullToRefersh = false;
            map.put("Cid", Cid);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            productsPresenter.ProductsResponse(map);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStyle.setLayoutManager(linearLayoutManager);
        getListByFidAdapter = new GetListByFidAdapter(getActivity(), rvStyle, new ArrayList<>(), new GetListByFidAdapter.CheckLilan() {
            @Override
            public void onCheck(int id, int position) {
                // Exactly one category ends up checked. The position must index dataBeanList in
                // the same order the adapter shows.
                for (GetListByFIdBean.DataBean bean : dataBeanList) {
                    bean.setCheck(false);
                }
                dataBeanList.get(position).setCheck(true);
                Cid = id;
                pageNo = 1;
                // Clears a no-more-data state left by the previous category, which would otherwise
                // keep load-more blocked for the new one.
                refreshLayout.resetNoMoreData();
                map.put("Cid", Cid);
                map.put("pageNo", pageNo);
                map.put("pageSize", Constant.PageSize);
                productsPresenter.ProductsResponse(map);
                // Marks the reply as a replacement, so the new category's products overwrite the
                // grid instead of being appended to the old one.
                isPullToRefersh = true;
                getListByFidAdapter.setDataLists(dataBeanList);
            }
        });
        rvStyle.setAdapter(getListByFidAdapter);
        productsRv.setHasFixedSize(false);
        // Products are laid out as a vertical staggered grid of 2 columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        productsRv.setLayoutManager(staggeredGridLayoutManager);
        productsRv.setNestedScrollingEnabled(false);
        // The grid starts empty and is filled by ProductsSuccessCallBack. Tapping a product opens
        // its detail screen with the id and page type the adapter reports.
        productsAdapter = new ProductsAdapter(getActivity(), 1, productsRv, new ArrayList<>());
        productsRv.setAdapter(productsAdapter);
        productsAdapter.setCkeckLins(new ProductsAdapter.CkeckLins() {
            @Override
            public void OnCheck(int id, int pagetype, String style_name) {
                IntentUtil.showCaseDetailsActivity(getActivity(), id, pagetype);
            }
        });
        // Opens the city picker for a result under request code GETCITY; its answer is handled in
        // onActivityResult.
        rlBack.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), GETCITY);
        });

    }

    /**
     * Routes the tiles. The design tile does not open a screen here; it posts an EVENT_VIEW_DESIGN
     * event for a subscriber to handle. The other tiles open web pages, the diary or search.
     */
    @OnClick({R.id.home_zhaosheji, R.id.home_baojia, R.id.home_riji, R.id.home_zhuangxiu, R.id.et_search, R.id.iv_guide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_zhaosheji:
                EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_DESIGN"));
                break;
            case R.id.home_baojia:
                IntentUtil.showWebViewActivity(getActivity(), Constant.requestURL.HTML_QUOTE, "算报价");
                break;
            case R.id.home_riji:
                IntentUtil.showMyDiaryActivity(getActivity());
                break;
            case R.id.home_zhuangxiu:
                IntentUtil.showWebViewActivity(getActivity(), Constant.requestURL.HTML_TUTORIAL, "装修攻略");
                break;
            case R.id.iv_guide:
                IntentUtil.showWebViewActivity(getActivity(), Constant.requestURL.HTML_TIPS, "装修避雷");
                break;
            case R.id.et_search:
                IntentUtil.showSearchActivity(getActivity());
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void HomeBannerSuccessCallBack(BannerBean bean) {
        if (bean.getCode() == 200) {
            // Only a 200 reply fills the banner. Any other code, like the error callback, leaves
            // it empty. The page-change handlers registered here do nothing.
            banner.setAdapter(new MyBannerAdapter(getActivity(), bean.getData()))
                    .setCurrentItem(3, false)
                    .addBannerLifecycleObserver(this)
                    .setBannerRound(BannerUtils.dp2px(10))
                    .setIndicator(new CircleIndicator(getActivity())).addOnPageChangeListener(this);
        }
    }

    @Override
    public void HomeBannerErrorCallBack(String msg) {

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
    public void GetListByFIdSuccessCallBack(GetListByFIdBean bean) {
        // An empty category list leaves the screen without categories or products.
        if (bean.getCode() == 200 && !bean.getData().isEmpty()) {
            dataBeanList.clear();
            // addAll copies references, so the check flag set on the first element below is also
            // seen through dataBeanList.
            dataBeanList.addAll(bean.getData());
            // The first category is preselected and its products are loaded.
            bean.getData().get(0).setCheck(true);
            getListByFidAdapter.setDataLists(bean.getData());
            Cid = bean.getData().get(0).getId();
            map.put("Cid", Cid);
            // On this first load pageNo is still its current value, 1 when no load-more has run
            // before.
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            productsPresenter.ProductsResponse(map);
        }
    }

    @Override
    public void GetListByFIdCallBack(String msg) {

    }

    @Override
    public void ProductsSuccessCallBack(ProductsBean bean) {
        // A reply with null data counts as an empty page; a code other than 200 fails the request.
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                if (isPullToRefersh) {
                    productsAdapter.setDataLists(bean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    productsAdapter.addAll(bean.getData());
                    refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.PageSize is taken as the last one. With a size of
                // 10, a reply of 7 items turns load-more off, while 10 items keeps it on.
                if (bean.getData().size() < Constant.PageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            ProductsCallBack(bean.getMsg());
        }
    }

    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public final int GETCITY = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to this request code updates the label. A null "city" extra
        // leaves the old text in place.
        if (resultCode == Activity.RESULT_OK && requestCode == GETCITY) {
            Bundle bundle = data.getExtras();
            String city = bundle.getString("city");//city即为回传的值
            if (null != city) {
                System.out.println("ccccccctttttt" + city);
                tvCity.setText(city);
            }

        }
    }


    @Override
    public void ProductsCallBack(String msg) {
        // A failed load-more gives its page number back, so the next one asks for that page again.
        if (isPullToRefersh) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        XToast.error(msg);
    }
}
