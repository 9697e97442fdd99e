/*
 * Wraps a refresh layout and a recycler view, inflated from a binding, and turns pull-to-refresh
 * and load-more gestures into page numbers. A refresh resets the page to 1 and a load-more raises
 * it by one; either way, the new page goes to the single registered callback. The caller loads
 * that page into the recycler view, then calls finishRefresh to end the spinner. It calls
 * setNoMoreData when the last page has arrived.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lzx.base.databinding.ViewRefreshBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshView extends ConstraintLayout {
    /**
     * One-based page counter shared by both listeners; for example, a refresh followed by two
     * load-mores gives pages 1, 2, 3.
     */
    private int pageNum = 1;
    private RefreshViewCallback refreshViewCallback;
    ViewRefreshBinding binding;

    public RefreshView(@NonNull Context context) {
        super(context);
        init();
    }

    public RefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child, so the getters below return
        // live children.
        binding = ViewRefreshBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // The page is reset even when no callback is registered, so a callback added later
                // still starts from page 1.
                if (refreshViewCallback != null) {
                    refreshViewCallback.onLoading(pageNum);
                }
            }

        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only a refresh lowers the page again; a failed load leaves the counter already
                // advanced.
                pageNum = pageNum + 1;
                if (refreshViewCallback != null) {
                    refreshViewCallback.onLoading(pageNum);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public RefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    public void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    public void setNoMoreData() {
        binding.refreshLayout.setNoMoreData(true);
    }

    /**
     * Ends both the refresh and the load-more, so the caller need not track which gesture started
     * the load.
     */
    public void finishRefresh(Integer delayed) {
        binding.refreshLayout.finishRefresh(delayed);
        binding.refreshLayout.finishLoadMore(delayed);
    }

    /**
     * Holds one callback at a time; registering again replaces the previous one.
     */
    public void registerRefreshViewInterface(RefreshViewCallback callback) {
        this.refreshViewCallback = callback;
    }

    public interface RefreshViewCallback {
        void onLoading(int page);
    }

    /**
     * The header and footer get the same color, so both indicators match.
     */
    public void setAccentColor(int color) {
        binding.refreshHeader.setAccentColor(color);
        binding.refreshFooter.setAccentColor(color);
    }

}
