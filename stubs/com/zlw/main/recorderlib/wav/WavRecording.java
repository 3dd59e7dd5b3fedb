// Shared by the recorder replacements (RecordManager here, and AndroidAudioRecorder's recorder
// page; neither library's AAR is served): records 16-bit PCM from android.media.AudioRecord on a
// worker thread into a WAV file (RIFF header written when finished). Reads are paced to real time,
// since a host without a microphone may answer reads at once.
package com.zlw.main.recorderlib.wav;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavRecording {
    private static final String TAG = "WavRecording";
    private static final int HEADER_SIZE = 44;

    private final File file;
    private final int source;
    private final int sampleRate;
    private final int channelConfig;
    private final int channels;
    private final Thread worker = new Thread(this::record, "wav-recording");
    private volatile boolean paused;
    private volatile boolean finished;
    private volatile boolean ok;

    public WavRecording(File file, int source, int sampleRate, int channelConfig, int channels) {
        this.file = file;
        this.source = source;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.channels = channels;
    }

    public void start() {
        worker.start();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Stops recording, waits until the WAV is written and returns it (null when it failed). */
    public File finish() {
        finished = true;
        worker.interrupt();
        try {
            worker.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ok ? file : null;
    }

    @SuppressLint("MissingPermission")
    private void record() {
        int bytesPerSecond = sampleRate * channels * 2;
        byte[] chunk = new byte[bytesPerSecond / 10];
        AudioRecord audioRecord = null;
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            int minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(source, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(minBuffer, chunk.length * 2));
            long dataLength = 0;
            long chunks = 0;
            long base = 0;
            boolean running = false;
            while (!finished) {
                if (paused) {
                    if (running) {
                        audioRecord.stop();
                        running = false;
                    }
                    sleepMillis(20);
                    continue;
                }
                if (!running) {
                    audioRecord.startRecording();
                    running = true;
                    base = System.nanoTime();
                    chunks = 0;
                }
                int read = audioRecord.read(chunk, 0, chunk.length);
                if (read > 0) {
                    out.write(chunk, 0, read);
                    dataLength += read;
                }
                chunks++;
                long dueNanos = base + chunks * 100_000_000L - System.nanoTime();
                if (dueNanos > 0) {
                    sleepMillis(dueNanos / 1_000_000L);
                }
            }
            if (running) {
                audioRecord.stop();
            }
            out.seek(0);
            out.write(header(dataLength));
            ok = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Recording into " + file + " failed", e);
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    private byte[] header(long dataLength) {
        ByteBuffer b = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[] {'R', 'I', 'F', 'F'}).putInt((int) (36 + dataLength));
        b.put(new byte[] {'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16);
        b.putShort((short) 1).putShort((short) channels).putInt(sampleRate);
        b.putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put(new byte[] {'d', 'a', 't', 'a'}).putInt((int) dataLength);
        return b.array();
    }

    private static void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // finish() interrupts to end the wait; the loop checks the flag.
        }
    }
}
