/*
 * Shows a paged two-column grid of materials for one category id (FId), and lets the user re-sort
 * and filter that grid. initData takes the id from a JSON "data" extra or from a deep link. It
 * then asks two presenters for the brand and material filter options, and adds the sort options
 * itself. initView wires pull-to-refresh and load-more so that each builds a request map for
 * MaterialTypePresenter, whose answer arrives in MaterialTypeSuccessCallBack or
 * MaterialTypeCallBack. The three tabs in onViewClicked share one panel (screening) and one
 * RecyclerView (rvDefault), putting in the adapter for sort options, brands or materials. The
 * confirm and reset buttons rewrite CIds and PIds and then start a refresh.
 */
package com.dl.weijijia.ui.activity.material;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.DefaultAdapter;
import com.dl.weijijia.adapter.MaterialPinPaiAdapter;
import com.dl.weijijia.adapter.MaterialTypeListAdapter;
import com.dl.weijijia.adapter.MaterialZonheAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.entity.DefaultBean;
import com.dl.weijijia.entity.MaterialBean;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.dl.weijijia.entity.PinpaiBean;
import com.dl.weijijia.presenter.material.MaterialPinpaiPresenter;
import com.dl.weijijia.presenter.material.MaterialPresenter;
import com.dl.weijijia.presenter.material.MaterialTypePresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters: the paged grid (MaterialTypeView), the brand filter
 * options (MaterialPinpaiView) and the material filter options (MaterialView).
 */
public class MaterialTypeListActivity extends BaseActivity implements MaterialContract.MaterialTypeView, MaterialContract.MaterialPinpaiView, MaterialContract.MaterialView {


    @BindView(R.id.bar_title)
    TextView barTitle;

    @BindView(R.id.rv_right)
    RelativeLayout rvRight;

    @BindView(R.id.bg_viewa)
    TextView bgViewa;

    @BindView(R.id.rl_moren)
    RelativeLayout rlMoren;
    @BindView(R.id.tv_moren)
    TextView tvMoren;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    @BindView(R.id.rl_bgmoren)
    RelativeLayout rlBgmoren;

    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.tv_pingpai)
    TextView tvPingpai;
    @BindView(R.id.iv_pinpai)
    ImageView ivPinpai;
    @BindView(R.id.rl_bgpinpai)
    RelativeLayout rlBgpinpai;

    @BindView(R.id.rl_zonghe)
    RelativeLayout rlZonghe;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.iv_zonghe)
    ImageView ivZonghe;
    @BindView(R.id.rl_bgzonghe)
    RelativeLayout rlBgzonghe;

    @BindView(R.id.headview)
    LinearLayout headview;

    @BindView(R.id.rv_materialtype)
    RecyclerView rvMaterialtype;

    /**
     * Filter panel opened by the three tabs. While it is visible, the top-right button closes it
     * instead of opening the cart.
     */
    @BindView(R.id.screening)
    RelativeLayout screening;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.right_iv)
    ImageView rightIv;

    /**
     * Holds whichever list the open tab shows: sort options, brands or materials. Each tab opening
     * sets a new layout manager and adapter on it.
     */
    @BindView(R.id.rv_default)
    RecyclerView rvDefault;

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;

    private MaterialTypePresenter materialTypePresenter;

    private MaterialTypeListAdapter adapter;

    /**
     * One-based page number sent with each grid request. A refresh resets it to 1, and load-more
     * raises it.
     */
    private int pageNo = 1;

    /**
     * Set by the refresh and load-more listeners just before a request. It decides whether a
     * result replaces or appends to the grid, and whether a failure rolls pageNo back.
     */
    private boolean isPullToRefersh = true;

    /**
     * Parsed from the "data" extra. Its id seeds FId, and initView uses its name as the title. It
     * stays null when the extra is absent.
     */
    private MaterialBean.DataBean materialbean;

    /**
     * Non-null when the activity was opened by a link. Back and the return button then open the
     * main activity before finishing.
     */
    private Uri data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_materialtypelist;
    }

    /**
     * Index of the chosen row in morenList, sent to the server unchanged as "order". With the four
     * rows addData creates, it ranges from 0 to 3.
     */
    private int order = 0;

    //是否是综合
    private boolean isZonghe = false;
    //是否是品牌
    private boolean isPinpai = false;
    //是否是默认
    private boolean isPaoxu = false;

    /**
     * Sort options built by addData and shown by DefaultAdapter. The check flags mark the row at
     * index order.
     */
    private List<DefaultBean> morenList = new ArrayList<>();

    /**
     * Brand options added as MaterialPinpaiSuccessCallBack delivers them. The check flags persist
     * across panel openings until reset.
     */
    private List<PinpaiBean.DataBean> pinpaiList=new ArrayList<>();

    /**
     * Material options added as MaterialSuccessCallBack delivers them, with check flags kept like
     * pinpaiList's.
     */
    private List<MaterialBean.DataBean> zongheList=new ArrayList<>();

    private MaterialPinPaiAdapter pinPaiAdapter;

    private MaterialZonheAdapter zonheAdapter;

    private MaterialPresenter materialPresenter;
    private MaterialPinpaiPresenter pinpaiPresenter;

    /**
     * Comma-joined ids of checked materials (CIds) and brands (PIds). Both are null until the
     * first confirm or reset. Null or empty means the parameter is left out of the request.
     */
    private String CIds, PIds;


    /**
     * Category id sent with every request. It stays 0 when neither the extra nor the link supplies
     * one.
     */
    private int FId=0;
    @Override
    public void initData() {
        materialbean = new Gson().fromJson(getIntent().getStringExtra("data"), MaterialBean.DataBean.class);
        if (materialbean != null) {
            // An id of 0 in the extra leaves FId at its default of 0.
            if (materialbean.getId() != 0){
                FId=materialbean.getId();
            }
        }

        data = getIntent().getData();
        if (data != null) {
            // A deep link overrides any FId taken from the "data" extra. A link whose FId query
            // parameter is absent or not a number keeps the FId it had.
            try {
                FId = Integer.parseInt(data.getQueryParameter("FId"));
            } catch (NumberFormatException ignored) {
            }
        }

        pinpaiPresenter = new MaterialPinpaiPresenter(this, this);
        // Both filter-option requests go out once, before any grid page, and use whatever FId
        // resolved to here.
        pinpaiPresenter.MaterialPinpaiResponse(FId);

        materialTypePresenter = new MaterialTypePresenter(this, this);
        materialPresenter = new MaterialPresenter(this, this);
        materialPresenter.MaterialResponse(FId);
        // Fills morenList once. Rows are appended, so a second call would duplicate them.
        addData();
    }

    @Override
    public void initView() {

        Glide.with(this).load(R.mipmap.ic_car).into(rightIv);

        if (materialbean != null) {
            barTitle.setText(materialbean.getName());
        }

        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // A refresh always asks for page 1 with the current order, CIds and PIds. Sorting, confirm
        // and reset all trigger this path through autoRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            isPullToRefersh = true;
            Map<String, Object> map = new HashMap<>();
            map.put("FId", FId);
            map.put("order", order);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            map.put("platform", 1);

            if (!TextUtils.isEmpty(CIds)){
                map.put("CIds", CIds);
            }
            if (!TextUtils.isEmpty(PIds)){
                map.put("PIds", PIds);
            }

            materialTypePresenter.MaterialTypeResponse(map);
        });
        // pageNo is raised before the request is sent. MaterialTypeCallBack lowers it again on
        // failure, so a failed page 3 is requested as 3 on the next load-more.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            isPullToRefersh = false;
            Map<String, Object> map = new HashMap<>();
            map.put("FId", FId);
            map.put("order", order);
            map.put("pageNo", pageNo);
            map.put("platform", 1);
            map.put("pageSize", Constant.PageSize);
            if (!TextUtils.isEmpty(CIds)){
                map.put("CIds", CIds);
            }
            if (!TextUtils.isEmpty(PIds)){
                map.put("PIds", PIds);
            }
            materialTypePresenter.MaterialTypeResponse(map);
        });

        // Starts the first page load through the refresh listener above, so the grid's first
        // request also goes through that map-building code.
        refreshLayout.autoRefresh();

        rvMaterialtype.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new MaterialTypeListAdapter(this, rvMaterialtype, new ArrayList<>());
        rvMaterialtype.setAdapter(adapter);

        adapter.setCheckLister(new MaterialTypeListAdapter.CheckLister() {
            @Override
            public void onCheck(int position) {
                // Passes the tapped grid position, not an item id, to the detail screen.
                IntentUtil.showMaterialDetailsActivity(MaterialTypeListActivity.this, position);
            }
        });

    }


    @Override
    public void MaterialTypeSuccessCallBack(MaterialTypeBean bean) {
        // Only code 200 counts as success. Any other code goes to the failure handler with the
        // server message.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                if (isPullToRefersh) {
                    adapter.setDataLists(bean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(bean.getData());
                    refreshLayout.finishLoadMore();
                }
                // A short page means the end is reached. For example, 7 items with a page size of
                // 10 disables further load-more, even right after a refresh.
                if (bean.getData().size() < Constant.PageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            MaterialTypeCallBack(bean.getMsg());
        }
    }

    @Override
    public void MaterialTypeCallBack(String msg) {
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
    public void MaterialPinpaiSuccessCallBack(PinpaiBean bean) {
        if (bean.getData() != null){
            // Results are appended, not replaced. The options accumulate in the list that the
            // brand tab's adapter is built over.
            pinpaiList.addAll(bean.getData());
        }
    }

    @Override
    public void MaterialPinpaiCallBack(String msg) {

    }

    @Override
    public void MaterialSuccessCallBack(MaterialBean bean) {
        if (bean.getData() != null){
            zongheList.addAll(bean.getData());
        }
    }

    @Override
    public void MaterialCallBack(String msg) {

    }

    @OnClick({R.id.rl_return, R.id.rv_right,R.id.chongzhi, R.id.rl_pinpai, R.id.rl_zonghe, R.id.rl_moren,R.id.ll_queding, R.id.screening})
    public void onViewClicked(View view) {
        // Handles the return button, cart/close button, the three tabs, and the panel's reset
        // (chongzhi) and confirm (ll_queding) buttons.
        switch (view.getId()) {
            case R.id.rl_return:
                if (data != null) {
                    IntentUtil.showMainActivity(this, 3);
                }
                finish();
                break;
            case R.id.rv_right:
                if (screening.getVisibility() == View.VISIBLE) {
                    screening.setVisibility(View.GONE);
                } else {
                    IntentUtil.showBuyCartActivity(this);
                }
                break;
            case R.id.rl_moren:
                if (isPaoxu) {
                    screening.setVisibility(View.GONE);
                    isPaoxu = false;
                    rlBgmoren.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvMoren.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivMoren);
                } else {
                    isPaoxu = true;
                    isPinpai = false;
                    isZonghe = false;
                    rlBgmoren.setBackground(getResources().getDrawable(R.drawable.bg_line_jasper));
                    tvMoren.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw_of).into(ivMoren);
                    rlBgzonghe.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvZonghe.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivZonghe);
                    rlBgpinpai.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvPingpai.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivPinpai);

                    // The adapter is rebuilt on every opening over the same morenList, so the
                    // check state survives closing the panel.
                    rvDefault.setLayoutManager(new LinearLayoutManager(this));

                    defaultAdapter=new DefaultAdapter(this,rvDefault,morenList);

                    rvDefault.setAdapter(defaultAdapter);

                    defaultAdapter.setCheclLisener(new DefaultAdapter.CheclLisener() {
                        @Override
                        public void Check(int position) {
                            // Unchecks the row at the old order before checking the tapped one.
                            // For example, going from order 0 to a tap on row 2 clears row 0,
                            // checks row 2, sets order to 2, and refreshes from page 1 sorted by
                            // 2.
                            morenList.get(order).setCheck(false);
                            morenList.get(position).setCheck(true);
                            defaultAdapter.notifyDataSetChanged();
                            order=position;
                            refreshLayout.autoRefresh();
                        }
                    });

                    screening.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rl_pinpai:
                if (isPinpai) {
                    screening.setVisibility(View.GONE);
                    isPinpai = false;
                    rlBgpinpai.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvPingpai.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivPinpai);
                } else {
                    isPinpai = true;
                    isZonghe = false;
                    isPaoxu=false;
                    rlBgpinpai.setBackground(getResources().getDrawable(R.drawable.bg_line_jasper));
                    tvPingpai.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw_of).into(ivPinpai);
                    rlBgzonghe.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvZonghe.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivZonghe);
                    rlBgmoren.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvMoren.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivMoren);

                    rvDefault.setLayoutManager(new LinearLayoutManager(this));
                    pinPaiAdapter=new MaterialPinPaiAdapter(this,rvDefault,pinpaiList);
                    rvDefault.setAdapter(pinPaiAdapter);
                    pinPaiAdapter.setCheclLisener(new MaterialPinPaiAdapter.CheclLisener() {
                        @Override
                        public void Check(int position,int i) {
                            // Tapping a brand toggles item i only. Nothing is requested until the
                            // confirm button rebuilds PIds.
                            if (pinpaiList.get(i).isCheck()){
                                pinpaiList.get(i).setCheck(false);
                            }else {
                                pinpaiList.get(i).setCheck(true);
                            }

                            pinPaiAdapter.notifyDataSetChanged();

                        }
                    });
                    screening.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rl_zonghe:

                if (isZonghe) {
                    screening.setVisibility(View.GONE);
                    isZonghe = false;
                    rlBgzonghe.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvZonghe.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivZonghe);

                } else {
                    isZonghe = true;
                    isPinpai = false;
                    isPaoxu=false;
                    rlBgzonghe.setBackground(getResources().getDrawable(R.drawable.bg_line_jasper));
                    tvZonghe.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw_of).into(ivZonghe);
                    rlBgpinpai.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvPingpai.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivPinpai);
                    rlBgmoren.setBackground(getResources().getDrawable(R.drawable.bg_line_gray));
                    tvMoren.setTextColor(getResources().getColor(R.color.colorLight));
                    Glide.with(MaterialTypeListActivity.this).load(R.mipmap.ic_donw).into(ivMoren);

                    rvDefault.setLayoutManager(new LinearLayoutManager(this));
                    zonheAdapter=new MaterialZonheAdapter(this,rvDefault,zongheList);
                    rvDefault.setAdapter(zonheAdapter);
                    zonheAdapter.setCheclLisener(new MaterialZonheAdapter.CheclLisener() {
                        @Override
                        public void Check(int position, int i) {
                            // Same toggle as the brand tab, applied to material item i. It takes
                            // effect in CIds only on confirm.
                            if (zongheList.get(i).isCheck()){
                                zongheList.get(i).setCheck(false);
                            }else {
                                zongheList.get(i).setCheck(true);
                            }
                            zonheAdapter.notifyDataSetChanged();
                        }
                    });
                    screening.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.chongzhi:
            {
                // Reset clears both id strings and every check flag, then refreshes with neither
                // filter. The sort order is left as it is.
                CIds="";
                PIds="";
                for (MaterialBean.DataBean dataBean:zongheList) {
                    dataBean.setCheck(false);
                }
                for (PinpaiBean.DataBean dataBean:pinpaiList) {
                    dataBean.setCheck(false);
                }

                // The adapters exist only after their tab was first opened, hence the null checks.
                if (zonheAdapter!=null){
                    zonheAdapter.notifyDataSetChanged();
                }
                if (pinPaiAdapter!=null){
                    pinPaiAdapter.notifyDataSetChanged();
                }

                refreshLayout.autoRefresh();
               this.screening.setVisibility(View.GONE);
            }
                break;
            case R.id.ll_queding:
            {
                // Joins the ids of checked materials with commas, in list order. For example,
                // checked ids 5 and 9 give "5,9". No checks gives an empty string, which the
                // listeners then leave out of the request.
                CIds="";
                 for (MaterialBean.DataBean dataBean:zongheList) {
                     if (dataBean.isCheck()){
                         if (TextUtils.isEmpty(CIds)){
                             CIds=String.valueOf(dataBean.getId());
                         }else{
                             CIds=CIds+","+dataBean.getId();
                         }
                     }
                 }
                PIds="";
                for (PinpaiBean.DataBean dataBean:pinpaiList) {
                    if (dataBean.isCheck()){
                        if (TextUtils.isEmpty(PIds)){
                            // Brands contribute getPId() rather than getId().
                            PIds=String.valueOf(dataBean.getPId());
                        }else{
                            PIds=PIds+","+dataBean.getPId();
                        }
                    }
                }
                refreshLayout.autoRefresh();

                this.screening.setVisibility(View.GONE);
             break;
            }


        }
    }

    private DefaultAdapter defaultAdapter;

    /**
     * Adds four sort rows. Their list position, 0 to 3, is what gets sent as "order" when a row is
     * chosen.
     */
    public void addData(){
        DefaultBean bean=new DefaultBean();
        bean.setName("默认排序");
        morenList.add(bean);

        DefaultBean bean1=new DefaultBean();
        bean1.setName("价格从低到高");
        morenList.add(bean1);

        DefaultBean bean2=new DefaultBean();
        bean2.setName("价格");
        morenList.add(bean2);

        DefaultBean bean3=new DefaultBean();
        bean3.setName("从高到低");
        morenList.add(bean3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the return button. A screen opened by a link goes to the main activity,
        // otherwise it just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (data != null) {
                IntentUtil.showMainActivity(this, 3);
            }
            finish();
        }
        // Returns false for every key, the back key included, after the handling above.
        return false;
    }

    /**
     * 数组以逗号分隔
     **/
    public static String arrayToStrWithComma(String[] arrays) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arrays.length; i++) {
            sb.append(arrays[i]);
            if (i + 1 != arrays.length) {
                sb.append(",");
            }
        }
        return sb.toString();
    }


}
