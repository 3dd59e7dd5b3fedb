// Stands in for ARouter's Postcard (the served com.alibaba:arouter-api registers no
// route under Robolectric, as it finds its route classes by scanning the APK's dex files,
// and it hands arguments only to support-library fragments, not to androidx ones):
// a path plus the extras handed to the page it opens.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Unlike the library's Postcard, this class does not extend RouteMeta and holds only a path and a
 * Bundle.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Starts the routed activity (returns null) or returns the routed fragment; null if no route. */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
