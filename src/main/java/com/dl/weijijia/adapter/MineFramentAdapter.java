/*
 * Builds a row of action tiles for each ShangjiaBean and reports tile taps through a CheckLisner.
 * bindData picks one of three tile sets: the isIsjingjiren flag is tested first, then CId equal to
 * 2, and every other row gets the fallback set. Each tap calls onCheck with a numeric action code
 * and the bound bean, so the listener decides what to open. setCheckLisner has to be called before
 * any tile is tapped, because the click handlers read the field at tap time.
 */
package com.dl.weijijia.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.UserContainerBean;

import java.text.ParseException;
import java.util.List;

public class MineFramentAdapter extends XRecyclerViewAdapter<UserContainerBean.DataBean.RoleBean.ShangjiaBean> {
    /**
     * Read inside each click handler when the tap happens, not when the row is bound, so replacing
     * it later affects rows already on screen.
     */
    CheckLisner checkLisner;

    public void setCheckLisner(CheckLisner checkLisner) {
        this.checkLisner = checkLisner;
    }
    public MineFramentAdapter(@NonNull RecyclerView recyclerView, List<UserContainerBean.DataBean.RoleBean.ShangjiaBean> list) {
        super(recyclerView, list, R.layout.item_mine);
    }
    @Override
    protected void bindData(XViewHolder holder, UserContainerBean.DataBean.RoleBean.ShangjiaBean datas, int position) throws ParseException {
        // Tiles one to three are rewritten in every branch below, so only the fourth tile needs
        // the reset that follows.
        holder.setText(R.id.item_tv_mine,datas.getName());
        // Only CId 2 rows fill the fourth tile; a reused row shows it empty otherwise.
        holder.setText(R.id.item_tv_mine4,"");
        holder.setImageResource(R.id.item_iv_mine4,0);
        holder.setOnClickListener(R.id.ll_mine4,null);
        // The flag outranks CId: a row with isIsjingjiren true and CId 2 gets this three-tile set
        // and never reaches the CId check.
        if (datas.isIsjingjiren()){
            holder.setImageResource(R.id.item_iv_mine1,R.mipmap.yaoqinghaoyou);
            holder.setText(R.id.item_tv_mine1,"邀请经纪人");
            holder.setImageResource(R.id.item_iv_mine2,R.mipmap.kehu);
            holder.setText(R.id.item_tv_mine2,"邀请客户");
            holder.setImageResource(R.id.item_iv_mine3,R.mipmap.tuandui);
            holder.setText(R.id.item_tv_mine3,"团队");
            holder.setOnClickListener(R.id.ll_mine1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   checkLisner.onCheck(1,datas);
                }
            });
            holder.setOnClickListener(R.id.ll_mine2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tile labelled 邀请客户 sends code 2, here and in both other branches, so
                    // the listener handles invite-customer the same way for every kind of row.
                    checkLisner.onCheck(2,datas);
                }
            });
            holder.setOnClickListener(R.id.ll_mine3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkLisner.onCheck(3,datas);
                }
            });
        }else {
            // Only CId 2 rows use the fourth tile: the order tile takes code 6 in slot three, and
            // invite-customer moves to slot four.
            if (datas.getCId()==2){
                holder.setImageResource(R.id.item_iv_mine1,R.mipmap.xiuggaiziliao);
                holder.setText(R.id.item_tv_mine1,"资料修改");
                holder.setImageResource(R.id.item_iv_mine2,R.mipmap.renyuanguanli);
                holder.setText(R.id.item_tv_mine2,"人员管理");
                holder.setImageResource(R.id.item_iv_mine3,R.mipmap.ic_order);
                holder.setText(R.id.item_tv_mine3,"商家订单");
                holder.setImageResource(R.id.item_iv_mine4,R.mipmap.kehu);
                holder.setText(R.id.item_tv_mine4,"邀请客户");
                holder.setOnClickListener(R.id.ll_mine1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Codes 4 and 5 mean the same two actions in both non-flag branches, so the
                       // listener does not need to know which branch built the row.
                       checkLisner.onCheck(4,datas);
                    }
                });
                holder.setOnClickListener(R.id.ll_mine2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLisner.onCheck(5,datas);
                    }
                });
                holder.setOnClickListener(R.id.ll_mine3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 6 is sent only from this CId 2 tile.
                        checkLisner.onCheck(6,datas);
                    }
                });
                holder.setOnClickListener(R.id.ll_mine4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLisner.onCheck(2,datas);
                    }
                });
            }else {
                // Same first two tiles as the CId 2 case, but invite-customer takes tile three and
                // no order tile is shown.
                holder.setImageResource(R.id.item_iv_mine1,R.mipmap.xiuggaiziliao);
                holder.setText(R.id.item_tv_mine1,"资料修改");
                holder.setImageResource(R.id.item_iv_mine2,R.mipmap.renyuanguanli);
                holder.setText(R.id.item_tv_mine2,"人员管理");
                holder.setImageResource(R.id.item_iv_mine3,R.mipmap.kehu);
                holder.setText(R.id.item_tv_mine3,"邀请客户");
                holder.setOnClickListener(R.id.ll_mine1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLisner.onCheck(4,datas);
                    }
                });
                holder.setOnClickListener(R.id.ll_mine2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLisner.onCheck(5,datas);
                    }
                });
                holder.setOnClickListener(R.id.ll_mine3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLisner.onCheck(2,datas);
                    }
                });
            }
        }
    }
    /**
     * code is the action code set in bindData, and shangjiaBean is the row it came from.
     */
    public interface CheckLisner{
        /**
         * Codes by branch: isIsjingjiren rows send 1, 2 and 3; CId 2 rows send 4, 5, 6 and 2; all
         * other rows send 4, 5 and 2.
         */
        void onCheck(int code,UserContainerBean.DataBean.RoleBean.ShangjiaBean shangjiaBean);
    }
}
