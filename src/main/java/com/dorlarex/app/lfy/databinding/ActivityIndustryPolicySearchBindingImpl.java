/*
 * Drives the policy search screen by wiring the view model's finish-page click to the image button
 * and its refresh/load-more listener to the SmartRefreshLayout. It also sets the model's adapter
 * on the RecyclerView and feeds four MutableLiveData<Boolean> values into the refresh layout's
 * state. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the
 * onChange handlers that onFieldChange dispatches to. A requested rebind later runs
 * executeBindings, which snapshots and clears the flags and then updates only the views whose flag
 * mask matches. LiveData observation is re-registered on each pass that rereads those fields, so
 * swapping the view model moves observation to the new model's LiveData.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityIndustryPolicySearchBindingImpl extends ActivityIndustryPolicySearchBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the three views with ids at slots 4 to 6 of the bindings array; slots 0 to 3 hold the
     * views without ids that this binding still updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * A single listener object is reused across rebinds, and only its target view model is
     * replaced.
     */
    private com.dorlarex.app.lfy.databinding.ActivityIndustryPolicySearchBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;

    /**
     * The value 7 is the total number of view slots (indices 0 to 6) collected from the layout
     * before delegating.
     */
    public ActivityIndustryPolicySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryPolicySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the count of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange; slots 4, 6 and 5 carry the header, the search field and the title as
        // sViewsWithIds placed them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each bound view is kept in a field and its tag is cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask that executeBindings tests, so the next pass
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 makes the next pass reread the adapter, both listeners and all four
            // LiveData values from this model; notifyPropertyChanged then informs observers of the
            // Bindable property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order used in updateLiveDataRegistration: 0 is moreLoading, 1
        // autoRefreshEvent, 2 hasMore and 3 refreshing; an unknown id reports no change.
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
        // Only a whole-value change (BR._all) sets 0x1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        // Same rule as moreLoading, but for flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        // Same rule, for flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Same rule, for flag 0x8.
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
        // The flags are copied and zeroed together under the lock, so a change flagged while this
        // pass runs stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchAdapter viewModelAdapter = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;

        // Mask 0x3f covers all six flags; the model is read only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The adapter and both listeners depend only on the model itself (0x10) or on a full
            // invalidation (0x20), never on LiveData changes.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model these values stay null, and the image button, refresh layout
                // and RecyclerView receive nulls below.
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();

                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityIndustryPolicySearchBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));

                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                }
            }
            // 0x3d is 0x20|0x10|0x8|0x4|0x1, so a change to any of moreLoading, hasMore or
            // refreshing rereads all three together, because they feed a single
            // bindSmartRefreshLayout call.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoreLoading()
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.getHasMore()
                        viewModelHasMore = viewModel.getHasMore();
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Registering the current LiveData objects under ids 0, 2 and 3 moves
                    // observation to them; passing null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelHasMore);
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    // An unset LiveData or a null model leaves these values null, and safeUnbox
                    // below turns null into false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel.getMoreLoading().getValue()
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelHasMore != null) {
                        // read viewModel.getHasMore().getValue()
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        // read viewModel.getRefreshing().getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMoreLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasMore().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRefreshing().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // 0x32 is 0x20|0x10|0x2, so autoRefreshEvent is handled on its own and its change does
            // not reread the other three values.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAutoRefreshEvent()
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    // Observed under local id 1; when it is null the observer is removed and the
                    // unboxed value becomes false.
                    updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.getAutoRefreshEvent().getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAutoRefreshEvent().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // For example, a refreshing change sets 0x8. Because 0x8 & 0x30 is 0 and 0x8 & 0x32 is 0,
        // these assignments and the autoRefreshEvent call are skipped. Because 0x8 & 0x3d is
        // nonzero, only the three-value call runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // The same listener object is passed in both listener positions.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView2, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false when autoRefreshEvent has no value or the model is null.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }
    /**
     * Every access in this class happens inside synchronized(this). The all-ones start value is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.autoRefreshEvent
        flag 2 (0x4L): viewModel.hasMore
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced whenever flag 0x10 or 0x20
         * triggers a rebind.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel value;
        /**
         * Returns null for a null model, so the button's listener is cleared instead of pointing
         * at a listener without a target.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onFinishPage. An instance is installed only
            // when setValue returned it, which requires a non-null value.
            this.value.onFinishPage(arg0); 
        }
    }
}
