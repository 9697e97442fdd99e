/*
 * Speed-selector button that shows the current playback rate as text and opens a popup list of
 * rates when tapped. It owns the popup, copies each label the popup reports into its text view,
 * and passes the host controller only rate changes made by a click and every tap on the button.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.player.databinding.ViewPlayerVideoControllerVodMultipleBinding;
import com.lzx.player.video.popup.VideoVodMultipleControllerPopup;

public class VideoVodMultipleController extends ConstraintLayout {
    private ViewPlayerVideoControllerVodMultipleBinding binding;
    private VideoVodMultipleControllerPopup controllerPopup;
    private VideoVodMultipleControllerCallback callback;

    public VideoVodMultipleController(@NonNull Context context) {
        this(context, null);
    }

    public VideoVodMultipleController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoVodMultipleController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewPlayerVideoControllerVodMultipleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The label updates on every report. The rate is forwarded only when isClick is true, so
        // the popup's initial default report is only displayed.
        controllerPopup = new VideoVodMultipleControllerPopup(getContext(), (text, data, isClick) -> {
            binding.tvMultiple.setText(text);
            if (callback != null && isClick) callback.onData(data);
        });
        // Shows the popup's current rate, "1.0X" at start, before the popup has ever opened.
        binding.tvMultiple.setText(controllerPopup.getCurrentMultiple());
        binding.getRoot().setOnClickListener(v -> {
            // Each tap toggles the popup.
            if (controllerPopup.isShowing()) controllerPopup.dismiss();
            else controllerPopup.showPopupWindow();
            // Sent for both opening and closing, so the host restarts its hide timer either way.
            if (callback != null) callback.onClick();
        });
    }

    public void closeMultiplePopup() {
        controllerPopup.dismiss();
    }

    // 监听信息
    public void setCallback(VideoVodMultipleControllerCallback callback) {
        this.callback = callback;
    }

    /**
     * onData receives the chosen rate and onClick receives each tap on the button.
     */
    public interface VideoVodMultipleControllerCallback {
        void onData(Float data);

        void onClick();
    }
}
