/*
 * Shows an invite QR code for the current user. initView sets up the title bar, builds a link
 * carrying the user id and passes it to createQRCode. createQRCode renders the bitmap on a worker
 * thread and posts it to ivCode.
 */
package com.dl.weijijia.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.utils.UserInstance;
import com.king.zxing.util.CodeUtils;

public class QrcodeActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;

    @Override
    public void initView() {
        barTitle.setText("邀请新用户");
        barTitle.setTextColor(getResources().getColor(R.color.white));
        ivBackImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));

        // The Inviter query parameter is set to the current user id, so the scanned link names
        // this user as the inviter.
        String content = "vjhome://app/login?Inviter=" + UserInstance.getInstance().getUserId();
        createQRCode(content);
        rlReturn.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    private void createQRCode(final String contents) {
        // 生成二维码图片可能需要耗时，另起一个异步线程处理
        new Thread(() -> {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), 0);
            // The 800 sets the size of the generated code, and the bitmap decoded above is passed
            // along as its logo.
            final Bitmap qrCodeBitmap = CodeUtils.createQRCode(contents, 800, logoBitmap);
            // Views may only be changed on the UI thread, so the finished bitmap is posted there
            // instead of being set from the worker thread.
            runOnUiThread(() -> ivCode.setImageBitmap(qrCodeBitmap));
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }
}
