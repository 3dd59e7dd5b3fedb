/*
 * Data binding mapper for the voice module's three row layouts. Given an R.layout id,
 * getDataBinder turns it into a local constant from 1 to 3. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching generated binding class.
 * getLayoutId maps the other way, from tag to R.layout id, and convertBrIdToString names the BR
 * ids 0 and 1. Unknown layouts give null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package com.ll.module_voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ll.module_voice.databinding.ItemAiSoundBindingImpl;
import com.ll.module_voice.databinding.ItemTtsSoundBindingImpl;
import com.ll.module_voice.databinding.ItemVoiceMusicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of dependent modules, which handle layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ll.module_build.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are the switch keys of getDataBinder; they only have to be distinct and greater than 0.
   */
  private static final int LAYOUT_ITEMAISOUND = 1;

  private static final int LAYOUT_ITEMTTSSOUND = 2;

  private static final int LAYOUT_ITEMVOICEMUSIC = 3;

  /**
   * Maps R.layout ids to the local constants 1 to 3; 0 from SparseIntArray.get means "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_voice.R.layout.item_ai_sound, LAYOUT_ITEMAISOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_voice.R.layout.item_tts_sound, LAYOUT_ITEMTTSSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_voice.R.layout.item_voice_music, LAYOUT_ITEMVOICEMUSIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a binding layout carries a tag that names its layout, so a missing tag means
      // the view did not come from such a layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAISOUND: {
          // Only the exact tag listed in InnerLayoutIdLookup is accepted; any other string throws
          // below and names the tag it received.
          if("layout/item_ai_sound_0".equals(tag)) {
            return new ItemAiSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTSSOUND: {
          if("layout/item_tts_sound_0".equals(tag)) {
            return new ItemTtsSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tts_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEMUSIC: {
          if("layout/item_voice_music_0".equals(tag)) {
            return new ItemVoiceMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_music is invalid. Received: " + tag);
        }
      }
    }
    // An unknown layout id returns null so that a dependent mapper can try it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout whose first view has no tag still throws; a tagged one falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_tts_sound_0" gives R.layout.item_tts_sound, and an unknown tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 and 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "sound");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_ai_sound_0", com.ll.module_voice.R.layout.item_ai_sound);
      sKeys.put("layout/item_tts_sound_0", com.ll.module_voice.R.layout.item_tts_sound);
      sKeys.put("layout/item_voice_music_0", com.ll.module_voice.R.layout.item_voice_music);
    }
  }
}
