/*
 * Supplies the concrete ItemFoodCheckBinding. It finds the twelve id-bearing views plus the root
 * in a single pass and hands them to the parent constructor. A dirty-flag word, guarded by the
 * instance lock, tracks whether a binding pass is pending. invalidateAll raises the flag and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it. The binding holds no
 * variables or observed fields, so a pass changes no views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemFoodCheckBindingImpl extends ItemFoodCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
        // twelve ids take slots 1 to 12, and the array needs 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policyNo, 1);
        sViewsWithIds.put(R.id.proposalNo, 2);
        sViewsWithIds.put(R.id.serviceEnterpriseName, 3);
        sViewsWithIds.put(R.id.enterpriseAddress, 4);
        sViewsWithIds.put(R.id.domainCategoryName, 5);
        sViewsWithIds.put(R.id.customerClassificationName, 6);
        sViewsWithIds.put(R.id.customerTypeName, 7);
        sViewsWithIds.put(R.id.btn_notice, 8);
        sViewsWithIds.put(R.id.btn_notice_maintain, 9);
        sViewsWithIds.put(R.id.btn_detail, 10);
        sViewsWithIds.put(R.id.btn_update, 11);
        sViewsWithIds.put(R.id.btn_safe_check, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemFoodCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 13-element array through
        // sViewsWithIds; sIncludes is null because no included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFoodCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_detail maps to slot 10, so bindings[10] becomes btnDetail, the first
        // argument. The 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            );
        // The layout's root must be a LinearLayoutCompat, or this cast throws.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on that root can find it.
        setRootTag(root);
        // Field initializers have run by now and left mDirtyFlags with all bits set; invalidateAll
        // narrows it to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings may touch from
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, for example 0x1 after invalidateAll; the value
        // becomes 0 only after executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything; the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means an invalidation that arrives
        // during the pass sets the flag again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
