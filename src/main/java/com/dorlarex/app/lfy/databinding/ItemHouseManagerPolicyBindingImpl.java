/*
 * Builds the concrete binding for item_house_manager_policy. The constructor runs mapBindings once
 * over the inflated tree, fills a 10-slot array with the root and the nine id-bearing views, and
 * passes them to the parent in that constructor's parameter order. The layout has no variables or
 * observed fields, so the rebind cycle carries a single dirty bit. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without updating
 * any view. The dirty flags are only read or written under this object's lock.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemHouseManagerPolicyBindingImpl extends ItemHouseManagerPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_policy_no, 1);
    sViewsWithIds.put(R.id.tv_com_code, 2);
    sViewsWithIds.put(R.id.tv_class_name, 3);
    sViewsWithIds.put(R.id.tv_risk_name, 4);
    sViewsWithIds.put(R.id.tv_sum_amount, 5);
    sViewsWithIds.put(R.id.tv_sum_premium, 6);
    sViewsWithIds.put(R.id.tv_start_date, 7);
    sViewsWithIds.put(R.id.tv_end_date, 8);
    // R.id.btn_delete takes the last slot, 9. The constructor passes it first because btnDelete
    // comes first in the parent's parameters.
    sViewsWithIds.put(R.id.btn_delete, 9);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ItemHouseManagerPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots hold the root at index 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemHouseManagerPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes follow the parent's alphabetical parameters rather than the slot order. For
    // example, tvClassName takes slot 3 and tvComCode slot 2. A wrong index would give a field the
    // wrong view, or throw ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with the dirty bit set and a rebind scheduled, so a pass of executeBindings is
    // pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 in place of the all-ones starting value; no other bit is ever used.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value means executeBindings has not run since the last invalidateAll or
        // since construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, nothing is kept and the result is true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields were registered for observation, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and resets the flags together under the lock, so an invalidateAll from another
        // thread is not erased between the two steps. Nothing is bound afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
