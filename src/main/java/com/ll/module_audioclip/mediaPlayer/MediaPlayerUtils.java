package com.ll.module_audioclip.mediaPlayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * One shared player for the files page. setFilePlay prepares a file; start plays it once it is
 * prepared. Player events go to the listener set last.
 */
public class MediaPlayerUtils {

    private static MediaPlayerUtils instance;

    private MediaPlayer mediaPlayer;

    private File file;

    private boolean prepared;

    private MediaPlayInfoListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayerUtils() {
    }

    public static synchronized MediaPlayerUtils getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtils();
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /**
     * The file last given to setFilePlay, or null before the first one.
     */
    public File getFile() {
        return file;
    }

    public void setMediaPlayInfoListener(MediaPlayInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the previous player and prepares this file. A file that cannot be prepared is
     * reported as onError on the next main-loop turn, so a listener set right after this call
     * still hears it.
     */
    public void setFilePlay(File file) {
        this.file = file;
        release();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion(mp);
        });
        player.setOnSeekCompleteListener(mp -> {
            if (listener != null) listener.onSeekComplete(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) listener.onBufferingUpdate(mp, percent);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (listener != null) listener.onError(mp, what, extra);
            return true;
        });
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            prepared = true;
        } catch (Exception e) {
            prepared = false;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    /**
     * A stopped player needs setFilePlay again before it can start.
     */
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void destory() {
        release();
        listener = null;
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
