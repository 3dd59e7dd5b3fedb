// Route table (in the form ARouter's annotation processor generates) for the group of the
// permission centre, an outside module not in this repository: its one page is a plain stand-in.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity;

import java.util.Map;

public class ARouter$$Group$$PermissionCenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY,
                PrivacySettingActivity.class, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY",
                "PermissionCenter", null, -1, -2147483648));
    }
}
