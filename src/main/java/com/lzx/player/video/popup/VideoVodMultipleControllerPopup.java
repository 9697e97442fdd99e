/*
 * Shows a centered popup that lists playback speed multipliers from 0.5 to 5 and reports the
 * chosen one through the callback. When its view is created it fills the list and calls the
 * callback once with 1.0 and isClick false, so the caller can show the default. Each tap calls the
 * callback with isClick true, stores the value in curMultiple, redraws the rows and closes the
 * popup. curMultiple is shared by the click handler, the row binding that highlights it, and
 * getCurrentMultiple.
 */
package com.lzx.player.video.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.player.R;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

public class VideoVodMultipleControllerPopup extends BasePopupWindow {
    private BaseQuickAdapter<Float, QuickViewHolder> baseQuickAdapter;
    private VideoVodMultipleControllerCallback callback;
    /**
     * Rows are matched to this value with Float.equals, so the value must match a list entry
     * exactly, for example 1.5f, to be highlighted.
     */
    private Float curMultiple = 1.0f;//当前默认缺省值

    public VideoVodMultipleControllerPopup(Context context, VideoVodMultipleControllerCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.view_player_video_controller_vod_multiple_popup);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setOutSideTouchable(false);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_multiple);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets a 10 pixel top offset, which spaces the rows
                // apart without adding a gap above the list.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = 10;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseQuickAdapter = new BaseQuickAdapter<Float, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.view_player_video_controller_vod_multiple_item, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, Float aFloat) {
                quickViewHolder.setText(R.id.tv_multiple_item, getFloatToString(aFloat));
                LogUtils.e("当前倍率选择：" + aFloat + "--" + curMultiple + "/" + aFloat.equals(curMultiple));
                // Only the row equal to curMultiple is drawn purple, and all other rows are white.
                quickViewHolder.setTextColor(R.id.tv_multiple_item, Color.parseColor(aFloat.equals(curMultiple) ? "#9C79FF" : "#FFFFFF"));
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The callback runs before curMultiple changes, so calling getCurrentMultiple inside
            // it still returns the previous value.
            callback.onData(getFloatToString(adapter.getItem(i)), adapter.getItem(i), true);
            curMultiple = adapter.getItem(i);
            // Rebinding every row clears the old highlight and applies the new one.
            adapter.notifyDataSetChanged();
            dismiss();
        });
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.submitList(Arrays.asList(0.5f, 1f, 1.5f, 2f, 3f, 4f, 5f));
        callback.onData(getFloatToString(1f), 1f, false);
    }

    public String getCurrentMultiple() {
        return getFloatToString(curMultiple);
    }

    private String getFloatToString(Float data) {
        // Always one decimal place with an X suffix, so 2f gives "2.0X" and 0.5f gives "0.5X".
        return String.format("%.1f", data) + "X";
    }

    public interface VideoVodMultipleControllerCallback {
        /**
         * text is the formatted label and data is the raw multiplier.
         */
        void onData(String text, Float data, Boolean isClick);
    }
}
