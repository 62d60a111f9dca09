/*
 * Concrete binding for the site management item. It gathers the root and twenty-two id'd views in
 * one traversal and passes them to the abstract parent's constructor. A static table assigns each
 * view id a slot in the array that mapBindings fills, and the constructor casts those slots into
 * the parent's alphabetical parameter order. The layout has no variables or observable fields. The
 * dirty-flag word is therefore only set, queried and cleared, and no view is ever updated during a
 * binding pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFarmlandSiteManageBindingImpl extends ItemFarmlandSiteManageBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids here occupy slots 1 to 22 in the order they are
        // put.
        sViewsWithIds = new android.util.SparseIntArray();
        // condition_id maps to slot 1 and becomes the conditionId field through bindings[1].
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.condition_id, 1);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.policy_no, 2);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cpdm, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tbrmc, 4);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.item_name, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.projectAddress, 6);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.siteStatus, 7);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tisMechanism, 8);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.zyry, 9);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.xmzt, 10);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.wtgs, 11);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.kgrq, 12);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.jgrq, 13);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.rwfprq, 14);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_detail, 15);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_update, 16);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_patrol, 17);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_punch_card, 18);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_create_report, 19);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_update_status, 20);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_xhgj, 21);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_dkjl, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Begins with all bits set. The constructor then narrows it to bit 0 via invalidateAll, and
     * any non-zero value means bindings are pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFarmlandSiteManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root in slot 0 plus the twenty-two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemFarmlandSiteManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. For example,
        // btnCreateReport comes first and reads slot 19, btnDetail reads slot 15, and zyry comes
        // last and reads slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[13]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[12]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[14]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[11]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[10]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[9]
            );
        // Slot 0 always holds the root, which for this layout is a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout tag that the lookup relied on to recognise this tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the pending flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every field change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so an invalidateAll that races with this pass is
        // either consumed now or stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
