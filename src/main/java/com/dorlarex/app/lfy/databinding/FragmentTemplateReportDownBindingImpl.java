/*
 * Binds a ReportDownloadViewModel's adapter to rvDown through dirty bits. setViewModel marks 0x1
 * and invalidateAll marks 0x2, and both request a rebind. executeBindings consumes either bit by
 * reading getAdapter and passing the result to bindingRecyclerAdapter. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and synchronize on the instance.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.commons.ComponentBindingKt;
import com.dorlarex.lfy.app.fragment.template.report.down.ReportDownloadAdapter;
import com.dorlarex.lfy.app.fragment.template.report.down.ReportDownloadViewModel;

public class FragmentTemplateReportDownBindingImpl extends FragmentTemplateReportDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTemplateReportDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 holds the root layout and index 1 holds
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateReportDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used for view lookup are removed after mapping.
        this.mboundView0.setTag(null);
        this.rvDown.setTag(null);
        setRootTag(root);
        // This schedules an initial pass so the RecyclerView gets bound before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 also covers a pending 0x1. For example, 0x1 followed by
                // invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the bind still runs.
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
            setViewModel((ReportDownloadViewModel) variable);
        }
        else {
            // An unknown variable id makes this return false without changing the binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportDownloadViewModel ViewModel) {
        // A null model is accepted, and it binds a null adapter on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This informs observers of the @Bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a later setViewModel raises a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportDownloadAdapter viewModelAdapter = null;
        ReportDownloadViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Either bit of 0x3 leads to the same adapter assignment.
        if ((dirtyFlags & 0x3L) != 0) {

            ComponentBindingKt.bindingRecyclerAdapter(this.rvDown, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
