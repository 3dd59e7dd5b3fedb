/*
 * Implements the TTS sound item binding. It finds the layout's views once through mapBindings,
 * then copies the bound TtsType's title into a text view and its image into imageView3 each time
 * executeBindings runs. A long bit mask tracks pending work: 0x1 marks a changed sound and 0x2
 * marks a full invalidation. requestRebind schedules executeBindings, which clears the mask under
 * the object lock before reading mSound. Repeated calls to setSound or invalidateAll therefore
 * collapse into one pass.
 */
package com.ll.module_voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ll.module_voice.BR;
import com.ll.module_voice.R;

public class ItemTtsSoundBindingImpl extends ItemTtsSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_sel is looked up by id, and it is put at index 3 so the constructor finds it
        // in bindings[3]. The other views come back at indices 0 to 2 of the same array.
        sViewsWithIds.put(R.id.item_sel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTtsSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 is imageView3, 2 is the title text view and 3
        // is item_sel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTtsSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared on the three views this binding handles. item_sel, which was found by
        // its id, keeps its tag.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass writes the views even if setSound is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it. The 0x2 bit alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sound is accepted. Any other id returns false and changes nothing, and a value
        // that is not a TtsType fails the cast with ClassCastException.
        if (BR.sound == variableId) {
            setSound((com.ll.module_voice.entity.TtsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSound(@Nullable com.ll.module_voice.entity.TtsType Sound) {
        this.mSound = Sound;
        synchronized(this) {
            // The update is locked because executeBindings reads and clears the mask under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sound);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed in one step. A setSound call made during the pass then
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String soundTitle = null;
        int soundImg = 0;
        com.ll.module_voice.entity.TtsType sound = mSound;

        if ((dirtyFlags & 0x3L) != 0) {



                // When sound is null, title stays null and the image id stays 0, and both values
                // are still written below.
                if (sound != null) {
                    // read sound.title
                    soundTitle = sound.getTitle();
                    // read sound.img
                    soundImg = sound.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either the 0x1 or the 0x2 bit. For example, after invalidateAll only 0x2 is
            // set, 0x2 & 0x3 = 2, so both views are refreshed.
            com.ll.module_build.adapter.BindingAdapterKt.loadImageSrc(this.imageView3, soundImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, soundTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sound
        flag 1 (0x2L): null
    flag mapping end*/
}
