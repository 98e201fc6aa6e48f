/*
 * Shows a search entry, a city label, a banner and a paged list of companies. initData sends the
 * banner request and the first list request together, and pull-to-refresh and load-more then
 * request pages by pageNo. The banner reply goes to HomeBannerSuccessCallBack. List replies go to
 * ConstructionSuccessCallBack, which passes any code other than 200 on to ConstructionCallBack so
 * that failures share one path. The city picker's result only changes the text of tvCity; list
 * requests pass the same "1" and "" arguments each time.
 */
package com.dl.weijijia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ConstructionAdapter;
import com.dl.weijijia.adapter.MyBannerAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ConstructionContract;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.entity.ConstructionBean;
import com.dl.weijijia.presenter.construcuion.ConstrucuionPresenter;
import com.dl.weijijia.presenter.home.HomeBannerPresenter;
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

/**
 * 建筑资质
 */
public class ConstructionFragment extends BaseFragment implements HomeContract.HomeBannerView, OnPageChangeListener, ConstructionContract.ConstructionView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_construction)
    RecyclerView rvConstruction;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeBannerPresenter homeBannerPresenter;
    private ConstrucuionPresenter construcuionPresenter;
    private ConstructionAdapter adapter;
    /**
     * Page most recently requested; the first request in initData uses its starting value of 1.
     */
    private int pageNo = 1;
    /**
     * Starts true, so the reply to the first request made in initData replaces the adapter data.
     */
    private boolean isPullToRefersh = true;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Request code that ties the city picker launch to the check in onActivityResult.
     */
    public final int GETCITY = 4;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_construction;
    }

    @Override
    public void initData() {
        homeBannerPresenter = new HomeBannerPresenter(getActivity(), this);
        // Asks for the banner kind given by Constant.BannerConstruction; the reply arrives in
        // HomeBannerSuccessCallBack.
        homeBannerPresenter.HomeBannerResponse(Constant.BannerConstruction);
        construcuionPresenter = new ConstrucuionPresenter(getActivity(), this);
        // Requests the first page straight away, without waiting for a pull-to-refresh.
        construcuionPresenter.ConstructionResponse("1", "", pageNo);
    }

    @Override
    public void initView() {
        llRight.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(refreshLayout ->
        {
            // A refresh goes back to page 1 and replaces the list.
            pageNo = 1;
            isPullToRefersh = true;
            construcuionPresenter.ConstructionResponse("1", "", pageNo);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
        {
            // A load-more asks for the next page, e.g. page 2 after the first page, and appends to
            // the list.
            pageNo++;
            isPullToRefersh = false;
            construcuionPresenter.ConstructionResponse("1", "", pageNo);
        });
        rvConstruction.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConstructionAdapter(getActivity(), rvConstruction, new ArrayList<>());
        rvConstruction.setAdapter(adapter);
        // The list does not take part in nested scrolling with its parents.
        rvConstruction.setNestedScrollingEnabled(false);
        // Rows open the company details screen with the value the adapter passes to this listener.
        adapter.setCheckLinser(position -> IntentUtil.showCompanyDetailsActivity(getActivity(), position));
        // Tapping the back area opens the city picker for a result under GETCITY.
        rlBack.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), GETCITY));
    }


    @Override
    public void HomeBannerSuccessCallBack(BannerBean bannerBean) {
        // Replies with any code other than 200 are ignored, leaving the banner unset.
        if (bannerBean.getCode() == 200) {
            // The banner starts on item 3 without animation, follows this fragment's lifecycle,
            // and reports page changes to this fragment.
            banner.setAdapter(new MyBannerAdapter(getActivity(), bannerBean.getData()))
                    .setCurrentItem(3, false)
                    .addBannerLifecycleObserver(this) //添加生命周期观察者
                    .setBannerRound(BannerUtils.dp2px(10))
                    .setIndicator(new CircleIndicator(getActivity()))
                    .addOnPageChangeListener(this);
        }
    }

    /**
     * Banner failures are ignored; no message is shown.
     */
    @Override
    public void HomeBannerErrorCallBack(String msg) {

    }


    @Override
    public void ConstructionSuccessCallBack(ConstructionBean constructionBean) {
        // A reply with null data counts as an empty page; a code other than 200 fails the request.
        if (constructionBean.getData() == null) {
            constructionBean.setData(new ArrayList<>());
        }
        // Only code 200 counts as success; any other code goes to the failure path below.
        if (constructionBean.getCode() == 200) {
            if (constructionBean.getData() != null) {
                if (isPullToRefersh) {
                    // A refresh replaces the adapter's rows, while a load-more adds to them.
                    adapter.setDataLists(constructionBean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(constructionBean.getData());
                    refreshLayout.finishLoadMore();
                }
                // A page with fewer rows than Constant.PageSize ends load-more; e.g. 3 rows with a
                // page size of 10.
                if (constructionBean.getData().size() < Constant.PageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Uses the server message as the error text and, for a load-more, steps pageNo back.
            ConstructionCallBack(constructionBean.getMsg());
        }
    }

    @Override
    public void ConstructionCallBack(String msg) {
        // A failed load-more gives its page number back, so the next one asks for that page again.
        if (isPullToRefersh) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        XToast.error(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the city picker is used; other results leave the label
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == GETCITY) {

            // Reads the picked city from the "city" extra; a missing value leaves the current
            // label.
            String cityname = data.getExtras().getString("city");
            if (cityname != null) {
                tvCity.setText(cityname);
            }


        }
    }


    /**
     * The page listener methods do nothing; they exist only to meet the OnPageChangeListener
     * interface.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The search field acts as a button: tapping it opens the search screen.
     */
    @OnClick(R.id.et_search)
    public void onClick() {
        IntentUtil.showSearchActivity(getActivity());
    }
}
