// Part of the plain stand-in for Baidu's speech recognizer (a cloud recognizer; its SDK is not
// served and no package can replace it): takes commands, tells listeners the engine's state.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
