/*
 * Puts plain text on the system clipboard as a single ClipData item.
 */
package com.lzx.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipboardUtils {

    /**
     * 复制文本到系统剪贴板，null 按空字符串复制
     */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When no clipboard service is available, the call does nothing and reports no error.
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text == null ? "" : text));
    }
}
