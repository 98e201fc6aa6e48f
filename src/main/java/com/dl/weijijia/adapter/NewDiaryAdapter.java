/*
 * Feeds a RecyclerView with one image row per URI string, plus a trailing add tile while fewer
 * than three images are held. getItemCount and isShowAdd together decide the layout: the position
 * equal to the list size becomes the add tile, and every earlier position is an image loaded with
 * Glide. setData replaces the list contents. Taps on the add tile go to the listener given through
 * setCheckListener, so it must be set before the tile can be tapped.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class NewDiaryAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list: setData copies into it, so later changes to the caller's list do not
     * reach it.
     */
    private List<String> uri = new ArrayList<>();

    private Context mContext;

    private CheckListener checkListener;

    /**
     * A null argument leaves the current contents unchanged; otherwise the old entries are cleared
     * and the new ones copied in.
     */
    public void setData(List<String> uri){
        if (uri != null) {
            this.uri.clear();
            this.uri.addAll(uri);
        }
    }

    private static final int VIEW = 1;

    private static final int ADD_VIEW = 2;
    private View view;

    public NewDiaryAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the VIEW type inflates the image row; any other value, in practice ADD_VIEW, gets
        // the footer layout with the add tile.
        if(viewType == VIEW){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_replylist_image,parent,false);
            return new ViewHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.item_footer_view,parent,false);
        return new ViewHolderTwo(view);
    }

    @Override
    public int getItemCount() {
        // Example: two URIs give a count of 3, with position 2 as the add tile. Three or more URIs
        // give exactly their count, so no position equals the size and the tile is not shown.
        if(uri.size() < 3){
            return uri.size()+1;
        }else {
            return uri.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd(position)) {
            return ADD_VIEW;
        }

        return VIEW;
    }

    /**
     * True only for the position just past the last URI, which getItemCount includes only while
     * fewer than three URIs are held.
     */
    private boolean isShowAdd(int position){
        int size = uri.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            // The position indexes uri directly, which holds because the add tile can only sit
            // after the last image.
            Glide.with(mContext).load(uri.get(position)).into(((ViewHolder) holder).image);
        }else if (holder instanceof ViewHolderTwo){
            ((ViewHolderTwo) holder).addimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkListener.onCheck();
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image)
        NiceImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder{
        @BindView(R.id.addimage)
        RelativeLayout addimage;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onCheck();
    }
}
