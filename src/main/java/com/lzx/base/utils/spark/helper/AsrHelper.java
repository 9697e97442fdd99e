/*
 * Runs one SparkChain ASR dictation session at a time and reports its lifecycle to a
 * SparkChainListener. start tears down any previous session, configures a new ASR with a fresh
 * UUID tag, and sets state to PROGRESS. The callbacks then send recognized text as onData and
 * report progress. On the final status or an error they reset state to IDLE and fire onEnd. The
 * public calls and the callbacks share state and usrTag, and usrTag lets results from an older
 * session be ignored.
 */
package com.lzx.base.utils.spark.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.iflytek.sparkchain.core.asr.ASR;
import com.iflytek.sparkchain.core.asr.AsrCallbacks;
import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.constants.ProgressEnum;
import com.lzx.base.utils.spark.constants.StateEnum;
import com.lzx.base.utils.spark.listener.SparkChainListener;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * desc   : 语音听写
 */
public class AsrHelper {

    private AbilityEnum ability = AbilityEnum.DICTATION;
    /**
     * IDLE means no active session; isArsRun requires a non-IDLE state and an existing ASR object.
     */
    private StateEnum state = StateEnum.IDLE;

    private SparkChainListener sparkChainListener;
    /**
     * Holds a timer subscription, which stopTimer disposes and clears.
     */
    private Disposable disposable;
    private String usrTag;
    /**
     * Passed to vadEos when a session is built, so setAsrVadEos only affects sessions started
     * afterwards.
     */
    private int asrVadEos = 5000;
    private ASR asrHelper = null;

    public AsrHelper(SparkChainListener sparkChainListener) {
        this.sparkChainListener = sparkChainListener;
    }

    public void start() {
        start(true);
    }

    private void start(Boolean isDetection) {
        LogUtils.d("语音听写-->调用开始");
        // Stopping first cancels any running session and resets state without firing onEnd for it.
        stop(true);

        /* 步骤1 初始化一个对象 */
        asrHelper = new ASR();
        asrHelper.vadEos(asrVadEos);

        /* 步骤2 注册结果监听 */
        asrHelper.registerCallbacks(callbacks);
        /* 步骤3 设置语言 */
        asrHelper.language("zh_cn");//语言 zh-cn，中文 en-us,英文
        /* 步骤4 设置应用领域  */
        asrHelper.domain("iat");//应用领域 "iat"日常用语 "medical"医疗
        /* 步骤5 设置方言 */
        asrHelper.accent("mandarin");
        /* 步骤6 设置vad后断点 */

        asrHelper.vadEos(asrVadEos);
        /* 步骤7 设置是否返回分词信息  */
        asrHelper.vinfo(true);//true返回分词信息,false不返回分词信息
        /* 步骤8 设置中间结果过滤，默认过滤 */
        asrHelper.dwa("wpgs");//"wpgs":开启中间结果过滤；默认null：返回所有中间结果
        /* 步骤9 设置标点符号，默认无 */
        asrHelper.ptt(true);//designation:0-无 1-有
        /* 步骤10 设置返回语种 */
        asrHelper.rlang("zh-cn");//语言选择 zh-hk 繁体-港澳 zh-cn简体-中国
        /* 步骤11 设置数字域输出，默认数字格式 */
        asrHelper.nunum(true);//0-字符串 1-阿拉伯数字
        /* 步骤12 开始语音识别  */
        //每次启动生成新的usrTag作为本次识别的签名
        usrTag = UUID.randomUUID().toString();
        // The tag is the user context, and the callbacks receive it back as their Object argument
        // to match results to this session.
        int ret = asrHelper.startListener(usrTag);
        // State is set before ret is checked; on failure, noticeEnd resets it to IDLE and fires
        // onEnd after onError.
        state = StateEnum.PROGRESS;
        if (ret == 0) {
            // With isDetection false, the session runs but onStart is not sent.
            if (isDetection) {
                sparkChainListener.onStart(ability);
                startTimer();
            }
        } else {
            sparkChainListener.onError(ability, "语音听写启动异常，错误码：" + ret);
            noticeEnd(true);
        }
        LogUtils.d("语音听写-->启动结果：" + ret);
    }

    private void startTimer() {
        stopTimer();
    }

    private void stopTimer() {

        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    public void setAsrVadEos(int asrVadEos) {
        this.asrVadEos = asrVadEos;
    }

    public void stop(Boolean immediate) {
        LogUtils.d("语音听写-->停止：" + immediate + "/" + isArsRun());
        stopTimer();
        // stopListener runs only while a session is active, but cancel runs whenever an ASR object
        // exists, even after the session has ended.
        if (isArsRun()) {
            asrHelper.stopListener(immediate);//停止听写，true立刻停止并返回结果，false，最多等待300ms
        }
        if (asrHelper != null) {
            asrHelper.cancel();//取消听写
        }

        // Resets state silently; paths that must report the end call noticeEnd(true) themselves.
        noticeEnd(false);
    }

    public boolean isArsRun() {
        return asrHelper != null && StateEnum.IDLE != state;
    }

    private void noticeEnd(Boolean isNotice) {
        state = StateEnum.IDLE;
        // An empty tag disables the stale-result filter in onResult, so results that arrive
        // between sessions are still delivered.
        usrTag = "";
        if (isNotice) {
            sparkChainListener.onEnd(ability);
        }
    }

    private AsrCallbacks callbacks = new AsrCallbacks() {
        @Override
        public void onResult(ASR.ASRResult asrResult, Object o) {
            // Results tagged for an earlier session are dropped while a newer session runs.
            if (!TextUtils.isEmpty(usrTag) && !usrTag.equals(o)) {
                LogUtils.d("语音听写-->忽略旧会话结果：" + o);
                return;
            }
            // Status 0 or 1 keeps the session open with a progress event, 2 ends it, and any other
            // value only delivers its text.
            Integer status = asrResult.getStatus();
            String bestMatchText = asrResult.getBestMatchText();
            if (!TextUtils.isEmpty(bestMatchText)) {
                sparkChainListener.onData(ability, bestMatchText);
            } else {
                LogUtils.d("语音听写-->result返回数值为空：" + status + "/");
            }
            stopTimer();
            if (status == 0 || status == 1) {
                sparkChainListener.onProgress(ability, ProgressEnum.FOLLOW_PROCESSING);
            } else if (status == 2) {
                // stop(true) cancels and resets without notice, then noticeEnd(true) fires onEnd
                // once for the finished session.
                stop(true);
                noticeEnd(true);
            }
            LogUtils.d("语音听写-->result：" + status + "/" + bestMatchText);
        }

        @Override
        public void onError(ASR.ASRError asrError, Object o) {
            // An error is reported as onError followed by onEnd; the ASR object is not cancelled
            // here, but the next start cancels it.
            sparkChainListener.onError(ability, "语音听写识别异常，错误码：" + asrError.getCode());
            stopTimer();
            noticeEnd(true);
            LogUtils.d("语音听写-->error:" + asrError.getErrMsg());
        }

        @Override
        public void onBeginOfSpeech() {
            sparkChainListener.onProgress(ability, ProgressEnum.SPARK_CHAIN);
            LogUtils.d("语音听写-->onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            // End of speech is only logged; the session ends on a final result or an error.
            LogUtils.d("语音听写-->onEndOfSpeech");
        }
    };

}
