package com.ll.module_audioclip.mediaPlayer;

/**
 * Control-step callbacks. None of them carries the player or any value.
 */
public interface MediaPlayFunctionListene {
    //准备
    void prepared();
    //开始
    void start();
    //暂停
    void pause();
    //停止
    void stop();
    //重置
    void reset();
}
