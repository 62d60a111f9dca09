/*
 * Binds a list-item layout with a LinearLayout root holding the form views tv_description and
 * tv_point and the buttons btn_delete and btn_update. The constructor resolves the views with a
 * single mapBindings call, passes them to the superclass in its parameter order and requests a
 * rebind. Having no variables or expressions, each rebind only clears the dirty flag.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFactoryQuestionBindingImpl extends ItemFactoryQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_description is slot 1, tv_point 2, btn_delete 3 and btn_update 4; slot 0 stays for
        // the root.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_description, 1);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_point, 2);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_delete, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_update, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFactoryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the root plus four ids; a smaller count would leave bindings[4] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFactoryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 3, 4, 1, 2 because the superclass takes the two buttons before the
        // two form views; each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 under the shared monitor; requestRebind is called after the lock
                // is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no field id is handled and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock; no view is written because nothing
        // is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
