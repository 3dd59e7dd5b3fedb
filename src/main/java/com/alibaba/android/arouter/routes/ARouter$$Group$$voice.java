package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ll.module_voice.ui.ChangeVoiceActivity;
import com.ll.module_voice.ui.RecordVoiceActivity;
import com.ll.module_voice.ui.TtsVoiceActivity;
import com.ll.module_voice.ui.TuneVoiceActivity;
import com.ll.module_voice.ui.works.WorksVoiceActivity;

import java.util.Map;

/**
 * Route table of group "voice", in the form ARouter's annotation processor generates.
 * Parameter types are ARouter TypeKind ordinals: 8 String.
 */
public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voice/route/RECORD_TTS", RouteMeta.build(RouteType.ACTIVITY, TtsVoiceActivity.class, "/voice/route/RECORD_TTS", "voice", null, -1, -2147483648));
    atlas.put("/voice/route/RECORD_PAGE", RouteMeta.build(RouteType.ACTIVITY, RecordVoiceActivity.class, "/voice/route/RECORD_PAGE", "voice", new java.util.HashMap<String, Integer>(){{put("mType", 8); }}, -1, -2147483648));
    atlas.put("/voice/route/RECORD_My", RouteMeta.build(RouteType.ACTIVITY, WorksVoiceActivity.class, "/voice/route/RECORD_My", "voice", null, -1, -2147483648));
    atlas.put("/voice/route/RECORD_CHANGE", RouteMeta.build(RouteType.ACTIVITY, ChangeVoiceActivity.class, "/voice/route/RECORD_CHANGE", "voice", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
    atlas.put("/voice/route/RECORD_TUNE", RouteMeta.build(RouteType.ACTIVITY, TuneVoiceActivity.class, "/voice/route/RECORD_TUNE", "voice", new java.util.HashMap<String, Integer>(){{put("mPath", 8); }}, -1, -2147483648));
  }
}
