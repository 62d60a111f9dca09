/*
 * Binds the policy list's RecyclerView to the adapter supplied by the view model, and also holds
 * the add-policy text view, which is mapped by id only. Setting a view model or invalidating sets
 * a dirty bit and requests a rebind. executeBindings then reads the adapter and passes it to a
 * ComponentBindingKt helper. The dirty bits are guarded by this object's lock and are copied and
 * cleared together at the start of each pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.commons.ComponentBindingKt;

public class FragmentHouseManagerDetailPolicyBindingImpl extends FragmentHouseManagerDetailPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the text view's id to slot 2, so mapBindings places it at bindings[2] even though
        // that view has no binding expression.
        sViewsWithIds.put(R.id.tv_add_policy, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentHouseManagerDetailPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at index 0, the RecyclerView at index 1 and the id-mapped
        // text view at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerDetailPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the list gets the view model's adapter, or null, even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate bit; it shares mask 0x3 with the view-model bit,
                // so both lead to the same work.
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
        // Any id other than BR.viewModel returns false; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.policy.HomeManagerDetailPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.policy.HomeManagerDetailPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.fragment.house.policy.HousePolicyListAdapter viewModelAdapter = null;
        com.dorlarex.lfy.app.fragment.house.policy.HomeManagerDetailPolicyViewModel viewModel = mViewModel;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the adapter is read here; no layout manager is bound for this list. With no
                // view model, null is passed to the helper.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ComponentBindingKt.bindingRecyclerAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
