/*
 * Shows the shopping cart grouped by store in an expandable list, and lets the user change counts,
 * delete one item or every selected item, and switch an edit mode. The cart is fetched from the
 * presenter on each onResume and on pull-to-refresh. The success callback sorts each store's
 * YouHuiList, preselects stores whose ids came in the "sid" extra, and hands the list to the
 * adapter. Count changes and deletions go to their own presenters. On a 200 reply the local datas
 * list is edited and redrawn rather than fetched again, and the ids field tells the delete
 * callback whether one item or the selection was removed.
 */
package com.dl.weijijia.ui.activity.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ShoppingCarAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.presenter.buycart.AddShoppingCarPresenter;
import com.dl.weijijia.presenter.buycart.DeleteShoppingCarPresenter;
import com.dl.weijijia.presenter.buycart.ShoppingCarPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 购物车
 */
public class BuyCartActivity extends BaseActivity implements
        BuyCartContract.ShoppingCarView,
        BuyCartContract.AddShoppingCarView,
        BuyCartContract.DeleteShoppingCarView {

    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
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
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Context context;
    private ShoppingCarPresenter presenter;
    private boolean isPullToRefersh;
    /**
     * Cart as last loaded, one entry per store. The delete callback edits it in place, and it is
     * passed back to the adapter after each change.
     */
    private List<BuyCartListBean.DataBean> datas;
    private int pageNo = 1;
    private ShoppingCarAdapter shoppingCarAdapter;
    private AddShoppingCarPresenter addShoppingCarPresenter;
    private DeleteShoppingCarPresenter deleteShoppingCarPresenter;
    private List<Integer> sidList = new ArrayList<>();//传入的店铺id，对应店铺的商品默认全选
    /**
     * 0 marks a delete of the whole selection. Any other value is the goods id of a single delete,
     * and DeleteShoppingCarSuccessCallBack reads it to choose which items to drop.
     */
    private int ids;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buycart;
    }

    @Override
    public void initData() {
        // The "sid" extra is a JSON array of store ids, such as "[3,7]". Gson returns null when
        // the extra is absent, so sidList stays empty.
        List<Integer> list = new Gson().fromJson(getIntent().getStringExtra("sid"), new TypeToken<List<Integer>>() {
        }.getType());
        //有传入店铺id时才加入选中列表
        if (list != null) {
            list = new Gson().fromJson(getIntent().getStringExtra("sid"), new TypeToken<List<Integer>>() {
            }.getType());
            sidList.addAll(list);
        }
        // Each presenter gets this activity as both context and view, so its results come back
        // through the callbacks below.
        presenter = new ShoppingCarPresenter(this, this);
        addShoppingCarPresenter = new AddShoppingCarPresenter(this, this);
        deleteShoppingCarPresenter = new DeleteShoppingCarPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("购物车");
        Glide.with(this).load(R.mipmap.ic_editor).into(rightIv);
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Refresh reloads the cart through onResume. Load-more is off, so the whole cart comes
        // back in one response. finishRefresh runs on a success with non-null data, and a failed
        // load ends the refresh and says why.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            isPullToRefersh = true;
            onResume();
        });
        // The adapter is handed the select-all, order, delete and total views along with the
        // context.
        shoppingCarAdapter = new ShoppingCarAdapter(this, llSelectAll, ivSelectAll, btnOrder, btnDelete, rlTotalPrice, tvTotalPrice);
        elvShoppingCar.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setOnDeleteListener(new ShoppingCarAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                // Reset to 0 so the success callback removes items by their selection flags, not
                // by one goods id.
                ids = 0;
                // initDelete returns an empty string when nothing is selected; then no request is
                // sent and a warning is shown.
                if (!TextUtils.isEmpty(initDelete())) {
                    deleteShoppingCarPresenter.DeleteShoppingCarResponse(initDelete());
                } else {
                    XToast.warning("请选择要删除的商品");
                }

            }
        });

        shoppingCarAdapter.setOnChangeCountListener(new ShoppingCarAdapter.OnChangeCountListener() {
            @Override
            public void onChangeCount(int gid, int num) {
                // On a 200 reply the adapter is refilled from the local list; the cart is fetched
                // again only when the change fails.
                addShoppingCarPresenter.AddShoppingCarResponse(gid, num);
            }
        });
        shoppingCarAdapter.setOnaloneDeleteListener(new ShoppingCarAdapter.OnaloneDeleteListener() {
            @Override
            public void OnaloneDelete(int gid) {
                // Kept so the success callback can find this goods id in datas.
                ids = gid;
                deleteShoppingCarPresenter.DeleteShoppingCarResponse(String.valueOf(gid));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show, on each return from another screen, and whenever the refresh
        // listener calls onResume.
        presenter.ShoppingCarResponse();
    }

    @Override
    public void ShoppingCarSuccessCallBack(BuyCartListBean buyCartListBean) {
        // With null data the list on screen stays as it was.
        if (buyCartListBean.getData() != null) {
            datas = buyCartListBean.getData();
            refreshLayout.finishRefresh();
            for (BuyCartListBean.DataBean data : datas) {
                Comparator<BuyCartListBean.DataBean.YouHuiListBean> comparator = new Comparator<BuyCartListBean.DataBean.YouHuiListBean>() {
                    @Override
                    public int compare(BuyCartListBean.DataBean.YouHuiListBean o1, BuyCartListBean.DataBean.YouHuiListBean o2) {
                        // Sorts in descending order of getMan: values 50, 100, 20 end up as 100,
                        // 50, 20.
                        return o2.getMan() - o1.getMan();
                    }
                };
                if (data.getYouHuiList() != null) {
                    Collections.sort(data.getYouHuiList(), comparator);
                }
                // Each store listed in sidList has all its goods and the store itself marked
                // selected on every load, so the preselection returns after a refresh.
                for (Integer sid : sidList) {
                    if (data.getStore_id() == sid) {
                        for (BuyCartListBean.DataBean.GoodsInfoBean goodsInfoBean : data.getGoods_info()) {
                            goodsInfoBean.setSelect(true);
                        }
                        data.setSelect_shop(true);
                    }
                }
            }
            initExpandableListViewData(datas);
        }
    }

    @Override
    public void ShoppingCarCallBack(String error) {
        refreshLayout.finishRefresh(false);
        XToast.error(error);
    }

    @Override
    public void AddShoppingCarSuccessCallBack(ResultsBean resultsBean) {
        // Only a 200 code redraws, using the datas list as changed locally.
        if (resultsBean.getCode() == 200) {
            initExpandableListViewData(datas);
        }
    }

    @Override
    public void AddShoppingCarCallBack(String error) {
        // The count was changed here first; the cart is fetched again as the server keeps it.
        XToast.error(error);
        presenter.ShoppingCarResponse();
    }

    @Override
    public void DeleteShoppingCarCallBack(String error) {
        // A failed delete leaves datas and the screen unchanged.
        XToast.error(error);
    }

    @Override
    public void DeleteShoppingCarSuccessCallBack(ResultsBean resultsBean) {
        if (resultsBean.getCode() == 200) {
            // Batch delete: a store marked select_shop is dropped whole; otherwise its selected
            // goods are removed one by one. After each remove the index steps back, so the element
            // that moved into that slot is checked too: removing index 1 of [a,b,c] puts c at
            // index 1.
            if (ids == 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect_shop()) {
                        datas.remove(i);
                        i--;
                    } else {
                        for (int j = 0; j < datas.get(i).getGoods_info().size(); j++) {
                            if (datas.get(i).getGoods_info().get(j).isSelect()) {
                                datas.get(i).getGoods_info().remove(j);
                                j--;
                            }
                        }
                    }
                }
            } else {
                // Single delete: finds the goods by id. If it is the store's only item the whole
                // store is removed, otherwise just that item. The break leaves only the inner
                // loop, so later stores are still scanned.
                for (int i = 0; i < datas.size(); i++) {
                    for (int j = 0; j < datas.get(i).getGoods_info().size(); j++) {
                        if (ids == datas.get(i).getGoods_info().get(j).getGoods_id()) {
                            if (datas.get(i).getGoods_info().size() == 1) {
                                datas.remove(i);
                            } else {
                                datas.get(i).getGoods_info().remove(j);
                            }
                            break;
                        }
                    }
                }

            }
            // If the removals leave datas empty, the else branch hides the list.
            initExpandableListViewData(datas);
        }

    }

    @OnClick({R.id.rl_return, R.id.rv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rv_right:
                // The icon's visibility serves as the mode flag. Visible means normal mode, so a
                // tap enters edit mode and shows the done text and the delete button in place of
                // the totals and the order button.
                if (rightIv.getVisibility() == View.VISIBLE) {
                    rightIv.setVisibility(View.GONE);
                    rightTv.setText("完成");
                    rightTv.setVisibility(View.VISIBLE);
                    rlTotalPrice.setVisibility(View.GONE);
                    btnOrder.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    rightIv.setVisibility(View.VISIBLE);
                    rightTv.setVisibility(View.GONE);
                    rlTotalPrice.setVisibility(View.VISIBLE);
                    btnOrder.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                }
                break;
        }
    }


    private void initExpandableListViewData(List<BuyCartListBean.DataBean> stores) {
        // With data present, the bar is reset to normal mode, so edit mode ends after each reload
        // or delete.
        if (stores!=null&&stores.size() > 0) {
            shoppingCarAdapter.setData(stores);
            //遍历所有group,将所有项设置成默认展开
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            // Set again on every call; the new listener replaces the previous one.
            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;//返回true，点击分组不会收起
                }
            });
            rightIv.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.VISIBLE);
            rl.setVisibility(View.VISIBLE);
            rlTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);

        } else {
            // With null or empty data the list, the bottom area and the edit icon are hidden, so
            // edit mode can't be entered.
            rightIv.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
        }

    }

    /**
     * Collects the goods ids of every selected item across all stores, joined with dots in list
     * order: selected ids 12 and 34 give "12.34". With nothing selected the result is empty. datas
     * must already be loaded.
     */
    public String initDelete() {
        String ids = "";
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).getGoods_info().size(); j++) {
                if (datas.get(i).getGoods_info().get(j).isSelect()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = datas.get(i).getGoods_info().get(j).getGoods_id() + "";
                    } else {
                        ids += "." + datas.get(i).getGoods_info().get(j).getGoods_id();
                    }

                }
            }
        }
        return ids;
    }
}
