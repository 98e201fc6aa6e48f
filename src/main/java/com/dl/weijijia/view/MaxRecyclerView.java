package com.dl.weijijia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;

/**
 * Measures normally, then clamps the measured height to mMaxHeight, read from the MaxRecyclerView
 * styleable. Only heights above the cap are changed; without a cap nothing is.
 */
public class MaxRecyclerView extends RecyclerView {

    private int mMaxHeight = Integer.MAX_VALUE;

    public MaxRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.MaxRecyclerView);
        // first attribute of the MaxRecyclerView styleable: the maximum height
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxRecyclerView_maxRecyclerHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The content height must be known first; the clamp is decided from getMeasuredHeight
        // afterwards.
        super.onMeasure(widthSpec, heightSpec);
        int height = getMeasuredHeight();
        if (height > mMaxHeight) {
            setMeasuredDimension(getMeasuredWidth(), mMaxHeight);
        }
    }
}
