package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ll.module_mine.mine.MineActivity;
import com.ll.module_mine.mine.MineFragment;

import java.util.Map;

/**
 * Route table of group "mine", in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/route/MINE_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/route/MINE_ACTIVITY", "mine", null, -1, -2147483648));
    atlas.put("/mine/route/MINE_PAGE", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/route/MINE_PAGE", "mine", null, -1, -2147483648));
  }
}
