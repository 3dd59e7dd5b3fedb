/*
 * Route path constants for the voice module, each built as PREFIX plus a name, such as
 * /voice/route/RECORD_TTS.
 */
package com.zaltabex.module_route;

public class VoiceModuleRoute {
    /**
     * Shared by all five paths, so a change here moves every one of them.
     */
    private final static String PREFIX = "/voice/route/";

    /**
     * 录音文件页面
     **/
    public final static String RECORD_PAGE = PREFIX + "RECORD_PAGE";

    public final static String RECORD_CHANGE = PREFIX + "RECORD_CHANGE";


    /**
     * 我的音频
     **/
    public final static String RECORD_My = PREFIX + "RECORD_My";

    /**
     * 文字转换音频页面
     **/
    public final static String RECORD_TTS = PREFIX + "RECORD_TTS";

    /**
     * 音色列表页面
     **/
    public final static String RECORD_TUNE = PREFIX + "RECORD_TUNE";
}
