// Replaces RxFFmpeg's subscriber (RxFFmpeg's AAR holds native ffmpeg builds for Android, which do
// not run on this host). Callers subclass it; the stream's events arrive as onProgress, its end as
// onFinish (exit 0), onCancel (stopped by RxFFmpegInvoke.exit()) or onError (anything else).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.CancellationException;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public final void onError(Throwable error) {
        if (error instanceof CancellationException) {
            onCancel();
        } else {
            onError(String.valueOf(error.getMessage()));
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
