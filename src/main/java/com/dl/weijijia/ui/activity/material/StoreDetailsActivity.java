/*
 * Shows one store's page: a header with a banner, a logo, the address and the name, a horizontal
 * row of category tabs, and a two-column grid of the selected category's items. initData reads the
 * store id from the launching intent and asks two presenters for the header data and the category
 * list. Their success callbacks fill dataBean and dataList, which the click handler and the tab
 * listener read later. Picking a tab moves the checked mark and swaps the grid to that category's
 * children. The tab listener and the list callback use adapters that initView creates, so initView
 * must have run before either fires.
 */
package com.dl.weijijia.ui.activity.material;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.StoreTopAdapter;
import com.dl.weijijia.adapter.StoreUnderAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.dl.weijijia.entity.StoreDetailsListBean;
import com.dl.weijijia.presenter.material.StoreTopPresenter;
import com.dl.weijijia.presenter.material.StoreUnderPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.UserInstance;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;

/**
 * 商家详情
 */
public class StoreDetailsActivity extends BaseActivity implements MaterialContract.StoreTopView, MaterialContract.StoreUnderView {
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
    @BindView(R.id.tv_logo)
    NiceImageView tvLogo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.labe_recycler)
    RecyclerView labeRecycler;
    @BindView(R.id.list_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.store_logo)
    ImageView storeLogo;

    private StoreTopAdapter storeTopAdapter;
    private StoreUnderAdapter storeUnderAdapter;
    /**
     * Store id read from the intent extra "id"; it is 0 when the extra is absent and is passed
     * unchanged to both presenters.
     */
    private int id;
    private StoreTopPresenter topPresenter;
    private StoreUnderPresenter underPresenter;
    /**
     * Starts as an empty DataBean, so the phone handler has an object to read before any header
     * response arrives.
     */
    private StoreDeatailsBean.DataBean dataBean = new StoreDeatailsBean.DataBean();
    /**
     * Replaced as a whole only by a non-empty list response; the tab listener indexes into its
     * data by tab position.
     */
    private StoreDetailsListBean dataList = new StoreDetailsListBean();


    @Override
    public int getLayoutId() {
        return R.layout.activity_storedetails;
    }

    /**
     * 请求数据，更新UI
     */
    @Override
    public void initData() {
        this.id = this.getIntent().getIntExtra("id", 0);
        topPresenter = new StoreTopPresenter(this, this);
        // The two requests use the same id and are sent one after the other; each answer comes
        // back through its own success callback.
        topPresenter.StoreTopResponse(id);
        underPresenter = new StoreUnderPresenter(this, this);
        underPresenter.StoreUnderResponse(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once the
        // base onCreate has returned.
        ButterKnife.bind(this);
    }
    @Override
    public void initView() {
        ivBackImage.setImageDrawable(getDrawable(R.mipmap.ic_back));
        rightIv.setImageDrawable(getDrawable(R.mipmap.ic_gouwuche));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        labeRecycler.setLayoutManager(manager);
        storeTopAdapter = new StoreTopAdapter(this, labeRecycler, new ArrayList<>());
        labeRecycler.setAdapter(storeTopAdapter);
        storeTopAdapter.setCheckListener(new StoreTopAdapter.CheckListener() {
            @Override
            public void onCheck(int i) {
                // Keeps exactly one category checked: all flags are cleared first and then tab i
                // is set. For example, tapping the third tab leaves only index 2 checked.
                for (StoreDetailsListBean.DataBean bean : dataList.getData()) {
                    bean.setCheck(false);
                }
                dataList.getData().get(i).setCheck(true);
                // The whole tab row is refreshed so the tab that was checked before redraws as
                // unchecked. The grid then gets tab i's children.
                storeTopAdapter.notifyDataSetChanged();
                storeUnderAdapter.setDataLists(dataList.getData().get(i).getChildren());
            }
        });

        listRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        storeUnderAdapter = new StoreUnderAdapter(this, listRecycler, new ArrayList<>());
        listRecycler.setAdapter(storeUnderAdapter);
        storeUnderAdapter.setCheckLister(new StoreUnderAdapter.CheckLister() {
            @Override
            public void onCheck(int i) {
                // Opens the material details screen with the value i that the grid adapter
                // reports.
                IntentUtil.showMaterialDetailsActivity(StoreDetailsActivity.this, i);
            }
        });
    }

    @Override
    public void StoreTopSuccessCallBack(StoreDeatailsBean bean) {
        // A response without data is ignored, so the header keeps whatever it showed before.
        if (null != bean.getData()) {
            dataBean = bean.getData();
            setData();
        }

    }

    @Override
    public void StoreUnderSuccessCallBack(StoreDetailsListBean dataList) {
        // A null or empty category list is ignored, and the current tabs and grid stay as they
        // were.
        if (null != dataList.getData() && dataList.getData().size() > 0) {
            // The parameter shadows the field; after this line both names refer to the same
            // object.
            this.dataList = dataList;
            // The first category is marked checked and its children fill the grid, so a freshly
            // loaded page opens on tab 0.
            dataList.getData().get(0).setCheck(true);
            storeTopAdapter.setDataLists(this.dataList.getData());
            storeUnderAdapter.setDataLists(this.dataList.getData().get(0).getChildren());
        }
    }

    @Override
    public void StoreUnderCallBack(String msg) {

    }

    @Override
    public void StoreTopCallBack(String msg) {

    }

    public void setData() {
        // Picks one of five bundled banners from the store id modulo 5. For example, id 12 gives 2
        // and shows banner_2. A negative id gives a negative remainder, no case matches, and
        // storeLogo keeps its current image.
        switch (dataBean.getId()%5){
            case 0:
                Glide.with(this).load(R.mipmap.src_i_shop_banner_0).into(storeLogo);
                break;
            case 1:
                Glide.with(this).load(R.mipmap.src_i_shop_banner_1).into(storeLogo);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.src_i_shop_banner_2).into(storeLogo);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.src_i_shop_banner_3).into(storeLogo);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.src_i_shop_banner_4).into(storeLogo);
                break;
        }
        // The logo path from the response is appended to a fixed base address to form the image
        // URL.
        Glide.with(this).load("https://oss.example/" + dataBean.getLogo()).into(tvLogo);
        tvInfo.setText(dataBean.getAddress());
        barTitle.setText(dataBean.getName());
        barTitle.setTextColor(getResources().getColor(R.color.white));

    }

    @OnClick({R.id.rl_return, R.id.iv_phone, R.id.rv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rv_right:
                // When needLogin returns true, the method returns here and the cart does not open.
                if(UserInstance.getInstance().needLogin(this)){
                    return;
                }
                IntentUtil.showBuyCartActivity(this);
                // This screen closes after the cart opens, so going back from the cart does not
                // return here.
                finish();
                break;
            case R.id.iv_phone:
                // Uses the tel from the latest header response, or whatever the empty initial
                // DataBean returns if no response has arrived.
                callPhone(dataBean.getTel());
                break;
        }
    }

    /**
     * 打开拨号界面
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
