package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ll.module_audioclip.ui.clip.ClipActivity;
import com.ll.module_audioclip.ui.clip.ClipFragment;
import com.ll.module_audioclip.ui.clip.ClipSelectActivity;
import com.ll.module_audioclip.ui.extract.ExtractActivity;
import com.ll.module_audioclip.ui.extract.ExtractFragment;
import com.ll.module_audioclip.ui.extract.ExtractSelectActivity;
import com.ll.module_audioclip.ui.fade.FadeSelectActivity;
import com.ll.module_audioclip.ui.musiclabel.MusicListActivity;
import com.ll.module_audioclip.ui.record.RecordActivity;
import com.ll.module_audioclip.ui.splice.SpliceActivity;
import com.ll.module_audioclip.ui.splice.SpliceFragment;

import java.util.Map;

/**
 * Route table of group "audioclip", in the form ARouter's annotation processor generates.
 * Parameter types are ARouter TypeKind ordinals: 3 int, 4 long, 8 String.
 */
public class ARouter$$Group$$audioclip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/audioclip/route/CLIP_SELECT", RouteMeta.build(RouteType.ACTIVITY, ClipSelectActivity.class, "/audioclip/route/CLIP_SELECT", "audioclip", null, -1, -2147483648));
    atlas.put("/audioclip/route/CLIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ClipActivity.class, "/audioclip/route/CLIP_ACTIVITY", "audioclip", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
    atlas.put("/audioclip/route/CLIP_PAGE", RouteMeta.build(RouteType.FRAGMENT, ClipFragment.class, "/audioclip/route/CLIP_PAGE", "audioclip", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
    atlas.put("/audioclip/route/EXTRACT_SELECT", RouteMeta.build(RouteType.ACTIVITY, ExtractSelectActivity.class, "/audioclip/route/EXTRACT_SELECT", "audioclip", null, -1, -2147483648));
    atlas.put("/audioclip/route/EXTRACT_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ExtractActivity.class, "/audioclip/route/EXTRACT_ACTIVITY", "audioclip", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
    atlas.put("/audioclip/route/EXTRACT_PAGE", RouteMeta.build(RouteType.FRAGMENT, ExtractFragment.class, "/audioclip/route/EXTRACT_PAGE", "audioclip", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
    atlas.put("/audioclip/route/SPLICE_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, SpliceActivity.class, "/audioclip/route/SPLICE_ACTIVITY", "audioclip", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/audioclip/route/SPLICE_PAGE", RouteMeta.build(RouteType.FRAGMENT, SpliceFragment.class, "/audioclip/route/SPLICE_PAGE", "audioclip", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/audioclip/route/FADE_SELECT", RouteMeta.build(RouteType.ACTIVITY, FadeSelectActivity.class, "/audioclip/route/FADE_SELECT", "audioclip", null, -1, -2147483648));
    atlas.put("/audioclip/route/RECORD_PAGE", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/audioclip/route/RECORD_PAGE", "audioclip", new java.util.HashMap<String, Integer>(){{put("name", 4); }}, -1, -2147483648));
    atlas.put("/audioclip/route/TIP_PAGE", RouteMeta.build(RouteType.ACTIVITY, MusicListActivity.class, "/audioclip/route/TIP_PAGE", "audioclip", null, -1, -2147483648));
  }
}
