/*
 * Resolves this module's three data-bound item layouts, item_extract_layout, item_file_info and
 * item_splice_audio, to their binding classes. It also maps view tags back to layout ids and
 * variable ids to names. getDataBinder first turns a layout resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding.
 * Layout ids it does not know yield null. Ids from other libraries are reached through the mappers
 * that collectDependencies returns.
 */
package com.ll.module_audioclip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ll.module_audioclip.databinding.ItemExtractLayoutBindingImpl;
import com.ll.module_audioclip.databinding.ItemFileInfoBindingImpl;
import com.ll.module_audioclip.databinding.ItemSpliceAudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapters mapper and the module_build mapper, so layouts from those
    // libraries can be resolved by mappers other than this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ll.module_build.DataBinderMapperImpl());
    return result;
  }

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean the layout is not one of these three.
   */
  private static final int LAYOUT_ITEMEXTRACTLAYOUT = 1;

  private static final int LAYOUT_ITEMFILEINFO = 2;

  private static final int LAYOUT_ITEMSPLICEAUDIO = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_audioclip.R.layout.item_extract_layout, LAYOUT_ITEMEXTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_audioclip.R.layout.item_file_info, LAYOUT_ITEMFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ll.module_audioclip.R.layout.item_splice_audio, LAYOUT_ITEMSPLICEAUDIO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_file_info gives 2, and a root tagged "layout/item_file_info_0" yields
    // an ItemFileInfoBindingImpl. Any layout id not in the table gives 0, skips the block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal the layout name followed by _0. A missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException for the matched
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEXTRACTLAYOUT: {
          if("layout/item_extract_layout_0".equals(tag)) {
            return new ItemExtractLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEINFO: {
          if("layout/item_file_info_0".equals(tag)) {
            return new ItemFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLICEAUDIO: {
          if("layout/item_splice_audio_0".equals(tag)) {
            return new ItemSpliceAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splice_audio is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag, or a tag not in InnerLayoutIdLookup, returns 0, the value used here for no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so the name table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "format");
      sKeys.put(3, "info");
      sKeys.put(4, "itemPosition");
      sKeys.put(5, "spliceInfo");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each expected tag maps to its layout resource id.
   * The table is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_extract_layout_0", com.ll.module_audioclip.R.layout.item_extract_layout);
      sKeys.put("layout/item_file_info_0", com.ll.module_audioclip.R.layout.item_file_info);
      sKeys.put("layout/item_splice_audio_0", com.ll.module_audioclip.R.layout.item_splice_audio);
    }
  }
}
