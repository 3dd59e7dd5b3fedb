// Part of the RxFFmpeg replacement (RxFFmpeg's AAR holds native ffmpeg builds for Android, which
// do not run on this host): one progress event of a running command.
package io.microshow.rxffmpeg;

public final class RxFFmpegProgress {
    /** Percent of the first input's duration, 0..100. */
    public final int progress;
    /** Output time reached, in milliseconds. */
    public final long progressTime;

    RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
