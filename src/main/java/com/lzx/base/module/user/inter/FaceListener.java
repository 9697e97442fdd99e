/*
 * Callback pair: one signals a face update, one signals success.
 */
package com.lzx.base.module.user.inter;

public interface FaceListener {
    void onFaceUpd();

    void onSuccess();
}
