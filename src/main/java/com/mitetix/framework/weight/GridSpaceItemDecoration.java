/*
 * Supplies per-item spacing to RecyclerView grids so every column ends up the same width.
 * getItemOffsets first skips items outside a configurable window at the start and end of the list.
 * It then reads the column count and column index from a GridLayoutManager or
 * StaggeredGridLayoutManager. Finally it sets left and right from the column index, and top and
 * bottom from the row or group. The spanCount field is rewritten on each call, while
 * firstFullSpanIndex is remembered across calls and never cleared.
 */
package com.mitetix.framework.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description : 网格间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//间距
    private boolean includeEdge;
    //重合采坑，计算 top spacing
    private int spanCount;//列数
    /**
     * -1 means no full-span item has been seen yet in the first row; only staggered layouts set
     * it.
     */
    private int firstFullSpanIndex = -1;
    private int startOffset;
    /**
     * Defaults to 1, so the last adapter item gets no offsets unless this is changed.
     */
    private int endOffset = 1;

    public GridSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    public GridSpaceItemDecoration setEndOffset(int endOffset) {
        this.endOffset = endOffset;
        return this;
    }

    public GridSpaceItemDecoration setOffsets(int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        return this;
    }

    public GridSpaceItemDecoration setStartOffset(int startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    /**
     * @param spacing     间距
     * @param includeEdge 是否包含边界
     */
    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * @param spanCount 有多少列 为了设计方便，必须为同样的列
     * @param spacing   间距
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true);
    }

    /**
     * @param spanCount   有多少列 为了设计方便，必须为同样的列
     * @param spacing     间距
     * @param includeEdge 是否包含边界
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {//这里的outRect是间距
        int itemCount = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        // With 10 items, startOffset 0 and endOffset 1, positions 0 to 8 are decorated and
        // position 9 keeps an empty rect.
        if (startOffset > adapterPosition || adapterPosition > (itemCount - 1 - endOffset)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spotIndex = 0;
        boolean isFullSpan = false;
        int header = -1;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup sizeLookup = gridLayoutManager.getSpanSizeLookup();
            int totalSpanCount = gridLayoutManager.getSpanCount();
            //当前item 占的size 1还是2
            int spotSize = sizeLookup.getSpanSize(adapterPosition);
            // An item spanning 2 of 4 spans is treated as one column out of 2, and its span index
            // 2 becomes column 1.
            spanCount = totalSpanCount / spotSize;//总共多少列
            spotIndex = sizeLookup.getSpanIndex(adapterPosition, totalSpanCount) / spotSize;//列index 这里会影响左右
            //由于我是根据top 来判断头部是否充满的，所以需要告诉我是第几个group
            header = sizeLookup.getSpanGroupIndex(adapterPosition, totalSpanCount) - startOffset;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spotIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = gridLayoutManager.getSpanCount();
        }
        int spotPosition = adapterPosition - startOffset;
        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right of 30/10, 20/20
                // and 10/30, so each column gives up 40 and widths stay equal.
                outRect.left = spacing - spotIndex * spacing / spanCount;
                outRect.right = (spotIndex + 1) * spacing / spanCount;
            }
            if (header > -1) {
                // Only the first span group after startOffset gets top spacing; every later row is
                // separated by the bottom spacing of the row above.
                if (header < 1 && spotPosition < spanCount) {
                    outRect.top = spacing;
                }
            } else {
                if (firstFullSpanIndex == -1 && spotPosition < spanCount && isFullSpan) {
                    firstFullSpanIndex = spotPosition;
                }
                // For staggered layouts, top goes to first-row items, except those at or after the
                // first full-span item recorded in that row.
                if (!((firstFullSpanIndex != -1 && spotPosition >= firstFullSpanIndex) || spotPosition >= spanCount)) {
                    outRect.top = spacing;
                }
            }
            outRect.bottom = spacing;
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                //按列号分配左右间距，使每列宽度一致
                outRect.left = spotIndex * spacing / spanCount;
                // With spacing 30 and 3 columns the left/right pairs are 0/20, 10/10 and 20/0, so
                // the outer edges stay flush and each column gives up 20.
                outRect.right = spacing - (spotIndex + 1) * spacing / spanCount;
            }
            if (header > -1) {
                // Without edges, the first group gets no top, and each later group gets spacing as
                // its gap to the row above.
                if (header >= 1) {
                    outRect.top = spacing;
                }
            } else {
                if (firstFullSpanIndex == -1 &&
                        spotPosition < spanCount
                        && isFullSpan) {
                    //记录首行中第一个充满的位置
                    firstFullSpanIndex = spotPosition;
                }
                // Top goes to anything past the first row, and to any first-row item other than
                // position 0 once a full-span item has been recorded there.
                if (spotPosition >= spanCount
                        || (isFullSpan && spotPosition != 0) ||
                        (firstFullSpanIndex != -1 && spotPosition != 0)) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
