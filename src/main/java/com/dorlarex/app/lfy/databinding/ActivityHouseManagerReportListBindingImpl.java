/*
 * Binds the house-manager report list screen to a ReportListViewModel. The back button and search
 * icon get click listeners that call into the view model. The SmartRefreshLayout gets the view
 * model's refresh listener and its refresh state, and the RecyclerView gets the view model's
 * adapter. A new view model, a full invalidate, or a change in one of four observed
 * MutableLiveData<Boolean> fields sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set,
 * re-reading the LiveData values and re-registering their observers each time.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerReportListBindingImpl extends ActivityHouseManagerReportListBinding  {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the header and title land in slots 5 and 6 and
     * go to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Back button; its click listener forwards to the view model's onFinishPage.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Refresh container, bound to the view model's refresh listener and to its refreshing,
     * loading-more, has-more and auto-refresh flags.
     */
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * The two listener objects are created once and kept, so later rebinds only swap the view
     * model held inside them instead of allocating new listeners.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSearchClickAndroidViewViewOnClickListener;

    /**
     * Collects the seven views of the inflated layout into an array indexed by slot, with slots 0
     * to 6.
     */
    public ActivityHouseManagerReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 5 and 6 go to the superclass as the search button, header and title; 4 is the count
     * of observed LiveData fields, matching local ids 0 to 3 in onFieldChange.
     */
    private ActivityHouseManagerReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each captured view has its tag cleared once it has been found.
        this.btnSearch.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets up every view even before a view model is
        // supplied; with no view model, the listeners and adapter are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means "rebind everything" and is part of every mask in executeBindings;
                // it replaces the bits rather than OR-ing them because every view is redone
                // anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel ViewModel) {
        // Only the dirty bits are guarded by the lock; the field itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model; it is in every mask in executeBindings, so the
            // listeners, the adapter, all three refresh states and the auto-refresh flag are
            // reread from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those passed to updateLiveDataRegistration in executeBindings: 0
        // moreLoading, 1 autoRefreshEvent, 2 hasMore, 3 refreshing. Returning true tells the base
        // class a rebind is needed.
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
        // A LiveData change arrives with fieldId BR._all; any other id is ignored and asks for no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only under the 0x3d mask, so only the three-state refresh binding
                    // reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only under the 0x32 mask, so only the auto-refresh binding reruns.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls only under the 0x3d mask, together with moreLoading and
                    // refreshing.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls only under the 0x3d mask, like moreLoading and hasMore.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: the listeners, adapter and refresh
        // listener stay null and every flag becomes false.
        boolean viewModelAutoRefreshEventJavaLangObjectNullBoo = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelHasMoreJavaLangObjectNullBoolean1 = false;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelAutoRefreshEventJavaLangObjectNull = null;
        java.lang.Boolean viewModelMoreLoadingJavaLangObjectNull = null;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListBindingImpl.OnClickListenerImpl1 viewModelOnSearchClickAndroidViewViewOnClickListener1 = null;
        boolean viewModelMoreLoadingJavaLangObjectNullBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean viewModelRefreshingJavaLangObjectNullBoolean = false;
        com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel viewModel = mViewModel;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelHasMoreJavaLangObjectNull1 = null;
        java.lang.Boolean viewModelRefreshingJavaLangObjectNull = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.house.report.ReportListAdapter viewModelAdapter = null;

        // Bits: 0x1 moreLoading, 0x2 autoRefreshEvent, 0x4 hasMore, 0x8 refreshing, 0x10 view
        // model, 0x20 everything; 0x3f covers all six.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The listeners, adapter and refresh listener depend only on the view model object, so
            // only bits 0x10 and 0x20 reread them.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                    // reuse the cached listener for viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener1 = mViewModelOnFinishPageAndroidViewViewOnClickListener;
                    if (viewModelOnFinishPageAndroidViewViewOnClickListener1 == null) {
                        viewModelOnFinishPageAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mViewModelOnFinishPageAndroidViewViewOnClickListener = viewModelOnFinishPageAndroidViewViewOnClickListener1;
                    }
                    // viewModel is non-null under this guard, so setValue hands back the cached
                    // listener itself.
                    viewModelOnFinishPageAndroidViewViewOnClickListener = viewModelOnFinishPageAndroidViewViewOnClickListener1.setValue(viewModel);
                    // reuse the cached listener for viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListener1 = mViewModelOnSearchClickAndroidViewViewOnClickListener;
                    if (viewModelOnSearchClickAndroidViewViewOnClickListener1 == null) {
                        viewModelOnSearchClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mViewModelOnSearchClickAndroidViewViewOnClickListener = viewModelOnSearchClickAndroidViewViewOnClickListener1;
                    }
                    viewModelOnSearchClickAndroidViewViewOnClickListener = viewModelOnSearchClickAndroidViewViewOnClickListener1.setValue(viewModel);
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
            }

            // 0x3d is moreLoading, hasMore or refreshing plus the two view model bits. The three
            // values are read together because one adapter call takes all of them. For example, a
            // change to hasMore alone leaves 0x4, which passes 0x3d but not 0x30 or 0x32.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    viewModelHasMore = viewModel.getHasMore();
                    viewModelRefreshing = viewModel.getRefreshing();
                }

                // Registers observers on the current LiveData instances under ids 0, 2 and 3; with
                // a null view model, null is passed, which drops the earlier registration for that
                // id.
                updateLiveDataRegistration(0, viewModelMoreLoading);
                updateLiveDataRegistration(2, viewModelHasMore);
                updateLiveDataRegistration(3, viewModelRefreshing);

                // read viewModel.moreLoading.getValue()
                viewModelMoreLoadingJavaLangObjectNull = ((viewModelMoreLoading) != null) ? (viewModelMoreLoading.getValue()) : (null);
                // read viewModel.hasMore.getValue()
                viewModelHasMoreJavaLangObjectNull1 = ((viewModelHasMore) != null) ? (viewModelHasMore.getValue()) : (null);
                // read viewModel.refreshing.getValue()
                viewModelRefreshingJavaLangObjectNull = ((viewModelRefreshing) != null) ? (viewModelRefreshing.getValue()) : (null);
                // safeUnbox turns a null Boolean into false, so a LiveData that holds no value, or
                // a missing view model, yields false.
                viewModelMoreLoadingJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingJavaLangObjectNull);
                viewModelHasMoreJavaLangObjectNullBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreJavaLangObjectNull1);
                viewModelRefreshingJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingJavaLangObjectNull);
            }

            // 0x32 is autoRefreshEvent plus the two view model bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                }

                updateLiveDataRegistration(1, viewModelAutoRefreshEvent);

                // read viewModel.autoRefreshEvent.getValue()
                viewModelAutoRefreshEventJavaLangObjectNull = ((viewModelAutoRefreshEvent) != null) ? (viewModelAutoRefreshEvent.getValue()) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                viewModelAutoRefreshEventJavaLangObjectNullBoo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventJavaLangObjectNull);
            }
        }
        // Views are written only after all values are read. Each block uses the same mask as the
        // read that filled its values, so defaults never overwrite views whose inputs did not
        // change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnSearch.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // The view model's single refresh listener is passed for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView3, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One-flag overload fed by autoRefreshEvent alone, so a change in it leaves the
            // three-state call below untouched.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, viewModelAutoRefreshEventJavaLangObjectNullBoo);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Pushes refreshing, loading-more and has-more together, each false if its value is
            // missing.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, viewModelRefreshingJavaLangObjectNullBoolean, viewModelMoreLoadingJavaLangObjectNullBoolean, viewModelHasMoreJavaLangObjectNullBoolean1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the view is left without a click
            // handler instead of one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model set on the latest rebind; a new view model replaces it in
            // place.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onSearchClick for the search icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.ReportListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
