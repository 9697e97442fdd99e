/*
 * Shows a list of dictionary entries in a transparent popup. Tapping a row plays the click sound,
 * dismisses the popup and hands the tapped DictDataBean to the selection callback. onViewCreated
 * binds the layout and builds the adapter, so setData depends on the view already existing. A
 * release touch outside the content separately notifies the blank-area callback.
 */
package com.lzx.multimodalteacher.ui.evaluation.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.module.assistant.ui.BasePopup;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.PopupAgeBinding;

import java.util.List;

public class AgePopup extends BasePopup {


    private PopupAgeBinding binding;


    /**
     * Public so callers can reach it directly; it stays null until onViewCreated builds it.
     */
    public BaseQuickAdapter<DictDataBean, QuickViewHolder> mListBaseQuickAdapter;

    public AgePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_age);
        // The back key does not close this popup, but an outside touch does, which is also where
        // onOutSideTouch reports blank-area taps.
        setBackPressEnable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupAgeBinding.bind(contentView);
        initListRecyclerView();
    }

    private void initListRecyclerView() {
        binding.viewAge.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mListBaseQuickAdapter = new BaseQuickAdapter<DictDataBean, QuickViewHolder>() {

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_age, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, DictDataBean item) {
                // Each row shows only the entry's label, while the whole item is what reaches the
                // callback.
                holder.setText(R.id.tv_age, item.getDictLabel());
            }
        }.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
        });

        binding.viewAge.setAdapter(mListBaseQuickAdapter);
        // Attached after the adapter is set on the RecyclerView. It dismisses first, then delivers
        // adapter.getItem(position), and skips delivery when no callback was set.
        mListBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DictDataBean>() {
            @Override
            public void onClick(BaseQuickAdapter<DictDataBean, ?> adapter, View view, int position) {
                SoundManager.getInstance().playClickSound();
                dismiss();
                if (selectedItemCallback != null) {
                    selectedItemCallback.onItem(adapter.getItem(position));
                }
            }
        });
    }


    public AgePopup setData(List<DictDataBean> data) {
        // Uses the adapter created in onViewCreated, so calling this before the view exists finds
        // a null adapter; the notify forces a full redraw after submitList.
        mListBaseQuickAdapter.submitList(data);
        mListBaseQuickAdapter.notifyDataSetChanged();
        return this;
    }

    private SelectedItemCallback selectedItemCallback;

    public AgePopup setSelectedItemCallback(SelectedItemCallback selectedItemCallback) {
        this.selectedItemCallback = selectedItemCallback;
        return this;
    }

    public interface SelectedItemCallback {
        void onItem(DictDataBean bean);
    }


    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean touchInContent, boolean touchInPopup) {
        // Only ACTION_UP reports the tap, so one press-and-release fires the callback once rather
        // than on every down or move event; super still receives every event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (areaCallback != null) {
                areaCallback.onClick();
            }
        }
        return super.onOutSideTouch(event, touchInContent, touchInPopup);
    }

    private ClickBlankAreaCallback areaCallback;

    public AgePopup setClickBlankAreaCallback(ClickBlankAreaCallback callback) {
        this.areaCallback = callback;
        return this;
    }

    public interface ClickBlankAreaCallback {
        void onClick();
    }

}
