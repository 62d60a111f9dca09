/*
 * Maps the footer layout's root and its six views with ids into the fields of
 * CommonViewFootViewBinding and registers itself on the root so DataBindingUtil.getBinding can
 * find it. With no variables or expressions, the binding only keeps a dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it in
 * between.
 */
package com.dorlarex.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.R;

/**
 * Generated binding of a layout without variables: it only hands the views with ids to CommonViewFootViewBinding.
 */
public class CommonViewFootViewBindingImpl extends CommonViewFootViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills; foot_prantview is slot 1, which
        // the private constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.foot_prantview, 1);
        sViewsWithIds.put(R.id.foot_view_layout, 2);
        sViewsWithIds.put(R.id.foot_view_layout1, 3);
        sViewsWithIds.put(R.id.foot_view_pb, 4);
        sViewsWithIds.put(R.id.foot_view_tv, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonViewFootViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six views listed in sViewsWithIds in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonViewFootViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag, which mapBindings reads to find the root, is cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Storing this binding on the root is how a later getBinding on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read-and-clear in executeBindings from interleaving
        // across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so every id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
