// Route table (in the form ARouter's annotation processor generates) for the group of the user
// module, an outside sign-in module not in this repository: its pages are plain stand-ins.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.libbasecoreui.ui.UserInfoActivity;
import com.zaltabex.libbasecoreui.ui.UserLoginActivity;

import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/usermodule/route/USER_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY,
                UserInfoActivity.class, "/usermodule/route/USER_INFO_ACTIVITY", "usermodule", null, -1,
                -2147483648));
        atlas.put("/usermodule/route/USER_LOGIN", RouteMeta.build(RouteType.ACTIVITY,
                UserLoginActivity.class, "/usermodule/route/USER_LOGIN", "usermodule", null, -1,
                -2147483648));
    }
}
