// Stand-in for NiceImageView (com.shehuan.niv, not served here): the app's layouts and adapters use it
// as a plain image view that Glide loads into (LoginActivity, MineFragment, the store, order and
// material screens and their adapters). Only ImageView API is called on it.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
