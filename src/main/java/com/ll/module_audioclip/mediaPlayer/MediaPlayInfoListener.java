package com.ll.module_audioclip.mediaPlayer;

import android.media.MediaPlayer;

/**
 * Playback event callbacks. All except onSeekBarProgress receive the MediaPlayer involved. percent
 * follows MediaPlayer's buffering update, from 0 to 100.
 */
public interface MediaPlayInfoListener {

    /**
     * 进度条变化
     * @param progress
     */
    void onSeekBarProgress(int progress);

    /**
     * @param mp
     * seekTo() 调用完成时触发
     */
    void onSeekComplete(MediaPlayer mp);

    /**
     * 缓冲进度变化
     * @param mp
     * @param percent
     */
    public void onBufferingUpdate(MediaPlayer mp, final int percent);

    /**
     * 播放出错的回调
     * @param mp
     * @param what 错误类型
     * @param extra 附加错误码
     */
    void onError(MediaPlayer mp, final int what, final int extra);

    /**
     * @param mp
     * 播放完毕的回调
     */
    void onCompletion(MediaPlayer mp);

}
