// Plain stand-in for the user module's login page (an outside sign-in service, not in this
// repository); routed as /usermodule/route/USER_LOGIN.
package com.zaltabex.libbasecoreui.ui;

public class UserLoginActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "登录/注册";
    }
}
