/*
 * Groups two single-method callback interfaces, one for confirm and one for cancel, so either can
 * be given as a lambda.
 */
package com.lzx.base.popup.remider;

public class RemiderListener {

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface CancelCallback {
        void onCancel();
    }
}
