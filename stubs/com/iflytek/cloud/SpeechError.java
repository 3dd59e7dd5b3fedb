// Part of the iFlytek TTS replacement (iFlytek's engine is a cloud service whose SDK is not
// served); synthesis hands on to Debian's espeak-ng. A failed synthesis or playback.
package com.iflytek.cloud;

/**
 * Lacks getErrorDescription here; the description is read through getMessage().
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
