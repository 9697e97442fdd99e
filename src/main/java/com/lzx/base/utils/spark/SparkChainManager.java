/*
 * Runs iFlytek SparkChain speech dictation and online synthesis for independent callers, each
 * identified by a string tag. The shared singleton initialises the SDK lazily, using credentials
 * from VoicePackageCache, and keeps one AsrHelper map, one TtsHelper map and one listener-list
 * map, all keyed by tag. Each start call goes through init, stops whatever dictation or synthesis
 * the tag is running, and builds a fresh helper. That helper is wired to a fan-out listener, which
 * forwards every event to the tag's registered listeners. Failures reach those listeners as
 * onError followed by onEnd. Release drops a tag's listeners before it stops the tag's helpers.
 */
package com.lzx.base.utils.spark;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.lzx.base.crash.CrashLogPostUtils;
import com.lzx.base.utils.spark.bean.TTSConfigBean;
import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.constants.ProgressEnum;
import com.lzx.base.utils.spark.constants.VoicePackageCache;
import com.lzx.base.utils.spark.helper.AsrHelper;
import com.lzx.base.utils.spark.helper.TtsHelper;
import com.lzx.base.utils.spark.listener.SparkChainListener;
import com.lzx.utils.toast.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SparkChainManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile SparkChainManager singleton;

    /**
     * Format string taking an integer code: the SDK's init return value, or 409 when credentials
     * are missing.
     */
    private final String errorMessage = "开启语音失败，错误码：%d";

    private String TAG = "SparkChainManager";

    public static SparkChainManager getInstance() {
        if (singleton == null) {
            synchronized (SparkChainManager.class) {
                if (singleton == null) {
                    singleton = new SparkChainManager();
                }
            }
        }
        return singleton;
    }

    /**
     * At most one helper per tag; register methods replace the entry and stop methods remove it.
     */
    private Map<String, AsrHelper> asrHelperMap;
    private Map<String, TtsHelper> ttsHelperMap;
    private Map<String, List<SparkChainListener>> sparkChainListenerMap;

    public SparkChainManager() {
        asrHelperMap = new HashMap<>();
        ttsHelperMap = new HashMap<>();
        sparkChainListenerMap = new HashMap<>();
    }

    /**
     * Set only after SparkChain init returns 0; once true, init skips SDK setup and reports
     * success at once.
     */
    public boolean isInit = false;

    public void init(Context context) {
        init(context, null);
    }

    /**
     * On the already-initialised path, onSuccess runs synchronously inside this call, before init
     * returns.
     */
    public void init(Context context, SparkChainCallback callback) {
        if (isInit) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // Makes sure a spark directory exists under the app's internal files path before the
            // SDK starts.
            FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + "/spark");
            String ttsApiKey = VoicePackageCache.getTtsApiKey();
            String ttsApiSecret = VoicePackageCache.getTtsApiSecret();
            String ttsApiId = VoicePackageCache.getTtsApiId();
            // If any of the three credentials is empty, the SDK is never called and the failure
            // carries code 409.
            if (TextUtils.isEmpty(ttsApiKey) || TextUtils.isEmpty(ttsApiSecret) || TextUtils.isEmpty(ttsApiId)) {
                if (callback != null) {
                    callback.onFailure(String.format(errorMessage, 409));
                }
            } else {
                SparkChainConfig config = SparkChainConfig.builder()
                        .appID(ttsApiId)
                        .apiKey(ttsApiKey)
                        .apiSecret(ttsApiSecret)
                        .logLevel(2);
                // A return value of 0 means success; any other value is put into the error message
                // and posted as a crash log.
                int ret = SparkChain.getInst().init(context, config);
                if (ret == 0) {
                    isInit = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    LogUtils.e(TAG, "讯飞能力初始化成功");
                } else {
                    if (callback != null) {
                        callback.onFailure(String.format(errorMessage, ret));
                    }
                    LogUtils.e(TAG, "讯飞能力初始化失败：" + ret);
                    CrashLogPostUtils.postCrashLogTTSActivate("讯飞能力初始化失败：" + ret);
                }
            }
        }
    }


    private void registerAsrHelper(String helperTag) {
        // Each helper gets its own fan-out listener bound to this tag, so its events reach only
        // this tag's listeners.
        AsrHelper asrHelper = new AsrHelper(initSparkChainListener(helperTag));
        asrHelperMap.put(helperTag, asrHelper);
    }

    private void registerTtsHelper(String helperTag) {
        // The second callback lets the helper request a retry: synthesis restarts on the same tag
        // with the bean's substitute voice name and the same content.
        TtsHelper ttsHelper = new TtsHelper(initSparkChainListener(helperTag),
                (onlineTtsVcn, content) ->
                        startOnlineTts(helperTag, onlineTtsVcn, onlineTtsVcn.getSubstitute().getName(), content));
        ttsHelperMap.put(helperTag, ttsHelper);
    }

    public void registerSparkChainListener(String helperTag, SparkChainListener sparkChainListener) {
        // Removing first means that registering the same listener twice leaves a single entry,
        // moved to the end of the list.
        unregisterSparkChainListener(helperTag, sparkChainListener);

        List<SparkChainListener> sparkChainListeners = sparkChainListenerMap.get(helperTag);
        if (sparkChainListeners == null) {
            sparkChainListeners = new ArrayList<>();
        }
        sparkChainListeners.add(sparkChainListener);
        sparkChainListenerMap.put(helperTag, sparkChainListeners);
    }

    public void unregisterSparkChainListener(String helperTag, SparkChainListener sparkChainListener) {
        if (sparkChainListenerMap.containsKey(helperTag)) {
            sparkChainListenerMap.get(helperTag).remove(sparkChainListener);
        }
    }

    /**
     * The listener list is looked up on each event, not when the helper is created, so listeners
     * added or removed later still take effect.
     */
    private SparkChainListener initSparkChainListener(String helperTag) {
        return new SparkChainListener() {
            @Override
            public void onStart(AbilityEnum abilityEnum) {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onStart(abilityEnum);
                }
            }

            @Override
            public void onProgress(AbilityEnum abilityEnum, ProgressEnum progressEnum) {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onProgress(abilityEnum, progressEnum);
                }
            }

            @Override
            public void onData(AbilityEnum abilityEnum, String msg) {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onData(abilityEnum, msg);
                }
            }

            @Override
            public void onEnd(AbilityEnum abilityEnum) {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onEnd(abilityEnum);
                }
            }

            @Override
            public void onError(AbilityEnum abilityEnum, String errMsg) {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onError(abilityEnum, errMsg);
                }
            }
        };
    }

    /**
     * Returns a copy, so listeners can unregister while being notified without disturbing the
     * loop; an unknown tag yields an empty list.
     */
    private List<SparkChainListener> getSparkChainListener(String helperTag) {
        if (!sparkChainListenerMap.containsKey(helperTag) || sparkChainListenerMap.get(helperTag) == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(sparkChainListenerMap.get(helperTag));
        }
    }

    /**
     * Each listener gets onError and then onEnd, so a failed start still ends with an end event.
     */
    private void postSparkChainError(String helperTag, AbilityEnum abilityEnum, String errorMsg) {
        LogUtils.e("当前设置：" + helperTag + "/" + abilityEnum.name() + "/" + errorMsg);
        List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
        for (SparkChainListener sparkChainListener : sparkChainListeners) {
            sparkChainListener.onError(abilityEnum, errorMsg);
            sparkChainListener.onEnd(abilityEnum);
        }
    }

    /**
     * 开启听写
     */
    public void startAsr(String helperTag) {
        // Uses a default asrVadEos of 3000.
        startAsr(helperTag, 3000);
    }


    /**
     * 开启听写
     */
    public void startAsr(String helperTag, int asrVadEos) {
        // The top activity serves as the init context, so this needs an activity in the
        // foreground.
        init(ActivityUtils.getTopActivity(), new SparkChainCallback() {
            @Override
            public void onSuccess() {
                // Stopping both abilities first keeps each tag to a single running ability and
                // discards the previous helper.
                stopAsr(helperTag);
                stopOnlineTts(helperTag);

                registerAsrHelper(helperTag);
                asrHelperMap.get(helperTag).setAsrVadEos(asrVadEos);
                asrHelperMap.get(helperTag).start();
            }

            @Override
            public void onFailure(String errorMessage) {
                // Failure is reported as an ABILITY error to the listeners and is also shown to
                // the user as a toast.
                postSparkChainError(helperTag, AbilityEnum.ABILITY, "初始化异常");
                ToastManager.showError(errorMessage);
            }
        });
    }

    /**
     * 停止听写
     */
    public void stopAsr(String helperTag) {
        if (asrHelperMap.containsKey(helperTag)) {
            // stop(true) runs before the helper is removed from the map; an unknown tag is a
            // no-op.
            asrHelperMap.get(helperTag).stop(true);
            asrHelperMap.remove(helperTag);
        }
    }


    public void startOnlineTts(String helperTag, String content) {
        // Uses the cached voice package stored under the public key.
        TTSConfigBean.InformantsBean informantsBean = VoicePackageCache.getVoicePackageData("public");
        startOnlineTts(helperTag, informantsBean, content);
    }

    public void startOnlineTts(String helperTag, TTSConfigBean.InformantsBean informantsBean, String content) {
        String vcn = null;
        // The voice name stays null when the bean or its informant is missing; the private
        // overload then treats it as not set.
        if (informantsBean != null && informantsBean.getInformant() != null) {
            vcn = informantsBean.getInformant().getName();
        }
        startOnlineTts(helperTag, informantsBean, vcn, content);
    }

    private void startOnlineTts(String helperTag, TTSConfigBean.InformantsBean informantsBean, String onlineTtsVcn, String content) {
        if (informantsBean == null || informantsBean.getInformant() == null
                || TextUtils.isEmpty(informantsBean.getInformant().getName()) || TextUtils.isEmpty(onlineTtsVcn)) {
            // When no voice is configured, after 500 ms on the UI thread listeners first receive
            // the text through onData, then an error and onEnd. Callers can still show the content
            // that could not be spoken.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                for (SparkChainListener sparkChainListener : sparkChainListeners) {
                    sparkChainListener.onData(AbilityEnum.SYNTHESIS, content);
                }
                postSparkChainError(helperTag, AbilityEnum.SYNTHESIS, "未设置语音包");
            }, 500);
        } else {
            init(ActivityUtils.getTopActivity(), new SparkChainCallback() {
                @Override
                public void onSuccess() {
                    stopAsr(helperTag);
                    stopOnlineTts(helperTag);

                    registerTtsHelper(helperTag);
                    // The voice bean must be set on the new helper before synthesis starts.
                    ttsHelperMap.get(helperTag).setOnlineTtsVcn(informantsBean);
                    ttsHelperMap.get(helperTag).startOnlineTts(onlineTtsVcn, content);
                }

                @Override
                public void onFailure(String errorMessage) {
                    // As with a missing voice, the content is still delivered through onData
                    // before the initialisation error is reported.
                    List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
                    for (SparkChainListener sparkChainListener : sparkChainListeners) {
                        sparkChainListener.onData(AbilityEnum.SYNTHESIS, content);
                    }
                    postSparkChainError(helperTag, AbilityEnum.ABILITY, "初始化异常");
                }
            });
        }
    }


    public void stopOnlineTts(String helperTag) {
        if (ttsHelperMap.containsKey(helperTag)) {
            // Stops the helper, then forgets it; this sends no callback of its own to listeners.
            ttsHelperMap.get(helperTag).stopOnlineTts();
            ttsHelperMap.remove(helperTag);
        }
    }

    public void stopOnlineTtsCallback(String helperTag) {
        stopOnlineTts(helperTag);
        // Unlike stopOnlineTts, this also sends onEnd for SYNTHESIS, but only when the tag has a
        // listener entry.
        if (sparkChainListenerMap.containsKey(helperTag)) {
            List<SparkChainListener> sparkChainListeners = getSparkChainListener(helperTag);
            for (SparkChainListener sparkChainListener : sparkChainListeners) {
                sparkChainListener.onEnd(AbilityEnum.SYNTHESIS);
            }
        }
    }

    /**
     * 获取当前正在进行的操作
     */
    public AbilityEnum getCurrentAbility(String helperTag) {
        // Dictation is checked before synthesis; null means neither helper exists or neither
        // reports itself as running.
        if (asrHelperMap.containsKey(helperTag) && asrHelperMap.get(helperTag).isArsRun()) {
            return AbilityEnum.DICTATION;
        } else if (ttsHelperMap.containsKey(helperTag) && ttsHelperMap.get(helperTag).isOnlineTtsRun()) {
            return AbilityEnum.SYNTHESIS;
        }
        return null;
    }

    public void release(String helperTag) {
        // Listeners are removed before the helpers stop, so callbacks fired while stopping find an
        // empty list.
        if (sparkChainListenerMap.containsKey(helperTag)) {
            sparkChainListenerMap.remove(helperTag);
        }
        stopAsr(helperTag);
        stopOnlineTts(helperTag);
        LogUtils.e("当前播报数据销毁所有监听...........");
    }

    /**
     * Result of init; onSuccess may run synchronously when the SDK is already initialised.
     */
    private interface SparkChainCallback {

        void onSuccess();

        void onFailure(String errorMessage);

    }

}
