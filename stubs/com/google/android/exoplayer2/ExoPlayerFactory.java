// Replaces ExoPlayerFactory, which ExoPlayer removed before 2.14.2 (the served version): hands on
// to SimpleExoPlayer.Builder. (The package is @NonNullApi for Kotlin; callers pass a Fragment's
// nullable context, so the parameter says @Nullable.)
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.Nullable;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(@Nullable Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
