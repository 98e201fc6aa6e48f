// Stand-in for PagerGridSnapHelper (com.gcssloop.widget, not served here), used by MaterialFragment
// with PagerGridLayoutManager: a swipe comes to rest on a whole page, a fling moves one page on or back.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        return new int[]{lm.distanceToPageOf(lm.getPosition(targetView)), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int page = lm.pageAt(false);
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (lm.getPosition(child) / lm.perPage() == page) return child;
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        if (lm.getItemCount() == 0) return RecyclerView.NO_POSITION;
        int page = lm.pageAt(true) + (velocityX > 0 ? 1 : 0);
        page = Math.max(0, Math.min(page, lm.pageCount() - 1));
        return page * lm.perPage();
    }
}
