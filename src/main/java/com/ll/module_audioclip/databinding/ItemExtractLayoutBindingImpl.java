/*
 * Binds a nullable Format to nameText: the format's suffix becomes the text, and its selected flag
 * goes to setSelectedText. The setters and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock, and it
 * rewrites nameText only when a relevant bit is set.
 */
package com.ll.module_audioclip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ll.module_audioclip.BR;
import com.ll.module_audioclip.entity.Format;

public class ItemExtractLayoutBindingImpl extends ItemExtractLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemExtractLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: slot 0 is the root FrameLayout and slot 1 is nameText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemExtractLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask, so the next
        // executeBindings rewrites nameText even if no format was ever set.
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
    if (BR.format == variableId) {
      // An unknown variable id leaves variableSet false, so the caller can tell that the id does
      // not belong to this layout.
      setFormat((Format) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormat(@Nullable Format format) {
    this.mFormat = format;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.format);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here (local field count 0), so field changes never trigger
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing under the lock means a setter that runs during binding raises a
      // fresh bit and gets its own rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    boolean formatSelected = false;
    java.lang.String formatSuffix = null;
    com.ll.module_audioclip.entity.Format format = mFormat;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null format the defaults stay, so nameText gets null text and
                // setSelectedText receives false.
                if (format != null) {
                    // read format.selected
                    formatSelected = format.getSelected();
                    // read format.suffix
                    formatSuffix = format.getSuffix();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, formatSuffix);
      com.ll.module_audioclip.ConstantsKt.setSelectedText(this.nameText, formatSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): format
      flag 1 (0x2L): null
    flag mapping end*/
}
