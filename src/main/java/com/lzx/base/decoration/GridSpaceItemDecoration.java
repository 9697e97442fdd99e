/*
 * Computes per-item offsets so a RecyclerView shows spacing only between items, never at its outer
 * edges. Grids split the cross-axis spacing across spans so every span gets the same total inset,
 * and add main-axis spacing before each row (or column) after the first. Linear lists add spacing
 * before every item except position 0, and right-to-left layouts mirror the horizontal offsets.
 */
package com.lzx.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格条目间距
 * 只在条目之间留出间距，列表四周不留边。网格按列均分横向间距，所以每列宽度相同；
 * LinearLayoutManager 只在相邻条目之间加间距。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 行间距（相邻两行之间）
     */
    private final int rowSpacing;

    /**
     * 列间距（相邻两列之间）
     */
    private final int columnSpacing;

    /**
     * One value serves as both the row and column spacing.
     */
    public GridSpaceItemDecoration(int spacing) {
        this(spacing, spacing);
    }

    public GridSpaceItemDecoration(int rowSpacing, int columnSpacing) {
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, keep the offsets they
        // were given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // GridLayoutManager extends LinearLayoutManager, so this check must come before the linear
        // branch.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int groupIndex = lookup.getSpanGroupIndex(position, spanCount);
            boolean vertical = gridLayoutManager.getOrientation() == RecyclerView.VERTICAL;
            // 跨行方向的间距按列均分：第 i 列前面留 i*s/n，后面留 s-(i+跨度)*s/n，相邻两列合起来正好是 s
            int crossSpacing = vertical ? columnSpacing : rowSpacing;
            // Example with 3 spans, spacing 30 and span size 1: span 0 gets 0/20, span 1 gets
            // 10/10, span 2 gets 20/0, so each span is inset by 20 and adjacent gaps are 30.
            int before = spanIndex * crossSpacing / spanCount;
            int after = crossSpacing - (spanIndex + spanSize) * crossSpacing / spanCount;
            // 第一行（列）之外，每行（列）前面留出间距
            int lead = groupIndex > 0 ? (vertical ? rowSpacing : columnSpacing) : 0;
            if (vertical) {
                // In right-to-left layouts span 0 sits at the right edge, so the before and after
                // offsets swap sides.
                outRect.set(rtl ? after : before, lead, rtl ? before : after, 0);
            } else {
                outRect.set(rtl ? 0 : lead, before, rtl ? lead : 0, after);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (position == 0) {
                return;
            }
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                outRect.top = rowSpacing;
            } else if (rtl) {
                outRect.right = columnSpacing;
            } else {
                outRect.left = columnSpacing;
            }
        }
    }
}
