// Replaces RxFFmpeg's invoker (RxFFmpeg's AAR holds native ffmpeg builds for Android, which do not
// run on this host): runs Debian's /usr/bin/ffmpeg with the command's arguments (command[0] is
// "ffmpeg"; -nostdin -hide_banner are added), reads "Duration:" and "time=" from its output for
// progress, and delivers the events of runCommandRxJava on the Android main thread. exit() stops
// the running commands.
package io.microshow.rxffmpeg;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlike the library, which runs its own ffmpeg build in process, this launches the host's ffmpeg
 * as a child process, so a run's outcome comes only from its exit code and text output. A non-zero
 * exit ends the Flowable with a RuntimeException whose message is the last eight output lines at
 * most. Progress is time= over the first Duration: seen, capped at 100 and 0 until a duration is
 * known: time=00:00:30.00 against Duration: 00:01:00.00 gives 50.
 */
public class RxFFmpegInvoke {
    private static final String TAG = "RxFFmpeg";
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final int TAIL_LINES = 8;
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private final Set<Job> running = ConcurrentHashMap.newKeySet();
    private volatile boolean debug;

    private interface ProgressListener {
        void onProgress(int progress, long timeMs);
    }

    private static final class Job {
        Process process;
        volatile boolean cancelled;
        final ArrayDeque<String> tail = new ArrayDeque<>();
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command on an io thread; events come on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            Job job = new Job();
            emitter.setCancellable(() -> stop(job));
            int code = run(job, command, (progress, timeMs) -> emitter.onNext(new RxFFmpegProgress(progress, timeMs)));
            if (job.cancelled) {
                emitter.tryOnError(new CancellationException("ffmpeg stopped"));
            } else if (code != 0) {
                emitter.tryOnError(new RuntimeException(String.join("\n", job.tail)));
            } else {
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the command on the calling thread and returns ffmpeg's exit code (0 = success). */
    public int runCommand(String[] command) {
        return run(new Job(), command, null);
    }

    /** Stops every running command; their subscribers get onCancel. */
    public void exit() {
        for (Job job : running) {
            stop(job);
        }
    }

    private void stop(Job job) {
        synchronized (job) {
            job.cancelled = true;
            if (job.process != null) {
                job.process.destroy();
            }
        }
    }

    private int run(Job job, String[] command, ProgressListener listener) {
        List<String> args = new ArrayList<>();
        args.add(FFMPEG);
        args.add("-nostdin");
        args.add("-hide_banner");
        for (int i = 1; i < command.length; i++) {
            args.add(command[i]);
        }
        running.add(job);
        try {
            synchronized (job) {
                if (job.cancelled) {
                    return -1;
                }
                try {
                    job.process = new ProcessBuilder(args).redirectErrorStream(true).start();
                } catch (IOException e) {
                    Log.e(TAG, "Cannot start ffmpeg", e);
                    job.tail.add("Cannot start ffmpeg: " + e.getMessage());
                    return -1;
                }
            }
            readOutput(job, listener);
            return job.process.waitFor();
        } catch (InterruptedException e) {
            stop(job);
            Thread.currentThread().interrupt();
            return -1;
        } finally {
            running.remove(job);
        }
    }

    /** Reads ffmpeg's output line by line (its progress lines end in '\r'). */
    private void readOutput(Job job, ProgressListener listener) {
        long durationMs = -1;
        StringBuilder line = new StringBuilder();
        try (Reader reader = new InputStreamReader(job.process.getInputStream(), StandardCharsets.UTF_8)) {
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                String text = line.toString();
                line.setLength(0);
                if (debug) {
                    Log.d(TAG, text);
                }
                job.tail.add(text);
                if (job.tail.size() > TAIL_LINES) {
                    job.tail.removeFirst();
                }
                Matcher duration = DURATION.matcher(text);
                if (durationMs < 0 && duration.find()) {
                    durationMs = millis(duration);
                }
                Matcher time = TIME.matcher(text);
                if (listener != null && time.find()) {
                    long timeMs = millis(time);
                    int percent = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : 0;
                    listener.onProgress(percent, timeMs);
                }
            }
        } catch (IOException e) {
            job.tail.add("Cannot read ffmpeg's output: " + e.getMessage());
        }
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
