/*
 * A LinearLayoutManager, vertical by default, that catches IndexOutOfBoundsException thrown while
 * laying out children and prints it instead of crashing.
 */
package com.dl.weijijia.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局管理器：数据在布局过程中变化时RecyclerView会抛出IndexOutOfBoundsException，这里捕获它
 */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A caught exception ends this layout pass early and is not rethrown, so the caller sees a
        // normal return.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
