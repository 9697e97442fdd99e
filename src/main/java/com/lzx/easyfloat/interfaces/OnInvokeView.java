/*
 * Single-method callback that receives a View to act on.
 */
package com.lzx.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {

    void invoke(View view);
}
