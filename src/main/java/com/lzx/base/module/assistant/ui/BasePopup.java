package com.lzx.base.module.assistant.ui;

import android.content.Context;
import android.view.Gravity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 助手弹窗基类
 * The context may be a Service (the floating assistant); BasePopupWindow then attaches the popup to
 * the top activity, which getContext() returns. Subclasses set their own content, gravity and
 * dismiss behaviour after calling super.
 */
public abstract class BasePopup extends BasePopupWindow {

    public BasePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        //覆盖到状态栏和导航栏
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
    }
}
