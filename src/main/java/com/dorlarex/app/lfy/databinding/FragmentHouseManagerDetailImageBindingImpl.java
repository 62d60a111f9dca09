/*
 * Keeps the detail-image RecyclerView in step with its view model. Setting a view model or
 * invalidating marks dirty bits and calls requestRebind. Later, executeBindings reads the adapter
 * and the layout manager from the view model and gives both to ComponentBindingKt helpers for the
 * list. Every read and write of the dirty bits takes this object's lock. executeBindings copies
 * and clears the bits in one locked step, so a change made while the views update is kept for the
 * next pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.commons.ComponentBindingKt;

public class FragmentHouseManagerDetailImageBindingImpl extends FragmentHouseManagerDetailImageBinding  {

    /**
     * There are no included layouts and no views mapped only by id, so mapBindings fills the array
     * from binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentHouseManagerDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root layout at index 0 and the RecyclerView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked each view for binding once it has been mapped; setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the list is bound with the view model's current values (or
        // nulls) even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). executeBindings treats it like a view-model change,
                // because both bits fall under mask 0x3.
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
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records the change, and requestRebind then schedules executeBindings to apply
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel that runs after
            // this point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
        com.dorlarex.lfy.app.fragment.house.image.HouseManagerDetailImageViewModel viewModel = mViewModel;

        // Mask 0x3 is flag 0 or flag 1. For example, after setViewModel dirtyFlags is 0x1, and 0x1
        // & 0x3 is nonzero, so both values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both locals stay null and null is passed to the two helpers.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ComponentBindingKt.bindingRecyclerAdapter(this.mboundView1, viewModelAdapter);
            ComponentBindingKt.bindLayoutManager(this.mboundView1, viewModelLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
