/*
 * Shows one designer's profile and a paged list of their works, and lets the user either ask a
 * question or buy a custom design. initData reads the designer id and sends the profile request
 * and the first-page request. Presenters report back through the CallBack methods, which fill the
 * header, append pages and settle the refresh footer. Buying runs as a chain: the custom button
 * builds an order, the order's success starts a WeChat pay request, and that success hands the
 * signed payload to the WeChat API. When the intent carried a URI, leaving shows the main activity
 * first.
 */
package com.dl.weijijia.ui.activity.design;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ProductsAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.CreateOrderBean;
import com.dl.weijijia.entity.CreateOrderResultsBean;
import com.dl.weijijia.entity.GongRenInfoBean;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.presenter.home.GongRenInfoPresenter;
import com.dl.weijijia.presenter.home.ProductsPresenter;
import com.dl.weijijia.presenter.user.CreateOrderPresenter;
import com.dl.weijijia.presenter.user.MicroChannelPayPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.utils.UserInstance;
import com.dl.weijijia.view.CircleImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DesignerDetailsActivity extends BaseActivity implements HomeContract.GongRenInfoView, HomeContract.ProductsView, UserContract.CreateOrderView, UserContract.MicroChannelPaylView {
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
    @BindView(R.id.iv_hade)
    CircleImageView ivHade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jy_zp)
    TextView tvJyZp;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rc_zp)
    RecyclerView rcZp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.bt_custom)
    Button btCustom;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.bt_counsel)
    Button btCounsel;
    @BindView(R.id.rl_boo)
    RelativeLayout rlBoo;

    private ProductsAdapter productsAdapter;
    /**
     * The page last requested, counting from 1. It is raised before each load-more and lowered
     * again if that load fails.
     */
    private int pageNo=1;
    private int uid;
    private Uri data;
    /**
     * Chooses whether a page result replaces the list (true) or is appended (false). This class
     * only ever sets it to false and switches refresh off, so every page is appended, the first
     * one included.
     */
    private boolean isPullToRefersh;
    private GongRenInfoPresenter gongRenInfoPresenter;
    private ProductsPresenter productsPresenter;
    private CreateOrderPresenter orderPresenter;
    private MicroChannelPayPresenter payPresenter;
    /**
     * Replaced by the profile callback only when the reply carries data. The custom-order click
     * reads the designer's id and price from it.
     */
    GongRenInfoBean dataBean = new GongRenInfoBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_designerdetails;
    }
    /**
     * Request parameters shared by the first load and every load-more. Each request overwrites the
     * same three keys instead of building a new map.
     */
    Map<String,Object> map=new HashMap<>();

    /**
     * A deep-link "UId" query parameter takes precedence over the "uid" extra; one absent or not
     * numeric leaves the extra's. Without either, uid stays 0.
     */
    @Override
    public void initData() {
        uid = getIntent().getIntExtra("uid", 0);
        data = getIntent().getData();
        if (data!=null){
            String UId = data.getQueryParameter("UId");
            try {
                uid=Integer.parseInt(UId);
            } catch (NumberFormatException ignored) {
            }
        }
        gongRenInfoPresenter = new GongRenInfoPresenter(this,this);
        gongRenInfoPresenter.GongRenInfoResponse(uid);
        productsPresenter = new ProductsPresenter(this,this);
        orderPresenter = new CreateOrderPresenter(this, this);
        payPresenter = new MicroChannelPayPresenter(this, this);

        map.put("uid",uid);
        map.put("pageNo",pageNo);
        map.put("pageSize",Constant.PageSize);
        // Here pageNo is 1 and isPullToRefersh is false, so ProductsSuccessCallBack appends this
        // first page to the adapter's empty list.
        productsPresenter.ProductsResponse(map);
    }

    @Override
    public void initView() {
        barTitle.setText("设计师详情");
        rightIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zhuanfa_));
        // This is the same exit as the back key in onKeyDown: when the intent carried a URI, show
        // the main activity, then finish.
        rlReturn.setOnClickListener(v -> {
            if (data!=null){
                IntentUtil.showMainActivity(DesignerDetailsActivity.this,1);
            }
            finish();
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down refresh is off, so only load-more at the bottom can fetch further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request is sent; ProductsCallBack takes it back if the
            // request fails.
            pageNo++;
            isPullToRefersh=false;
            map.put("uid",uid);
            map.put("pageNo",pageNo);
            map.put("pageSize",Constant.PageSize);
            productsPresenter.ProductsResponse(map);
        });

        rcZp.setLayoutManager(new LinearLayoutManager(this));
        productsAdapter = new ProductsAdapter(this, 2, rcZp, new ArrayList<>());
        rcZp.setAdapter(productsAdapter);
        // A tapped item opens its case details using the item's category and case ids; the title
        // argument is not used.
        productsAdapter.setCkeckLins(new ProductsAdapter.CkeckLins() {
            @Override
            public void OnCheck(int categoryId, int caseId, String title) {
                IntentUtil.showCaseDetailsActivity(DesignerDetailsActivity.this, categoryId, caseId);
            }
        });
    }

    @Override
    public void GongRenInfoCallBack(String msg) {

    }

    @Override
    public void GongRenInfoSuccessCallBack(GongRenInfoBean dataBean) {
        // A reply without data leaves the header and the stored dataBean as they were.
        if (dataBean.getData() != null) {
            this.dataBean = dataBean;
            Glide.with(this).load(dataBean.getData().getPicPath()).into(ivHade);
            tvName.setText(dataBean.getData().getName());
            // For example, year 5 and caseNum 12 produce "5年经验 12套作品".
            tvJyZp.setText(dataBean.getData().getYear() + "年经验 " + dataBean.getData().getCaseNum() + "套作品");
            tvInfo.setText(dataBean.getData().getDescribe());
            // A price of zero or less hides the purchase row and offers only consultation. A
            // positive price shows the purchase row with the formatted amount and hides
            // consultation.
            if (dataBean.getData().getPrice() <= 0) {
                btCounsel.setVisibility(View.VISIBLE);
                llCustom.setVisibility(View.GONE);
            } else {
                llCustom.setVisibility(View.VISIBLE);
                tvPrice.setText("¥" + MyUtils.stripTrailingIntegerZeros(dataBean.getData().getPrice()));
                btCounsel.setVisibility(View.GONE);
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

    @Override
    public void ProductsSuccessCallBack(ProductsBean bean) {
        if (bean.getData()!=null){
            if (isPullToRefersh) {
                productsAdapter.setDataLists(bean.getData());
                refreshLayout.finishRefresh();
            } else {
                productsAdapter.addAll(bean.getData());
                refreshLayout.finishLoadMore();
            }
            // A short page ends paging. With PageSize 10, a reply of 7 items marks that there is
            // no more data, so the footer stops asking for pages.
            if (bean.getData().size() < Constant.PageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }


    @OnClick({R.id.bt_counsel, R.id.bt_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_counsel://咨询
                // When needLogin returns true, the method returns and the chat is not opened.
                if (UserInstance.getInstance().needLogin(this)) {
                    return;
                }
                IntentUtil.showChatActivity(this);
                break;
            case R.id.bt_custom:
                // Builds a one-item order for this designer: goods type "1", quantity 1, sid 0,
                // paying the designer's listed price. The reply arrives in
                // CreateOrderSuccessCallBack.
                CreateOrderBean bean = new CreateOrderBean();
                CreateOrderBean.Goods good = new CreateOrderBean.Goods();
                List<CreateOrderBean.Goods> list = new ArrayList<>();
                good.setGoods_id(dataBean.getData().getId());
                good.setGoods_type("1");
                good.setGoods_num(1);
                good.setGoods_sid(0);
                list.add(good);
                bean.setGoods(list);
                bean.setPayPrice(dataBean.getData().getPrice());
                orderPresenter.CreateOrderResponse(bean);
                break;
        }
    }

    @Override
    public void CreateOrderCallBack(String msg) {

    }

    @Override
    public void CreateOrderSuccessCallBack(CreateOrderResultsBean bean) {
        if (bean.getData() != null) {
            Map<String, Object> map = new HashMap<>();
            // The order number from the create-order reply becomes the "No" parameter of the pay
            // request.
            map.put("No", bean.getData());
            map.put("title", "示例商城订单");
            map.put("isApp", true);
            payPresenter.MicroChannelPayResponse(map);
        }
    }

    @Override
    public void MicroChannelPayCallBack(String msg) {

    }

    @Override
    public void MicroChannelPaySuccessCallBack(MicroChannerPayBean bean) {
        if (bean.getData() != null) {
            // Fills WeChat's app-pay request. The prepay id, nonce, timestamp and signature come
            // from the pay reply; the app id, partner id and the fixed package value are set here.
            // sendReq then hands the request to WeChat.
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            req.prepayId = bean.getData().getPackageX();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getData().getNonceStr();
            req.timeStamp = bean.getData().getTimeStamp();
            req.sign = bean.getData().getPaySign();
            VendorManager.getWxApi().sendReq(req);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen, first showing the main activity when the intent carried a URI.
        // Other keys do nothing here, and the method returns false for every key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (data!=null){
                    IntentUtil.showMainActivity(DesignerDetailsActivity.this,1);
                }
                finish();
                break;
            default:
                break;
        }
        return false;
    }
}
