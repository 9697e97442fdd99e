/*
 * Callbacks a launch page uses to switch pages and report whether it is complete.
 */
package com.lzx.base.ui.launch.inter;

public interface LaunchPageListener {
    void onPageNumber(Integer position);
    void onCompleted(Integer position,Boolean isCompleted);
}
