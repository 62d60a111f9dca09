/*
 * Builds the concrete binding for item_house_manager_report. The constructor calls mapBindings
 * once to gather the root and ten id-bearing views into an 11-slot array, then passes them to the
 * parent constructor in that constructor's parameter order. No variables or observed fields exist,
 * so the rebind cycle handles one dirty bit. invalidateAll raises it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * dirty flags are accessed only while holding this object's lock.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public class ItemHouseManagerReportBindingImpl extends ItemHouseManagerReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reportId, 1);
    sViewsWithIds.put(R.id.reportName, 2);
    sViewsWithIds.put(R.id.houseId, 3);
    sViewsWithIds.put(R.id.houseName, 4);
    sViewsWithIds.put(R.id.fileName, 5);
    sViewsWithIds.put(R.id.reportType, 6);
    sViewsWithIds.put(R.id.monitoringLevel, 7);
    sViewsWithIds.put(R.id.reportText, 8);
    sViewsWithIds.put(R.id.uploadTime, 9);
    // The button gets slot 10, the last one. The constructor passes it first because btnDownload
    // heads the parent's parameters.
    sViewsWithIds.put(R.id.btn_download, 10);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ItemHouseManagerReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at index 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemHouseManagerReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes follow the parent's alphabetical parameters, so fileName takes slot 5 and
    // houseId slot 3. A wrong index would give a field the wrong view, or fail the cast where the
    // types differ.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[5]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[3]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[4]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[7]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[1]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[2]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[6]
        , (com.dorlarex.components.view.TextInfoFormView) bindings[9]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending from construction, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 over the all-ones starting value; this is the only bit the class uses.
        mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled to run later rather than inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Non-zero flags mean a requested pass has not yet run.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor asked for 0 observed fields, so no change reaches this method as a reason to
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags together under the lock keeps an invalidateAll from another
        // thread from being erased in between. No view updates follow.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
