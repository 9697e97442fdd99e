/*
 * Single no-argument callback, onCancel, for signalling a cancellation.
 */
package com.lzx.base.module.user.inter;

public interface PasswordCancelListener {
    void onCancel();
}
