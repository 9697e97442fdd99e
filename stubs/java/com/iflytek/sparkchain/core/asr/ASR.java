// Stand-in for the iFlytek SparkChain SDK (not served here): a dictation session without a speech service, ending with an empty result.
package com.iflytek.sparkchain.core.asr;

import com.iflytek.sparkchain.core.SparkChain;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ASR {

    /** 已有会话在进行 */
    public static final int ERR_SESSION_RUNNING = 18003;
    private static final long START_LATENCY_MS = 100;
    private static final long RESULT_LATENCY_MS = 50;

    private AsrCallbacks callbacks;
    /**
     * Language, domain, accent and the other recognition settings are stored but never read, and
     * only vadEos shapes a session, whereas the SparkChain service uses them to configure
     * recognition.
     */
    private String language;
    private String domain;
    private String accent;
    private int vadEos = 2000;
    private boolean vinfo;
    private String dwa;
    private boolean ptt = true;
    private String rlang;
    private boolean nunum = true;
    private volatile Session session;

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void language(String language) {
        this.language = language;
    }

    public void domain(String domain) {
        this.domain = domain;
    }

    public void accent(String accent) {
        this.accent = accent;
    }

    /** 静音多久（毫秒）判定说话结束 */
    public void vadEos(int vadEos) {
        this.vadEos = vadEos;
    }

    public void vinfo(boolean vinfo) {
        this.vinfo = vinfo;
    }

    public void dwa(String dwa) {
        this.dwa = dwa;
    }

    public void ptt(boolean ptt) {
        this.ptt = ptt;
    }

    public void rlang(String rlang) {
        this.rlang = rlang;
    }

    public void nunum(boolean nunum) {
        this.nunum = nunum;
    }

    /** 成功返回 0；回调在后台线程 */
    public synchronized int startListener(Object usrTag) {
        if (!SparkChain.getInst().isInitialized()) {
            return SparkChain.ERR_NOT_INIT;
        }
        if (session != null && session.isAlive()) {
            return ERR_SESSION_RUNNING;
        }
        session = new Session(usrTag, callbacks, vadEos);
        session.start();
        return 0;
    }

    /** 结束录音并尽快返回最终结果 */
    public void stopListener(boolean immediate) {
        Session current = session;
        if (current != null) {
            current.stop.countDown();
        }
    }

    /** 取消会话，不再回调 */
    public void cancel() {
        Session current = session;
        if (current != null) {
            current.cancel();
        }
    }

    public static class ASRResult {
        private final int status;
        private final String bestMatchText;

        ASRResult(int status, String bestMatchText) {
            this.status = status;
            this.bestMatchText = bestMatchText;
        }

        /** 0 开始、1 中间、2 最终结果 */
        public int getStatus() {
            return status;
        }

        public String getBestMatchText() {
            return bestMatchText;
        }
    }

    public static class ASRError {
        private final int code;
        private final String errMsg;

        ASRError(int code, String errMsg) {
            this.code = code;
            this.errMsg = errMsg;
        }

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }

    /** 没有语音输入：开始说话、静音 vadEos 毫秒后结束，返回空的最终结果 */
    private static final class Session extends Thread {
        private final Object usrTag;
        private final AsrCallbacks callbacks;
        private final int vadEos;
        private final CountDownLatch stop = new CountDownLatch(1);
        private boolean cancelled;

        Session(Object usrTag, AsrCallbacks callbacks, int vadEos) {
            super("asr-session");
            this.usrTag = usrTag;
            this.callbacks = callbacks;
            this.vadEos = vadEos;
        }

        synchronized void cancel() {
            cancelled = true;
            if (Thread.currentThread() != this) {
                interrupt();
            }
        }

        @Override
        public void run() {
            try {
                boolean stopped = stop.await(START_LATENCY_MS, TimeUnit.MILLISECONDS);
                if (!stopped) {
                    if (!deliver(() -> callbacks.onBeginOfSpeech())) {
                        return;
                    }
                    stop.await(Math.max(0, vadEos), TimeUnit.MILLISECONDS);
                    if (!deliver(() -> callbacks.onEndOfSpeech())) {
                        return;
                    }
                }
                // 最终结果的响应延迟，期间 cancel 可取消
                Thread.sleep(RESULT_LATENCY_MS);
                deliver(() -> callbacks.onResult(new ASRResult(2, ""), usrTag));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private synchronized boolean deliver(Runnable callback) {
            if (cancelled) {
                return false;
            }
            if (callbacks != null) {
                callback.run();
            }
            return true;
        }
    }
}
