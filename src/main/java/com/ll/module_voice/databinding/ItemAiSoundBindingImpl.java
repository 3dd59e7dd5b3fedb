/*
 * Maps the four views of item_ai_sound into fields and pushes the title and image of the current
 * SoundType into them. setSound and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates the views if
 * either bit is set. Bit 0x1 marks a new sound, and bit 0x2 marks a full refresh.
 */
package com.ll.module_voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ll.module_voice.BR;
import com.ll.module_voice.R;

public class ItemAiSoundBindingImpl extends ItemAiSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // item_sel is never updated by executeBindings, so it is only found by id and stored in
        // slot 3 of the bindings array.
        sViewsWithIds.put(R.id.item_sel, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAiSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root LinearLayout, imageView3, the title TextView and item_sel,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAiSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 alone is enough because executeBindings
                // tests the mask 0x3.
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
        // Only the sound variable is accepted. Any other id returns false with nothing changed,
        // and a value that is not a SoundType throws ClassCastException.
        if (BR.sound == variableId) {
            setSound((com.ll.module_voice.entity.SoundType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSound(@Nullable com.ll.module_voice.entity.SoundType Sound) {
        this.mSound = Sound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views are not updated here; they change when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.sound);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSound that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soundTitle = null;
        int soundImg = 0;
        com.ll.module_voice.entity.SoundType sound = mSound;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sound the defaults stay: loadImageSrc gets 0 and the text is set to
                // null. For example, setSound(null) sets flag 0x1, and 0x1 & 0x3 is non-zero, so
                // both views are rewritten with these defaults.
                if (sound != null) {
                    // read sound.title
                    soundTitle = sound.getTitle();
                    // read sound.img
                    soundImg = sound.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ll.module_build.adapter.BindingAdapterKt.loadImageSrc(this.imageView3, soundImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, soundTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sound
        flag 1 (0x2L): null
    flag mapping end*/
}
