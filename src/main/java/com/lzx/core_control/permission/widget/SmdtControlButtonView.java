/*
 * Compound view that inflates one panel button layout into itself, which the caller sets up in one
 * of four modes: network, lock setting, shut down or restart. Only initNetwork creates a network
 * listener; while one exists, the view refreshes its Wi-Fi icon and label on each connect or
 * disconnect, registers again on attach and unregisters on detach. The other modes read their
 * state once, when called.
 */
package com.lzx.core_control.permission.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzx.core_control.R;
import com.lzx.core_control.databinding.SmdtViewControlPanelButtonBinding;
import com.lzx.core_control.permission.SmdtControlCache;

public class SmdtControlButtonView extends ConstraintLayout {
    private SmdtViewControlPanelButtonBinding binding;
    /**
     * Non-null only after initNetwork, so the attach and detach hooks act only in network mode.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public SmdtControlButtonView(@NonNull Context context) {
        this(context, null);
    }

    public SmdtControlButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmdtControlButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        // Inflated with attachToParent true, so the layout's views become children of this view;
        // every init method writes through this binding.
        binding = SmdtViewControlPanelButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
    public void initNetwork(){
        setNetworkStatus();
        // Calling initNetwork again unregisters the previous listener before the new one is
        // registered.
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                setNetworkStatus();
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                setNetworkStatus();
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The status is refreshed before registering again, so the icon matches the Wi-Fi state at
        // attach time.
        if (networkListener != null) {
            setNetworkStatus();
            NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        super.onDetachedFromWindow();
    }
    private void setNetworkStatus(){
        // Only whether Wi-Fi is enabled is checked; with it on but an empty SSID, the label falls
        // back to the "set network" text.
        if (NetworkUtils.getWifiEnabled()) {
            binding.controlIvFunction.setBackgroundResource(R.drawable.control_bg_button);
            binding.controlIvFunction.setImageResource(R.drawable.control_ic_network);
            String SSID = NetworkUtils.getSSID();
            binding.controlTvFunction.setText(TextUtils.isEmpty(SSID) ? "设置网络" : SSID);
        } else {
            binding.controlIvFunction.setBackgroundResource(R.drawable.control_bg_button_un);
            binding.controlIvFunction.setImageResource(R.drawable.control_ic_network_un);
            binding.controlTvFunction.setText("设置网络");
        }
    }

    /**
     * 初始化显示屏是否锁定
     */
    public void initSetting(){
        // Unlocked (lock status false) gives the enabled background and open-lock icon; locked
        // gives the disabled background and closed-lock icon.
        binding.controlIvFunction.setBackgroundResource(!SmdtControlCache.getLockStatus() ? R.drawable.control_bg_button: R.drawable.control_bg_button_un);
        binding.controlIvFunction.setImageResource(!SmdtControlCache.getLockStatus() ? R.drawable.control_ic_look_open: R.drawable.control_ic_look_close);
        binding.controlTvFunction.setText(getContext().getString(R.string.control_auth_title));
    }

    /**
     * 初始化关机可用状态
     */
    public void initShutDown(){
        // Shut down and restart always use the disabled background and hide the sub icon, while
        // the network and setting modes leave the sub icon as inflated.
        binding.controlIvFunction.setBackgroundResource(R.drawable.control_bg_button_un);
        binding.controlIvFunction.setImageResource(R.drawable.control_ic_shut_down);
        binding.controlTvFunction.setText("关机");
        binding.controlIvSub.setVisibility(GONE);
    }

    /**
     * 初始化重启可用状态
     */
    public void initRestart(){
        binding.controlIvFunction.setBackgroundResource(R.drawable.control_bg_button_un);
        binding.controlIvFunction.setImageResource(R.drawable.control_ic_restart);
        binding.controlTvFunction.setText("重启");
        binding.controlIvSub.setVisibility(GONE);
    }
}
