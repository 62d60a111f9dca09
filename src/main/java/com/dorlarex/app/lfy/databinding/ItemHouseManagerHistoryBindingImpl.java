/*
 * Supplies the concrete ItemHouseManagerHistoryBinding. It maps the twelve id-bearing views and
 * the root into a 13-slot array in one pass and forwards them to the parent constructor in that
 * constructor's order. A dirty-flag word, guarded by the instance lock, marks a pending binding
 * pass. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. With no variables or observed fields, a pass leaves the views
 * unchanged.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemHouseManagerHistoryBindingImpl extends ItemHouseManagerHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the twelve ids fill slots 1 to 12; this is why
        // mapBindings is asked for 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.structureType, 1);
        sViewsWithIds.put(R.id.stateName, 2);
        sViewsWithIds.put(R.id.units, 3);
        sViewsWithIds.put(R.id.layers, 4);
        sViewsWithIds.put(R.id.houseHolds, 5);
        sViewsWithIds.put(R.id.includedInsuranceName, 6);
        sViewsWithIds.put(R.id.includedMonitoringName, 7);
        sViewsWithIds.put(R.id.safetyLevelName, 8);
        sViewsWithIds.put(R.id.monitoringLevelName, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.insertTime, 11);
        sViewsWithIds.put(R.id.operationCode, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemHouseManagerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once, placing each view whose id appears in sViewsWithIds
        // into its slot; sIncludes is null because no included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHouseManagerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: structureType maps to slot 1, and bindings[1] is the tenth argument, matching
        // structureType's place in the alphabetical parameter list. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[11]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[9]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[12]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[10]
            );
        // The root of the layout must be a LinearLayoutCompat, or this cast throws.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write from invalidateAll from interleaving with the read-and-clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due, for example 0x1 right after invalidateAll; it
            // becomes 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the class has no variable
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
        // Flags are read and reset together under the lock, so an invalidation arriving mid-pass
        // sets the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
