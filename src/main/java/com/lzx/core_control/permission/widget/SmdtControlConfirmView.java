/*
 * Confirmation dialog body that callers set up for shutdown, restart or exiting the app. Each
 * click method sets the title and message, points confirm at the matching SmdtControlManager
 * action, and hands cancel to the caller's listener.
 */
package com.lzx.core_control.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.core_control.databinding.SmdtViewControlConfirmBinding;
import com.lzx.core_control.permission.SmdtControlManager;

public class SmdtControlConfirmView extends ConstraintLayout {
    private SmdtViewControlConfirmBinding binding;
    public SmdtControlConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public SmdtControlConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmdtControlConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        binding = SmdtViewControlConfirmBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * 关机
     */
    public void clickShutDown(OnClickListener clickListener){
        binding.cTvTitle.setText("关机");
        binding.cTvContent.setText("您确定要关闭设备吗？");
        // Confirm calls setPowerOff directly with no further prompt; only cancel is left to the
        // caller.
        binding.cBtnConfirm.setOnClickListener(view -> {
            SmdtControlManager.getInstance().setPowerOff();
        });
        binding.cBtnCancel.setOnClickListener(clickListener);
    }
    /**
     * 重启
     */
    public void clickRestart(OnClickListener clickListener){
        binding.cTvTitle.setText("重启");
        binding.cTvContent.setText("您确定要重启设备吗？");
        // Confirm calls setReboot; the caller's listener handles cancel only.
        binding.cBtnConfirm.setOnClickListener(view -> {
            SmdtControlManager.getInstance().setReboot();
        });
        binding.cBtnCancel.setOnClickListener(clickListener);
    }

    /**
     * 退出应用
     */
    public void clickExitApp(OnClickListener clickListener){
        binding.cTvTitle.setText("退出应用");
        binding.cTvContent.setText("您确定要退出应用吗？");
        binding.cBtnConfirm.setOnClickListener(view -> {
            LogUtils.e("控制器消息-----当前触发退出应用操作2222");
            // This path passes false to exitApp, whereas the authorization view's exit path passes
            // true.
            SmdtControlManager.getInstance().exitApp(false);
        });
        binding.cBtnCancel.setOnClickListener(clickListener);
    }
}
