/*
 * Concrete binding for the policy query item. It resolves all nineteen views in a single pass over
 * the inflated tree and hands them to the abstract parent's fields. A static table maps each view
 * id to a slot in the array that mapBindings fills, and the constructor casts those slots in the
 * parent's parameter order. The layout declares no variables and no observable fields. Because of
 * that, the rebind cycle only moves a dirty-flag word through set, check and clear, and it never
 * writes to the views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFarmlandPolicyQueryBindingImpl extends ItemFarmlandPolicyQueryBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view a fixed slot in the bindings array. Slot 0 is reserved for the
        // root, so the ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the card view goes to slot 1 and is later read back as bindings[1].
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cardView, 1);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.check, 2);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.bdh, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tbrmc, 4);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.xydm, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.bdqyrq, 6);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.sfzcb, 7);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.bed, 8);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.mpe, 9);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tisjg, 10);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.zyry, 11);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.fpzt, 12);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.fwzt, 13);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.operateLayout, 14);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_detail, 15);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_fenpei, 16);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.btn_chehui, 17);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.status, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor then narrows it to bit 0 through invalidateAll,
     * and any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFarmlandPolicyQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemFarmlandPolicyQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical parameters, not the slot numbers.
        // For example, bdh comes first and reads slot 3, while btnChehui comes fourth and reads
        // slot 17.
        super(bindingComponent, root, 0
            , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[12]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[13]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[10]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[11]
            );
        // Slot 0 always holds the layout's root, here a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the lookup used to identify this view tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write to the flag word from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is either
        // captured now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
