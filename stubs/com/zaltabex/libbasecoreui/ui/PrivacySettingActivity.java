// Plain stand-in for the permission centre's privacy setting page (an outside module, not in
// this repository); routed as /PermissionCenter/route/PRIVACY_SETTING_ACTIVITY.
package com.zaltabex.libbasecoreui.ui;

public class PrivacySettingActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "隐私设置";
    }
}
