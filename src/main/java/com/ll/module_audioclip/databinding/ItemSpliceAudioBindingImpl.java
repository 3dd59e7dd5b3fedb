/*
 * Writes a SpliceInfo into one splice row: its name goes to nameText, and its start and end values
 * go through setDurationText into startText and endText. setSpliceInfo and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates all three views whenever either bit is set. The other views in the
 * row are located but never written here.
 */
package com.ll.module_audioclip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ll.module_audioclip.BR;
import com.ll.module_audioclip.R;
import com.ll.module_audioclip.entity.SpliceInfo;

public class ItemSpliceAudioBindingImpl extends ItemSpliceAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no expressions; they are placed at slots 4 to 11 so the constructor
    // can hand them to the parent class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serialText, 4);
    sViewsWithIds.put(R.id.deleteImage, 5);
    sViewsWithIds.put(R.id.playImage, 6);
    sViewsWithIds.put(R.id.audioClipContainer, 7);
    sViewsWithIds.put(R.id.audio_start_view, 8);
    sViewsWithIds.put(R.id.audio_position_view, 9);
    sViewsWithIds.put(R.id.audio_end_view, 10);
    sViewsWithIds.put(R.id.insertImage, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSpliceAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 is the root ConstraintLayout, 1 nameText, 2 startText, 3 endText, then the
    // eight id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemSpliceAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.calnobex.tinyview.audio.AudioClipContainer) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are reset only on the root and the three bound text views; the id-only views keep
    // theirs.
    this.endText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.startText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh bit and the 0x3 mask covers it, so the first binding pass writes all
        // three texts even before any SpliceInfo is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.spliceInfo == variableId) {
      setSpliceInfo((SpliceInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpliceInfo(@Nullable SpliceInfo spliceInfo) {
    this.mSpliceInfo = spliceInfo;
    synchronized(this) {
      // Setting the same SpliceInfo again still marks it dirty, so the views are rewritten on the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.spliceInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock lets a set made during binding raise a new bit and
      // trigger its own rebind.
      mDirtyFlags = 0;
    }
    long spliceInfoEnd = 0;
    com.ll.module_audioclip.entity.SpliceInfo spliceInfo = mSpliceInfo;
    long spliceInfoStart = 0;
    java.lang.String spliceInfoName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null spliceInfo, start and end stay 0 and the name stays null, so
                // setDurationText receives 0 for both and nameText is cleared.
                if (spliceInfo != null) {
                    // read spliceInfo.end
                    spliceInfoEnd = spliceInfo.getEnd();
                    // read spliceInfo.name
                    spliceInfoName = spliceInfo.getName();
                    // read spliceInfo.start
                    spliceInfoStart = spliceInfo.getStart();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ll.module_audioclip.ConstantsKt.setDurationText(this.endText, spliceInfoEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, spliceInfoName);
      com.ll.module_audioclip.ConstantsKt.setDurationText(this.startText, spliceInfoStart);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): spliceInfo
    flag mapping end*/
}
