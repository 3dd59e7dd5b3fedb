// Replaces the recorder library's RecordManager (its AAR is not served): records 16-bit mono PCM
// at 16 kHz from android.media.AudioRecord on a worker thread into a WAV file named by time in
// the record dir. pause/resume keep one file; stop finishes the file (state back to IDLE) and the
// result listener gets the file on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.wav.WavRecording;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();

    private Application application;
    private String recordDir;
    private RecordResultListener resultListener;
    private volatile RecordState state = RecordState.IDLE;
    private WavRecording recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * The showLog argument is ignored here; in the recorder library it turns the library's own
     * logging on or off.
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public RecordState getState() {
        return state;
    }

    public synchronized void start() {
        if (state != RecordState.IDLE) {
            return;
        }
        String dir = recordDir != null ? recordDir
                : application != null ? application.getCacheDir().getAbsolutePath() : ".";
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".wav";
        File file = new File(dir, name);
        recording = new WavRecording(file, MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, 1);
        recording.start();
        state = RecordState.RECORDING;
    }

    public synchronized void pause() {
        if (state == RecordState.RECORDING) {
            recording.setPaused(true);
            state = RecordState.PAUSE;
        }
    }

    public synchronized void resume() {
        if (state == RecordState.PAUSE) {
            recording.setPaused(false);
            state = RecordState.RECORDING;
        }
    }

    public synchronized void stop() {
        if (state == RecordState.IDLE) {
            return;
        }
        File file = recording.finish();
        recording = null;
        state = RecordState.IDLE;
        if (file == null) {
            Log.e(TAG, "recording failed");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            RecordResultListener listener = resultListener;
            if (listener != null) {
                listener.onResult(file);
            }
        });
    }
}
