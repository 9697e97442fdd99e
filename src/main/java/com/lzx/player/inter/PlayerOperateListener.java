package com.lzx.player.inter;

/**
 * 播放器操作监听
 */
public interface PlayerOperateListener {

    /**
     * 向下切换视频
     */
    default void onSwitchDown() {

    }

    /**
     * 向上切换视频
     */
    default void onSwitchUpward() {

    }

}
