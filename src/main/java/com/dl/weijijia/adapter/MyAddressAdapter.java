/*
 * Lists saved addresses and forwards each row's edit, set-default, delete and pick taps to a
 * CheckLiner. bindData fills the name, phone and address text, mirrors the default flag on
 * item_select, and attaches four click handlers that capture the bound bean. setCheckLiner must
 * run before taps arrive, since the handlers call the listener directly.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.AddressBean;

import java.text.ParseException;
import java.util.List;

public class MyAddressAdapter extends XRecyclerViewAdapter<AddressBean.DataBean> {
    private CheckLiner checkLiner;

    public void setCheckLiner(CheckLiner checkLiner) {
        this.checkLiner = checkLiner;
    }

    public MyAddressAdapter(@NonNull RecyclerView recyclerView, List<AddressBean.DataBean> list) {
        super(recyclerView, list, R.layout.item_address);
    }

    @Override
    protected void bindData(XViewHolder holder, AddressBean.DataBean datas, int position) throws ParseException {
        holder.setText(R.id.item_address_name,datas.getName());
        holder.setText(R.id.item_address_phone,datas.getTel());
        holder.setText(R.id.item_address,datas.getAddress());
        ImageView iv=(ImageView) holder.getView(R.id.item_select);
        // Set to true or false on every bind, so a reused row never keeps a previous row's default
        // mark.
        iv.setSelected(datas.isIsDef());
        holder.setOnClickListener(R.id.ll_bianji, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLiner.onAlterCheck(datas);
            }
        });
        holder.setOnClickListener(R.id.ll_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLiner.onIsDef(datas,position);
            }
        });
        holder.setOnClickListener(R.id.ll_detele, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address id and UId leave here, not the bean.
                checkLiner.onDelete(datas.getId(),datas.getUId());
            }
        });
        // The item view's tap reports the whole bean through onSelect, separately from the edit,
        // default and delete areas.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLiner.onSelect(datas);
            }
        });

    }

    /**
     * Callbacks for the four tap areas; each receives values captured when the row was last bound.
     */
    public interface CheckLiner{
        void onAlterCheck(AddressBean.DataBean datas);
        /**
         * position is the row position captured at bind time.
         */
        void onIsDef(AddressBean.DataBean datas,int position);
        /**
         * id is the address id and uId is the UId.
         */
        void onDelete(int id,int uId);
        void onSelect(AddressBean.DataBean datas);
    }
}
