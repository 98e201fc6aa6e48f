/*
 * Searches products by name. The search button and the keyboard's search action both call search,
 * which sends a single first-page query through MaterialTypePresenter. The success callback then
 * replaces the adapter's list. The empty-result label shows only when the server answers 200 with
 * an empty list; any other answer leaves the previous results on screen.
 */
package com.dl.weijijia.ui.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.SearchAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.dl.weijijia.presenter.material.MaterialTypePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索商品：按名称在全部商品中查找，点击结果进入商品详情
 */
public class SearchActivity extends BaseActivity implements MaterialContract.MaterialTypeView {

    private EditText etSearch;
    private TextView tvEmpty;
    private SearchAdapter adapter;
    private MaterialTypePresenter materialTypePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        materialTypePresenter = new MaterialTypePresenter(this, this);
    }

    @Override
    public void initView() {
        setTitle("搜索");
        setBack();
        etSearch = findViewById(R.id.et_search_key);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the RecyclerView has an adapter before the first result
        // arrives.
        adapter = new SearchAdapter(this, rvSearch, new ArrayList<>());
        rvSearch.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true only for the search action consumes it; other IME actions keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        closeKeyBoard();
        Map<String, Object> map = new HashMap<>();
        // The text is trimmed, so leading or trailing spaces do not change the query. An empty box
        // still sends a request with an empty Name.
        map.put("Name", etSearch.getText().toString().trim());
        map.put("order", 0);
        // Always asks for page 1 with Constant.PageSize rows; this page requests no further pages.
        map.put("pageNo", 1);
        map.put("pageSize", Constant.PageSize);
        map.put("platform", 1);
        materialTypePresenter.MaterialTypeResponse(map);
    }

    @Override
    public void MaterialTypeSuccessCallBack(MaterialTypeBean bean) {
        // Requires code 200 and non-null data; anything else leaves both the list and the empty
        // label unchanged.
        if (bean.getCode() == 200 && bean.getData() != null) {
            adapter.setDataLists(bean.getData());
            tvEmpty.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void MaterialTypeCallBack(String msg) {

    }
}
