// Part of the plain stand-in for Baidu's speech recognizer (a cloud recognizer; its SDK is not
// served and no package can replace it): receives the engine's events.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
