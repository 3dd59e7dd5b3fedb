// Plain stand-in for the base UI library's second feedback page (not in this repository; its
// feedback service is outside).
package com.zaltabex.libbasecoreui.feedback;

import com.zaltabex.libbasecoreui.ui.PlainPageActivity;

public class TwoFeedbackActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "意见反馈";
    }
}
