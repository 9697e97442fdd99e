// Stand-in for the iFlytek SparkChain SDK (not served here): no speech service, so each character of the text becomes a short tone (16-bit PCM).
package com.iflytek.sparkchain.core.tts;

import com.iflytek.sparkchain.core.SparkChain;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnlineTTS {

    /** 合成文本为空 */
    public static final int ERR_EMPTY_TEXT = 18004;
    private static final Pattern RATE = Pattern.compile("rate=(\\d+)");
    private static final int PARTS = 4;

    private TTSCallbacks callbacks;
    private String vcn;
    private String aue = "raw";
    private int sampleRate = 16000;
    private int sfl;
    private int speed = 50;
    private int volume = 50;
    private int pitch = 50;
    private int reg;
    private int rdn;
    private int bgs;
    private volatile Job job;

    public OnlineTTS(String vcn) {
        this.vcn = vcn;
    }

    public void registerCallbacks(TTSCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** 停止当前合成，不再回调 */
    public void stop() {
        Job current = job;
        if (current != null) {
            current.cancelled = true;
        }
    }

    /**
     * Stored but never read: synthesis always yields raw 16-bit PCM, while the SparkChain service
     * returns audio in the requested encoding, such as MP3 for lame.
     */
    public void aue(String aue) {
        this.aue = aue;
    }

    /** 如 audio/L16;rate=16000 */
    public void auf(String auf) {
        Matcher matcher = RATE.matcher(auf == null ? "" : auf);
        if (matcher.find()) {
            sampleRate = Integer.parseInt(matcher.group(1));
        }
    }

    public void sfl(int sfl) {
        this.sfl = sfl;
    }

    public void vcn(String vcn) {
        this.vcn = vcn;
    }

    /** 0-100，50 为正常 */
    public void speed(int speed) {
        this.speed = speed;
    }

    public void volume(int volume) {
        this.volume = volume;
    }

    public void pitch(int pitch) {
        this.pitch = pitch;
    }

    public void reg(int reg) {
        this.reg = reg;
    }

    public void rdn(int rdn) {
        this.rdn = rdn;
    }

    public void bgs(int bgs) {
        this.bgs = bgs;
    }

    /** 异步合成，成功受理返回 0；音频分几段在后台线程回调 */
    public int aRun(String text, Object usrTag) {
        stop();
        Job next = new Job(text, usrTag);
        job = next;
        next.start();
        return 0;
    }

    /** 每个字一段正弦音：频率随字符与 pitch 变化，时长随 speed，振幅随 volume；空白和标点为停顿 */
    private byte[] synthesize(String text) {
        double charSeconds = 0.25 * Math.pow(2, (50 - speed) / 50.0);
        double baseHz = 220 * Math.pow(2, (pitch - 50) / 50.0);
        double amplitude = 0.8 * 32767 * Math.max(0, Math.min(100, volume)) / 100.0;
        int charSamples = (int) (charSeconds * sampleRate);
        int fade = Math.max(1, sampleRate / 100);
        byte[] pcm = new byte[text.length() * charSamples * 2];
        int pos = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean voiced = Character.isLetterOrDigit(c);
            double hz = baseHz * Math.pow(2, (c % 12) / 12.0);
            int toneSamples = voiced ? charSamples * 4 / 5 : 0;
            for (int n = 0; n < charSamples; n++) {
                short sample = 0;
                if (n < toneSamples) {
                    double envelope = Math.min(1, Math.min(n, toneSamples - n) / (double) fade);
                    sample = (short) (amplitude * envelope * Math.sin(2 * Math.PI * hz * n / sampleRate));
                }
                pcm[pos++] = (byte) sample;
                pcm[pos++] = (byte) (sample >> 8);
            }
        }
        return pcm;
    }

    private final class Job extends Thread {
        private final String text;
        private final Object usrTag;
        private volatile boolean cancelled;

        Job(String text, Object usrTag) {
            super("tts-job");
            this.text = text;
            this.usrTag = usrTag;
        }

        @Override
        public void run() {
            try {
                // 模拟服务响应延迟，调用方可先准备播放器
                Thread.sleep(100);
                TTSCallbacks cb = callbacks;
                if (cancelled || cb == null) {
                    return;
                }
                if (!SparkChain.getInst().isInitialized()) {
                    cb.onError(new TTS.TTSError(SparkChain.ERR_NOT_INIT, "SparkChain not initialized"), usrTag);
                    return;
                }
                if (text == null || text.trim().isEmpty()) {
                    cb.onError(new TTS.TTSError(ERR_EMPTY_TEXT, "text is empty"), usrTag);
                    return;
                }
                byte[] pcm = synthesize(text);
                if (pcm.length == 0) {
                    cb.onResult(new TTS.TTSResult(pcm, 2), usrTag);
                    return;
                }
                int partSize = Math.max(2, ((pcm.length / PARTS) + 1) & ~1);
                for (int offset = 0, index = 0; offset < pcm.length && !cancelled; offset += partSize, index++) {
                    int end = Math.min(pcm.length, offset + partSize);
                    byte[] part = new byte[end - offset];
                    System.arraycopy(pcm, offset, part, 0, part.length);
                    int status = end == pcm.length ? 2 : index == 0 ? 0 : 1;
                    cb.onResult(new TTS.TTSResult(part, status), usrTag);
                    Thread.sleep(40);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
