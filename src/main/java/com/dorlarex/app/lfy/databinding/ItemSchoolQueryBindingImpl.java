/*
 * Maps a school-query row: five text fields and three buttons found by id, under a LinearLayout
 * root, handed to ItemSchoolQueryBinding. Construction maps, casts and invalidates. Each rebind
 * pass only resets the dirty flag, because the layout has no variables or expressions.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * The only mutable state is mDirtyFlags, read and written under the instance lock.
 */
public class ItemSchoolQueryBindingImpl extends ItemSchoolQueryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is created in this initializer and filled by the static block below, which runs
     * after it in textual order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Text fields use slots 1 to 5 and buttons slots 6 to 8, all unique.
        sViewsWithIds.put(R.id.domainCategoryName, 1);
        sViewsWithIds.put(R.id.enterpriseAddress, 2);
        sViewsWithIds.put(R.id.policyNo, 3);
        sViewsWithIds.put(R.id.proposalNo, 4);
        sViewsWithIds.put(R.id.school_name, 5);
        sViewsWithIds.put(R.id.btn_detail, 6);
        sViewsWithIds.put(R.id.btn_safe_check, 7);
        sViewsWithIds.put(R.id.btn_update, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemSchoolQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSchoolQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the three buttons (slots 6, 7, 8) and then the five text fields in slot
        // order 1 to 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag; setRootTag then stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it makes hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id gets true, and the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The reset runs under the lock that invalidateAll also takes, so the two never
        // interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
