/*
 * Lists the people attached to an RZId and lets the user remove one or add more. initData reads
 * RZId from the intent and requests the list, and the success callback replaces the adapter's
 * data. A delete chosen in the adapter goes to DeleteUserPresenter; on code 200 the list is
 * requested again for the same RZId, so the screen shows the removal. The add button opens the QR
 * code screen.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.PersonnelAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.PersonnelBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.presenter.user.DeleteUserPresenter;
import com.dl.weijijia.presenter.user.SJUserListPresenter;
import com.dl.weijijia.utils.IntentUtil;

import java.util.ArrayList;

public class PersonnelActivity extends BaseActivity implements UserContract.SJUserListView, UserContract.DeleteUserView {


    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rv_perspnnel)
    RecyclerView rvPerspnnel;

    private PersonnelAdapter adapter;
    /**
     * Taken from the intent (0 when absent) and reused for both the first load and every reload.
     */
    private int RZId;
    private SJUserListPresenter sjUserListPresenter;
    @BindView(R.id.bt_newdiary)
    Button btNewdiary;
    private DeleteUserPresenter deleteUserPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel;
    }

    @Override
    public void initData() {
        RZId = getIntent().getIntExtra("RZId", 0);
        sjUserListPresenter = new SJUserListPresenter(this, this);
        // Asynchronous: the list arrives later in SJUserListSuccessCallBack.
        sjUserListPresenter.SJUserListResponse(RZId);

        deleteUserPresenter = new DeleteUserPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("人员列表");
        rvPerspnnel.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonnelAdapter(this, rvPerspnnel, new ArrayList<>());
        rvPerspnnel.setAdapter(adapter);
        // The adapter triggers this listener when a person is chosen for removal.
        adapter.setCheckLisne(new PersonnelAdapter.CheckLisne() {
            @Override
            public void onCheck(int rzId, int uId) {
                // The adapter passes the RZId and UId of the person to delete.
                deleteUserPresenter.DeleteUserResponse(rzId, uId);
            }
        });
    }

    @Override
    public void SJUserListSuccessCallBack(PersonnelBean bean) {
        // Only code 200 with non-null data replaces the list; failures leave the current rows
        // showing.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                adapter.setDataLists(bean.getData());
            }
        }
    }

    @Override
    public void SJUserListCallBack(String err) {
    }


    @OnClick({R.id.rl_return, R.id.bt_newdiary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            // The bt_newdiary button opens the QR code screen.
            case R.id.bt_newdiary:
                IntentUtil.showQrcodeActivity(this);
                break;
        }
    }


    @Override
    public void DeleteUserCallBack(String err) {

    }

    @Override
    public void DeleteUserSuccessCallBack(ResultsBean bean) {
        // A successful delete reloads the whole list and does not edit the adapter locally.
        if (bean.getCode() == 200) {
            sjUserListPresenter.SJUserListResponse(RZId);
        }
    }
}
