/*
 * Shows a centered list of strings and reports the tapped entry through OnSpinnerClickListener
 * before closing. The constructor sets the layout, and onViewCreated builds the RecyclerView, its
 * spacing and the adapter. setList feeds the adapter, so it needs the content view to exist first.
 * The list field is shared with the item decoration, which uses its size to find the last row.
 */
package com.lzx.base.popup.spinner;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.PopupSpinnerBinding;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class SpinnerPopup extends BasePopupWindow {

    /**
     * Created in onViewCreated, so setList fails before that point.
     */
    private BaseQuickAdapter<String, QuickViewHolder> mBaseQuickAdapter;
    private PopupSpinnerBinding binding;

    /**
     * Starts empty so the spacing decoration has a size to compare before any data arrives.
     * setList replaces it.
     */
    private List<String> list = new ArrayList<>();

    public SpinnerPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_spinner);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = PopupSpinnerBinding.bind(contentView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置间距 的代码：
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 获取item的位置
                int position = parent.getChildAdapterPosition(view);
                // 如果不是最后一个item，则设置bottom间距
                if (position != list.size() - 1) {
                    // Every row except the last gets an 8 dp bottom gap: with three items, gaps
                    // follow rows 0 and 1. This relies on list matching the adapter's items, which
                    // setList keeps in step.
                    outRect.bottom = AutoSizeUtils.dp2px(getContext(),8);
                }
            }
        });
        mBaseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // Each row inflates item_spinner, and onBindViewHolder writes the string into its
                // tv_way view.
                return new QuickViewHolder(R.layout.item_spinner, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_way, item);
            }
        };
        // The callback runs before dismiss, so it fires while the popup is still showing. Without
        // a listener, a tap just closes the popup.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSpinnerClickListener != null) {
                onSpinnerClickListener.onItemClick(mBaseQuickAdapter.getItem(position), position);
            }
            dismiss();
        });
        binding.recyclerView.setAdapter(mBaseQuickAdapter);
        // A tap on the root layout closes the popup without calling the listener.
        binding.rootLayout.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The same reference goes to both the decoration and the adapter, so the spacing check and the
     * displayed rows use one list.
     */
    public void setList(List<String> list) {
        this.list = list;
        mBaseQuickAdapter.setItems(list);
    }

    /** 回调 */
    private OnSpinnerClickListener onSpinnerClickListener;

    public void setOnSpinnerClickListener(OnSpinnerClickListener onSpinnerClickListener) {
        this.onSpinnerClickListener = onSpinnerClickListener;
    }

    /**
     * Receives the tapped string and its adapter position.
     */
    public interface OnSpinnerClickListener {
        void onItemClick(String item, int position);
    }

}
