/*
 * Chat input bar that switches between typed text and voice input, using SparkChainManager speech
 * recognition under the key "spark_assistant_config". Both typed text and finished dictation leave
 * through SendMessageCallback. Click handlers move between the text panel (clSend), the voice
 * entry button (clSpeak) and the recording panel (viewAudio), starting or stopping recognition as
 * they go. sparkChainListener fills the recording panel with recognized text and, when dictation
 * ends, sends it and returns to voice entry; when speech synthesis ends it restarts recognition
 * unless the text panel is showing. prohibitClicking and clickable block and restore touches, and
 * setHandleCallbacks turns the end handling on or off.
 */
package com.lzx.base.module.assistant.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.R;
import com.lzx.base.databinding.ViewInputSwitchingBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.spark.SparkChainManager;
import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.listener.SparkChainListener;

import razerdp.basepopup.BasePopupSDK;

public class InputSwitchingView extends LinearLayoutCompat {
    /**
     * Gates only onEnd; onData still writes recognized text while it is false.
     */
    private Boolean isHandleCallbacks = true;
    ViewInputSwitchingBinding binding;
    SendMessageCallback sendMessageCallback;
    /**
     * Time of the last accepted voice-entry click in milliseconds; the starting 0 lets the first
     * click through.
     */
    private long lastClickTime = 0;
    private static final int MIN_CLICK_INTERVAL = 1000;


    public InputSwitchingView(@NonNull Context context) {
        super(context);
        init();
    }

    public InputSwitchingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputSwitchingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here. The binding inflates with this view as parent, and the
     * recognition listener is registered at the end of initClick.
     */
    private void init() {
        // 加载布局并绑定控件
        binding = ViewInputSwitchingBinding.inflate(LayoutInflater.from(getContext()), this, true);

        animator();
        initClick();
    }

    private void initClick() {
        // 发送按钮
        binding.btnSend.setOnClickListener(v -> {
            // Empty text shows a toast and is not sent; otherwise the field is cleared after the
            // callback runs.
            String sendMsg = binding.etText.getText().toString();
            if (sendMsg.isEmpty()) {
                ToastUtils.showLong("请输入发送内容！");
                return;
            }
            LogUtils.e("发送数据：" + sendMsg);
            if (sendMessageCallback != null) {
                sendMessageCallback.onMessage(sendMsg);
            }
            binding.etText.setText("");
        });
        // 录音按钮 点击切换到语音输入状态
        binding.btnSet.setOnClickListener(v -> {
            binding.clSpeak.setVisibility(VISIBLE);
            binding.viewAudio.setVisibility(GONE);
            binding.clSend.setVisibility(GONE);
            binding.etAudioText.setText("");
        });
        // 键盘按钮 点击切换到文字输入状态
        binding.ivSettings.setOnClickListener(v -> {
            binding.clSpeak.setVisibility(GONE);
            binding.clSend.setVisibility(VISIBLE);
            binding.viewAudio.setVisibility(GONE);
        });
        // 键盘按钮 点击切换到文字输入状态
        binding.ivAudioSet.setOnClickListener(v -> {
            binding.clSpeak.setVisibility(GONE);
            binding.clSend.setVisibility(VISIBLE);
            binding.viewAudio.setVisibility(GONE);
            SparkChainManager.getInstance().stopAsr("spark_assistant_config");
        });
        // 录音结束 点击切换到文字输入状态
        binding.ivCloseText.setOnClickListener(v -> {
            binding.etAudioText.setText("");
            binding.viewAudio.setVisibility(GONE);
            binding.ivSettings.setVisibility(VISIBLE);
            binding.btnSpeak.setVisibility(VISIBLE);
            SparkChainManager.getInstance().stopAsr("spark_assistant_config");
            binding.clSpeak.setVisibility(VISIBLE);
        });
        // 点击虚拟语音
        binding.clSpeak.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                long currentTime = System.currentTimeMillis();
                // 判断是否在允许点击的时间间隔外
                if (currentTime - lastClickTime <= MIN_CLICK_INTERVAL) {
                    // 点击间隔太短，不处理点击事件
                    return;
                }
                SparkChainManager.getInstance().startAsr("spark_assistant_config");
                binding.clSpeak.setVisibility(GONE);
                showAudio();
                lastClickTime = currentTime;

            }
        });
        // 关闭音频
        binding.ivCloseAudio.setOnClickListener(v -> {
            binding.viewAudio.setVisibility(GONE);
            binding.ivSettings.setVisibility(VISIBLE);
            binding.btnSpeak.setVisibility(VISIBLE);
            SparkChainManager.getInstance().stopAsr("spark_assistant_config");
            binding.clSpeak.setVisibility(VISIBLE);

        });


        SparkChainManager.getInstance().registerSparkChainListener("spark_assistant_config", sparkChainListener);
    }

    /**
     * Review state: shows recognized text with its discard button, and hides the timer, the
     * recording status and both input entries.
     */
    public void showEdt() {
        binding.etAudioText.setVisibility(VISIBLE);
        binding.ivCloseText.setVisibility(VISIBLE);
        binding.tvTime.setVisibility(GONE);
        binding.ivCloseAudio.setVisibility(GONE);
        binding.ivAudioStatus.setVisibility(GONE);
        binding.viewAudio.setVisibility(VISIBLE);
        binding.clSpeak.setVisibility(GONE);
        binding.clSend.setVisibility(GONE);
    }

    /**
     * Recording state: shows the timer, status animation, cancel button and keyboard button.
     */
    public void showAudio() {

        binding.etAudioText.setVisibility(GONE);
        binding.ivCloseText.setVisibility(GONE);
        binding.tvTime.setVisibility(VISIBLE);
        binding.ivCloseAudio.setVisibility(VISIBLE);
        binding.ivAudioStatus.setVisibility(VISIBLE);
        binding.viewAudio.setVisibility(VISIBLE);
        binding.ivAudioSet.setVisibility(VISIBLE);
        binding.clSpeak.setVisibility(GONE);
    }

    /**
     * Runs when recognized text arrives; restores the speak and settings buttons and moves to the
     * review state.
     */
    private void speakEnd() {
        binding.btnSpeak.setVisibility(VISIBLE);
        binding.ivAudioIcon.setVisibility(VISIBLE);
        binding.ivSettings.setVisibility(VISIBLE);
        binding.ivAudioSet.setVisibility(GONE);
        binding.clSpeak.setVisibility(GONE);
        showEdt();
    }

    /**
     * Callbacks may come from a non-UI thread, so every UI change is posted through btnSend.
     */
    SparkChainListener sparkChainListener = new SparkChainListener() {

        @Override
        public void onData(AbilityEnum abilityEnum, String text) {
            // Only dictation results are handled, and each result replaces the shown text rather
            // than appending to it.
            if (abilityEnum == AbilityEnum.DICTATION) {
                LogUtils.i("====onData");
                binding.btnSend.post(new Runnable() {
                    @Override
                    public void run() {
                        speakEnd();
                        binding.etAudioText.setText(text);
                    }
                });
            }
        }

        @Override
        public void onEnd(AbilityEnum end) {
            if (!isHandleCallbacks) return;
            LogUtils.e("接收能力后置处理：" + end.name());
            // When speech synthesis finishes, listening restarts hands-free after 500 ms unless
            // the text panel is visible; the recording state is shown at once.
            if (end == AbilityEnum.SYNTHESIS) {
                binding.btnSend.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.clSend.getVisibility() == VISIBLE) return;
                        binding.btnSend.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SparkChainManager.getInstance().startAsr("spark_assistant_config");
                            }
                        }, 500);
                        binding.btnSpeak.setVisibility(GONE);
                        binding.ivSettings.setVisibility(GONE);
                        showAudio();
                    }
                });
            }
            // When dictation ends, non-empty text is sent, then the text is cleared and voice
            // entry is shown again.
            if (end == AbilityEnum.DICTATION) {
                binding.btnSend.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!binding.etAudioText.getText().toString().isEmpty()) {
                            if (sendMessageCallback != null) {
                                sendMessageCallback.onMessage(binding.etAudioText.getText().toString());
                            }
                        }
                        binding.etAudioText.setText("");
                        binding.viewAudio.setVisibility(GONE);
                        binding.clSpeak.setVisibility(VISIBLE);
                    }
                });

            }

        }
    };


    /**
     * Loads the recording status animation on the UI thread through the application context, so
     * the request is not tied to this view's context.
     */
    public void animator() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(BasePopupSDK.getApplication())
                        .load(R.mipmap.ai_assistant_audio)
                        .into(binding.ivAudioStatus);
            }
        });
    }

    public void setSendMessageCallbackListener(SendMessageCallback callback) {
        this.sendMessageCallback = callback;
    }

    public interface SendMessageCallback {
        void onMessage(String sendMsg);
    }

    public void prohibitClicking() {
        prohibitClicking(true);
    }

    /**
     * One listener returns true and so consumes every touch on the six views, and their click
     * listeners never run. isShow decides whether each touch also shows a waiting toast.
     * ivAudioSet and ivCloseText are not covered.
     */
    public void prohibitClicking(Boolean isShow) {

        OnTouchListener onTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isShow) {
                    ToastUtils.showLong("正在思考中，请稍候");
                }
                return true;
            }
        };
        binding.clSpeak.setOnTouchListener(onTouchListener);
        binding.ivSettings.setOnTouchListener(onTouchListener);
        binding.btnSet.setOnTouchListener(onTouchListener);
        binding.etText.setOnTouchListener(onTouchListener);
        binding.btnSend.setOnTouchListener(onTouchListener);
        binding.ivCloseAudio.setOnTouchListener(onTouchListener);
    }

    /**
     * Null listeners restore normal touch dispatch, so the click handlers work again.
     */
    public void clickable() {

        binding.clSpeak.setOnTouchListener(null);
        binding.ivSettings.setOnTouchListener(null);
        binding.btnSet.setOnTouchListener(null);
        binding.etText.setOnTouchListener(null);
        binding.btnSend.setOnTouchListener(null);
        binding.ivCloseAudio.setOnTouchListener(null);
    }

    public void setHandleCallbacks(Boolean b) {
        isHandleCallbacks = b;
        LogUtils.e("设置接收能力后置处理：" + b);
    }

    /**
     * Resets to voice entry through ivCloseText's handler, which also stops recognition.
     */
    public void recoveryState() {
        binding.ivCloseText.performClick();
    }
}
