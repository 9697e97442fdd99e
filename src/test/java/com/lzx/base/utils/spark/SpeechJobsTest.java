/*
 * Tests SparkChainManager's dictation and online speech synthesis, the assistant input bar's speak
 * button, and DifyManager's text-to-audio under Robolectric. A listener that setUp registers under
 * TAG records every callback in the shared events list, so each test can check which events
 * arrived and in what order. setUp clears the manager's isInit flag before registering the
 * listener, because the manager is a singleton shared by every test. tearDown releases both TAG
 * and the assistant key. Asynchronous results are polled with waitFor, with a ten-second limit.
 */
package com.lzx.base.utils.spark;

import static com.lzx.app.AppTestSupport.visibleTexts;
import static com.lzx.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.module.assistant.AssistantConfig;
import com.lzx.base.module.assistant.net.DifyManager;
import com.lzx.base.module.assistant.ui.InputSwitchingView;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.constants.VoicePackageCache;
import com.lzx.base.utils.spark.listener.SparkChainListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {

    /**
     * Key under which the recording listener is registered and later released; any startAsr or
     * startOnlineTts call made with it reports to that listener.
     */
    private static final String TAG = "speech_jobs_test";

    private FragmentActivity activity;
    /** Listener events as "ABILITY:event[:text]". */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Appends one entry per callback, in the order they arrive; the list is copy-on-write, so
     * waitFor can read it while callbacks still append.
     */
    private final SparkChainListener listener = new SparkChainListener() {
        @Override
        public void onData(AbilityEnum ability, String data) {
            events.add(ability + ":data:" + data);
        }

        @Override
        public void onError(AbilityEnum ability, String error) {
            events.add(ability + ":error:" + error);
        }

        @Override
        public void onEnd(AbilityEnum ability) {
            events.add(ability + ":end");
        }
    };

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        AppTestSupport.pointAppAtStandIn();
        activity = AppTestSupport.open(FragmentActivity.class, null);
        // Clears the singleton's init flag so that each test begins with an uninitialised manager.
        SparkChainManager.getInstance().isInit = false;
        SparkChainManager.getInstance().registerSparkChainListener(TAG, listener);
    }

    @After
    public void tearDown() {
        SparkChainManager.getInstance().release(TAG);
        // The speak-button tests start dictation under the assistant key, as their
        // getCurrentAbility checks show, so that key is released as well.
        SparkChainManager.getInstance().release(AssistantConfig.SPARK_ASSISTANT_CONFIG);
        AppTestSupport.closeScreens();
    }

    /** The speak button starts dictation; the stand-in hears nothing, so nothing is sent and the prompt returns. */
    @Test
    public void speakButtonDictatesAndHandlesAnEmptyResult() {
        // 语音包（密钥加密）由启动同步从应用配置取得
        AppTestSupport.startMainBehindLicence();
        InputSwitchingView input = new InputSwitchingView(activity);
        activity.setContentView(input);
        List<String> sent = new CopyOnWriteArrayList<>();
        input.setSendMessageCallbackListener(sent::add);

        // The click starts dictation under the assistant key and shows the recording view at once,
        // before any result arrives.
        input.findViewById(R.id.cl_speak).performClick();
        assertEquals(AbilityEnum.DICTATION, SparkChainManager.getInstance().getCurrentAbility(AssistantConfig.SPARK_ASSISTANT_CONFIG));
        assertEquals(View.VISIBLE, input.findViewById(R.id.view_audio).getVisibility());

        // Nothing is heard, so dictation ends by itself; after the speak button returns, the
        // recording view must be gone, nothing must be sent and no ability may be left running.
        assertTrue(waitFor(() -> input.findViewById(R.id.cl_speak).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, input.findViewById(R.id.view_audio).getVisibility());
        assertTrue(sent.isEmpty());
        assertNull(SparkChainManager.getInstance().getCurrentAbility(AssistantConfig.SPARK_ASSISTANT_CONFIG));
    }

    /** After a dictation's text was sent, a later dictation that hears nothing sends nothing. */
    @Test
    public void emptyDictationAfterARecognisedOneSendsNothing() {
        OnLineConfigManager.getInstance().initAppConfig().blockingFirst();
        InputSwitchingView input = new InputSwitchingView(activity);
        activity.setContentView(input);
        List<String> sent = new CopyOnWriteArrayList<>();
        input.setSendMessageCallbackListener(sent::add);
        // 替身听不到声音：上一次听写的结果直接交给输入栏登记的监听
        SparkChainListener heard = ReflectionHelpers.getField(input, "sparkChainListener");
        heard.onData(AbilityEnum.DICTATION, "你好");
        heard.onEnd(AbilityEnum.DICTATION);
        // Runs any work the callbacks posted to the main thread before sent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("你好"), sent);

        input.findViewById(R.id.cl_speak).performClick();
        assertEquals(View.GONE, input.findViewById(R.id.cl_speak).getVisibility());
        assertTrue(waitFor(() -> input.findViewById(R.id.cl_speak).getVisibility() == View.VISIBLE, 10000));
        // The first text must not be sent again when a later dictation ends with nothing heard.
        assertEquals(List.of("你好"), sent);
    }

    /** Online TTS plays the stand-in's PCM through an AudioTrack; the gateway's text-to-audio returns a WAV. */
    @Test
    public void textIsSpokenAndConvertedToAudio() throws Exception {
        AppTestSupport.startMainBehindLicence();
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Collects every PCM buffer written to any AudioTrack; the listener is registered
        // statically, so the finally block removes it before later tests run.
        ShadowAudioTrack.OnAudioDataWrittenListener pcm = (track, audio, format) -> played.write(audio, 0, audio.length);
        ShadowAudioTrack.addAudioDataListener(pcm);
        try {
            SparkChainManager.getInstance().startOnlineTts(TAG, "你好同学");
            assertTrue(waitFor(() -> events.contains("SYNTHESIS:end"), 10000));
            // The entry just before the end event must be the data event that echoes the spoken
            // text.
            assertEquals("SYNTHESIS:data:你好同学", events.get(events.indexOf("SYNTHESIS:end") - 1));
            // 每个字 0.25 秒、16 kHz、16 位单声道
            assertEquals(4 * 4000 * 2, played.size());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(pcm);
        }

        assertTrue(AppTestSupport.login(activity, "lizixun", "Consult@123"));
        // Blocks until the robot for the chatting business type is fetched, so getTextToAudio runs
        // after both the login and that fetch.
        DifyManager.getInstance().getRobotByBusinessType(DifyManager.getInstance().getChattingRobotBusinessType()).blockingFirst();
        // A one-slot array gives the lambda something it can write into, since captured locals
        // must be effectively final.
        byte[][] audio = new byte[1][];
        DifyManager.getInstance().getTextToAudio("你好同学").subscribe(b -> audio[0] = b);
        assertTrue(waitFor(() -> audio[0] != null, 10000));
        // The reply must start with the RIFF tag of a WAV file and be 44 + 6400 × 2 = 12844 bytes
        // long.
        assertArrayEquals("RIFF".getBytes(StandardCharsets.US_ASCII), Arrays.copyOf(audio[0], 4));
        assertEquals(44 + 6400 * 2, audio[0].length);
    }

    /** Failure rules: no credentials in the voice package, no voice package, empty text, a synthesis error from the SDK. */
    @Test
    public void speechFailuresReachTheListeners() throws Exception {
        // This voice package lists voices but has no baseIno credentials, so startAsr fails
        // synchronously with an error and an end event, and a toast shows the 409 code.
        VoicePackageCache.setVoicePackageData("{\"informants\":[{\"type\":\"public\",\"informant\":{\"name\":\"xiaoyan\"}}]}");
        SparkChainManager.getInstance().startAsr(TAG);
        assertEquals(List.of("ABILITY:error:初始化异常", "ABILITY:end"), events);
        assertTrue(visibleTexts(ShadowToast.getLatestToast().getView()).contains("开启语音失败，错误码：409"));

        // With no voice package, synthesis still reports the text as data first, then the error,
        // then the end event; the 500 ms idle lets those callbacks arrive.
        VoicePackageCache.setVoicePackageData(null);
        events.clear();
        SparkChainManager.getInstance().startOnlineTts(TAG, "你好");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("SYNTHESIS:data:你好", "SYNTHESIS:error:未设置语音包", "SYNTHESIS:end"), events);

        // With a package loaded again, empty text is rejected at once with only an error event,
        // and no data or end event follows.
        OnLineConfigManager.getInstance().initAppConfig().blockingFirst();
        events.clear();
        SparkChainManager.getInstance().startOnlineTts(TAG, "");
        assertEquals(List.of("SYNTHESIS:error:合成文本不能为空"), events);

        events.clear();
        // A single space passes that check and fails later, in synthesis: the error comes first,
        // then data and end, so waitFor waits for all three events.
        SparkChainManager.getInstance().startOnlineTts(TAG, " ");
        assertTrue(waitFor(() -> events.size() >= 3, 10000));
        assertEquals(List.of("SYNTHESIS:error:合成失败：text is empty-->18004", "SYNTHESIS:data: ", "SYNTHESIS:end"), events);
    }

    /** A voice type configured without any voice still keeps the credentials, so dictation starts. */
    @Test
    public void voicePackageWithoutVoicesKeepsTheCredentials() {
        // Credentials are present while the informant objects are empty; dictation must still
        // start and no listener event may fire.
        VoicePackageCache.setVoicePackageData("{\"baseIno\":{\"appId\":\"stub-tts\",\"apiKey\":\"fUg31c5EjQbR4W9BFZQDpW==\","
                + "\"apiSecret\":\"vvU0luf1GiDcc3bagqiqMw+muPZoLz7Cc8LYRzrFF+x=\"},"
                + "\"informants\":[{\"type\":\"public\",\"informant\":{},\"substitute\":{}}]}");
        SparkChainManager.getInstance().startAsr(TAG);
        assertEquals(AbilityEnum.DICTATION, SparkChainManager.getInstance().getCurrentAbility(TAG));
        assertTrue(events.isEmpty());
    }
}
