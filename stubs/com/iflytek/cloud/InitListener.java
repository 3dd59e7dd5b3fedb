// Part of the iFlytek TTS replacement (iFlytek's engine is a cloud service whose SDK is not
// served); synthesis hands on to Debian's espeak-ng. Told whether the engine is ready (0).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
