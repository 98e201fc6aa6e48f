/*
 * Checkout screen: it takes the cart selection passed in as JSON, shows the default delivery
 * address and the total, and on save runs a chain of server calls whose presenter callbacks land
 * back here. The chain is create order, which returns the order number kept in No; then submit
 * order with address and per-item store data; then, for type 0, delete the bought items from the
 * cart; then request a WeChat payment for No and hand the returned signing fields to the WeChat
 * API. Per-store detail replies copy address and phone into the shared tempStores list that the
 * adapter shows. Event-bus messages can replace the shown address or close the screen.
 */
package com.dl.weijijia.ui.activity.mine;

import android.text.TextUtils;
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

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.NewOrderAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.entity.CreateOrderBean;
import com.dl.weijijia.entity.CreateOrderResultsBean;
import com.dl.weijijia.entity.DefaultAddressBean;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.dl.weijijia.entity.SubmitOrderBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.buycart.DeleteShoppingCarPresenter;
import com.dl.weijijia.presenter.material.StoreTopPresenter;
import com.dl.weijijia.presenter.user.CreateOrderPresenter;
import com.dl.weijijia.presenter.user.DefaultAddressPresenter;
import com.dl.weijijia.presenter.user.MicroChannelPayPresenter;
import com.dl.weijijia.presenter.user.SubmitOrderPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewOrderActivity extends BaseActivity implements UserContract.DefaultAddressView, MaterialContract.StoreTopView
        , UserContract.CreateOrderView, UserContract.SubmitOrderlView, BuyCartContract.DeleteShoppingCarView, UserContract.MicroChannelPaylView {


    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.ll_yunshafu)
    LinearLayout llYunshafu;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_boom)
    RelativeLayout rlBoom;
    @BindView(R.id.order_save)
    Button orderSave;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_yun)
    ImageView ivYun;
    private DefaultAddressPresenter defaultAddressPresenter;
    private StoreTopPresenter storeTopPresenter;
    private CreateOrderBean createOrderBean = new CreateOrderBean();
    /**
     * Stores and their goods, filled in initData, enriched by StoreTopSuccessCallBack, shown by
     * the adapter and walked by every order-building method.
     */
    private List<BuyCartListBean.DataBean> tempStores = new ArrayList<>();
    private CreateOrderPresenter orderPresenter;
    /**
     * Reused on each save tap; createOrder clears it before refilling so a second tap doesn't
     * double the goods.
     */
    private List<CreateOrderBean.Goods> goodsList = new ArrayList<>();
    private SubmitOrderPresenter submitOrderPresenter;
    private DeleteShoppingCarPresenter deleteShoppingCarPresenter;
    private MicroChannelPayPresenter payPresenter;
    private NewOrderAdapter adapter;
    /**
     * Order number set in CreateOrderSuccessCallBack and read by both payment request paths, which
     * run only after that callback.
     */
    private String No;
    /**
     * 0 sends the items for cart deletion before payment; any other value pays directly.
     */
    private int type;
    /**
     * One entry per store-details reply with data; its size is compared with tempStores to know
     * when all replies are in.
     */
    private List<StoreDeatailsBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_neworder;
    }

    @Override
    public void initData() {
        barTitle.setText("填写订单");
        ivWeixin.setSelected(true);
        // The "data" extra must be a JSON array of BuyCartListBean.DataBean; if it is absent, Gson
        // returns null and addAll throws a NullPointerException.
        tempStores.addAll(new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<BuyCartListBean.DataBean>>() {
        }.getType()));
        // Passing the field as the default makes a missing extra yield 0.
        type = getIntent().getIntExtra("type", type);
        defaultAddressPresenter = new DefaultAddressPresenter(this, this);
        defaultAddressPresenter.DefaultAddressResponse();
        // Sum of each store's getTotlMoney, e.g. 30 + 12.5 = 42.5, before MyUtils formats it;
        // computed once from the passed stores.
        tvMoney.setText("¥" + totalMoney());
        // storeTopPresenter must exist before initView calls getStoreInfo, and the rest before the
        // save chain starts.
        storeTopPresenter = new StoreTopPresenter(this, this);
        orderPresenter = new CreateOrderPresenter(this, this);
        submitOrderPresenter = new SubmitOrderPresenter(this, this);
        deleteShoppingCarPresenter = new DeleteShoppingCarPresenter(this, this);
        payPresenter = new MicroChannelPayPresenter(this, this);
    }

    @Override
    public void initView() {
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        // The list doesn't scroll on its own, so it scrolls together with the page around it.
        orderRv.setNestedScrollingEnabled(false);
        if (tempStores.size() > 0) {
            getStoreInfo();
        }
        // The adapter gets tempStores itself, so address and tel written into its entries later
        // appear after notifyDataSetChanged.
        adapter = new NewOrderAdapter(this, orderRv, tempStores);
        orderRv.setAdapter(adapter);
    }

    @Override
    public void DefaultAddressCallBack(String msg) {

    }

    @Override
    public void DefaultAddressSuccessCallBack(DefaultAddressBean bean) {
        // Non-200 replies or null data leave the fields unchanged; createOrder then refuses to
        // continue while any of them is blank.
        if (bean.getCode() != 200) {
            return;
        }

        if (bean.getData() != null) {
            orderAddress.setText(bean.getData().getAddress());
            orderName.setText(bean.getData().getName());
            orderPhone.setText(bean.getData().getTel());
        }

    }

    @OnClick({R.id.ll_zhifubao, R.id.ll_weixin, R.id.rl_return, R.id.ll_yunshafu, R.id.order_save, R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                break;
            case R.id.ll_zhifubao:
                break;
            case R.id.ll_yunshafu:
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.order_save:
                createOrder();
                break;
            case R.id.rl_address:
                IntentUtil.showMyAddressActivity(NewOrderActivity.this);
                break;
        }
    }

    @Override
    public void onMessageEvent(MyMessageEvent event) {
        // Base handling runs first; messages other than these two are not handled here.
        super.onMessageEvent(event);
        switch (event.getMsg()) {
            case "EVENT_ORDER_ADDRESS": {
                // The event's object must be an AddressBean.DataBean or the cast throws
                // ClassCastException.
                AddressBean.DataBean address = (AddressBean.DataBean) event.getObj();
                orderAddress.setText(address.getAddress());
                orderName.setText(address.getName());
                orderPhone.setText(address.getTel());

                break;
            }
            case "EVENT_ORDER_CLOSE": {
                finish();
                break;
            }
        }
    }

    /**
     * With no stores the sum is 0. The result is shown in tvMoney, parsed back in createOrder and
     * sent as the pay price in submitOrder.
     */
    public String totalMoney() {
        double total = 0;
        for (int i = 0; i < tempStores.size(); i++) {
            total = total + tempStores.get(i).getTotlMoney();
        }
        return MyUtils.stripTrailingIntegerZeros(total);
    }

    /**
     * One request per store entry, so N stores lead to N calls of StoreTopSuccessCallBack.
     */
    public void getStoreInfo() {
        for (BuyCartListBean.DataBean dataBean : tempStores) {
            storeTopPresenter.StoreTopResponse(dataBean.getStore_id());
        }
    }


    @Override
    public void StoreTopCallBack(String msg) {

    }

    @Override
    public void StoreTopSuccessCallBack(StoreDeatailsBean bean) {
        if (bean.getData() != null) {
            dataBeans.add(bean.getData());
            // Copies the store's address and tel onto every cart entry with a matching store id.
            for (BuyCartListBean.DataBean dataBean : tempStores) {
                if (bean.getData().getId() == dataBean.getStore_id()) {
                    dataBean.setAddress(bean.getData().getAddress());
                    dataBean.setTel(bean.getData().getTel());
                }
            }
            // Refreshes only when the replies with data equal the store count; e.g. with 3 stores
            // the third such reply triggers it.
            if (dataBeans.size() == tempStores.size()) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void createOrder() {
        // Any blank address, name or phone shows the same warning and stops before a request is
        // sent.
        if (TextUtils.isEmpty(orderAddress.getText().toString().trim())) {
            XToast.warning("收货地址信息不完整");
            return;
        }
        if (TextUtils.isEmpty(orderName.getText().toString().trim())) {
            XToast.warning("收货地址信息不完整");
            return;
        }
        if (TextUtils.isEmpty(orderPhone.getText().toString().trim())) {
            XToast.warning("收货地址信息不完整");
            return;
        }
        // One Goods per item across all stores, e.g. stores with 2 and 1 items give 3 entries.
        goodsList.clear();
        for (int i = 0; i < tempStores.size(); i++) {
            for (int j = 0; j < tempStores.get(i).getGoods_info().size(); j++) {
                CreateOrderBean.Goods goods = new CreateOrderBean.Goods();
                goods.setGoods_id(tempStores.get(i).getGoods_info().get(j).getGoods_id());
                goods.setGoods_num(tempStores.get(i).getGoods_info().get(j).getGoods_num());
                goods.setGoods_price(tempStores.get(i).getGoods_info().get(j).getGoods_money());
                goods.setGoods_sid(tempStores.get(i).getGoods_info().get(j).getSId());
                goodsList.add(goods);
            }
        }
        // Double.valueOf throws NumberFormatException if the formatted total isn't numeric.
        createOrderBean.setPayPrice(Double.valueOf(totalMoney()));
        createOrderBean.setGoods(goodsList);
        orderPresenter.CreateOrderResponse(createOrderBean);
    }

    @Override
    public void CreateOrderCallBack(String msg) {

    }

    @Override
    public void CreateOrderSuccessCallBack(CreateOrderResultsBean bean) {
        // Only a 200 reply saves the order number and starts submission; otherwise the chain stops
        // here.
        if (bean != null && bean.getCode() == 200) {
            No = bean.getData();
            submitOrderPresenter.SubmitOrderResponse(submitOrder(No));
        }
    }

    @Override
    public void SubmitOrderCallBack(String msg) {

    }

    @Override
    public void SubmitOrderSuccessCallBack(ResultsBean bean) {
        // For type 0 payment starts later from DeleteShoppingCarSuccessCallBack; other types pay
        // right away.
        if (bean.getCode() == 200) {
            if (type == 0)
                deleteShoppingCarPresenter.DeleteShoppingCarResponse(initDelete());
            else {
                Map<String, Object> map = new HashMap<>();
                map.put("No", No);
                map.put("title", "微集家商城订单");
                map.put("isApp", true);
                payPresenter.MicroChannelPayResponse(map);
            }
        }
    }

    /**
     * Builds the submit payload: contact fields, the order number, one ListBean per item (store id
     * from the item's SId, isZiTi from its store's isInvite) and an order price summing
     * goods_money times goods_num. E.g. 2 items at 15.5 plus 1 at 4 give 35.0, sent as "35.0".
     */
    public SubmitOrderBean submitOrder(String No) {
        List<SubmitOrderBean.ListBean> list = new ArrayList<>();
        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
        submitOrderBean.setAddress(orderAddress.getText().toString().trim());
        submitOrderBean.setName(orderName.getText().toString().trim());
        submitOrderBean.setTel(orderPhone.getText().toString().trim());
        submitOrderBean.setNo(No);
        double orderPrice = 0;
        for (int i = 0; i < tempStores.size(); i++) {
            for (int j = 0; j < tempStores.get(i).getGoods_info().size(); j++) {
                SubmitOrderBean.ListBean listBean = new SubmitOrderBean.ListBean();
                listBean.setStore_id(tempStores.get(i).getGoods_info().get(j).getSId());
                listBean.setIsZiTi(tempStores.get(i).isInvite());
                list.add(listBean);
                orderPrice += tempStores.get(i).getGoods_info().get(j).getGoods_money() * tempStores.get(i).getGoods_info().get(j).getGoods_num();
            }
        }
        submitOrderBean.setOrderPrice(String.valueOf(orderPrice));
        submitOrderBean.setPayPrice(totalMoney());
        submitOrderBean.setList(list);
        return submitOrderBean;
    }

    @Override
    public void DeleteShoppingCarCallBack(String msg) {

    }

    @Override
    public void DeleteShoppingCarSuccessCallBack(ResultsBean bean) {
        // Payment starts only after the cart deletion reports 200; the map matches the one built
        // for non-zero types.
        if (bean.getCode() == 200) {
            Map<String, Object> map = new HashMap<>();
            map.put("No", No);
            map.put("title", "微集家商城订单");
            map.put("isApp", true);
            payPresenter.MicroChannelPayResponse(map);
        }
    }

    /**
     * Joins every goods id across all stores with "."; e.g. ids 12, 7, 30 give "12.7.30", and no
     * goods give "".
     */
    public String initDelete() {
        String deleteID = "";
        for (int i = 0; i < tempStores.size(); i++) {
            for (int j = 0; j < tempStores.get(i).getGoods_info().size(); j++) {
                if (TextUtils.isEmpty(deleteID)) {
                    deleteID += tempStores.get(i).getGoods_info().get(j).getGoods_id();
                } else
                    deleteID += "." + tempStores.get(i).getGoods_info().get(j).getGoods_id();
            }
        }
        return deleteID;
    }

    @Override
    public void MicroChannelPayCallBack(String data) {

    }

    @Override
    public void MicroChannelPaySuccessCallBack(MicroChannerPayBean list) {
        // Null data means no payment is launched.
        if (list.getData() != null) {
            // The reply's packageX goes in as prepayId, nonce, timestamp and sign are copied,
            // packageValue is fixed, and sendReq passes the request to WeChat through the shared
            // API from VendorManager.
            PayReq req = new PayReq();
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = "YOUR_WX_PARTNER_ID";
            req.prepayId = list.getData().getPackageX();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = list.getData().getNonceStr();
            req.timeStamp = list.getData().getTimeStamp();
            req.sign = list.getData().getPaySign();
            VendorManager.getWxApi().sendReq(req);
        }
    }
}
