/*
 * Fills one file-list row from an Info and a position. The Info supplies the name, size, suffix
 * and time, plus a duration shown after a fixed label, and the position appears one-based in an
 * unnamed TextView. Each variable owns its own dirty bit, so executeBindings rewrites only the
 * views that depend on what changed. invalidateAll sets a third bit that both masks include. The
 * setters only mark bits and request a rebind; the view writes happen later, in executeBindings.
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
import com.ll.module_audioclip.entity.Info;

public class ItemFileInfoBindingImpl extends ItemFileInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These ids are views that need a slot in the bindings array but have no expressions: the play
    // image at slot 7 and the more image at slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_play, 7);
    sViewsWithIds.put(R.id.moreImage, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemFileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout, 1 the position text, 2 to 6 the bound TextViews, and
    // 7 and 8 the two images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the parent constructor's parameters: duration 4, play 7, more
    // 8, name 2, size 6, suffix 5, time 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.durationText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameText.setTag(null);
    this.sizeText.setTag(null);
    this.suffixText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the refresh bit and sits in both the 0x5 and 0x6 masks, so one executeBindings
        // pass writes every bound view.
        mDirtyFlags = 0x4L;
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
    if (BR.info == variableId) {
      setInfo((Info) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable Info info) {
    this.mInfo = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.mItemPosition = itemPosition;
    synchronized(this) {
      // Only bit 0x2 is set, so a position change alone updates just mboundView1; for example
      // flags 0x2 masked with 0x5 give 0 and the Info texts are skipped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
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
      // The snapshot is taken and cleared in one locked step, so a setter that runs while views
      // are being written raises a new bit and its own rebind.
      mDirtyFlags = 0;
    }
    com.ll.module_audioclip.entity.Info info = mInfo;
    java.lang.String infoSuffix = null;
    java.lang.String infoName = null;
    java.lang.String infoTime = null;
    java.lang.String infoDuration = null;
    java.lang.String infoSize = null;
    java.lang.Integer itemPosition = mItemPosition;
    java.lang.String infoDurationJavaLangString = null;
    java.lang.String javaLangStringItemPositionJavaLangStringInt1 = null;

    if ((dirtyFlags & 0x5L) != 0) {
                // A null info leaves the name, size, suffix and time strings null, so those four
                // views are cleared, while the duration label is still built from the prefix.
                if (info != null) {
                    // read info.suffix
                    infoSuffix = info.getSuffix();
                    // read info.name
                    infoName = info.getName();
                    // read info.time
                    infoTime = info.getTime();
                    // read info.duration
                    infoDuration = info.getDuration();
                    // read info.size
                    infoSize = info.getSize();
                }
            // read ("时长:  ") + (info.duration)
            infoDurationJavaLangString = ("时长:  ") + (infoDuration);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // read ("") + (itemPosition + 1)
            javaLangStringItemPositionJavaLangStringInt1 = ("") + ((ViewDataBinding.safeUnbox(itemPosition)) + (1));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, infoDurationJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, infoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, infoSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suffixText, infoSuffix);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, infoTime);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemPositionJavaLangStringInt1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): itemPosition
    flag mapping end*/
}
