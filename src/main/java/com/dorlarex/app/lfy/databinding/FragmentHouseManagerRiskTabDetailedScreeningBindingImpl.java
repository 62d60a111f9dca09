/*
 * Keeps the detailed-screening layout's four views in step with a
 * RiskTabDetailedScreeningViewModel by recording what changed as bits in mDirtyFlags and redrawing
 * only the views those bits affect. Setting the view model, calling invalidateAll, or a change in
 * one of five observed values (noDataObs, moreLoading, refreshing, autoRefreshEvent, hasMore) sets
 * a bit and asks for a rebind. executeBindings later takes and clears the bits, rereads only the
 * values behind them and pushes them to the views. onFieldChange maps each observable's
 * notification to its bit using the local field id it was registered under in executeBindings, so
 * those ids must match in both methods. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

/**
 * 详细筛查
 * @see R.layout.fragment_house_manager_risk_tab_detailed_screening
 */
public class FragmentHouseManagerRiskTabDetailedScreeningBindingImpl extends FragmentHouseManagerRiskTabDetailedScreeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings gets no included layouts and no id-only views to look
        // up, so it returns only the four views at indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * When there is no data, refreshLayout is the view that is hidden. It also receives the
     * refresh state, the auto-refresh flag and the refresh/load-more listener.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shown only while the view model's noDataObs is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyView;

    /**
     * Finds the views of root and hands them to the private constructor. The 4 is the array size,
     * one slot per view.
     */
    public FragmentHouseManagerRiskTabDetailedScreeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerRiskTabDetailedScreeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the count of observable local fields, ids 0 to 4, which onFieldChange
        // and the registration calls in executeBindings use. It is separate from the four views.
        super(bindingComponent, root, 5
            );
        // Indexes 0 to 3 follow the order in which mapBindings filled the array. Each view's tag
        // is cleared after the view is taken.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.emptyView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed. 0x40 alone matches every mask in
                // executeBindings (0x7f, 0x61, 0x76, 0x60, 0x68), so the next pass rebinds every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the executeBindings
            // run that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value that is not a RiskTabDetailedScreeningViewModel throws ClassCastException from the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.screening.detailed.RiskTabDetailedScreeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.screening.detailed.RiskTabDetailedScreeningViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. A null model is allowed and binds every view to the default values traced in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask in executeBindings, so replacing the model rereads
            // all five values as well as the listener and the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The return value tells the base class
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true. Any other property
     * id is ignored and returns false, so no rebind is scheduled. The next four handlers follow
     * the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelNoDataObs(androidx.databinding.ObservableBoolean ViewModelNoDataObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at what a null view model or a null observable leaves behind: null
        // references and false booleans. The two visibility ints are computed inside the 0x61
        // group before they are used.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        com.dorlarex.lfy.app.fragment.house.screening.detailed.RiskTabDetailedScreeningViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNoDataObs = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningAdapter viewModelAdapter = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        boolean viewModelNoDataObsGet = false;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        int viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        int viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone2 = 0;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;

        // 0x7f covers bits 0 to 6, so this test is false only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means invalidateAll, viewModel or noDataObs. For example, a noDataObs change
            // alone leaves 0x1, and 0x1 & 0x61 is nonzero, so only this group and its visibility
            // updates run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataObs
                        viewModelNoDataObs = viewModel.getNoDataObs();
                    }
                    // Registers the current noDataObs under id 0 so its later changes reach
                    // onFieldChange case 0. This runs even when the model is null, in which case
                    // null is passed.
                    updateRegistration(0, viewModelNoDataObs);


                    if (viewModelNoDataObs != null) {
                        // read viewModel.noDataObs.get()
                        viewModelNoDataObsGet = viewModelNoDataObs.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelNoDataObsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
                    viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone = ((viewModelNoDataObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
                    viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone2 = ((viewModelNoDataObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x76 means invalidateAll, viewModel, hasMore, refreshing or moreLoading. These three
            // values are read and bound together, so a refreshing change alone (0x4) still rereads
            // moreLoading and hasMore.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                    }
                    // Ids 1, 2 and 4 tie these LiveData objects to the matching onFieldChange
                    // cases. Id 3 is registered in the autoRefreshEvent group below.
                    updateLiveDataRegistration(1, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelRefreshing);
                    updateLiveDataRegistration(4, viewModelHasMore);


                    // getValue can return null before any value is set. The safeUnbox calls below
                    // turn that null, or the null left by a missing LiveData, into false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel.moreLoading.getValue()
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                    if (viewModelHasMore != null) {
                        // read viewModel.hasMore.getValue()
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // 0x60 means only invalidateAll or viewModel. The listener and the adapter come from
            // plain getters with no observer, so they are reread only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x68 adds autoRefreshEvent's bit 0x8 to those two.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(3, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Applies the auto-refresh flag through the one-boolean bindSmartRefreshLayout. This
            // happens before the visibility and refresh-state updates below.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Worked case: if noDataObs is true, refreshLayout becomes GONE and emptyView becomes
            // VISIBLE. If it is false, or the model is null, the reverse applies. The view hidden
            // here is refreshLayout, not recyclerView.
            this.refreshLayout.setVisibility(viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone);
            this.emptyView.setVisibility(viewModelNoDataObsViewRecyclerViewGoneViewEmptyViewGone2);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // Passes refreshing, moreLoading and hasMore, in that order, to the three-boolean
            // overload.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object is passed as both arguments. With a null model, both the
            // listener and the adapter are null.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataObs
        flag 1 (0x2L): viewModel.moreLoading
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.autoRefreshEvent
        flag 4 (0x10L): viewModel.hasMore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
