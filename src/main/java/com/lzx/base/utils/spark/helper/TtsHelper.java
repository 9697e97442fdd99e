/*
 * Plays online speech synthesis through an AudioTrack as the audio arrives, reports roughly how
 * much of the text has been spoken, and on failure can hand the text back to the caller to retry
 * with a substitute voice. startOnlineTts stops any running job, configures the shared OnlineTTS
 * through initOnlineTts, builds a streaming AudioTrack and calls aRun. The SDK then feeds PCM
 * chunks to ttsCallbacks.onResult, and status 2 ends the run through noticeEnd. noticeStart sets
 * PROGRESS and starts a 300 ms progress timer, and noticeEnd or stopOnlineTts tear both down and
 * return the state to IDLE. State, text, voice and track fields are shared across SDK, timer and
 * caller threads under stateLock.
 */
package com.lzx.base.utils.spark.helper;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.iflytek.sparkchain.core.tts.OnlineTTS;
import com.iflytek.sparkchain.core.tts.TTS;
import com.iflytek.sparkchain.core.tts.TTSCallbacks;
import com.lzx.base.utils.spark.bean.TTSConfigBean;
import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.constants.ProgressEnum;
import com.lzx.base.utils.spark.constants.StateEnum;
import com.lzx.base.utils.spark.constants.VoicePackageCache;
import com.lzx.base.utils.spark.listener.SparkChainListener;
import com.lzx.base.utils.spark.utils.CachePathUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 功能：讯飞语音合成组件（实时播放+进度同步+切换主/副音色）
 */
public class TtsHelper {
    private final String TAG = "OnlineTtsHelper";
    /**
     * The same rate is used in the auf string, the AudioTrack and the progress maths, so the
     * requested PCM matches playback speed and the character estimate.
     */
    private final int sampleRate = 16000;
    // 能力标识（唯一标识当前模块）
    private final AbilityEnum ability = AbilityEnum.SYNTHESIS;

    // 讯飞语音合成核心SDK实例，首次合成时创建，后续复用
    private OnlineTTS onlineTTS;

    // 音频组件
    private AudioTrack audioTrack;
    // 定时进度监听
    private Disposable disposable;

    // 合成状态（IDLE：空闲/PROGRESS：合成中）
    private StateEnum onlineTtsState = StateEnum.IDLE;

    // 合成状态控制锁
    private final Object stateLock = new Object();

    // 标记当前是否正在停止AudioTrack（避免重复停止）
    private boolean isStopping = false;

    // 合成结果回调监听
    private SparkChainListener sparkChainListener;
    // 当前合成文本
    private String onlineTtsText;
    // 当前合成的唯一标识
    private String usrTag = "";
    // 当前的主/副音色配置（用于切换时对比）
    private TTSConfigBean.InformantsBean informants;
    // 当前合成使用的实际音色代码（含切换后的）
    private String curOnlineTtsVcn = null;

    // 合成回调类（SDK结果监听）
    private final TTSCallbacks ttsCallbacks = new TTSCallbacks() {
        @Override
        public void onResult(TTS.TTSResult ttsResult, Object usrTag) {
            // Each result carries one PCM chunk; the status tells whether it is the last one.
            byte[] audio = ttsResult.getData();
            int audioLen = ttsResult.getLen();
            int status = ttsResult.getStatus();

            // 实时播放音频（同步处理，避免异步导致的线程安全问题）
            if (audioTrack != null && audio != null && audioLen > 0) {
                LogUtils.e("当前状态" + audioTrack.getPlayState() + "=" + AudioTrack.PLAYSTATE_PLAYING + "---" + AudioTrack.PLAYSTATE_PAUSED);

                // 未处于播放/暂停状态时开始播放
                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING
                        && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PAUSED) {
                    // Only the first chunk reaching a track that is neither playing nor paused
                    // starts playback and reports FOLLOW_PROCESSING; later chunks are only
                    // written.
                    sparkChainListener.onProgress(ability, ProgressEnum.FOLLOW_PROCESSING);
                    LogUtils.e("当前调用处理中逻辑------------");
                    play();
                }
                // In MODE_STREAM this write normally blocks until the data is queued, so the SDK
                // callback thread paces itself to playback.
                write(audio);
            }

            LogUtils.e("当前调用处理中逻辑-----------------000==" + status + "////" + (status == 2) + "///");
            // 合成完成（status=2）
            if (status == 2) {
                LogUtils.e("当前调用处理中逻辑-----------------111");
                // The final chunk sends the full text through onData, then stops and releases the
                // track, reports onEnd and resets to IDLE.
                noticeEnd(true);
            }
        }

        @Override
        public void onError(TTS.TTSError ttsError, Object usrTag) {
            // Every SDK error goes through the voice-fallback check rather than straight to the
            // listener.
            LogUtils.e("当前合成状态：异常：" + ttsError.getCode() + "/" + ttsError.getErrMsg());

            // 核心：合成失败时，优先触发音色切换
            switchToAuxiliaryTone(ttsError.getCode(), "合成失败：" + (ttsError != null ? ttsError.getErrMsg() : "未知错误"));
        }
    };

    // 异常回调机制：定义接口（放在内部类，避免污染外部）
    public interface TtsHelperCallback {
        // 核心方法：通知主调方切换音色
        void switchVcn(TTSConfigBean.InformantsBean informantsBean, String text);
    }

    // 外部回调实例（用于切换合成的音色家族）
    private TtsHelperCallback ttsHelperCallback;

    // 添加构造方法接收回调
    public TtsHelper(SparkChainListener listener, TtsHelperCallback ttsHelperCallback) {
        // Both arguments are used later without null checks, so neither may be null.
        this.sparkChainListener = listener;
        this.ttsHelperCallback = ttsHelperCallback;
    }

    /**
     * 设置TTS主/副发音人配置
     */
    public void setOnlineTtsVcn(TTSConfigBean.InformantsBean informants) {
        // switchToAuxiliaryTone reads these settings without a null check, so set them before
        // startOnlineTts can fail.
        this.informants = informants;
    }

    /**
     * 初始化/重置 OnlineTTS 配置
     * 复用实例，仅调用 stop() 重置状态
     */
    private void initOnlineTts(String vcn) {
        LogUtils.e("当前合成的发音人为：" + vcn);
        synchronized (stateLock) {
            // 先停止正在运行的合成
            if (isOnlineTtsRun()) {
                stopOnlineTtsInternal();
            }
            // 仅首次创建实例，后续复用
            if (onlineTTS == null) {
                // The instance is built once with the first voice and its callbacks are registered
                // once; later calls stop it and overwrite every parameter below.
                onlineTTS = new OnlineTTS(vcn);
                onlineTTS.registerCallbacks(ttsCallbacks);
                LogUtils.d(TAG, "OnlineTTS 首次创建并注册回调成功");
            } else {
                onlineTTS.stop();
                LogUtils.d(TAG, "OnlineTTS 重置状态成功");
            }

            // Per-voice speed, volume and pitch come from the cache; a missing entry makes all
            // three fall back to 50.
            TTSConfigBean.InfoBean bean = VoicePackageCache.getInfoByName(vcn, informants);

            // 核心配置：固定音频格式为16k 16bit单声道PCM
            onlineTTS.aue("raw");
            // Produces "audio/L16;rate=16000", raw 16-bit PCM that matches the mono 16-bit
            // AudioTrack built in initAudioTrack.
            onlineTTS.auf(String.format("audio/L16;rate=%d", sampleRate));
            onlineTTS.sfl(1);
            // 动态配置发音人
            onlineTTS.vcn(vcn);
            onlineTTS.speed(numericalValidation(bean == null ? null : bean.getSpeed()));
            onlineTTS.volume(numericalValidation(bean == null ? null : bean.getVolume()));
            onlineTTS.pitch(numericalValidation(bean == null ? null : bean.getPitch()));
            // 固定回调配置
            onlineTTS.reg(0);
            onlineTTS.rdn(0);
            onlineTTS.bgs(0);
            LogUtils.d(TAG, "OnlineTTS 配置初始化完成，音色：" + vcn);
        }
    }

    /**
     * Keeps values in 0..100 inclusive and maps anything else to 50: null gives 50, 120 gives 50,
     * 0 stays 0.
     */
    private Integer numericalValidation(Integer speed) {
        if (speed != null && speed >= 0 && 100 >= speed) {
            return speed;
        } else {
            return 50;
        }
    }


    /**
     * 启动合成（支持强制打断）
     *
     * @param ttsVcn
     * @param text
     */
    public void startOnlineTts(String ttsVcn, String text) {
        LogUtils.e("开始合成语音：" + ttsVcn + "///" + text);
        // 参数校验
        if (TextUtils.isEmpty(text)) {
            // Empty or null text is rejected before any field changes, so a running job keeps
            // playing.
            sparkChainListener.onError(ability, "合成文本不能为空");
            LogUtils.e(TAG, "合成文本不能为空");
            return;
        }
        //更新当前合成的音色后续切换使用
        this.curOnlineTtsVcn = ttsVcn;

        // 2. 先停止正在运行的合成（同步等待，确保资源释放）
        synchronized (stateLock) {
            // stopOnlineTtsInternal leaves the state at PROGRESS, so initOnlineTts sees the run as
            // active and stops it again. The 300 ms sleep holds stateLock, blocking the caller and
            // every thread waiting on the lock.
            if (isOnlineTtsRun()) {
                stopOnlineTtsInternal();
                try {
                    Thread.sleep(300); // 确保资源释放完成
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers up the stack can still see it.
                    Thread.currentThread().interrupt();
                    LogUtils.e(TAG, "等待资源释放中断：" + e.getMessage());
                }
            }
        }

        //在合成前，创建空文件存放音频
        FileUtils.createFileByDeleteOldFile(CachePathUtils.getOnlineTtsCachePath());
        // 重置合成状态
        this.onlineTtsText = text;
        // The tag goes to aRun; the callbacks receive it back but never compare it with this
        // field.
        this.usrTag = CachePathUtils.generateUniqueId(text);

        // 3. 初始化配置（设置发音人、语速等）
        initOnlineTts(ttsVcn);

        // 4. 同步检查状态，启动合成
        synchronized (stateLock) {
            onlineTTS.vcn(ttsVcn);
            // A null size selects streaming mode with the platform minimum buffer.
            initAudioTrack(null);
            // On failure initAudioTrack has already reported the error and called noticeEnd, so
            // the method just returns.
            if (audioTrack == null) {
                return;
            }
            // A return of 0 means the request was accepted; audio then arrives asynchronously in
            // onResult.
            int mRet = onlineTTS.aRun(text, usrTag);
            if (mRet == 0) {
                noticeStart();
                // 通知开始合成
                sparkChainListener.onProgress(ability, ProgressEnum.SPARK_CHAIN);
                LogUtils.d(TAG, "语音合成启动成功，文本长度：" + text.length());
            } else {
                // 核心：合成失败时，优先触发音色切换
                switchToAuxiliaryTone(mRet, "语音合成异常");
            }
        }
    }


    /**
     * 核心：合成异常时，触发音色切换/兜底回调
     */
    private void switchToAuxiliaryTone(Integer code, String msg) {
        // Fallback happens only while the primary voice is in use and a substitute with a
        // non-empty name exists. With primary "A" and substitute "B", a failure on A ends silently
        // and passes the settings and text to switchVcn; a failure on B reports onError and ends
        // with onEnd. This dereferences informants and curOnlineTtsVcn, so both must be set.
        LogUtils.e("合成语音异常：" + code + "///" + msg);
        // 判断是否支持副音色切换（主音色存在、当前用的是主音色、副音色存在）
        if (informants.getInformant() != null
                && curOnlineTtsVcn.equals(informants.getInformant().getName())
                && informants.getSubstitute() != null
                && !TextUtils.isEmpty(informants.getSubstitute().getName())) {
            // 1. 拷贝当前文本（noticeEnd会清空文本）
            String newText = new String(onlineTtsText);
            // 2. 停止当前合成
            noticeEnd(false);
            // 3. 通知外部切换音色
            ttsHelperCallback.switchVcn(informants, newText);
        } else {
            // 无副音色/已是副音色：返回异常
            sparkChainListener.onError(ability, msg + "-->" + code);
            LogUtils.e(TAG, msg + "/" + code);
            // 音频播放器可以处理释放问题了
            noticeEnd(true);
        }
    }

    /**
     * 手动停止合成（供外部调用）
     */
    public void stopOnlineTts() {
        // A manual stop sends the full text through onData but never calls onEnd, unlike
        // noticeEnd(true).
        synchronized (stateLock) {
            stopOnlineTtsInternal();
            onlineTtsState = StateEnum.IDLE;

            // 发送全量文本
            if (!TextUtils.isEmpty(onlineTtsText)) {
                sparkChainListener.onData(ability, onlineTtsText);
            }

            // 重置状态
            usrTag = "";
            onlineTtsText = null;
            this.curOnlineTtsVcn = null;
            LogUtils.d(TAG, "语音合成已手动终止，状态切换为IDLE");
        }
    }

    /**
     * 内部停止合成逻辑（无参数，仅停止不修改状态）
     */
    private void stopOnlineTtsInternal() {
        // 1. 停止SDK合成（需在合成中才调用，避免重复停止）
        if (onlineTTS != null && isOnlineTtsRun()) {
            // The SDK is stopped only while the state is not IDLE.
            onlineTTS.stop();
        }

        // 3. 停止并释放AudioTrack
        if (audioTrack != null) {
            stop();
            release();
            // Nulling the track makes onResult and the progress timer skip any late chunk or tick.
            audioTrack = null;
        }

        // 4. 移除进度监听
        removeObservable();
    }

    /**
     * 查询合成状态（同步）
     */
    public boolean isOnlineTtsRun() {
        synchronized (stateLock) {
            // Many callers already hold stateLock; Java monitors are reentrant, so this nested
            // lock does not deadlock.
            return onlineTtsState != null && onlineTtsState != StateEnum.IDLE;
        }
    }


    /**
     * 通知合成开始（统一处理状态和回调）
     */
    private void noticeStart() {
        synchronized (stateLock) {
            onlineTtsState = StateEnum.PROGRESS;
            LogUtils.d(TAG, "语音合成状态切换为 PROGRESS");
        }
        // 发送开始通知
        sparkChainListener.onStart(ability);
        // Started after PROGRESS is set, so the first tick sees the new text.
        readAudio();
    }

    /**
     * 通知流程结束，释放播放资源并重置状态
     */
    private void noticeEnd(Boolean isNotice) {
        // Called from the SDK callback thread, the AudioTrack marker listener and the init failure
        // path; each call resets the state to IDLE whatever isNotice is.
        synchronized (stateLock) {
            LogUtils.e("当前调用处理中逻辑-----------------12");
            removeObservable();
            LogUtils.e("当前调用处理中逻辑-----------------13");

            // 必须通知一次表明最后的结果
            if (!TextUtils.isEmpty(onlineTtsText) && isNotice) {
                sparkChainListener.onData(ability, onlineTtsText);
            }

            LogUtils.e("当前调用处理中逻辑-----------------14");
            if (audioTrack != null) {
                stop();
                release();
                audioTrack = null;
            }

            LogUtils.e("当前调用处理中逻辑-----------------15");
            if (isNotice) {
                sparkChainListener.onEnd(ability);
            }

            LogUtils.e("当前调用处理中逻辑-----------------16");
            onlineTtsState = StateEnum.IDLE;
            // 重置核心变量
            usrTag = "";
            onlineTtsText = null;
            this.curOnlineTtsVcn = null;
            LogUtils.d("OnlineTtsHelper", "语音合成自然结束，状态切换为IDLE");

            LogUtils.e("当前调用处理中逻辑-----------------17===" + onlineTtsState);
        }
    }

    /**
     * 初始化音频播放器（非阻塞）
     */
    private void initAudioTrack(Integer totalBytes) {
        // A null size builds a MODE_STREAM track fed by write(); a non-null size builds a
        // MODE_STATIC track of that many bytes whose end marker calls noticeEnd. Only null is
        // passed within this class.
        try {
            // 1. 根据音频格式计算合理缓冲区大小
            int bufferSize = (totalBytes == null)
                    ? AudioTrack.getMinBufferSize(
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
            ) : totalBytes;

            // 兜底缓冲区大小（避免小值导致播放卡顿）
            if (bufferSize <= 0) {
                // 640 * 50 = 32000 bytes; at 16000 samples/s × 2 bytes mono that is one second of
                // audio.
                bufferSize = 640 * 50; // 32k缓冲区，约1秒音频
                LogUtils.w(TAG, "AudioTrack 缓冲区大小无效，使用兜底值：" + bufferSize);
            }
            // 注意：保留 MODE_STREAM，确保数据实时写入播放
            // 注意2：必须设置标记位后，才会收到onMarkerReached
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize,
                    totalBytes == null ? AudioTrack.MODE_STREAM : AudioTrack.MODE_STATIC
            );

            // 3. 验证初始化状态
            if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                // Thrown so the catch below handles a bad state the same way as a constructor
                // exception.
                throw new IllegalStateException("AudioTrack 初始化失败，状态异常");
            }

            // 4. 仅静态模式注册播放完成回调
            if (totalBytes != null) {
                // 1. 注册回调
                audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onMarkerReached(AudioTrack track) {
                        // The end marker in static mode ends the run with full notification.
                        noticeEnd(true);
                    }

                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                        // 可以不实现，用于周期提醒
                    }
                });

                // 2. 获取总帧数（重点：标记位是帧数，不是字节）
                int totalFrames = audioTrack.getBufferSizeInFrames();

                // 3. 设置标记位（触发回调）
                audioTrack.setNotificationMarkerPosition(totalFrames);
            }

            LogUtils.d(TAG, "AudioTrack 初始化成功，缓冲区大小：" + bufferSize);
        } catch (Exception e) {
            // 兼容所有异常
            LogUtils.e(TAG, "AudioTrack 初始化异常：" + e.getMessage());
            audioTrack = null;
            sparkChainListener.onError(ability, "音频播放组件初始化失败：" + e.getMessage());

            // The listener receives onError followed by onEnd.
            noticeEnd(true);
        }
    }

    /**
     * 写入音频数据（同步）
     */
    private void write(byte[] audio) {
        if (audioTrack != null && audio != null && audio.length > 0) {
            try {
                // The return value is ignored, so a short or failed write is neither retried nor
                // reported.
                audioTrack.write(audio, 0, audio.length);
            } catch (Exception e) {
                LogUtils.e(TAG, "audioTrack 数据写入异常：" + e.getMessage());
            }
        }
    }

    /**
     * 播放音频（同步）
     */
    private void play() {
        if (audioTrack != null) {
            try {
                audioTrack.play();
                LogUtils.d(TAG, "AudioTrack 开始播放");
            } catch (Exception e) {
                LogUtils.e(TAG, "audioTrack 播放异常：" + e.getMessage());
            }
        }
    }

    /**
     * 停止播放（防重复停止，捕获所有异常）
     */
    private void stop() {
        // 正在停止时不重复调用
        if (audioTrack != null && !isStopping) {
            // Set before stopping and cleared in finally, so a nested call during the stop returns
            // at once.
            isStopping = true;
            try {
                // 校验播放状态，仅在PLAYING/PAUSED时停止
                int playState = audioTrack.getPlayState();
                // A track that is initialized but not started is left alone, and release() still
                // follows.
                if (playState == AudioTrack.PLAYSTATE_PLAYING || playState == AudioTrack.PLAYSTATE_PAUSED) {
                    audioTrack.stop();
                    LogUtils.d(TAG, "AudioTrack 停止播放");
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "audioTrack 停止异常：" + e.getMessage());
            } finally {
                // 重置标记
                isStopping = false;
            }
        }
    }

    /**
     * 释放AudioTrack（同步）
     */
    private void release() {
        if (audioTrack != null) {
            try {
                // Failures are only logged; callers null the field afterwards either way.
                audioTrack.release();
                LogUtils.d(TAG, "AudioTrack 资源释放成功");
            } catch (Exception e) {
                LogUtils.e(TAG, "audioTrack 释放异常：" + e.getMessage());
            }
        }
    }

    /**
     * 启动播放进度监听（定时计算播放进度，非阻塞）
     */
    private void readAudio() {
        // 先移除旧的监听，避免内存泄漏
        removeObservable();
        // 启动定时监听，每300ms计算一次播放进度
        disposable = Observable.interval(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> {
                    // Observable.interval ticks on RxJava's computation scheduler and is moved to
                    // the main thread here, and stateLock keeps it from reading the track while it
                    // is being released.
                    synchronized (stateLock) {
                        // 仅在播放中计算进度
                        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            // 已播放毫秒数按每字约180ms估算已播放字数
                            int count = (int) (audioTrack.getPlaybackHeadPosition() * 1000L / audioTrack.getSampleRate() / 180);

                            // 发送进度回调
                            if (!TextUtils.isEmpty(onlineTtsText) && count <= onlineTtsText.length() && count != 0) {
                                // Zero counts and counts beyond the text length are skipped, so
                                // only prefixes from 1 to the full length are sent.
                                sparkChainListener.onData(ability, onlineTtsText.substring(0, count));
                            }
                            LogUtils.e("当前程序运行状态：" + count + "/" + onlineTtsText);
                        }
                    }
                }, error -> {
                    LogUtils.e(TAG, "播放进度监听异常：" + error.getMessage());

                    synchronized (stateLock) {
                        // 发送全量文本
                        if (!TextUtils.isEmpty(onlineTtsText)) {
                            // If the timer fails, the whole text is sent so the listener still
                            // gets the final result.
                            sparkChainListener.onData(ability, onlineTtsText);
                        }
                    }
                });
    }

    /**
     * 移除播放进度监听（确保同一时刻只有1个监听存在）
     */
    private void removeObservable() {
        LogUtils.e("当前遍历监听器移除：" + (disposable != null && !disposable.isDisposed()));
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                LogUtils.d(TAG, "Observable 进度监听已释放");
            }
            // Nulled after disposal so the next readAudio starts from a clean field and the log
            // check above reads false.
            disposable = null;
        }
    }
}
