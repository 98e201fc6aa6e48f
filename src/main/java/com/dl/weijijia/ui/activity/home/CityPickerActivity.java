/*
 * Shows a letter-indexed list of place names read from the provinces string array and returns the
 * chosen city to the caller. initView sets up the layout, adapter and data, then onlisten attaches
 * the item click handler, which needs mAdapter to exist already. Only the entry named 大连市 is
 * accepted: it goes into the shared intent under "city", is sent back with RESULT_OK and the
 * screen closes. Every other entry only shows a warning toast.
 */
package com.dl.weijijia.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ContactAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.entity.UserEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 城市选择
 */
public class CityPickerActivity extends BaseActivity {


    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * One result Intent for the whole screen; an accepted pick writes its "city" extra here before
     * setResult.
     */
    private Intent intent = new Intent();

    private ContactAdapter mAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        barTitle.setText("城市选择");

        // Created before onlisten runs, because onlisten dereferences mAdapter and would throw a
        // NullPointerException if it were still null.
        mAdapter = new ContactAdapter(CityPickerActivity.this);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();//华丽的中心显示字母
        mAdapter.setDatas(initDatas());


        indexableLayout.setCompareMode(0); //模式字母比较，排序置顶之用
        onlisten();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_citypicker;
    }

    @OnClick(R.id.rl_return)
    public void onClick() {
        finish();
    }


    public void onlisten(){

        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                // Clicks reporting a negative originalPosition are ignored.
                if (originalPosition >= 0) {

                    if ("大连市".equals(entity.getNick())) {

                        // The nick of the clicked entry, here always 大连市, is what the caller
                        // receives.
                        intent.putExtra("city",entity.getNick());

                        setResult(RESULT_OK, intent);

                        finish();
                    }else {
                        XToast.warning("此地区暂无合作商");
                    }


                }
            }
        });
    }


    /**
     * Builds one UserEntity per string in the provinces array, in array order. Both lists are read
     * from the same resource, so for each i the nick and index are the same string, e.g. an entry
     * 大连市 gives UserEntity(大连市, 大连市). An empty array gives an empty list.
     */
    private List<UserEntity> initDatas() {
        List<UserEntity> datas = new ArrayList<>();
        String provice[] = CityPickerActivity.this.getResources().getStringArray(R.array.provinces);
        List<String> proviceList = Arrays.asList(provice);
        String provice1[] = CityPickerActivity.this.getResources().getStringArray(R.array.provinces);
        List<String> proviceList1 = Arrays.asList(provice1);

        for (int i = 0; i < proviceList.size(); i++) {
            String nick = proviceList.get(i);
            String index = proviceList1.get(i);
            UserEntity entity = new UserEntity(nick, index);
            datas.add(entity);
        }
        return datas;
    }


}
