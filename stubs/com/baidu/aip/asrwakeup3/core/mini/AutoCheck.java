// Plain stand-in for the environment check of Baidu's speech demo kit (part of a cloud
// recognizer whose SDK is not served): nothing to check here; it reports an empty result to the
// handler (what = 100, obj = this) as the real check would when done.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class AutoCheck {
    private final Handler handler;

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        // Reports at once, checking nothing, unlike the kit's class, which tests the setup first.
        handler.obtainMessage(100, this).sendToTarget();
    }

    public String obtainErrorMessage() {
        return "";
    }
}
