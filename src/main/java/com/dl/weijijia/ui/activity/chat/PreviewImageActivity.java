/*
 * Full-screen preview of one image. initData loads the address passed in the "DATA" extra into iv
 * with Glide, and initView makes the return bar close the screen. The other bound views belong to
 * the title bar and get no behavior here.
 */
package com.dl.weijijia.ui.activity.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;

public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    public void initData() {
    
        Glide.with(this)
                .load(getIntent().getStringExtra("DATA"))
    .into(iv);
    
    
    }

    @Override
    public void initView() {
        // finish removes this screen, returning to the activity that started it.
        rlReturn.setOnClickListener(view -> finish());
    
    
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_previewimage;
    }
}
