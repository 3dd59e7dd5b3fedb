// Plain stand-in for the base UI library's customer-service page (not in this repository; the
// chat service is outside).
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CustomerServiceActivity extends PlainPageActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "联系客服";
    }
}
