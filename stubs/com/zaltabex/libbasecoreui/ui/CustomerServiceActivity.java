// Plain stand-in for the base UI library's customer-service page (not in this repository; the
// chat service is outside).
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;

import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;

public class CustomerServiceActivity extends PlainPageActivity {
    public static void start(Context context) {
        JumpActivityUtils.goNormalActivity(context, CustomerServiceActivity.class);
    }

    @Override
    protected String pageTitle() {
        return "联系客服";
    }
}
