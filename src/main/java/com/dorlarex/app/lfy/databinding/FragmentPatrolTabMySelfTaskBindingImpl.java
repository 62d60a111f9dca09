/*
 * Keeps a patrol task list screen in step with its PatrolTabMySelfViewModel: a refresh layout
 * receives refresh and load-more state and a listener, and a RecyclerView receives the model's
 * adapter. Four Boolean LiveData values are observed. Each change sets one bit in mDirtyFlags
 * through onFieldChange. Replacing the view model or calling invalidateAll sets a bit that every
 * branch checks. executeBindings later takes a snapshot of the bits and updates only the views
 * whose inputs those bits cover.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

public class FragmentPatrolTabMySelfTaskBindingImpl extends FragmentPatrolTabMySelfTaskBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no id-only views; the three
     * bound views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These hold slots 0 to 2 of the mapped bindings array: the root layout, the refresh layout
     * that gets the state flags and listener, and the list that gets the adapter.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // bits 0x1-0x8: observed live data fields, 0x10: viewModel, 0x20: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPatrolTabMySelfTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a three-element array, one slot per tagged
        // view, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPatrolTabMySelfTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the local field ids 0 to 3 used by the
        // LiveData registrations and by onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag only served to locate the view during mapping, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, which still selects every
        // branch of the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x20, so this
                // one bit forces all views to be rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings zeroes the flags as soon as it copies them.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every branch mask, so the next pass re-reads all LiveData from the new
            // model and moves each observer off the old one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateLiveDataRegistration: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing. Returning true makes the base class schedule
        // a rebind; an unknown id returns false.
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
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being set therefore marks a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false. With a null viewModel they stay that way: the
        // observers are unregistered by passing null, and the views receive false flags and a null
        // adapter and listener.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfTaskAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d covers moreLoading, hasMore, refreshing, viewModel and full rebind. All three
            // values are re-read together because one bind call takes them all. Example:
            // refreshing changes, so 0x8 is set; this block and its bind call run, while the 0x32
            // and 0x30 blocks are skipped.
            if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModel != null) {
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        viewModelHasMore = viewModel.getHasMore();
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Registering under a slot id replaces whatever LiveData that slot observed
                    // before.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelHasMore);
                    updateLiveDataRegistration(3, viewModelRefreshing);

                    if (viewModelMoreLoading != null) {
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelHasMore != null) {
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }

                    // safeUnbox turns a null Boolean, such as a LiveData that was never set, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // 0x32 covers autoRefreshEvent, viewModel or full rebind; this value feeds the
            // one-argument bindSmartRefreshLayout separately from the other three flags.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(1, viewModelAutoRefreshEvent);

                    if (viewModelAutoRefreshEvent != null) {
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            // The adapter and listener come from plain getters with no observer. They are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    }
            }
        }
        // Each view update reuses the mask of the block that computed its inputs, so a view is
        // touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x32L) != 0) {
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same listener object is passed for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView1, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
}
