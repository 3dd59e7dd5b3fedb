/*
 * Route path constants for the record note module, each built as PREFIX plus a name, for example
 * /recordnote/route/RECORD_NOTE_LIST.
 */
package com.zaltabex.module_route;

public class RecordNoteModuleRoute {
    /**
     * Changing this prefix moves all four paths at once.
     */
    private final static String PREFIX = "/recordnote/route/";
    /**
     * 词汇记录列表
     **/
    public final static String RECORD_TO_WARD_LIST = PREFIX + "RECORD_TO_WARD_LIST";
    /**
     * 词汇集记录详情
     **/
    public final static String RECORD_TO_WARD_START = PREFIX + "RECORD_TO_WARD_START";
    /**
     * 笔记记录列表
     **/
    public final static String RECORD_NOTE_LIST = PREFIX + "RECORD_NOTE_LIST";
    /**
     * 笔记集记录详情
     **/
    public final static String RECORD_NOTE_START = PREFIX + "RECORD_NOTE_START";

}
