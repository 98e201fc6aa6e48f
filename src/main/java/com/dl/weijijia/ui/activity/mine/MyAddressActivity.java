/*
 * Lists the user's addresses and lets them edit, delete, set a default, or pick one for an order.
 * The list is fetched in initData and again on every onResume, so it reloads after returning from
 * the new-address screen and after a successful delete. Setting a default changes the list locally
 * at once and then sends the update. A failure, or a reply other than 200, goes through
 * UserUpdateAddressCallBack, which fetches the list again. Picking an address posts it on the
 * EventBus and closes the screen.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MyAddressAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.user.UserAddressPresenter;
import com.dl.weijijia.presenter.user.UserDeleteAddressPresenter;
import com.dl.weijijia.presenter.user.UserUpdateAddressPresenter;
import com.dl.weijijia.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseActivity implements
        UserContract.UserAddressView,
        UserContract.UserUpdateAddressView,
        UserContract.UserDeleteAddressView {


    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Holds the addresses as last fetched. onIsDef indexes it by adapter position, so its order
     * must match the adapter's.
     */
    private List<AddressBean.DataBean> dataBeanList = new ArrayList<>();
    private MyAddressAdapter addressAdapter;
    private UserAddressPresenter addressPresenter;
    @BindView(R.id.tv_newaddress)
    TextView tvNewaddress;
    private UserUpdateAddressPresenter updateAddressPresenter;
    private UserDeleteAddressPresenter deleteAddressPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myaddress;
    }

    @Override
    public void initData() {
        addressPresenter = new UserAddressPresenter(this, this);
        addressPresenter.UserAddressResponse();
        updateAddressPresenter = new UserUpdateAddressPresenter(this, this);
        deleteAddressPresenter = new UserDeleteAddressPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("地址管理");
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty until the first fetch fills it through setDataLists.
        addressAdapter = new MyAddressAdapter(rvAddress, new ArrayList<>());
        rvAddress.setAdapter(addressAdapter);

        addressAdapter.setCheckLiner(new MyAddressAdapter.CheckLiner() {
            @Override
            public void onAlterCheck(AddressBean.DataBean dataBean) {
                // Opens the address editor with this entry; on return, onResume reloads the list.
                IntentUtil.showNewAddressActivity(MyAddressActivity.this,dataBean);
            }

            // The delete request receives the first argument; uId is not used.
            @Override
            public void onDelete(int addressId, int uId) {
                deleteAddressPresenter.UserDeleteAddressResponse(addressId);
            }

            // Moves the default flag locally and redraws before the server answers. If the update
            // fails, the list is fetched again, as the server has it.
            @Override
            public void onIsDef(AddressBean.DataBean bean, int pos) {
                for (AddressBean.DataBean dataBean:dataBeanList){
                    dataBean.setIsDef(false);
                }
                // pos is the tapped row's position and is used as an index into dataBeanList.
                dataBeanList.get(pos).setIsDef(true);
                addressAdapter.notifyDataSetChanged();
                // The flag is set on bean as well, so the object sent to the server carries it
                // even if bean is not the list entry at pos.
                bean.setIsDef(true);
                updateAddressPresenter.UserUpdateAddressResponse(bean);
            }

            @Override
            public void onSelect(AddressBean.DataBean bean) {
                // Subscribers match on the "EVENT_ORDER_ADDRESS" key, and only those registered
                // when the event is posted receive it. The screen then closes.
                //把我们的事件通过post()方法发布出去,这样所有的订阅消息就会收到这个事件
                EventBus.getDefault().post(new MyMessageEvent("EVENT_ORDER_ADDRESS", bean));
                finish();
            }
        });
    }


    @OnClick({R.id.rl_return, R.id.tv_newaddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_newaddress:
                // Opens the editor with no entry; onResume reloads the list once the user comes
                // back.
                IntentUtil.showNewAddressActivity(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressPresenter.UserAddressResponse();
    }

    @Override
    public void UserAddressCallBack(String error) {
        XToast.error(error);
    }

    @Override
    public void UserAddressSuccessCallBack(AddressBean addressBean) {
        if (addressBean.getData() != null) {
            // Clears and refills the same list object, so the adapter and onIsDef keep working on
            // one list.
            dataBeanList.clear();
            dataBeanList.addAll(addressBean.getData());
            addressAdapter.setDataLists(dataBeanList);
        }
    }

    @Override
    public void UserUpdateAddressCallBack(String error) {
        XToast.error(error);
        addressPresenter.UserAddressResponse();
    }

    @Override
    public void UserUpdateAddressSuccessCallBack(ResultsBean data) {
        // A code other than 200 goes through the failure path with the server's message, which
        // shows it and reloads the list.
        if (data.getCode() != 200) {
            UserUpdateAddressCallBack(data.getMsg());
        }
    }

    @Override
    public void UserDeleteAddressCallBack(String error) {
        // A failed delete only shows the error; the list stays as it was.
        XToast.error(error);
    }

    @Override
    public void UserDeleteAddressSuccessCallBack(ResultsBean data) {
        if (data.getCode() == 200) {
            // Calls onResume here to fetch the list again after the delete.
            onResume();
        }
    }
}
