/*
 * Concrete binding for the account-select layout that wires the btnSure click to the view model's
 * onSure. Setting the view model sets flag 0x1, notifies BR.viewModel and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and, when 0x1 or the
 * full-invalidate bit 0x2 is set, points one reused OnClickListenerImpl at the current view model.
 * No observable fields are tracked, so rebinds come from setViewModel and invalidateAll.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class ActivityLoginSelectAccountBindingImpl extends ActivityLoginSelectAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rg_factory is found by id, at slot 2; btnSure fills slot 1 through its binding tag
        // because it carries a click expression.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.rg_factory, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnSureAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityLoginSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, btnSure at 1 and the radio group at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; because executeBindings masks with 0x3, it
                // forces the listener to be reapplied.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind request, so the pending pass sees 0x1 and reapplies
        // the listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnSureAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel viewModel = mViewModel;

        // Example: after setViewModel(vm) the copy is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is aimed at vm. With a null view model the listener stays null and the button's
        // click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSure
                    viewModelOnSureAndroidViewViewOnClickListener = (((mViewModelOnSureAndroidViewViewOnClickListener == null) ? (mViewModelOnSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSureAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnSure.setOnClickListener(viewModelOnSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the click listener
            // instead of installing one whose onClick would call onSure on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onSure.
            this.value.onSure(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
