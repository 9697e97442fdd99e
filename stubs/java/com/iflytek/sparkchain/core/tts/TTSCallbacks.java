// Stand-in for the iFlytek SparkChain SDK (not served here): synthesis callbacks.
package com.iflytek.sparkchain.core.tts;

public interface TTSCallbacks {

    void onResult(TTS.TTSResult ttsResult, Object usrTag);

    void onError(TTS.TTSError ttsError, Object usrTag);
}
