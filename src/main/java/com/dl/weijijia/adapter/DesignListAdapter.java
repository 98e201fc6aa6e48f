/*
 * Binds the designer list: each DataBean fills item_design with an avatar, a nickname, a price
 * line, a counsel button, an intro line and a rank. The row at position 0 also gets a champion
 * badge. Every row also builds a horizontal nested RecyclerView with a fresh
 * DesignImageListAdapter for the designer's case pictures. Tapping a picture opens case details
 * with both the case id and the designer id. Tapping rl_details opens designer details. Both go
 * through IntentUtil using the Activity passed to the constructor.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DesignListBean;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.view.CircleImageView;

import java.text.ParseException;
import java.util.List;

//设计师列表数据适配器
public class DesignListAdapter extends XRecyclerViewAdapter<DesignListBean.DataBean> {

    /**
     * An Activity rather than a plain Context, because it is handed to IntentUtil's screen-opening
     * calls as well as to Glide.
     */
    private Activity context;
    private CkeckLins ckeckLins;

    public DesignListAdapter(Activity context, @NonNull RecyclerView recyclerView, List<DesignListBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_design);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, DesignListBean.DataBean data, int position) throws ParseException {
        CircleImageView item = (CircleImageView) holder.getView(R.id.iv_logo);
        Glide.with(context)
                .load(data.getHeadImgUrl())
                .into(item);
        holder.setText(R.id.item_nickname, data.getNickName());
        // A remark counts as missing when it is empty or is the literal text "null". For example,
        // remark "300" shows "300/㎡" with a primary-coloured "免费咨询" button, while "" or "null"
        // shows "价格面议" with an FEB64E "高端定制" button. Both branches set text, colour and
        // background, because a recycled holder would otherwise keep the other branch's styling.
        if (!"null".equals(data.getRemark()) && !TextUtils.isEmpty(data.getRemark())) {
            holder.setText(R.id.item_price, data.getRemark() + "/㎡");
            holder.setText(R.id.bt_counsel, "免费咨询");
            holder.setTextColorRes(R.id.bt_counsel, R.color.colorPrimary);
            holder.setBackgroundRes(R.id.bt_counsel, R.drawable.bg_line_jasper);
        } else {
            holder.setText(R.id.item_price, "价格面议");
            holder.setText(R.id.bt_counsel, "高端定制");
            holder.setBackgroundRes(R.id.bt_counsel, R.drawable.bg_line_fev64e);
            holder.setTextColorRes(R.id.bt_counsel, R.color.color_FEB64E);
        }


        // The fallback slogan fills the line whenever the intro is empty, so a reused row never
        // shows a previous designer's text.
        if (!TextUtils.isEmpty(data.getJianJie())) {
            holder.setText(R.id.tv_typeInfo, data.getJianJie());
        } else {
            holder.setText(R.id.tv_typeInfo, "| 爱家 装修家 就选微集家");
        }

        // Only adapter position 0 gets the badge. The else branch hides it again on recycled
        // holders.
        if (position == 0) {
            holder.setVisible(R.id.iv_champion, true);
        } else {
            holder.setVisible(R.id.iv_champion, false);
        }
        // Concatenating with an empty string turns the sort value into text for setText.
        holder.setText(R.id.sort, data.getSort() + "");

        // A new layout manager and adapter are built on every bind. The nested list therefore
        // always shows the current designer's children, but it is rebuilt each time the row is
        // bound again.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        DesignImageListAdapter listAdapter = new DesignImageListAdapter(context, recyclerView, data.getChildren());
        recyclerView.setAdapter(listAdapter);

        // The id received here is the case id from the picture adapter, and data.getId() is the
        // designer's id; both go to the detail screen.
        listAdapter.setCkeckLins(new DesignImageListAdapter.CkeckLins() {
            @Override
            public void OnCheck(int id) {
                //点击案例跳转到案例详情
                IntentUtil.showCaseDetailsActivity(context, id, data.getId());
            }
        });

        holder.setOnClickListener(R.id.rl_details, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击进入设计师详情页
                IntentUtil.showDesignerDetailsActivity(context, data.getId());
            }
        });

    }

    public void setCkeckLins(CkeckLins ckeckLins) {
        this.ckeckLins = ckeckLins;
    }

    public interface CkeckLins {
        void OnCheck(int id);
    }

}
