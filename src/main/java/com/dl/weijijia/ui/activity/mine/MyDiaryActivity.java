/*
 * Shows the stored diary entries as a vertical list and has a button that opens the new-diary
 * screen. initView sets a LinearLayoutManager and a MyDiaryAdapter that is handed the diaryBeans
 * list itself. getData refills that same list in place and then notifies the adapter, rather than
 * building a new list. getData runs from initView and again from every onResume, so coming back
 * from the new-diary screen reloads the entries.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MyDiaryAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.entity.DiaryBean;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.SQLiteUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MyDiaryActivity extends BaseActivity {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.tv_newdiary)
    TextView tvNewdiary;
    @BindView(R.id.rv_diary)
    RecyclerView rvDiary;

    private MyDiaryAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never reassigned,
     * or the adapter would keep drawing the old list.
     */
    private List<DiaryBean> diaryBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydiary;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        barTitle.setText("我的日记");
        rvDiary.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDiaryAdapter(this, rvDiary, diaryBeans);
        rvDiary.setAdapter(adapter);
        getData();
    }

    @OnClick({R.id.rl_return, R.id.tv_newdiary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_newdiary:
                //新建日记
                IntentUtil.showNewDiaryActivity(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * 描述:  查询数据
     */
    public void getData() {
        // Clearing first keeps repeated calls from initView and onResume from adding the same
        // cached entries twice.
        diaryBeans.clear();
        //查询所有日记数据（缓存类型 27 为日记）
        List<Object> list = SQLiteUtils.getInstance().getCache(27, new TypeToken<DiaryBean>() {
        }.getType());
        // A null or empty cache result leaves the list empty, and the adapter is still notified so
        // an emptied list is redrawn.
        if (list != null && list.size() > 0) {
            for (Object bean : list) {
                diaryBeans.add((DiaryBean) bean);
            }
        }
        adapter.notifyDataSetChanged();

    }


}
