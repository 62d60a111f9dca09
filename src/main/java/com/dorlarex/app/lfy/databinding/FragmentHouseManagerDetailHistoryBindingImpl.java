/*
 * Keeps a history list's views in step with a HouseManagerDetailHistoryViewModel: a refresh layout
 * and the recycler view inside it. Setting the view model, calling invalidateAll, or a change in
 * its moreLoading or hasMore LiveData ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and re-reads the two LiveData
 * values on any dirty bit. It re-reads the adapter and listener only when the view model itself or
 * everything changed, then pushes the results through shared helpers.
 */
package com.dorlarex.app.lfy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

/**
 * Holds its three tagged views privately and accepts only the view model variable.
 */
public class FragmentHouseManagerDetailHistoryBindingImpl extends FragmentHouseManagerDetailHistoryBinding  {

    /**
     * With both tables null, mapBindings collects only the tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.hasMore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Index 0; the root LinearLayoutCompat is used only to clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentHouseManagerDetailHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects three views into an array indexed by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerDetailHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable holders, local ids 0 (moreLoading) and 1 (hasMore).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get null and false
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used below (0xf and 0xc), so a full invalidation re-reads
                // and re-applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 has every bit set and so counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the adapter, the listener and
            // both Booleans.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; the hasMore handler below does the
        // same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so changes arriving mid-pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = false;
        com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        com.dorlarex.lfy.app.fragment.house.history.HouseManagerDetailHistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasMoreGetValue = null;

        // 0xf is all four bits, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit 0x4 or the invalidation bit 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    }
            }

                // Unlike the adapter read, this runs for any dirty bit. Example: hasMore emits and
                // bit 0x2 is set; 0x2 & 0xc is zero, so the adapter and listener are neither read
                // nor applied, but 0x2 & 0xf is nonzero, so both LiveData values are read again
                // and the refresh layout is updated.
                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }
                // Each call moves the observer for that id to the holder just read; a null holder
                // leaves none registered.
                updateLiveDataRegistration(0, viewModelMoreLoading);
                updateLiveDataRegistration(1, viewModelHasMore);


                // A null holder or value stays null here and becomes false through safeUnbox.
                if (viewModelMoreLoading != null) {
                    // read viewModel.moreLoading.getValue()
                    viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                }
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.getValue()
                    viewModelHasMoreGetValue = viewModelHasMore.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The first state argument is the constant false; the other two are the unboxed
            // values, false when the view model or value is null.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, false, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // bindListener receives null for its first listener and the view model's listener for
            // the second.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView1, null, viewModelOnRefreshLoadMoreListener);
            // The adapter is null when there is no view model.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
}
