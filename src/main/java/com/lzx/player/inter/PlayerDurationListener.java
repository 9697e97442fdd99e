package com.lzx.player.inter;

/**
 * 视频时长回调
 */
public interface PlayerDurationListener {

	/**
	 * 当前视频总时长回调
	 * @param maximumDuration 当前视频总时长
	 */
	default void onMaximumDuration(Long maximumDuration) {

	}

	/**
	 * 实时更新正在播放的视频时长
	 * @param curPlayerDuration 当前时长
	 * @param residueDuration 剩余时间
	 */
	default void onPlayerDuration(Long curPlayerDuration,Long residueDuration) {

	}

}
