/*
 * Holds the route path strings for the audio-clip module's pages, selectors and activities; each
 * is the shared prefix plus the constant's own name, so CLIP_PAGE becomes
 * /audioclip/route/CLIP_PAGE.
 */
package com.ll.module_audioclip.route;

public class AudioClipModuleRoute {

    /**
     * Changing this prefix changes every route below at once.
     */
    private static final String PREFIX = "/audioclip/route/";

    public static final String CLIP_PAGE = PREFIX + "CLIP_PAGE";
    public static final String TIP_PAGE = PREFIX + "TIP_PAGE";
    public static final String CLIP_SELECT = PREFIX + "CLIP_SELECT";
    public static final String CLIP_ACTIVITY = PREFIX + "CLIP_ACTIVITY";

    public static final String RECORD_PAGE = PREFIX + "RECORD_PAGE";

    public static final String EXTRACT_PAGE = PREFIX + "EXTRACT_PAGE";
    public static final String EXTRACT_SELECT = PREFIX + "EXTRACT_SELECT";
    public static final String EXTRACT_ACTIVITY = PREFIX + "EXTRACT_ACTIVITY";

    public static final String FADE_SELECT = PREFIX + "FADE_SELECT";

    public static final String SPLICE_PAGE = PREFIX + "SPLICE_PAGE";
    public static final String SPLICE_ACTIVITY = PREFIX + "SPLICE_ACTIVITY";
}
