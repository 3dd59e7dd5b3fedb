// Stands in for ARouter's IRouteGroup (arouter-api cannot route under Robolectric, see
// BUILD-NOTES.md): each route table ARouter$$Group$$<group> fills the path -> RouteMeta map.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
