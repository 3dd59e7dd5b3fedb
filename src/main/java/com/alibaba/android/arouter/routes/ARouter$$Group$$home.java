package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.module_home.ui.FilePageFragment;
import com.zaltabex.module_home.ui.HomePageFragment;
import com.zaltabex.module_home.ui.HomeRecordFragment;

import java.util.Map;

/**
 * Route table of group "home", in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/route/HOME_PAGE", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/home/route/HOME_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/RECORD_PAGE", RouteMeta.build(RouteType.FRAGMENT, HomeRecordFragment.class, "/home/route/RECORD_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/FILE_PAGE", RouteMeta.build(RouteType.FRAGMENT, FilePageFragment.class, "/home/route/FILE_PAGE", "home", null, -1, -2147483648));
  }
}
