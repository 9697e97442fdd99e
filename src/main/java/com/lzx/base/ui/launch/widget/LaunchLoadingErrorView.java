/*
 * Error panel for a failed launch load, with a retry button and a button that opens the system
 * wireless settings through NetworkUtils. Every constructor ends in init, so the binding and both
 * listeners are set however the view is created. Retry does nothing itself: it forwards to the
 * LaunchLoadingErrorCallback held in a field. That callback must be set through
 * setLaunchLoadingErrorCallback before the user can tap retry.
 */
package com.lzx.base.ui.launch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzx.base.databinding.LgViewLaunchLoadingErrorBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;

public class LaunchLoadingErrorView extends ConstraintLayout {

    private LgViewLaunchLoadingErrorBinding binding;
    private LaunchLoadingErrorCallback launchLoadingErrorCallback;

    public LaunchLoadingErrorView(@NonNull Context context) {
        this(context, null);
    }

    public LaunchLoadingErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaunchLoadingErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LgViewLaunchLoadingErrorBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.btnReset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The field is read at click time, so a callback set after construction still
                // takes effect. It must not be null by then.
                launchLoadingErrorCallback.onReset();
            }
        });

        binding.btnSettingWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Handled inside the view; the callback is not involved.
                NetworkUtils.openWirelessSettings();
            }
        });

    }

    public void setLaunchLoadingErrorCallback(LaunchLoadingErrorCallback launchLoadingErrorCallback) {
        this.launchLoadingErrorCallback = launchLoadingErrorCallback;
    }

    /**
     * Lets the owner restart loading when the user asks to retry.
     */
    public interface LaunchLoadingErrorCallback {
        void onReset();
    }
}
