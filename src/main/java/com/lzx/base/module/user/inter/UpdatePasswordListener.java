/*
 * Reports a password update's success, or its failure with a message.
 */
package com.lzx.base.module.user.inter;

public interface UpdatePasswordListener {
    void onSuccess();

    void onFail(String e);
}
