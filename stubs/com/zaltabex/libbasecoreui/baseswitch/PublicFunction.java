// Stands in for the base UI library's purchase gate (the library and its billing service are not
// in this repository). The gate stays in force: a job may go on only for a VIP user; otherwise
// the VIP stand-in page opens and the check answers false.
package com.zaltabex.libbasecoreui.baseswitch;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.zaltabex.libbasecoreui.ui.VipActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

public class PublicFunction {
    public static boolean checkCanNext() {
        return checkVip();
    }

    public static boolean checkCanNextNoFree() {
        return checkVip();
    }

    public static void goBuyVip() {
        Intent intent = new Intent(Utils.getApp(), VipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    private static boolean checkVip() {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        goBuyVip();
        return false;
    }
}
