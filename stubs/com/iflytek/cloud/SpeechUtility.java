// Part of the iFlytek TTS replacement (iFlytek's engine is a cloud service whose SDK is not
// served; synthesis hands on to Debian's espeak-ng, which needs no app id or sign-in).
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        // The params string is never read here, while iFlytek's createUtility takes its app id
        // from it.
        Log.d("SpeechUtility", "TTS by espeak-ng; no cloud sign-in needed");
        return new SpeechUtility();
    }
}
