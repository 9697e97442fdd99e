/*
 * Owns one ExoPlayer and wraps it with helpers for loading, playing, pausing and releasing media.
 * init builds the player over a cache-backed data source and installs a listener that drives the
 * rest. Playback-state changes report the total duration to the duration listeners, the end of
 * playback rewinds and pauses, and play/pause transitions start or stop a 500 ms progress poll.
 * isManualControlPause is shared by that listener, the pause methods and the lifecycle observer,
 * and decides whether returning to the foreground restarts playback. release ends the player's
 * life.
 */
package com.lzx.player.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.inter.PlayerInterceptListener;
import com.lzx.utils.key.KeyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExoPlayerFactory {

	/**
	 * Created once in the constructor and set to null by release, after which the null-guarded
	 * methods do nothing.
	 */
	private ExoPlayer exoPlayer;

	/**
	 * Subscription of the progress poll; it is non-null only while playback is running.
	 */
	private Disposable disposable;

	// 是否手工控制播放
	private Boolean isManualControlPause = false;
	/**
	 * Last URL passed to player(String, Boolean); it is only stored and returned here.
	 */
	private String curPlayerMedia = null;

	/**
	 * Receivers of total-duration and progress updates. addDurationListener keeps each listener at
	 * most once, and release empties the list.
	 */
	private List<PlayerDurationListener> durationListeners = new ArrayList<>();

	private Context context;

	// 拦截事件
	private PlayerInterceptListener interceptListener;

	public ExoPlayer getExoPlayer() {
		return exoPlayer;
	}

	public ExoPlayerFactory(Context context) {
		this.context = context;
		init();
	}

	public void setManualControlPause(Boolean manualControlPause) {
		LogUtils.e("当前缓存状态设置：" + manualControlPause);
		isManualControlPause = manualControlPause;
	}

	public Boolean getManualControlPause() {
		return this.isManualControlPause;
	}

	/**
	 * 初始化播放器
	 */
	@SuppressLint("UnsafeOptInUsageError")
	private void init() {
		// 设置播放器音频轨道
		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setContentType(C.AUDIO_CONTENT_TYPE_MOVIE) //影片播放
				.setUsage(C.USAGE_MEDIA)//自动对接AudioFocus
				.build();

		DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);
		// This cache-backed factory serves media items set without an explicit source.
		// player(String, Boolean) always supplies its own source.
		defaultMediaSourceFactory.setDataSourceFactory(PlayerCacheManager.getInstance().getCacheDataSource(context));

		exoPlayer = new ExoPlayer.Builder(context)
				.setMediaSourceFactory(defaultMediaSourceFactory)
				.setHandleAudioBecomingNoisy(true) // 音频输出路由更改包含外放和耳机时，暂停播放
				.setAudioAttributes(audioAttributes, false) // 设置音频
				.build();

		exoPlayer.addListener(new Player.Listener() {
			@Override
			public void onPlayerError(PlaybackException error) {
				Player.Listener.super.onPlayerError(error);
				Log.i("播放异常",error.errorCode+"/"+error.getMessage());
			}

			@Override
			public void onPlaybackStateChanged(int playbackState) {
				Player.Listener.super.onPlaybackStateChanged(playbackState);
				switch (playbackState) {
					case Player.STATE_BUFFERING:
						Log.i("播放状态", "缓冲中（加载音频 / 视频数据）\t");
						break;
					case Player.STATE_ENDED:
						Log.i("播放状态", "播放结束\t");
						// Rewinding and turning off playWhenReady leaves the player paused at the
						// start. The flag stops the lifecycle observer from restarting it on
						// resume.
						exoPlayer.seekTo(0);
						exoPlayer.setPlayWhenReady(false);
						isManualControlPause = true;

						// Listeners see a position and remaining time of zero, so progress
						// displays reset.
						for (final PlayerDurationListener listener : durationListeners) {
							listener.onPlayerDuration(0L, 0L);
						}
						break;
					case Player.STATE_IDLE:
						Log.i("播放状态", "空闲状态（初始状态）\t");
						for (final PlayerDurationListener listener : durationListeners) {
							// No media is loaded in the idle state, so the total duration is
							// reported as 0.
							listener.onMaximumDuration(0L);
						}
						break;
					case Player.STATE_READY:
						Log.i("播放状态", "准备就绪（可播放）\t" + exoPlayer.isPlaying());
						// 准备完成（此时播放器可缓存）、缓冲完成（此时播放器中缓存区中的播放数据可以用来播放）
						for (final PlayerDurationListener listener : durationListeners) {
							// getDuration returns C.TIME_UNSET when the length is unknown, and
							// listeners receive that value as is.
							listener.onMaximumDuration(exoPlayer.getDuration());
						}
						break;
					default:
						Log.i("播放状态", "其他状态:" + playbackState);
						break;
				}
			}

			@Override
			public void onIsPlayingChanged(boolean isPlaying) {
				if (isPlaying) {
					// Polling runs only while the player is actually playing, so a paused or
					// buffering player sends no progress ticks.
					openDisposable();
				} else {
					closeDisposable();
				}

				if (isPlaying) {
					// Any real start of playback, whoever triggered it, clears the manual-pause
					// mark.
					isManualControlPause = false;
				}
				Log.i("播放状态", "暂停与恢复" + isPlaying);
			}
		});
	}

	public void setCurPlayerMedia(String curPlayerMedia) {
		this.curPlayerMedia = curPlayerMedia;
	}

	public String getCurPlayerMedia() {
		return curPlayerMedia;
	}

	/**
	 * 添加监听事件
	 *
	 * @param listener 回调函数
	 */
	public void addListener(Player.Listener listener) {
		exoPlayer.addListener(listener);
	}

	public void addLifecycleOwner(LifecycleOwner lifecycleOwner) {
		if (lifecycleOwner != null) {
			lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
				@Override
				public void onResume(@NonNull LifecycleOwner owner) {
					DefaultLifecycleObserver.super.onResume(owner);
					LogUtils.e("当前缓存状态：" + isManualControlPause);
					// Playback is not restarted when it was paused by hand or when an intercept
					// listener has been set.
					if (isManualControlPause || interceptListener != null) {
						return;
					}
					resume();
				}

				@Override
				public void onPause(@NonNull LifecycleOwner owner) {
					DefaultLifecycleObserver.super.onPause(owner);
					// Passing the current flag pauses without changing it, so a background pause
					// is not recorded as manual and onResume can restart playback.
					pause(isManualControlPause);
				}

				@Override
				public void onDestroy(@NonNull LifecycleOwner owner) {
					DefaultLifecycleObserver.super.onDestroy(owner);
					// Destroying the owner releases the player, and nothing here creates a new
					// one.
					release();
				}
			});
		}
	}

	/**
	 * 添加播放时长回调处理
	 * @param listener 回调函数
	 */
	public void addDurationListener(PlayerDurationListener listener) {
		// Removing first means adding the same listener twice leaves one entry, moved to the end
		// of the list.
		removeDurationListener(listener);
		this.durationListeners.add(listener);
	}

	/**
	 * 移除播放时长回调函数
	 * @param listener 回调函数
	 */
	public void removeDurationListener(PlayerDurationListener listener) {
		if (this.durationListeners.contains(listener)) {
			this.durationListeners.remove(listener);
		}
	}

	/**
	 * 播放资源继续播放
	 */
	public void player() {
		if (exoPlayer != null) {
			exoPlayer.play();
		}
	}

	/**
	 * 播放资源文件
	 *
	 * @param mediaUrl 媒体类型
	 */
	public void player(String mediaUrl) {
		player(mediaUrl, true);
	}


	/**
	 * 加载播放器地址
	 *
	 * @param raw 资源
	 */
	@SuppressLint("UnsafeOptInUsageError")
	public String rawByPlayerString(Integer raw) {
		return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + raw).toString();
	}

	/**
	 * 加载assets加载地址
	 *
	 * @param fileName 文件名称
	 */
	public String assetsByPlayerString(String fileName) {
		return String.format("asset:///%s", fileName);
	}

	/**
	 * 播放资源文件
	 *
	 * @param mediaUrl  媒体类型
	 * @param autoStart 设置资源准备就绪（可播放）后自动播放
	 */
	@SuppressLint("UnsafeOptInUsageError")
	public void player(String mediaUrl, Boolean autoStart) {
		LogUtils.d("当前播放媒体文件：" + mediaUrl);

		setCurPlayerMedia(mediaUrl);

		MediaItem mediaItem;
		// Raw resource strings are handed to MediaItem as strings; all others are parsed to a Uri
		// first.
		if (PlayerUtils.isPlayerTypeRaw(mediaUrl)) {
			mediaItem = MediaItem.fromUri(mediaUrl);
		} else {
			mediaItem = MediaItem.fromUri(Uri.parse(mediaUrl));
		}

		// Local sources use progressive extraction. The data source is picked by URL kind:
		// AssetDataSource for assets, DefaultDataSource, which can read android.resource URIs, for
		// raw, and FileDataSource otherwise.
		if (PlayerUtils.isPlayerTypeFile(mediaUrl)) {
			DataSource.Factory factory = null;
			if(PlayerUtils.isPlayerTypeAssets(mediaUrl)){
				factory = () -> {
					return new AssetDataSource(context);
				};
			}else if (PlayerUtils.isPlayerTypeRaw(mediaUrl)){
				factory = new DefaultDataSource.Factory(context);
			}else {
				factory = new FileDataSource.Factory();
			}
			ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory)
					.createMediaSource(mediaItem);
			exoPlayer.setMediaSource(progressiveMediaSource);
		} else if (PlayerUtils.isPlayerTypeHls(mediaUrl)) {
			// HLS requests go through CustomKeyDataSource over the cache, so key requests get the
			// global play key bytes. A null or empty key string becomes a null array, which serves
			// a zero-length key.
			CustomKeyDataSource.Factory factory = new CustomKeyDataSource.Factory(PlayerCacheManager.getInstance().getCacheDataSource(context), TextUtils.isEmpty(KeyUtils.getGlobalPlayKeyData()) ? null : KeyUtils.getGlobalPlayKeyData().getBytes());
			HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(factory)
					.setAllowChunklessPreparation(false) // 是否允许无块准备
					.createMediaSource(mediaItem);
			exoPlayer.setMediaSource(hlsMediaSource);
		} else {
			// Any other URL is treated as progressive network media read through the cache.
			ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(PlayerCacheManager.getInstance().getCacheDataSource(context))
					.createMediaSource(mediaItem);
			exoPlayer.setMediaSource(progressiveMediaSource);
		}

		// prepare must follow setMediaSource. With autoStart false the item loads but waits for
		// play(). autoStart is unboxed, so it must not be null.
		exoPlayer.prepare();

		// 是否自动播放
		exoPlayer.setPlayWhenReady(autoStart);
	}

	// 播放进度回调
	public void openDisposable() {
		// The earlier subscription is closed first, so only one poll runs at a time.
		closeDisposable();
		// The first tick comes 500 ms after start, and each tick is handled on the main thread.
		// For example, a duration of 60000 and a position of 15000 report 15000 and 45000.
		disposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aLong -> {
					for (final PlayerDurationListener listener : durationListeners) {
						listener.onPlayerDuration(exoPlayer.getCurrentPosition(), exoPlayer.getDuration() - exoPlayer.getCurrentPosition());
					}
				}, throwable -> {
					LogUtils.e("媒体播放启动失败：" + throwable.getMessage());
				});
	}

	// 关闭进度回调
	public void closeDisposable() {
		// Does nothing when no poll is running. The field is cleared so a later openDisposable
		// starts fresh.
		if (disposable != null) {
			if (!disposable.isDisposed()) {
				disposable.dispose();
			}
			disposable = null;
		}
	}

	public void release() {
		LogUtils.e("播放器调用资源释放");
		if (exoPlayer != null) {
			// stop is skipped on an already released player, but release is still called.
			if (!exoPlayer.isReleased()) {
				exoPlayer.stop();
			}
			exoPlayer.release();
		}
		exoPlayer = null;

		// Listeners are dropped and polling is stopped, so no callbacks arrive after release.
		durationListeners.clear();
		closeDisposable();
	}


	/**
	 * Toggles playback: pauses with the given manual flag when playing, otherwise plays without
	 * touching the flag. Does nothing after release.
	 */
	public void updatePlayerStatus(Boolean manualControlPause) {
		if (exoPlayer != null) {
			if (exoPlayer.isPlaying()) {
				pause(manualControlPause);
			} else {
				exoPlayer.play();
			}
		}
	}

	public void pause() {
		// A plain pause counts as manual, so the lifecycle observer will not resume it.
		pause(true);
	}

	public void pause(Boolean manualControlPause) {
		LogUtils.e("设置状态为" + manualControlPause);
		// The flag is stored even when the player has already been released.
		setManualControlPause(manualControlPause);
		if (exoPlayer != null) {
			exoPlayer.pause();
		}
	}

	public void resume() {
		if (exoPlayer != null) {
			exoPlayer.play();
		}
	}

	public void stop() {
		if (exoPlayer != null && !exoPlayer.isReleased()) {
			exoPlayer.stop();
		}
	}

	/**
	 * Sets the repeat mode to be used for playback.
	 *
	 * @param repeatMode A repeat mode.
	 */
	public void setRepeatMode(@Player.RepeatMode int repeatMode) {
		// Like seekTo, setPlaybackSpeed and setVolume, this uses the player without a null check,
		// so it must be called before release.
		exoPlayer.setRepeatMode(repeatMode);
	}

	/**
	 * Sets the playback speed.
	 *
	 * @param speed Sets the playback speed.
	 */
	public void setPlaybackSpeed(float speed) {
		exoPlayer.setPlaybackSpeed(speed);
	}

	/**
	 * Seeks to a position specified in milliseconds in the current media item.
	 *
	 * @param positionMs The seek position, in milliseconds.
	 */
	public void seekTo(long positionMs) {
		exoPlayer.seekTo(positionMs);
	}

	/**
	 * 设置播放器音量
	 *
	 * @param volume 0.0为播放器的最小音量
	 *               1.0为系统音量的100%
	 */
	public void setVolume(float volume) {
		exoPlayer.setVolume(volume);
	}


	/**
	 * 获取播放拦截事件
	 *
	 * @return 拦截事件
	 */
	public PlayerInterceptListener getInterceptListener() {
		return interceptListener;
	}

	/**
	 * 设置播放时的拦截事件
	 *
	 * @param interceptListener 拦截事件
	 */
	public void setInterceptListener(PlayerInterceptListener interceptListener) {
		// While this is set, returning to the foreground never resumes playback; passing null
		// allows it again.
		this.interceptListener = interceptListener;
	}

}
