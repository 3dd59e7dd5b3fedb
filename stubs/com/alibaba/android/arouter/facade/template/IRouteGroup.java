// Stands in for ARouter's IRouteGroup (the served com.alibaba:arouter-api registers no
// route under Robolectric, as it finds its route classes by scanning the APK's dex files,
// and it hands arguments only to support-library fragments, not to androidx ones):
// each route table ARouter$$Group$$<group> fills the path -> RouteMeta map.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
