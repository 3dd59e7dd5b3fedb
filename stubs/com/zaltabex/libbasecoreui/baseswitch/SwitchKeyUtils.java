// Stands in for the base UI library's remote switches (the library and its config service are not
// in this repository): pay switch on, ad switch off, feedback page type 1. Tests may change
// the pay switch and the feedback type.
package com.zaltabex.libbasecoreui.baseswitch;

public class SwitchKeyUtils {
    private static boolean payStatus = true;
    private static int feedbackType = 1;

    public static boolean getPayStatus() {
        return payStatus;
    }

    public static boolean getAdStatus() {
        return false;
    }

    public static int getFeedbackType() {
        return feedbackType;
    }

    /** For tests only. */
    public static void setPayStatus(boolean on) {
        payStatus = on;
    }

    /** For tests only. */
    public static void setFeedbackType(int type) {
        feedbackType = type;
    }
}
