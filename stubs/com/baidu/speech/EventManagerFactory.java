// Plain stand-in for Baidu's speech recognizer (a cloud recognizer; its SDK is not served and no
// package can replace it). The engine recognises nothing: asr.start / asr.stop / asr.cancel
// only tell the registered listeners the state events, on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new StandInEventManager();
    }

    private static final class StandInEventManager implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            Log.d("EventManager", "speech recognizer stand-in: " + name + " " + params);
            switch (name) {
                case "asr.start":
                    tell("asr.ready", "asr.begin");
                    break;
                case "asr.stop":
                    tell("asr.end", "asr.exit");
                    break;
                case "asr.cancel":
                    tell("asr.exit");
                    break;
                default:
                    break;
            }
        }

        private void tell(String... events) {
            main.post(() -> {
                for (String event : events) {
                    for (EventListener listener : listeners) {
                        // Always "{}" and no data here; the SDK sends JSON and delivers results
                        // through asr.partial and asr.finish, which never arrive.
                        listener.onEvent(event, "{}", null, 0, 0);
                    }
                }
            });
        }
    }
}
