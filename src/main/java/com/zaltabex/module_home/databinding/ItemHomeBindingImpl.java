/*
 * The binding behind ItemHomeBinding. The constructor collects the root LinearLayout, the image
 * and the label by their binding tags, then marks everything dirty. setEntity and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes entity.first into the image through loadImageSrc and entity.second into the label.
 * mDirtyFlags is shared between the setters and the binding pass, so it is only read or written
 * inside synchronized(this).
 */
package com.zaltabex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltabex.module_home.BR;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id; all three are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The three views are held for executeBindings, because their binding tags are cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root LinearLayout at 0, the image at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which onFieldChange
        // relies on.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has used the binding tags to find each view, the tags are cleared so
        // the views keep none.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass sees all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) and replaces any other bits. executeBindings tests the mask
                // 0x3, so an invalidate rebinds both views even if setEntity was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every set
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity, which is 1, is accepted. Any other id, BR._all (0) included, returns
        // false and changes nothing. A value that is not a Pair throws ClassCastException in the
        // cast.
        if (BR.entity == variableId) {
            setEntity((kotlin.Pair<java.lang.Integer,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable kotlin.Pair<java.lang.Integer,java.lang.String> Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs in flag 0, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Listeners hear about the change before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setEntity that arrives while the
            // views are being updated sets them again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer entityFirst = null;
        int androidxDatabindingViewDataBindingSafeUnboxEntityFirst = 0;
        java.lang.String entitySecond = null;
        kotlin.Pair<java.lang.Integer,java.lang.String> entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, both entityFirst and entitySecond stay null.
                if (entity != null) {
                    // read entity.first
                    entityFirst = entity.getFirst();
                    // read entity.second
                    entitySecond = entity.getSecond();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.first)
                androidxDatabindingViewDataBindingSafeUnboxEntityFirst = androidx.databinding.ViewDataBinding.safeUnbox(entityFirst);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ll.module_build.adapter.BindingAdapterKt.loadImageSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEntityFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entitySecond);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
