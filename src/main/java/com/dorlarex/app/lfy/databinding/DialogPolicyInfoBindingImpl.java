/*
 * Concrete binding for dialog_policy_info that keeps the RecyclerView rv in step with the view
 * model's policy list and item binding. The long bitmask mDirtyFlags records what changed, and
 * several paths set a bit and request a rebind: setViewModel, change callbacks from the observable
 * list, and change callbacks from the LiveData. executeBindings then snapshots and clears the mask
 * under the lock, reads the model again, registers the listeners again, and passes the list and
 * ItemBinding to BindingRecyclerViewAdapters.setAdapter. The linear layout manager is applied only
 * when bit 0x8, which invalidateAll sets, is present.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class DialogPolicyInfoBindingImpl extends DialogPolicyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills: title goes to 2, tv1 to 3 and
    // mainPolicy to 4. Slots 0 (the root) and 1 (rv) are not listed here, and the constructor
    // reads them from the same array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.mainPolicy, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPolicyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a five-slot array, one slot for each view
    // this binding holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPolicyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 matches the two observed fields, slots 0 and 1 in onFieldChange. The array order
    // 4, 1, 2, 3 follows the superclass parameters mainPolicy, rv, title, tv1.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find these views are cleared once mapping is done, and setRootTag then
    // links this binding to the root view.
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings a full pass, including the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone still passes the 0xf checks (0x8 & 0xf = 8), so a
        // full invalidation also rereads the model and resets the adapter.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means an update is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false so the caller knows the variable
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the bit is set here; the model's list and item binding are read later, in
      // executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings, and slot
        // 1 the one registered by updateLiveDataRegistration(1, ...).
        return onChangeViewModelPolicyList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPolicyBinding((androidx.lifecycle.MutableLiveData<me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPolicyList(androidx.databinding.ObservableList<java.lang.String> ViewModelPolicyList, int fieldId) {
    // Only a whole-object change (BR._all) marks the list dirty; any other field id returns false
    // and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPolicyBinding(androidx.lifecycle.MutableLiveData<me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String>> ViewModelPolicyBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means that changes arriving during this pass set new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<java.lang.String> viewModelPolicyList = null;
    androidx.lifecycle.MutableLiveData<me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String>> viewModelPolicyBinding = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelPolicyBindingGetValue = null;
    com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM viewModel = mViewModel;

    // The mask 0xf covers all four flags, so a change to the model, the list, the item binding or
    // a full invalidation rereads both values.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null model both locals stay null, and the registrations below are updated with
        // null.
        if (viewModel != null) {
          // read viewModel.policyList
          viewModelPolicyList = viewModel.getPolicyList();
          // read viewModel.policyBinding
          viewModelPolicyBinding = viewModel.getPolicyBinding();
        }
        // Registering the current list and LiveData routes their later changes back through
        // onFieldChange, into slots 0 and 1.
        updateRegistration(0, viewModelPolicyList);
        updateLiveDataRegistration(1, viewModelPolicyBinding);


        // getValue may still be null if the LiveData has not been given a value, and in that case
        // a null ItemBinding reaches setAdapter.
        if (viewModelPolicyBinding != null) {
          // read viewModel.policyBinding.getValue()
          viewModelPolicyBindingGetValue = viewModelPolicyBinding.getValue();
        }
    }
    // Bit 0x8 is set only by invalidateAll, so the layout manager is not applied again on ordinary
    // model or list changes.
    if ((dirtyFlags & 0x8L) != 0) {

      com.dorlarex.commons.viewAdapter.RecyclerviewAdapter.setLayoutManager(this.rv, com.dorlarex.commons.viewAdapter.LayoutManagers.INSTANCE.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The list and item binding are passed as read above; the last four adapter arguments are
      // left null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelPolicyBindingGetValue, viewModelPolicyList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.policyList
      flag 1 (0x2L): viewModel.policyBinding
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
