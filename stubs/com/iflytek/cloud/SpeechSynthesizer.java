// Replaces iFlytek's SpeechSynthesizer (a cloud TTS engine whose SDK is not served): hands on to
// Debian's espeak-ng (Mandarin voice; the English voice names use an English voice). The 0..100
// parameters "speed", "pitch" and "volume" map onto espeak-ng's ranges. synthesizeToUri writes the
// WAV synchronously; startSpeaking writes a temp WAV in the cache and plays it with MediaPlayer.
package com.iflytek.cloud;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";
    private static final String ESPEAK = "/usr/bin/espeak-ng";
    private static final int ERROR_NO_ENGINE = 1;
    private static final int ERROR_SYNTHESIS = 2;
    private static final int ERROR_PLAYBACK = 3;
    private static final List<String> ENGLISH_VOICES = Arrays.asList("vimary", "henry", "catherine");

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private MediaPlayer player;

    private SpeechSynthesizer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        if (listener != null) {
            // Reported synchronously here, before createSynthesizer returns; the SDK calls onInit
            // once its engine is up.
            listener.onInit(new File(ESPEAK).canExecute() ? 0 : ERROR_NO_ENGINE);
        }
        return synthesizer;
    }

    /** A null value removes the parameter; "params" with null removes them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Writes the text as a WAV at path; 0 on success, else an error code (also in onCompleted). */
    public int synthesizeToUri(String text, String path, SynthesizerListener listener) {
        // Synchronous here: the file is written and onCompleted called before return, with none of
        // the SDK's progress callbacks.
        SpeechError error = synthesize(text, new File(path));
        if (listener != null) {
            listener.onCompleted(error);
        }
        return error == null ? 0 : error.getErrorCode();
    }

    /** Synthesizes the text and plays it; 0 when playback started, else an error code. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        File wav = new File(context.getCacheDir(), "tts_speaking.wav");
        // Blocks the calling thread while espeak-ng runs, where the SDK returns at once; buffer
        // and speak progress callbacks never come.
        SpeechError error = synthesize(text, wav);
        if (error == null) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(wav.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(mp -> {
                    stopSpeaking();
                    if (listener != null) {
                        listener.onCompleted(null);
                    }
                });
                mediaPlayer.start();
                player = mediaPlayer;
                if (listener != null) {
                    listener.onSpeakBegin();
                }
                return 0;
            } catch (IOException | RuntimeException e) {
                mediaPlayer.release();
                error = new SpeechError(ERROR_PLAYBACK, "Cannot play " + wav + ": " + e);
            }
        }
        if (listener != null) {
            listener.onCompleted(error);
        }
        return error.getErrorCode();
    }

    public void stopSpeaking() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    private SpeechError synthesize(String text, File wav) {
        if (!new File(ESPEAK).canExecute()) {
            return new SpeechError(ERROR_NO_ENGINE, "espeak-ng is not installed");
        }
        File parent = wav.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        wav.delete();
        String voice = ENGLISH_VOICES.contains(params.get("voice_name")) ? "en" : "cmn";
        // Scales the 0..100 values: speed 50 gives -s 80 + round(1.9 × 50) = 175, so 0..100 spans
        // 80..270; pitch is capped at 99; volume 50 gives -a 100, so 0..100 spans 0..200.
        String[] command = {ESPEAK, "-v", voice,
                "-s", String.valueOf(80 + Math.round(1.9f * percent("speed"))),
                "-p", String.valueOf(Math.min(99, percent("pitch"))),
                "-a", String.valueOf(2 * percent("volume")),
                "-b", "1", "-w", wav.getAbsolutePath()};
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String output;
            try (InputStream out = process.getInputStream()) {
                output = new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            int code = process.waitFor();
            if (code != 0 || wav.length() == 0) {
                String why = code != 0 ? "espeak-ng failed (" + code + "): " + output : "espeak-ng wrote no audio";
                Log.w(TAG, why);
                return new SpeechError(ERROR_SYNTHESIS, why);
            }
            return null;
        } catch (IOException e) {
            return new SpeechError(ERROR_SYNTHESIS, "espeak-ng failed: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new SpeechError(ERROR_SYNTHESIS, "espeak-ng interrupted");
        }
    }

    /** A 0..100 parameter (50 when unset or not a number). */
    private int percent(String key) {
        try {
            return Math.max(0, Math.min(100, Integer.parseInt(params.get(key))));
        } catch (NumberFormatException e) {
            return 50;
        }
    }
}
