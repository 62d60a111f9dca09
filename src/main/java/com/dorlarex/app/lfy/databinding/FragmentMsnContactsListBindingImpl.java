/*
 * Concrete binding for the contacts list layout: it captures a root LinearLayoutCompat, a
 * SmartRefreshLayout and a RecyclerView, and keeps them in step with four Boolean LiveData values
 * and two plain getters on ContactsViewModel. Changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits under the lock and calls only the
 * ComponentBindingKt helpers whose inputs were marked. Unlike the screening binding, it has no
 * empty-state visibility toggle.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.commons.ComponentBindingKt;
import com.dorlarex.lfy.app.fragment.msn.ContactsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMsnContactsListBindingImpl extends FragmentMsnContactsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // cl_header and btn_back have ids but no bound expressions, so they are found by id and stored
    // in array slots 3 and 4, which the constructor passes to the base class as clHeader and
    // btnBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final SmartRefreshLayout mboundView1;
  @NonNull
  private final RecyclerView mboundView2;

  public FragmentMsnContactsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 covers three tagged views in slots 0 to 2 and the two id-only views in slots 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMsnContactsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of local observable slots, one for each watched LiveData, with ids 0 to
    // 3.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-rebind bit, and every mask in executeBindings includes it. It replaces
      // the all-ones starting value.
      mDirtyFlags = 0x20L;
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
    // Returns true only for the viewModel variable id; any other id is left unset and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorlarex.lfy.app.fragment.msn.ContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 marks a new view-model reference, which every mask includes, so all of its fields are
      // read again and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers differ from the screening binding: here moreLoading is 0, autoRefreshEvent
    // 1, hasMore 2 and refreshing 3, matching the registration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMoreLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
    // Only a whole-object change (BR._all) marks moreLoading dirty and triggers a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAutoRefreshEvent(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasMore(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under one lock, so bits set during binding are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorlarex.lfy.app.fragment.msn.ContactsAdapter viewModelAdapter = null;
    java.lang.Boolean viewModelRefreshingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
    com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
    java.lang.Boolean viewModelMoreLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
    com.dorlarex.lfy.app.fragment.msn.ContactsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
    java.lang.Boolean viewModelHasMoreGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

    if ((dirtyFlags & 0x3fL) != 0) {



      // 0x30 is the view model (0x10) plus full rebind (0x20); the adapter and listener have no
      // observer, so only these bits refresh them.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
          // read viewModel.onRefreshLoadMoreListener
          viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
        }
      }
      // 0x3d is moreLoading (0x1), hasMore (0x4) and refreshing (0x8), plus 0x10 and 0x20. A
      // change to any one of the three re-reads all three, because they feed one helper call
      // together.
      if ((dirtyFlags & 0x3dL) != 0) {

        if (viewModel != null) {
          // read viewModel.moreLoading
          viewModelMoreLoading = viewModel.getMoreLoading();
          // read viewModel.hasMore
          viewModelHasMore = viewModel.getHasMore();
          // read viewModel.refreshing
          viewModelRefreshing = viewModel.getRefreshing();
        }


        // Slot 1 is skipped here because autoRefreshEvent is registered in its own block; each
        // slot number must match its case in onFieldChange.
        updateLiveDataRegistration(0, viewModelMoreLoading);
        updateLiveDataRegistration(2, viewModelHasMore);
        updateLiveDataRegistration(3, viewModelRefreshing);


        // A null view model or an unset LiveData leaves the Boolean null, and safeUnbox below
        // yields false.
        if (viewModelMoreLoading != null) {
          // read viewModel.moreLoading.getValue()
          viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
        }
        if (viewModelHasMore != null) {
          // read viewModel.hasMore.getValue()
          viewModelHasMoreGetValue = viewModelHasMore.getValue();
        }
        if (viewModelRefreshing != null) {
          // read viewModel.refreshing.getValue()
          viewModelRefreshingGetValue = viewModelRefreshing.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
      }
      // 0x32 is autoRefreshEvent (0x2) with 0x10 and 0x20, so that event alone triggers only the
      // single-argument bindSmartRefreshLayout call.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.autoRefreshEvent
          viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
        }


        updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


        if (viewModelAutoRefreshEvent != null) {
          // read viewModel.autoRefreshEvent.getValue()
          viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
    }
    // Example: refreshing changes and sets 0x8. Since 0x8 & 0x3d is nonzero, this call runs with
    // all three current values, while 0x8 & 0x32 and 0x8 & 0x30 are zero, so the auto-refresh
    // call, the listener and the adapter are not touched.
    if ((dirtyFlags & 0x3dL) != 0) {

      ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The same listener is given for both listener parameters of bindListener.
      ComponentBindingKt.bindListener(this.mboundView1, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
      ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
