// Stand-in for PagerGridLayoutManager (com.gcssloop.widget, not served here), used by MaterialFragment
// for its category grid: items are laid out in pages of rows x columns that scroll sideways, and a
// PageListener hears the page count and the page that scrolling settles on. Only HORIZONTAL, the
// orientation the app passes, is laid out. With a wrap_content height the grid is rows items high.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offsetX;
    private int pageCount = -1;
    private int currentPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    int perPage() {
        return rows * columns;
    }

    /** Scroll distance from where the list stands to the start of the page holding position. */
    int distanceToPageOf(int position) {
        return position / perPage() * getWidth() - offsetX;
    }

    /** Page whose start is nearest to where the list stands; with floor, the page under its left edge. */
    int pageAt(boolean floor) {
        int w = Math.max(getWidth(), 1);
        return floor ? offsetX / w : (offsetX + w / 2) / w;
    }

    int pageCount() {
        return (getItemCount() + perPage() - 1) / perPage();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        View first = recycler.getViewForPosition(0);
        int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = rows * first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(first);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pages = pageCount();
        offsetX = Math.max(0, Math.min(offsetX, (pages - 1) * getWidth()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) pageListener.onPageSizeChanged(pages);
        }
        selectPage();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, (pageCount() - 1) * getWidth()));
        int consumed = target - offsetX;
        offsetX = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Integer.signum(distanceToPageOf(targetPosition)), 0);
    }

    private void selectPage() {
        int page = getItemCount() == 0 ? -1 : pageAt(false);
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null && page >= 0) pageListener.onPageSelect(page);
        }
    }

    /** Lays out the items of the pages that show between offsetX and offsetX + width. */
    private void fill(RecyclerView.Recycler recycler) {
        int w = getWidth();
        if (w <= 0 || getItemCount() == 0) return;
        int itemW = (w - getPaddingLeft() - getPaddingRight()) / columns;
        int itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int from = offsetX / w * perPage();
        int to = Math.min(getItemCount(), ((offsetX + w - 1) / w + 1) * perPage());
        for (int i = from; i < to; i++) {
            int inPage = i % perPage();
            int left = i / perPage() * w + getPaddingLeft() + inPage % columns * itemW - offsetX;
            if (left >= w || left + itemW <= 0) continue;
            int top = getPaddingTop() + inPage / columns * itemH;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemH, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemW, top + itemH);
        }
    }
}
