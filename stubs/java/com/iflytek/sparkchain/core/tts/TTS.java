// Stand-in for the iFlytek SparkChain SDK (not served here): synthesis result and error types.
package com.iflytek.sparkchain.core.tts;

public class TTS {

    public static class TTSResult {
        private final byte[] data;
        private final int status;

        TTSResult(byte[] data, int status) {
            this.data = data;
            this.status = status;
        }

        /** 16 位单声道 PCM */
        public byte[] getData() {
            return data;
        }

        public int getLen() {
            return data.length;
        }

        /** 0 第一段、1 中间段、2 最后一段 */
        public int getStatus() {
            return status;
        }
    }

    public static class TTSError {
        private final int code;
        private final String errMsg;

        TTSError(int code, String errMsg) {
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
}
