/*
 * Concrete binding for the site-management layout. It holds the five views that expressions drive,
 * records changed inputs in a bit mask, and pushes view-model values into the views in
 * executeBindings. Setting the view model, or a change in one of four observed Boolean LiveData
 * values, sets a bit and requests a rebind. executeBindings then reads only the values behind the
 * set bits, re-registers the LiveData observers, and updates the two click listeners, the refresh
 * layout and the list adapter. The bits are 0x1 moreLoading, 0x2 autoRefreshEvent, 0x4 hasMore,
 * 0x8 refreshing, 0x10 view model and 0x20 full invalidation.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class ActivityFarmlandSiteManageBindingImpl extends ActivityFarmlandSiteManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBindingImpl.OnClickListenerImpl1 mViewModelOnTitleRightClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set at first. The constructor's invalidateAll then narrows the mask to 0x20,
     * which still selects every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityFarmlandSiteManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slots 0 to 4 hold the views tagged for
        // expressions, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandSiteManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData. Slots 0 to 3 must match both the
        // updateLiveDataRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags only served mapBindings in finding these views, so each is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings read and apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing it in. 0x20 alone passes every mask in
                // executeBindings (0x3f, 0x30, 0x3d and 0x32), so any pending single bits would
                // add nothing.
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x30, 0x3d and 0x32 masks, so a new view model re-reads the
            // listeners, the adapter and all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A rebind is requested even when the same view model is set again, because no equality
        // check is made.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is moreLoading, 1
        // autoRefreshEvent, 2 hasMore and 3 refreshing. Any other id reports no change.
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
        // LiveData changes are reported with fieldId BR._all. Only then is the bit set and true
        // returned, which asks the framework for a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        android.view.View.OnClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;

        // 0x3f is the union of all six bits. If none is set, nothing is read, and the write blocks
        // below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // This branch needs a new view model or a full invalidation. With a null view model
            // the listeners, adapter and refresh listener stay null, and that null is written to
            // the views below.
            if ((dirtyFlags & 0x30L) != 0) {

                    // Each cached listener's setValue stores the view model and returns the same
                    // instance, so no new listener is allocated on a rebind.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((this.mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (this.mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBindingImpl.OnClickListenerImpl()) : this.mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel::onTitleRightClick
                        viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((this.mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) ? (this.mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBindingImpl.OnClickListenerImpl1()) : this.mViewModelOnTitleRightClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x3d covers moreLoading, hasMore, refreshing, the view model and full invalidation.
            // For example, if only refreshing changes the mask is 0x8: 0x3d & 0x8 is nonzero, so
            // this branch runs, while 0x30 & 0x8 and 0x32 & 0x8 are zero, so the listeners and
            // auto-refresh are left alone.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // These calls also run with a null view model. Passing null stops observing
                    // whatever LiveData previously held that slot, so an old view model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelHasMore);
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    // All three values are re-read even when only one changed, because a single
                    // bindSmartRefreshLayout call below takes them together. safeUnbox then turns
                    // a null LiveData or an unset value into false.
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


                    // read safeUnbox(viewModel.moreLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read safeUnbox(viewModel.hasMore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                    // read safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // 0x32 covers autoRefreshEvent, the view model and full invalidation. This value has
            // its own branch because it feeds a separate bindSmartRefreshLayout call.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    // Slot 1 matches case 1 in onFieldChange. A null LiveData unregisters the
                    // slot.
                    updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }
                    // read safeUnbox(viewModel.autoRefreshEvent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Writing a null listener here removes any earlier listener from these two views.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same refresh-and-load-more listener object is passed for both of bindListener's
            // listener arguments.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView3, viewModelOnRefreshLoadMoreListener
                    , viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null or unset autoRefreshEvent arrives here as false. On a full pass this call
            // runs before the three-value call below.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The arguments go in the order refreshing, moreLoading, hasMore, each already unboxed
            // with null mapped to false.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. setValue replaces it on each rebind that has a
         * non-null view model.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called from executeBindings inside a non-null view-model check, so
            // value is set by the time this listener is installed.
            value.onFinishPage(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onTitleRightClick,
     * and it has its own cached instance and field in the binding.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTitleRightClick(arg0);
        }
    }
}
