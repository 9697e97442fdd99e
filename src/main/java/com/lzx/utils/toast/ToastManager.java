package com.lzx.utils.toast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.utils.R;

/**
 * 功能描述：吐司信息显示管理类。
 */
public class ToastManager {

    /**
     * 初始化默认消息样式。
     */
    public static void initDefaultMaker() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 显示一个正确的消息。
     *
     * @param msg 消息内容。
     */
    public static void showCorrect(CharSequence msg) {
        show(R.drawable.ic_toast_correct, msg);
    }

    /**
     * 显示一个正确的消息。
     *
     * @param msg 消息内容。
     */
    public static void showCorrect(CharSequence msg, boolean isLong) {
        show(R.drawable.ic_toast_correct, msg, isLong);
    }

    /**
     * 显示一个错误信息。
     *
     * @param msg 消息内容。
     */
    public static void showError(CharSequence msg) {
        show(R.drawable.ic_toast_error, msg);
    }

    /**
     * 显示一个错误信息。
     *
     * @param msg 消息内容。
     */
    public static void showError(CharSequence msg, boolean isLong) {
        show(R.drawable.ic_toast_error, msg, isLong);
    }

    /**
     * 显示一个警告信息。
     *
     * @param msg 消息内容。
     */
    public static void showWarning(CharSequence msg) {
        showError(msg);
    }

    /**
     * 显示一个警告信息。
     *
     * @param msg 消息内容。
     */
    public static void showWarning(CharSequence msg, boolean isLong) {
        showError(msg, isLong);
    }

    /**
     * 显示一个长时间的消息提示。
     *
     * @param msg 消息内容。
     */
    public static void showLong(CharSequence msg) {
        show(null, msg, true);
    }

    /**
     * 显示一个短时间的消息提示。
     *
     * @param msg 消息内容。
     */
    public static void showShort(CharSequence msg) {
        show(null, msg, false);
    }

    /**
     * 显示一个Toast对话框。
     *
     * @param icon 标题图标，null = 不显示图标。
     * @param msg  消息内容。
     */
    public static void show(Integer icon, CharSequence msg) {
        show(icon, msg, true);
    }

    /**
     * 显示一个Toast对话框。
     *
     * @param icon    标题图标，null = 不显示图标。
     * @param msg     消息内容。
     * @param isLong  显示时长。
     */
    public static void show(Integer icon, CharSequence msg, boolean isLong) {
        // 获取自定的消息提示框布局
        View toastView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.utils_toast_view, null);
        // 初始化数据
        if (icon != null) {
            toastView.findViewById(R.id.utvLeftIconView).setBackgroundResource(icon);
            toastView.findViewById(R.id.utvLeftIconView).setVisibility(View.VISIBLE);
        }
        ((TextView) toastView.findViewById(android.R.id.message)).setText(msg);
        // 显示消息
        ToastUtils.getDefaultMaker()
                .setDurationIsLong(isLong).show(toastView);
        LogUtils.d("ToastManager 打印日志：" + msg);
    }

}
