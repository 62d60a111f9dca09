/*
 * Binds fragment_radar: btn_download, a SpiderChart and two MaterialTextViews, all with ids under
 * a LinearLayout root, and no variables. The flag mapping note records a single flag, bit 0, which
 * only marks that a rebind is pending.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belvoza.jakshic.spiderchart.SpiderChart;
import com.dorlarex.riskctrl.R;

public class FragmentRadarBindingImpl extends FragmentRadarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow this order; slot 0 is the root, so mapBindings gets a count of 5.
    sViewsWithIds.put(R.id.btn_download, 1);
    sViewsWithIds.put(R.id.chart, 2);
    sViewsWithIds.put(R.id.oth_suggest_tip, 3);
    sViewsWithIds.put(R.id.score_tip, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view in slot 2 is cast to SpiderChart, so the layout must keep that exact view class for
    // the chart id.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (SpiderChart) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the root used for mapping; setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 even though the field began as all ones, so hasPendingBindings stays true
        // until the next executeBindings.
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
    // Returns true for any id and keeps no value.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because the layout observes no fields; returning false means no
    // field change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock; there is no view update to apply.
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
