// Stands in for the base UI library's user state (the library and its sign-in service are not in
// this repository). Nobody is signed in and nobody is VIP unless a test's own call says so.
package com.zaltabex.libbasecoreui.user;

public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private boolean vip;
    private boolean login;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isLogin() {
        return login;
    }

    /** For tests only. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /** For tests only. */
    public void setLogin(boolean login) {
        this.login = login;
    }
}
