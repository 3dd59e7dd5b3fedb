// Stands in for the base UI library's purchase gate (the library and its billing service are not
// in this repository). The gate stays in force: a job may go on only for a VIP user; otherwise
// the VIP stand-in page opens and the check answers false.
package com.zaltabex.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.Utils;
import com.zaltabex.libbasecoreui.ui.VipActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;

public class PublicFunction {
    public static boolean checkCanNext() {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        goBuyVip();
        return false;
    }

    public static boolean checkCanNextNoFree() {
        return checkCanNext();
    }

    public static void goBuyVip() {
        JumpActivityUtils.goNormalActivity(Utils.getApp(), VipActivity.class);
    }
}
