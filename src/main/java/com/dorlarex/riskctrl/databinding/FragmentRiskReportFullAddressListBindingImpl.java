/*
 * Binds the address-list layout and keeps two views, the LinearLayoutCompat root and a
 * RecyclerView. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags under a
 * lock on this and requests a rebind. executeBindings later takes and clears those bits; if either
 * bit is set, it passes viewModel.getAdapter(), or null when there is no view model, to
 * ComponentBindingKt.bindingRecyclerAdapter for the RecyclerView.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.commons.ComponentBindingKt;

public class FragmentRiskReportFullAddressListBindingImpl extends FragmentRiskReportFullAddressListBinding {

  /**
   * Both lookups stay null, so mapBindings finds the two views only through their binding tags.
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

  public FragmentRiskReportFullAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, covering index 0 (the root) and index 1 (the
    // RecyclerView).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentRiskReportFullAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings pushes the adapter even if no view model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; dropping a pending 0x1 loses nothing, since executeBindings
        // treats both bits alike.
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
    // 3 is the generated id of the viewModel variable
    if (3 == variableId) {
      setViewModel((com.dorlarex.riskctrl.risk_report.full2023.fragment.address.RiskReportAddressListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.full2023.fragment.address.RiskReportAddressListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and then clears the flags in one locked step, so a setViewModel during binding sets
    // fresh bits and earns another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorlarex.riskctrl.risk_report.full2023.adapter.RiskReportAddressListAdapter viewModelAdapter = null;
    com.dorlarex.riskctrl.risk_report.full2023.fragment.address.RiskReportAddressListViewModel viewModel = mViewModel;

    // 0x3 covers both flags. For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1,
    // so the adapter is read again.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null view model leaves the adapter null, and that null is still passed on below.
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
