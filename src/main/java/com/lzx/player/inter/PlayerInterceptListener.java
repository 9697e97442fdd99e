/*
 * Callback for intercepted playback; its single method defaults to doing nothing.
 */
package com.lzx.player.inter;

public interface PlayerInterceptListener {

    /**
     * 拦截播放
     */
    default void onIntercept() {

    }

}
