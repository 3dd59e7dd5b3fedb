// Part of the RecordManager replacement (the recorder library's AAR is not served): the states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        /**
         * The recorder library's RecordState also has STOP and FINISH, which this stub leaves out.
         */
        IDLE, RECORDING, PAUSE
    }
}
