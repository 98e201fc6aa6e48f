/*
 * Shows one order's details and offers the action that fits its state: pay, confirm receipt or buy
 * again. initData reads the order number and SId from the intent and asks OrderInfoPresenter for
 * the order. The success callback stores the reply in infoBean, and setData fills the views,
 * starting a per-second countdown to ShengYuTicks while the order is unpaid or awaiting receipt.
 * The buy and confirm clicks read infoBean, so they need the order to have loaded first. Payment
 * goes through MicroChannelPayPresenter, whose reply becomes a WeChat PayReq, and the outcome
 * comes back as MyMessageEvent events.
 */
package com.dl.weijijia.ui.activity.mine;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.OrderInfoAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.dl.weijijia.entity.OrderInfoBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.buycart.AddShoppingCarPresenter;
import com.dl.weijijia.presenter.user.MicroChannelPayPresenter;
import com.dl.weijijia.presenter.user.OrderInfoPresenter;
import com.dl.weijijia.presenter.user.OrderYesPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoActivity extends BaseActivity implements UserContract.OrderInfoView, UserContract.MicroChannelPaylView, BuyCartContract.AddShoppingCarView, UserContract.OrderYesView {


    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;

    /**
     * Read from the launching intent (0 when absent) and sent with No in the order request.
     */
    private int SId;
    /**
     * Order number from the intent; replaced by the OrderSN in the payment reply and shown again
     * if payment is cancelled.
     */
    private String No;
    private OrderInfoAdapter adapter;
    private OrderInfoPresenter orderInfoPresenter;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.goods_money)
    TextView goodsMoney;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.bt_pay)
    Button btPay;
    private MicroChannelPayPresenter payPresenter;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.bt_buy)
    Button btBuy;
    /**
     * Latest loaded order; stays null until the first successful order reply.
     */
    private OrderInfoBean.DataBean infoBean;
    private AddShoppingCarPresenter addShoppingCarPresenter;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private OrderYesPresenter orderYesPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderinfo;
    }

    @Override
    public void initData() {
        // Both extras must be set by the caller; a missing No arrives as null in the request.
        No = getIntent().getStringExtra("No");
        SId = getIntent().getIntExtra("SId", 0);
        orderInfoPresenter = new OrderInfoPresenter(this, this);
        // Asynchronous: the result arrives later in OrderInfoSuccessCallBack or OrderInfoCallBack.
        orderInfoPresenter.OrderInfoResponse(No, SId);
        payPresenter = new MicroChannelPayPresenter(this, this);

        addShoppingCarPresenter = new AddShoppingCarPresenter(this, this);

        orderYesPresenter = new OrderYesPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("订单信息");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderInfoAdapter(this, rvOrder, new ArrayList<>());
        rvOrder.setAdapter(adapter);

    }

    @Override
    public void OrderInfoSuccessCallBack(OrderInfoBean bean) {

        // Only code 200 with non-null data updates the screen; any other reply leaves it as it is.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                infoBean = bean.getData();
                setData();

            }
        }

    }

    /**
     * State 0 is unpaid, 1 is awaiting receipt, and any other value is treated as completed. Only
     * one bar (pay, code or buy) is made visible per state; nothing is hidden here, so the others
     * keep their layout visibility.
     */
    public void setData() {
        if (infoBean.getState() == 0) { //待支付
            tvOrderState.setText("订单待支付");
            // Dividing by 1000 puts now in seconds, the unit ShengYuTicks is compared in; past
            // that deadline the unpaid order is reported as cancelled and no timer starts.
            long nowTime = new Date().getTime() / 1000;
            if (nowTime > infoBean.getShengYuTicks()) {
                tvOrderType.setText("您未在指定时间内完成支付，订单已取消");
            } else {
                // onTime must run before start because it is what creates countDownTimer.
                onTime();
                countDownTimer.start();
            }

            rlPay.setVisibility(View.VISIBLE);
        } else {
            if (infoBean.getState() == 1) { //待收货
                tvOrderState.setText("订单待收货");
                long nowTime = new Date().getTime() / 1000;
                if (nowTime > infoBean.getShengYuTicks()) {
                    tvOrderType.setText("已自动确认收货");
                } else {
                    onTime();
                    countDownTimer.start();
                }
                // The code button appears only when HeXiaoNum is non-empty; the row holding it is
                // shown in either case.
                if (TextUtils.isEmpty(infoBean.getHeXiaoNum())) {
                    btCode.setVisibility(View.GONE);
                } else {
                    btCode.setVisibility(View.VISIBLE);
                }
                rlCode.setVisibility(View.VISIBLE);
            } else { //已完成
                tvOrderState.setText("订单已完成");
                tvOrderType.setText("去写评价分享装修心得吧");
                rlBuy.setVisibility(View.VISIBLE);
            }
        }

        tvAddress.setText(infoBean.getAddress());
        tvName.setText(infoBean.getName());
        tvTel.setText(infoBean.getTel());
        adapter.setDataLists(infoBean.getList());

        // The ¥ prefix is added here, and MyUtils.stripTrailingIntegerZeros formats the number.
        goodsMoney.setText("¥" + MyUtils.stripTrailingIntegerZeros(infoBean.getOrderPrice()));
        // While unpaid, there is no paid amount or pay date, so both show placeholder text.
        if (infoBean.getState() == 0) {
            sum.setText("暂未支付");
        } else {
            sum.setText("¥" + MyUtils.stripTrailingIntegerZeros(infoBean.getPayPrice()));
        }
        tvOrderno.setText(infoBean.getOrderSN());
        tvOrderTime.setText(infoBean.getCreateDate());
        if (infoBean.getState() == 0) {
            tvPaytime.setText("暂未支付");
        } else {
            tvPaytime.setText(infoBean.getPayDate());
        }

    }

    @Override
    public void OrderInfoCallBack(String err) {

    }

    /**
     * Every bound click lands here and is dispatched on the view id.
     */
    @OnClick({R.id.rl_return, R.id.bt_pay, R.id.bt_buy, R.id.bt_confirm, R.id.bt_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.bt_pay:
                // Request body for the payment presenter: the order number, a fixed item
                // description and the flag marking an app payment.
                Map<String, Object> map = new HashMap<>();
                map.put("No", No);
                map.put("title", "微集家商城订单"); //商品描述
                map.put("isApp", true); //是否是app
                payPresenter.MicroChannelPayResponse(map);
                break;
            case R.id.bt_buy:
                // Each goods item in each listed entry gets its own add-to-cart request and adds
                // its SId to list; the cart screen opens right after, without waiting for those
                // replies.
                List<Integer> list = new ArrayList<>();
                for (OrderInfoBean.DataBean.ListBean listBean : infoBean.getList()) {
                    for (OrderInfoBean.DataBean.ListBean.GoodsInfoBean bean : listBean.getGoods_info()) {
                        list.add(bean.getSId());
                        addShoppingCarPresenter.AddShoppingCarResponse(bean.getGoods_id(), bean.getGoods_num());
                    }
                }

                IntentUtil.showBuyCartActivity(this, list);
                break;
            case R.id.bt_confirm:
                // Confirmation uses the order number and the first entry's store id, so it is
                // skipped when the list is empty.
                if (infoBean.getList().size() > 0)
                    orderYesPresenter.OrderYesResponse(infoBean.getOrderSN(), infoBean.getList().get(0).getStore_id());
                break;
        }
    }

    @Override
    public void MicroChannelPayCallBack(String err) {

    }

    @Override
    public void MicroChannelPaySuccessCallBack(MicroChannerPayBean list) {
        // A reply with null data starts no payment.
        if (list.getData() != null) {
            // Stored so the cancel event handler can show the number the payment used.
            No = list.getData().getOrderSN();
            // Fields come from the server's prepay reply except the fixed ids and packageValue;
            // sendReq hands the request to the WeChat app through the shared API instance.
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";                     // 设置应用id
            request.partnerId = "YOUR_WECHAT_PARTNER_ID";               // 商户id
            request.prepayId = list.getData().getPackageX();            // 预支付订单
            request.packageValue = "Sign=WXPay";   // 商家根据财付通文档填写的数据和签名
            request.nonceStr = list.getData().getNonceStr();                // 随机串，防重发
            request.timeStamp = list.getData().getTimeStamp();           // 时间戳，防重发
            request.sign = list.getData().getPaySign();                     // 商家根据微信开放平台文档对数据做的签名
            VendorManager.getWxApi().sendReq(request);
        }
    }

    /**
     * The base class handles the event first. A user cancel only redisplays No, and an order-close
     * event closes this screen.
     */
    @Override
    public void onMessageEvent(MyMessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getMsg()) {
            case "EVENT_ERR_USER_CANCEL": //支付取消
                tvOrderno.setText(No);
                break;
            case "EVENT_ORDER_CLOSE":
                finish();
                break;
        }
    }

    /**
     * Created by onTime and cancelled in onDestroy; null before the first countdown and after
     * destruction.
     */
    CountDownTimer countDownTimer;

    //计时
    public void onTime() {

        // Duration is the deadline in ms minus now: with ShengYuTicks 5000 and now 4,910,000 ms it
        // runs 90,000 ms, ticking once per second.
        countDownTimer = new CountDownTimer(infoBean.getShengYuTicks() * 1000 - new Date().getTime(), 1000) {
            //millisUntilFinished 还剩下的毫秒数
            @Override
            public void onTick(long millisUntilFinished) {

                // Skips view updates once the activity is closing.
                if (!isFinishing()) {
                    // Splits the remaining time into whole units: 90,061,000 ms gives 1 day, 25 −
                    // 24 = 1 hour, 1501 − 1440 − 60 = 1 minute, 90061 − 86400 − 3600 − 60 = 1
                    // second.
                    long dd = millisUntilFinished / 1000 / 60 / 60 / 24;
                    long hh = millisUntilFinished / 1000 / 60 / 60 - 24 * dd;
                    long mm = millisUntilFinished / 1000 / 60 - 24 * 60 * dd - 60 * hh;
                    long ss = millisUntilFinished / 1000 - 24 * 60 * 60 * dd - 60 * 60 * hh - 60 * mm;
                    // The wording depends on the state; other states write no text.
                    if (infoBean.getState() == 0) {
                        tvOrderType.setText("您还有" + dd + "天" + hh + "小时" + mm + "分钟" + ss + "秒完成支付");
                    } else {
                        if (infoBean.getState() == 1) {
                            tvOrderType.setText(dd + "天" + hh + "小时" + mm + "分钟" + ss + "秒后将自动确认收货");
                        }
                    }

                }
            }

            // Nothing runs at zero, so the text stays at the last tick until the order is
            // reloaded.
            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void AddShoppingCarCallBack(String err) {

    }

    @Override
    public void AddShoppingCarSuccessCallBack(ResultsBean bean) {
    }

    @Override
    public void OrderYesCallBack(String err) {

    }

    @Override
    public void OrderYesSuccessCallBack(ResultsBean bean) {
        // On code 200 the user sees a success toast and the screen closes; other codes give no
        // feedback.
        if (bean.getCode() == 200) {
            XToast.success("确认收货成功!");
            finish();
        }
    }

    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

}
