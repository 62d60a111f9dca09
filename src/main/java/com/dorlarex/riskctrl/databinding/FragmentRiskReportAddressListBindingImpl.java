/*
 * Concrete binding for the address-list layout: it holds the root LinearLayoutCompat and one
 * RecyclerView, and pushes the view model's adapter into that list. A long of dirty bits records
 * pending work: setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings takes a
 * snapshot of the bits and clears them under the object lock, then reads mViewModel. When either
 * bit was set, it takes the adapter from the model, or uses null if there is no model, and passes
 * it to ComponentBindingKt.bindingRecyclerAdapter. No observable fields are registered, so
 * onFieldChange never asks for a rebind.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.commons.ComponentBindingKt;
import com.dorlarex.riskctrl.risk_report.simple2023.adapter.RiskReportAddressListAdapter;
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.address.RiskReportAddressListViewModel;

public class FragmentRiskReportAddressListBindingImpl extends FragmentRiskReportAddressListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind; it is read and cleared
     * under synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentRiskReportAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views into an array, which the private constructor casts: index 0
        // to the root layout and index 1 to the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRiskReportAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the -1 set above with bit 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet cleared by executeBindings counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the same id that setViewModel notifies with; any other id returns false and changes
        // nothing.
        if (3 != variableId) {
            return false;
        }
        setViewModel((RiskReportAddressListViewModel) variable);
        return true;
    }

    @Override // com.dorlarex.riskctrl.databinding.FragmentRiskReportAddressListBinding
    public void setViewModel(@Nullable RiskReportAddressListViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model; a null model is accepted.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the @Bindable property under id 3, the id that setVariable
        // accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a tracked field to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        RiskReportAddressListAdapter viewModelAdapter = null;
        synchronized (this) {
            // Taking the snapshot and clearing it together under the lock means a setViewModel
            // that arrives mid-pass sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RiskReportAddressListViewModel viewModel = this.mViewModel;
        // Example: after setViewModel the snapshot is 1, 1 & 3 is nonzero, and the adapter is
        // read; with a null model it stays null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelAdapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs whenever bit 1 or bit 2 was set, even with a null adapter, so replacing the
            // model with null also passes null to the binding adapter.
            ComponentBindingKt.bindingRecyclerAdapter(this.mboundView1, viewModelAdapter);
        }
    }

}
