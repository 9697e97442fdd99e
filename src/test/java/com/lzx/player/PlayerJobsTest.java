/*
 * Plays short media through PlayerAudioView and PlayerVideoView under Robolectric. setUp writes a
 * WAV file, and play() advances the main looper's clock so ExoPlayer work actually runs.
 * recordOnPlayingChanged logs the controls' state at every play/pause change, and the tests
 * compare that log with the expected sequence. The video tests build a view with a chosen set of
 * controllers and check the cover, replay, error and fullscreen behaviour. The HLS test runs a
 * local HttpServer that serves an encrypted playlist and segment, supplies the decryption key
 * through KeyUtils, and checks which paths were requested.
 */
package com.lzx.player;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.lzx.app.AppTestSupport;
import com.lzx.utils.aes.AESSecretKeyEnum;
import com.lzx.utils.key.KeyUtils;
import com.sun.net.httpserver.HttpServer;
import com.lzx.player.audio.PlayerAudioView;
import com.lzx.player.inter.PlayerOperateListener;
import com.lzx.player.video.PlayerVideoView;
import com.lzx.player.video.controller.BaseVideoController;
import com.lzx.player.video.controller.VideoBufferController;
import com.lzx.player.video.controller.VideoCoverController;
import com.lzx.player.video.controller.VideoErrorController;
import com.lzx.player.video.controller.VideoReplayController;
import com.lzx.player.video.controller.VideoVodController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 播放器：PlayerAudioView / PlayerVideoView 用 ExoPlayer 播放测试写出的短音频，控制器随状态变化。
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    private FragmentActivity main;
    /**
     * 12000 samples at 8000 Hz is 1.5 s, which the players display as total time 00:01; that text
     * is the readiness condition in the tests.
     */
    private File wav;

    @Before
    public void setUp() throws IOException {
        main = (FragmentActivity) AppTestSupport.startMainBehindLicence();
        wav = new File(main.getFilesDir(), "tone.wav");
        writeWav(wav, 8000, 12000);
    }

    /** 8 kHz 单声道 16 位 PCM 的 WAV，samples 个采样的正弦音。 */
    private static void writeWav(File file, int rate, int samples) throws IOException {
        // 44-byte header plus two bytes per 16-bit sample: 12000 samples give 24044 bytes.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Standard little-endian RIFF/WAVE header: RIFF size 36 + data length, a 16-byte fmt chunk
        // with PCM format 1, one channel, the rate, byte rate rate × 2 and block align 2 for mono
        // 16-bit, then the data chunk length.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // 440 Hz sine at amplitude 8000, well inside the 16-bit range of ±32767.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }

    /** 推进模拟时钟，让播放线程按时间工作，直到条件成立。 */
    private static boolean play(BooleanSupplier condition, long timeoutMs) {
        return AppTestSupport.waitFor(() -> {
            // Each poll first runs main-looper work due within the next 20 ms of simulated time,
            // so playback moves on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /** 播放/暂停切换时记下控件当时的状态（在应用自己的监听之后调用）。 */
    private static List<String> recordOnPlayingChanged(ExoPlayer player, Supplier<String> state) {
        List<String> log = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Entries read isPlaying:state, for example true:按钮true right after playback
                // starts.
                log.add(isPlaying + ":" + state.get());
            }
        });
        return log;
    }

    private static String text(View parent, int id) {
        // The id must resolve to a TextView under parent, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void audioViewPlaysToTheEndAndMovesOn() {
        PlayerAudioView audio = new PlayerAudioView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(audio);
        audio.addLifecycleOwner(main);
        List<String> switched = new ArrayList<>();
        // The test treats an onSwitchDown call as the sign that playback reached its end.
        audio.registerOperateListener(new PlayerOperateListener() {
            @Override
            public void onSwitchDown() {
                switched.add("down");
            }
        });
        View button = audio.findViewById(R.id.iv_audio_player);
        audio.player(wav.getPath(), false);
        // Ready once the total-time text reads 00:01; the play button is still unselected at that
        // point.
        assertTrue("准备就绪", play(() -> "00:01".equals(text(audio, R.id.tv_audio_tol_time)), 10000));
        assertFalse(button.isSelected());

        // The log starts only now, so preparation is not recorded and the first entry comes from
        // the click.
        List<String> states = recordOnPlayingChanged(audio.getExoPlayer(), () -> "按钮" + button.isSelected());
        button.performClick();
        assertTrue("播放结束后切到下一首", play(() -> !switched.isEmpty(), 10000));
        // Exactly two changes: playing with the button selected, then stopped with it cleared.
        assertEquals(List.of("true:按钮true", "false:按钮false"), states);
        // After the end the position is back at 0 and the player factory reports a manual-control
        // pause.
        assertEquals(0, audio.getExoPlayer().getCurrentPosition());
        assertTrue(audio.getExoPlayerFactory().getManualControlPause());
    }

    private PlayerVideoView videoView(BaseVideoController... controllers) {
        // The view is added to the activity's content so it is attached, then gets the given
        // controllers and the activity as lifecycle owner.
        PlayerVideoView video = new PlayerVideoView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(video);
        video.addController(controllers);
        video.addLifecycleOwner(main);
        return video;
    }

    @Test
    public void videoViewControllersFollowPlaybackReplayAndFullScreen() {
        VideoCoverController cover = new VideoCoverController(main);
        VideoVodController vod = new VideoVodController(main);
        VideoReplayController replay = new VideoReplayController(main);
        PlayerVideoView video = videoView(cover, new VideoBufferController(main), vod, replay, new VideoErrorController(main));
        View playPause = vod.findViewById(R.id.iv_pvp_controller);
        // Before any media is loaded the cover controller is visible; it is gone once the media is
        // ready.
        assertEquals(View.VISIBLE, cover.getVisibility());

        video.player(wav.getPath(), false);
        assertTrue("准备就绪", play(() -> "00:01".equals(text(vod, R.id.tv_pvp_tol_time)), 10000));
        assertEquals(View.GONE, cover.getVisibility());
        assertTrue(video.getBinding().getRoot().getKeepScreenOn());

        List<String> states = recordOnPlayingChanged(video.getExoPlayer(),
                () -> "按钮" + playPause.isSelected() + " 重播" + (replay.getVisibility() == View.VISIBLE));
        // One click plays to the end, and the replay click then plays once more, so the log grows
        // to four entries, two per run.
        playPause.performClick();
        assertTrue("播放结束显示重播", play(() -> states.size() == 2, 10000));
        replay.findViewById(R.id.iv_btn_replay).performClick();
        assertTrue("重播到结束", play(() -> states.size() == 4, 10000));
        // Replay shows only when playback stops at the end and hides as soon as playback starts
        // again.
        assertEquals(List.of("true:按钮true 重播false", "false:按钮false 重播true", "true:按钮true 重播false", "false:按钮false 重播true"), states);

        View fullScreen = vod.findViewById(R.id.iv_pvp_fullscreen);
        // Fullscreen moves playerContainer into the window's decor view, and a second click
        // returns it to the binding root.
        fullScreen.performClick();
        assertTrue(fullScreen.isSelected());
        assertSame(main.getWindow().getDecorView(), video.getBinding().playerContainer.getParent());
        fullScreen.performClick();
        assertFalse(fullScreen.isSelected());
        assertSame(video.getBinding().getRoot(), video.getBinding().playerContainer.getParent());
    }

    @Test
    public void missingMediaShowsTheErrorControllerAndRetryPlays() throws IOException {
        VideoErrorController error = new VideoErrorController(main);
        VideoVodController vod = new VideoVodController(main);
        PlayerVideoView video = videoView(new VideoCoverController(main), vod, error);
        // later.wav does not exist yet, so the first attempt fails and shows the error controller.
        File later = new File(main.getFilesDir(), "later.wav");
        video.player(later.getPath());
        assertTrue("文件不存在时显示错误页", play(() -> error.getVisibility() == View.VISIBLE, 10000));

        // 4000 samples at 8000 Hz is 0.5 s, written only after the error so the retry finds the
        // file.
        writeWav(later, 8000, 4000);
        List<String> states = recordOnPlayingChanged(video.getExoPlayer(), () -> "错误页" + (error.getVisibility() == View.VISIBLE));
        error.findViewById(R.id.tv_error_retry).performClick();
        assertTrue("重试后播放到结束", play(() -> states.size() == 2, 10000));
        // The error page stays hidden both while playing and after the end.
        assertEquals(List.of("true:错误页false", "false:错误页false"), states);
    }

    /** 后台下发的密钥数据形式：各值以 SECRET_KEY_2023 做 AES 加密后 Base64。 */
    private static String keyData(String globalPlayKey, String replacePlayKey) throws Exception {
        // ECB with PKCS5 padding and no IV; each value is encrypted on its own, Base64-encoded and
        // placed in the globalPlayKey or replacePlayKey JSON field.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESSecretKeyEnum.SECRET_KEY_2023.getSecretKey(), "AES"));
        Base64.Encoder base64 = Base64.getEncoder();
        return String.format("{\"globalPlayKey\":\"%s\",\"replacePlayKey\":\"%s\"}",
                base64.encodeToString(cipher.doFinal(globalPlayKey.getBytes(StandardCharsets.UTF_8))),
                base64.encodeToString(cipher.doFinal(replacePlayKey.getBytes(StandardCharsets.UTF_8))));
    }

    /** 1 秒的 ADTS（AAC-LC 44.1 kHz 单声道）帧，以 AES-128-CBC 加密，作为 HLS 的音频分片。 */
    private static byte[] encryptedAdtsSegment(byte[] key, byte[] iv) throws Exception {
        // 43 frames of 17 bytes each (a 7-byte header plus 10 zero bytes) make 731 bytes before
        // encryption.
        ByteBuffer frames = ByteBuffer.allocate(43 * 17);
        for (int i = 0; i < 43; i++) {
            frames.put(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x3F, (byte) 0xFC}).put(new byte[10]);
        }
        // PKCS5 pads 731 bytes to 736, a multiple of the 16-byte block; the key and IV must match
        // the ones the playlist announces.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(frames.array());
    }

    @Test
    public void hlsKeyIsServedFromTheAppKeyInsteadOfTheNetwork() throws Exception {
        // Sixteen ASCII characters give the 16-byte key AES-128 needs.
        String globalKey = "0123456789abcdef";
        KeyUtils.setKeyData(keyData(globalKey, "lzx-play-key"));
        byte[] iv = new byte[16];
        // The IV ends in 1, matching the IV attribute in the playlist's EXT-X-KEY line.
        iv[15] = 1;
        byte[] segment = encryptedAdtsSegment(globalKey.getBytes(StandardCharsets.UTF_8), iv);
        // One one-second segment with a relative key URI; since the server below answers key
        // requests with 404, playback only works if the app supplies the key itself.
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXT-X-KEY:METHOD=AES-128,URI=\"encryption-key\",IV=0x00000000000000000000000000000001\n"
                + "#EXTINF:1.0,\nseg0.aac\n#EXT-X-ENDLIST\n";
        List<String> requested = new ArrayList<>();
        // Port 0 lets the system pick a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            // Only .m3u8 and .aac paths get a body; any other path, including a key request, gets
            // 404 with no body (length -1).
            byte[] body = path.endsWith(".m3u8") ? playlist.getBytes(StandardCharsets.UTF_8) : path.endsWith(".aac") ? segment : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            PlayerVideoView video = videoView(new VideoVodController(main));
            // First format of each track group, filled when ExoPlayer reports its tracks.
            List<Format> formats = new ArrayList<>();
            video.getExoPlayer().addListener(new Player.Listener() {
                @Override
                public void onTracksChanged(Tracks tracks) {
                    for (Tracks.Group group : tracks.getGroups()) {
                        formats.add(group.getTrackFormat(0));
                    }
                }
            });
            video.player("http://127.0.0.1:" + server.getAddress().getPort() + "/v/index.m3u8");
            // An audio track appears only after the segment was decrypted and parsed.
            assertTrue("解密后的分片读出了音轨", play(() -> !formats.isEmpty(), 10000));
            Format audio = formats.get(0);
            assertEquals(MimeTypes.AUDIO_AAC + " 44100 1", audio.sampleMimeType + " " + audio.sampleRate + " " + audio.channelCount);
            // Only the playlist and the segment were fetched, in that order, and no key request
            // reached the server.
            assertEquals(List.of("/v/index.m3u8", "/v/seg0.aac"), requested);
        } finally {
            // Stops the server and clears the key data even when an assertion failed, so other
            // tests start without them.
            server.stop(0);
            KeyUtils.setKeyData(null);
        }
    }
}
