// Plain stand-in for the user module's profile page (an outside module with a sign-in
// service, not in this repository); routed as /usermodule/route/USER_INFO_ACTIVITY.
package com.zaltabex.libbasecoreui.ui;

public class UserInfoActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "个人资料";
    }
}
