/*
 * Wires the list layout's views to a HouseManagerListViewModel: an image button and an image view
 * get click listeners that call the view model's onFinishPage and onTitleRightClick, the
 * SmartRefreshLayout gets a refresh/load-more listener and state, and the RecyclerView gets the
 * view model's adapter. Setting the view model, or a change in one of four observed Boolean
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. Bit 0x10 stands for the view
 * model, bits 0x1, 0x2, 0x4 and 0x8 for its LiveData fields, and 0x20 is set only by invalidateAll
 * to force every branch.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerListBindingImpl extends ActivityHouseManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the bindings array; slots 5 and 6 are views that have ids
        // but no expressions, handed to the superclass as header and title, while slots 0 to 4 are
        // the bound views that mapBindings finds by tag.
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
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
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnTitleRightClickAndroidViewViewOnClickListener;

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: five bound views (0 to 4) plus the two id-only views (5 and
        // 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view; each bound
        // view is handled the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views get their initial listeners, adapter and
        // refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit 0x20, which no field owns; every mask tested in
                // executeBindings (0x3f, 0x30, 0x3d, 0x32) includes it, so the next pass re-reads
                // and re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own flags decide
            // whether a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // untouched, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x30, 0x3d and 0x32, so a new view model refreshes
            // listeners and adapter, re-reads every LiveData and moves the LiveData observers to
            // the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing; any other slot returns false, so no rebind
        // follows.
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
        // A LiveData update arrives with fieldId BR._all; only then is bit 0x1 set and true
        // returned so a rebind is scheduled. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x3f is all six bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null view model these stay null, so the views below get null click
                // listeners, listener and adapter. The listener objects are created once and only
                // re-pointed through setValue on later passes.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    // read viewModel::onTitleRightClick
                    viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnTitleRightClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            // 0x3d is 0x20, 0x10, 0x8, 0x4 and 0x1; a change to any one of moreLoading, hasMore or
            // refreshing re-reads all three, because they feed a single call together. For
            // example, refreshing changing sets 0x8, and 0x8 & 0x3d is non-zero.
            if ((dirtyFlags & 0x3dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moreLoading
                            viewModelMoreLoading = viewModel.getMoreLoading();
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.getHasMore();
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Points observer slot 0 at the current LiveData, or drops it when that is
                        // null; slots 2 and 3 follow the same pattern on the next two lines.
                        updateLiveDataRegistration(0, viewModelMoreLoading);
                        updateLiveDataRegistration(2, viewModelHasMore);
                        updateLiveDataRegistration(3, viewModelRefreshing);


                        // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                        // turns into false.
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
            // 0x32 is 0x20, 0x10 and 0x2, so only the view model or autoRefreshEvent re-reads this
            // value; a change in refreshing alone does not resend it.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoRefreshEvent
                            viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                        }
                        // Observer slot 1 tracks autoRefreshEvent, matching case 1 in
                        // onFieldChange.
                        updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


                        if (viewModelAutoRefreshEvent != null) {
                            // read viewModel.autoRefreshEvent.getValue()
                            viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                        }


                        // read safeUnbox(viewModel.autoRefreshEvent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // Listeners and adapter depend only on the view model, so they are reapplied only under
        // bit 0x10 or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same listener object is passed for both listener parameters of bindListener.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView3, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
        }
        // The auto-refresh value goes through the one-argument bindSmartRefreshLayout overload,
        // kept apart so state changes in the other three fields do not trigger it.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // All three unboxed values are passed together; for example, refreshing set to false
            // with hasMore true gives the call (false, moreLoading, true).
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to; setValue replaces it on each rebind.
         */
        private com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // that would call onFinishPage on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onTitleRightClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTitleRightClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.autoRefreshEvent
        flag 2 (0x4L): viewModel.hasMore
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
