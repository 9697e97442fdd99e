/*
 * Shows a horizontal, scrollable row of title tabs built from a list of TitleBean and tracks which
 * one is selected. The constructor inflates the layout and builds the list and its adapter once;
 * setCustomClassificationCallback later supplies the items, the text size and the listener. A tap
 * plays a click sound, reports the position and item to the callback, stores the new selection,
 * rebinds every row so only the selected one gets bold teal text and a visible underline, then
 * scrolls that row into view. The selection lives only in selectPosition and starts at 0.
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.ViewCustomClassificationBinding;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomClassificationView extends ConstraintLayout {
    /**
     * Adapter index of the highlighted title. It starts at 0, so the first item is highlighted
     * before any tap. It is not reset when new items arrive, so an index at or past the new list
     * size matches no row and nothing is highlighted.
     */
    private int selectPosition = 0;
    private CustomClassificationCallback customClassificationCallback;
    private ViewCustomClassificationBinding binding;
    private BaseQuickAdapter<TitleBean, QuickViewHolder> mBaseQuickAdapter;
    /**
     * Passed to TextView.setTextSize(float), which reads it as sp. It stays 0 until the setter
     * runs, but rows only exist after that call supplies items.
     */
    private int titleSize;

    public CustomClassificationView(@NonNull Context context) {
        this(context, null);
    }

    public CustomClassificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // attachToParent is true, so the inflated children are added straight into this
        // ConstraintLayout.
        binding = ViewCustomClassificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initTitleRecyclerView();
    }

    //标题列表
    private void initTitleRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds a 40dp gap before every item except the first, so titles are spaced without a
        // leading margin.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This can be NO_POSITION (-1) for a view being removed, and such a view also gets
                // the gap because -1 is not 0.
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                if (childLayoutPosition != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 40);
                }
            }
        });

        mBaseQuickAdapter = new BaseQuickAdapter<TitleBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_evaluation_title, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TitleBean item) {
                TextView title = holder.getView(R.id.tv_title);
                View lineView = holder.getView(R.id.view_line);
                title.setText(item.getName());
                title.setTextSize(titleSize);
                Typeface typeface = null;
                // Selection is matched by adapter position, not by item identity, so reordering
                // the items keeps the highlight on the same slot.
                if (selectPosition == position) {
                    typeface = ResourcesCompat.getFont(getContext(), com.lzx.utils.R.font.alibaba_pu_hui_ti_85_bold);
                    title.setTextColor(ColorUtils.getColor(R.color.color_00969B));
                    lineView.setVisibility(VISIBLE);
                } else {
                    //根据条件切换字体
                    typeface = ResourcesCompat.getFont(getContext(), com.lzx.utils.R.font.alibaba_pu_hui_ti_55_regular);
                    title.setTextColor(ColorUtils.getColor(R.color.color_303450));
                    lineView.setVisibility(INVISIBLE);
                }
                title.setTypeface(typeface);
            }
        };
        // The callback fires before selectPosition changes, so while the callback runs the old tab
        // is still styled as selected.
        mBaseQuickAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            if (customClassificationCallback != null) {
                customClassificationCallback.onItemPosition(position, baseQuickAdapter.getItem(position));
            }
            selectPosition = position;
            // The whole list is rebound because both the previously selected row and the newly
            // selected row need restyling.
            mBaseQuickAdapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(position);
        });
        binding.recyclerView.setAdapter(mBaseQuickAdapter);
    }

    /**
     * @param datas
     * @param callback
     * @description :自定义选项列表
     */
    public void setCustomClassificationCallback(List<TitleBean> datas, int titleSize, CustomClassificationCallback callback) {
        // Set before the items so that rows bound for the new data use this size. If datas is
        // null, the existing rows are not rebound and the new size only shows on a later rebind.
        this.titleSize = titleSize;
        if (datas != null) {
            mBaseQuickAdapter.setItems(datas);
            mBaseQuickAdapter.notifyDataSetChanged();
        }

        // Replaces any earlier listener; a null callback makes taps only change the selection.
        this.customClassificationCallback = callback;
    }

    public interface CustomClassificationCallback {
        void onItemPosition(int position, TitleBean titleBean);
    }


}
