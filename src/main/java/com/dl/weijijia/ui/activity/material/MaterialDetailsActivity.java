/*
 * Shows one material's details: initData takes an id from the launch intent, and
 * MaterialDetailsPresenter fetches that id on every onResume and again whenever an
 * EVENT_UPDATE_DATA message brings a new id. The success callback stores the returned DataBean in
 * detailsBean, and setData fills the banner, price, store block and image list from it. Buy and
 * add-to-cart both open an AddBuyCartDialog. Buy turns the chosen quantity into a one-store,
 * one-item order list and opens the new-order screen, while add-to-cart sends the chosen group id
 * and quantity to AddShoppingCarPresenter. Scrolling fades the title bar and status bar in over
 * the first 80 px.
 */
package com.dl.weijijia.ui.activity.material;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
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

import com.basic.xframe.utils.statusbar.XStatusBar;
import com.basic.xframe.widget.XToast;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.DetailsBannerAdapter;
import com.dl.weijijia.adapter.MaterialdetailsAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.dialog.AddBuyCartDialog;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.entity.MaterialDetailsBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.buycart.AddShoppingCarPresenter;
import com.dl.weijijia.presenter.material.MaterialDetailsPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.utils.UserInstance;
import com.dl.weijijia.view.ObservableScrollView;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 物料详情
 */
public class MaterialDetailsActivity extends BaseActivity implements MaterialContract.MaterialDetailsView, OnPageChangeListener, BuyCartContract.AddShoppingCarView, ObservableScrollView.ScrollViewListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_labo)
    ImageView ivLabo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_moner_two)
    TextView tvMonerTwo;
    @BindView(R.id.iv_hade)
    NiceImageView ivHade;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_shoppingcart)
    Button tvShoppingcart;
    @BindView(R.id.tv_buy)
    Button tvBuy;
    @BindView(R.id.obscroll)
    ObservableScrollView obscroll;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.ll_shopcar)
    LinearLayout llCar;

    private MaterialDetailsPresenter detailsPresenter;
    /**
     * Id of the material on screen; setData also compares it with each group entry's id to mark
     * the selected one.
     */
    private int id;
    /**
     * Starts as an empty DataBean, so clicks that arrive before the first load reach an empty bean
     * rather than null.
     */
    private MaterialDetailsBean.DataBean detailsBean = new MaterialDetailsBean.DataBean();
    /**
     * Non-null only when the screen was launched with a Uri; leaving the screen then also opens
     * the main activity with argument 3.
     */
    private Uri data;
    private AddShoppingCarPresenter addShoppingCarPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_materialdetails;
    }

    @Override
    public void initData() {
        // The "id" extra defaults to 0 when absent. A launch by Uri replaces it with the "Id"
        // query parameter, if that is numeric.
        id = getIntent().getIntExtra("id", 0);
        data = getIntent().getData();
        if (data != null) {
            try {
                id = Integer.parseInt(data.getQueryParameter("Id"));
            } catch (NumberFormatException ignored) {
            }
        }
        Log.d("shagnpin", id + "");
        // Both presenters are created here, and detailsPresenter must exist before onResume calls
        // it.
        detailsPresenter = new MaterialDetailsPresenter(this, this);
        addShoppingCarPresenter = new AddShoppingCarPresenter(this, this);
    }

    @Override
    public void initView() {
        ivBackImage.setImageDrawable(getDrawable(R.mipmap.ic_back));
        rightIv.setImageDrawable(getDrawable(R.mipmap.ic_zhuanfa));
        // Makes onScrollChanged receive the scroll offsets that drive the bar colour.
        obscroll.setScrollViewListener(this);

    }

    /**
     * A failed load changes nothing, so the screen keeps whatever it last showed.
     */
    @Override
    public void MaterialDetailsCallBack(String msg) {

    }

    @Override
    public void MaterialDetailsSuccessCallBack(MaterialDetailsBean bean) {
        // A response without data leaves the previous detailsBean and views as they were.
        if (bean.getData() != null) {
            detailsBean = bean.getData();
            setData();
        }
    }

    public void setData() {
        // The banner and the image list below both come from the same getNo() list.
        banner.setAdapter(new DetailsBannerAdapter(detailsBean.getNo()))
                .setCurrentItem(0, false)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(0))
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(this);
        // Flags the group entry whose id matches the current id. Entries that don't match are not
        // reset here.
        for (MaterialDetailsBean.DataBean.GroupIdBean bean : detailsBean.getGroupId()) {
            if (id == bean.getId()){
                bean.setSelect(true);
            }
        }
        // A dialog opened earlier is given the freshly loaded bean, so its choices follow the
        // reload.
        if (dialog!=null){
            dialog.setData(detailsBean);
        }
        tvInfo.setText(detailsBean.getName());
        // A price of zero or less shows the negotiable text, and onClick uses the same test to
        // block buy and add-to-cart.
        if (detailsBean.getDPrice() <= 0) {
            tvMoney.setText("¥面议");
        } else {
            tvMoney.setText("¥" + MyUtils.stripTrailingIntegerZeros(detailsBean.getDPrice()));
        }
        tvMonerTwo.setVisibility(View.VISIBLE);
        tvMonerTwo.setText("门店成交：¥" + MyUtils.stripTrailingIntegerZeros(detailsBean.getPTPrice()));
        // The store logo path is appended to a fixed image base address.
        Glide.with(this).load("https://images.example/" + detailsBean.getSInfo().getLogo()).into(ivHade);
        tvName.setText(detailsBean.getSInfo().getName());
        if (!TextUtils.isEmpty(detailsBean.getSInfo().getAddress())) {
            tvAddress.setText(detailsBean.getSInfo().getAddress());
        } else {
            tvAddress.setText("暂时未录入店铺地址信息");
        }
        rvImage.setLayoutManager(new LinearLayoutManager(this));
        rvImage.setAdapter(new MaterialdetailsAdapter(this, rvImage, detailsBean.getNo()));
        // With nested scrolling off, the list moves with the outer ObservableScrollView, whose
        // offset drives the bar fade.
        rvImage.setNestedScrollingEnabled(false);
    }

    /**
     * Reloads each time the screen comes back to the foreground, so the details are fresh after
     * returning from the cart or the order screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        detailsPresenter.MaterialDetailsResponse(id);
    }

    @Override
    public void onMessageEvent(MyMessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getMsg()) {
            case "EVENT_UPDATE_DATA":
                // The event object must hold an Integer id. After the reload, setData marks the
                // group entry with that id.
                id = (int) event.getObj();
                detailsPresenter.MaterialDetailsResponse(id);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like rl_return: a Uri launch first opens the main activity, then the screen
        // closes. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (data != null) {
                IntentUtil.showMainActivity(this, 3);
            }
            finish();
        }
        return false;
    }

    /**
     * The dialog opened most recently. Each buy or cart click replaces it, and setData and the
     * add-cart success callback both use it.
     */
    AddBuyCartDialog dialog;

    @OnClick({R.id.ll_shopcar, R.id.rl_return, R.id.rv_right, R.id.tv_buy, R.id.ll_phone, R.id.tv_store, R.id.ll_store, R.id.tv_shoppingcart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shopcar:
                // When needLogin reports true, the click stops here without opening the cart.
                if (UserInstance.getInstance().needLogin(this)) {
                    return;
                }
                IntentUtil.showBuyCartActivity(this);
                break;
            case R.id.tv_store:
            case R.id.ll_store:
                // Opens the store with the material's SId and closes this screen.
                IntentUtil.showStoreDetailsActivity(this, detailsBean.getSId());
                finish();
                break;
            case R.id.rl_return:
                if (data != null) {
                    IntentUtil.showMainActivity(this, 3);
                }
                finish();
                break;
            case R.id.tv_buy:
                if (UserInstance.getInstance().needLogin(this)) {
                    return;
                }
                // Negotiable items can't be bought, so only a toast is shown and no dialog opens.
                if (detailsBean.getDPrice()<=0){
                    XToast.info("请联系商家面议");
                    return;
                }
                dialog = new AddBuyCartDialog(this, R.style.MyDialog, detailsBean);
                dialog.show();
                dialog.setAddCart(new AddBuyCartDialog.AddCart() {
                    @Override
                    public void addBuyCart(int position, int num) {
                        // Buying makes no network call. The quantity goes straight into a local
                        // order list.
                        onSetData(num);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_shoppingcart:
                if (UserInstance.getInstance().needLogin(this)) {
                    return;
                }
                if (detailsBean.getDPrice()<=0){
                    XToast.info("请联系商家面议");
                    return;
                }
                dialog = new AddBuyCartDialog(this, R.style.MyDialog, detailsBean);
                dialog.show();
                dialog.setAddCart(new AddBuyCartDialog.AddCart() {
                    @Override
                    public void addBuyCart(int position, int num) {
                        // The position chosen in the dialog picks the group entry whose id is
                        // sent. The dialog stays open until the success callback closes it.
                        addShoppingCarPresenter.AddShoppingCarResponse(detailsBean.getGroupId().get(position).getId(), num);
                    }
                });
                break;
            case R.id.ll_phone:
                MyUtils.callPhone(this, detailsBean.getSInfo().getTel());
                break;
        }
    }

    @Override
    public void AddShoppingCarCallBack(String msg) {

    }

    @Override
    public void AddShoppingCarSuccessCallBack(ResultsBean bean) {
        // Only code 200 closes the dialog and shows the toast. Any other code leaves the dialog
        // open with no message.
        if (bean.getCode() == 200) {
            dialog.dismiss();
            XToast.success("已添加到购物车");
        }
    }

    /**
     * Builds an order list with one store entry holding one goods entry, copied from detailsBean,
     * and passes it to the new-order screen.
     */
    public void onSetData(int num) {
        List<BuyCartListBean.DataBean> list = new ArrayList<>();
        List<BuyCartListBean.DataBean.YouHuiListBean> youHuiList = new ArrayList<>();
        List<BuyCartListBean.DataBean.GoodsInfoBean> goodsInfoList = new ArrayList<>();
        BuyCartListBean.DataBean bean = new BuyCartListBean.DataBean();
        BuyCartListBean.DataBean.GoodsInfoBean goodsInfo = new BuyCartListBean.DataBean.GoodsInfoBean();
        bean.setStore_id(detailsBean.getSId());
        bean.setStore_name(detailsBean.getSInfo().getNickName());
        bean.setYouHuiText(detailsBean.getSInfo().getYouHuiText());
        if (detailsBean.getSInfo().getYouHuiList() != null) {
            // Sorts by Man from largest to smallest: Man values 100, 300, 200 become 300, 200,
            // 100. The sort reorders the bean's own list in place.
            Comparator c = new Comparator<MaterialDetailsBean.DataBean.YouHuiListBean>() {
                @Override
                public int compare(MaterialDetailsBean.DataBean.YouHuiListBean youHuiListBean, MaterialDetailsBean.DataBean.YouHuiListBean youHuiListBean1) {
                    return youHuiListBean1.getMan() - youHuiListBean.getMan();
                }
            };
            Collections.sort(detailsBean.getSInfo().getYouHuiList(), c);
            for (MaterialDetailsBean.DataBean.YouHuiListBean youHui : detailsBean.getSInfo().getYouHuiList()) {
                BuyCartListBean.DataBean.YouHuiListBean youHuiListBean = new BuyCartListBean.DataBean.YouHuiListBean();
                youHuiListBean.setCreateDate(youHui.getCreateDate());
                youHuiListBean.setId(youHui.getId());
                youHuiListBean.setSId(youHui.getSId());
                youHuiListBean.setMan(youHui.getMan());
                youHuiListBean.setJian(youHui.getJian());
                youHuiListBean.setSort(youHui.getSort());
                youHuiListBean.setCreateDate(youHui.getCreateDate());
                youHuiListBean.setIsDel(youHui.isIsDel());
                youHuiList.add(youHuiListBean);
            }
        }
        // youHuiList is never null. It stays empty when the store has no YouHuiList.
        bean.setYouHuiList(youHuiList);
        goodsInfo.setGoods_id(detailsBean.getId());
        goodsInfo.setGoods_img(detailsBean.getPicPath());
        goodsInfo.setGoods_name(detailsBean.getName());
        goodsInfo.setGoods_money(detailsBean.getDPrice());
        goodsInfo.setGoods_num(num);
        goodsInfo.setSId(detailsBean.getSId());
        goodsInfoList.add(goodsInfo);
        bean.setGoods_info(goodsInfoList);
        // Total is unit price times quantity: a price of 20 and a quantity of 3 give 60.
        bean.setTotlMoney(bean.getGoods_info().get(0).getGoods_money() * bean.getGoods_info().get(0).getGoods_num());
        list.add(bean);
        IntentUtil.showNewOrderActivity(mActivity, list, 1);
    }


    /**
     * Page changes in the banner need no handling. These three methods only satisfy
     * OnPageChangeListener.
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

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At the top the bar and status bar are fully transparent with light-mode status icons.
        if (y <= 0) {   //设置标题的背景颜色
            rlBar.setBackgroundColor(Color.argb(0, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb(0, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, true);
        } else if (y > 0 && y <= 80) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // Alpha grows linearly with the offset: y = 40 gives 0.5 × 255 = 127.5, which the cast
            // truncates to 127.
            float scale = (float) y / 80;
            float alpha = (255 * scale);
            rlBar.setBackgroundColor(Color.argb((int) alpha, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb((int) alpha, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, false);
        } else {    //滑动到banner下面设置普通颜色
            // Past 80 px both bars are fully opaque in the same colour.
            rlBar.setBackgroundColor(Color.argb(255, 81, 190, 254));
            XStatusBar.setStatusBarColor(this, Color.argb(255, 81, 190, 254));
            XStatusBar.setAndroidNativeLightStatusBar(this, false);
        }
    }
}
