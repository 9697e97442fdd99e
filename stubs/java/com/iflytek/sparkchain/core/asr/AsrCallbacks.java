// Stand-in for the iFlytek SparkChain SDK (not served here): dictation callbacks.
package com.iflytek.sparkchain.core.asr;

public interface AsrCallbacks {

    void onResult(ASR.ASRResult asrResult, Object usrTag);

    void onError(ASR.ASRError asrError, Object usrTag);

    void onBeginOfSpeech();

    void onEndOfSpeech();
}
