/*
 * Builds the concrete binding for item_house_manager_list. The constructor walks the inflated tree
 * once with mapBindings and collects the root and thirteen id-bearing views into a 14-slot array.
 * It then hands the views to the parent constructor in that constructor's parameter order. The
 * layout declares no variables and observes no fields, so the rebind cycle only moves one dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Reads and writes of the dirty flags happen
 * under this object's lock.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemHouseManagerListBindingImpl extends ItemHouseManagerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.houseName, 1);
    sViewsWithIds.put(R.id.buildYear, 2);
    sViewsWithIds.put(R.id.buildType, 3);
    sViewsWithIds.put(R.id.houseHeight, 4);
    sViewsWithIds.put(R.id.num, 5);
    sViewsWithIds.put(R.id.address, 6);
    // Underscored ids still land in camel-case fields through their slot, for example
    // R.id.safety_level goes to slot 7, which the constructor passes as safetyLevel.
    sViewsWithIds.put(R.id.safety_level, 7);
    sViewsWithIds.put(R.id.monitoring_level, 8);
    sViewsWithIds.put(R.id.high_risk, 9);
    sViewsWithIds.put(R.id.btn_delete, 10);
    sViewsWithIds.put(R.id.btn_detail, 11);
    sViewsWithIds.put(R.id.btn_update, 12);
    sViewsWithIds.put(R.id.btn_gps_remove, 13);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ItemHouseManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length: the root in slot 0 plus the thirteen ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemHouseManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to follow the parent's alphabetical parameter list: address comes
    // from slot 6, btnDelete from slot 10, btnDetail from slot 11, and so on. A wrong index would
    // give a field the wrong view, or throw ClassCastException where the types differ.
    super(bindingComponent, root, 0
        , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[9]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root, so the tag then
    // points to the binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass, so hasPendingBindings is true straight
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0, the only bit this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it in this
    // call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or the last invalidateAll until executeBindings has cleared
        // the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables exist, so nothing is stored and every id gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 observable fields, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and resetting the flags in one locked step means a concurrent invalidateAll
        // cannot be wiped out halfway. No expressions follow, so the pass only clears the bit.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
