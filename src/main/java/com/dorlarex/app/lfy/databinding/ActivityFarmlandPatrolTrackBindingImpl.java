/*
 * Connects a list screen's views to a PatrolTrackViewModel. It wires the back, reset, date and
 * query clicks to the view model's handlers, pushes the view model's LiveData values into the
 * views, and writes edits in the search field back into the view model. Every dirty bit in
 * mDirtyFlags is set or cleared under a lock on this object: setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears them, then refreshes only the views
 * whose bits were set. The constructor ends with invalidateAll, so the first binding pass touches
 * every view, even before a view model is supplied.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Each observed LiveData has a local slot from 0 to 8, and slot n owns bit 1 << n of mDirtyFlags.
 * Bit 0x200 marks a new view model and bit 0x400 marks a full invalidation, so the mask 0x7ff
 * covers every bit.
 */
public class ActivityFarmlandPatrolTrackBindingImpl extends ActivityFarmlandPatrolTrackBinding  {

    /**
     * The value is null, so no nested layouts are bound through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This lists views that are found by resource id instead of by binding tag, paired with their
     * index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header container is stored at index 11 of the 12-slot bindings array, and the
        // constructor passes it to the superclass.
        sViewsWithIds.put(R.id.cl_header, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl1 mViewModelOnResetClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl2 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl3 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl4 mViewModelOnQueryClickAndroidViewViewOnClickListener;
    /**
     * This listener is the reverse half of the two-way binding on the search input. It reads the
     * text now shown in mboundView5 and stores it in viewModel.search, so typed text reaches the
     * view model.
     */
    private androidx.databinding.InverseBindingListener mboundView5textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.search.value
            //         is viewModel.search.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel.search
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.search != null
            boolean viewModelSearchJavaLangObjectNull = false;



            // If there is no view model, or its search LiveData is null, the edit is dropped
            // silently and nothing throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearch = viewModel.getSearch();

                viewModelSearchJavaLangObjectNull = (viewModelSearch) != (null);
                if (viewModelSearchJavaLangObjectNull) {




                    // setValue must run on the main thread. The write also fires the slot 7
                    // observer, which sets bit 0x80 and schedules the text to be pushed back into
                    // the same view.
                    viewModelSearch.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array by binding tag or by
     * the ids in sViewsWithIds. The private constructor then reads views out of that array by
     * index.
     */
    public ActivityFarmlandPatrolTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandPatrolTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, and it matches ids 0 to 8 used by onFieldChange
        // and updateLiveDataRegistration. The four views passed along are the ones the superclass
        // exposes.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view is cast from its array index, and its tag is cleared after the lookup
        // because it was only needed to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.query.setTag(null);
        this.sure.setTag(null);
        this.tvTitle.setTag(null);
        // The root is tagged with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // At this point only bit 0x400 is dirty, and every branch mask in executeBindings includes
        // 0x400. The first pass therefore installs listeners, registers all nine observers and
        // sets every view, with null or default values while mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment throws away any earlier bits, which is harmless because
                // 0x400 alone selects every branch.
                mDirtyFlags = 0x400L;
        }
        // This only schedules a pass; the binding work happens later in executeBindings.
        requestRebind();
    }

    /**
     * The result is true whenever any dirty bit is waiting, including right after construction,
     * when 0x400 is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. An object of the wrong type
     * for that id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dorlarex.app.lfy.BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel ViewModel) {
        // The field is written outside the lock, but executeBindings reads it only after the dirty
        // bit set below has been published.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 selects every branch: listeners and the adapter are read again, and all
            // nine LiveData slots are moved to the new view model's instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.dorlarex.app.lfy.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 startTime, 1 moreLoading, 2
     * refreshing, 3 endTime, 4 title, 5 autoRefreshEvent, 6 hasMore, 7 search, 8 type. A true
     * result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    /**
     * LiveData observers report changes with BR._all. The method marks bit 0x1 so that the next
     * pass rereads startTime and updates mboundView6.
     */
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. Because 0x2 is part of mask 0x646, the three refresh states are reread
     * together and passed to the refresh layout.
     */
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which is also part of the combined refresh-state mask 0x646.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, after which mboundView7 is updated with the end time.
     */
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, after which tvTitle is updated. The slot holds a read-only LiveData rather
     * than a MutableLiveData.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which causes the next pass to repeat the separate auto-refresh call on
     * mboundView8.
     */
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, the third member of the refresh-state mask 0x646.
     */
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, after which the search text is pushed into mboundView5. This also happens
     * after the user's own edits come back through mboundView5textAttrChanged.
     */
    private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, after which the visibility of sure is computed again from type.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below runs only when its mask matches a taken bit. Example: if only hasMore
     * changed, the flags are 0x40, only the 0x646 sections run, and mboundView8 gets all three
     * refresh booleans again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. A change that arrives during the pass
        // sets a new bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelSearchGetValue = null;
        boolean viewModelMoreLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl2 viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        int viewModelTypeInt1GetValueInt = 0;
        boolean viewModelTypeInt1 = false;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean viewModelAutoRefreshEventGetValueBoolean = false;
        boolean viewModelRefreshingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelEndTimeGetValue = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl1 viewModelOnResetClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.String viewModelStartTimeGetValue = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener1 = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl4 viewModelOnQueryClickAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel viewModel = mViewModel;
        boolean viewModelHasMoreGetValueBoolean = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl3 viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        java.lang.Integer viewModelTypeGetValue = null;

        if ((dirtyFlags & 0x7ffL) != 0) {

                // read viewModel.startTime
                viewModelStartTime = null;
            // Listeners, the refresh/load-more listener and the adapter are read only on a view
            // model change or a full invalidation, not on LiveData changes. With a null view model
            // every one of them stays null, so the apply step below clears the click listeners.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {

                    // read viewModel.onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener1 = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    // read viewModel.onResetClick
                    viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl1()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onEndDateClick
                    viewModelOnEndDateClickAndroidViewViewOnClickListener = (((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl2()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onStartDateClick
                    viewModelOnStartDateClickAndroidViewViewOnClickListener = (((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl3()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onQueryClick
                    viewModelOnQueryClickAndroidViewViewOnClickListener = (((mViewModelOnQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnQueryClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl.OnClickListenerImpl4()) : mViewModelOnQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Registering on the current instance moves slot 0's observer off the previous
                    // view model's LiveData. A null instance just removes the observer.
                    updateLiveDataRegistration(0, viewModelStartTime);


                    // read viewModel.startTime.value
                    viewModelStartTimeGetValue = null;
                if (viewModelStartTime != null) {
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
            }
            // moreLoading, refreshing and hasMore share one mask because they feed one call. A
            // change to any one of them reads all three again.
            if ((dirtyFlags & 0x646L) != 0) {

                    // read viewModel.moreLoading
                    viewModelMoreLoading = null;
                    // read viewModel.moreLoading.value
                    viewModelMoreLoadingGetValue = null;
                    // read viewModel.refreshing
                    viewModelRefreshing = null;
                    // read viewModel.hasMore
                    viewModelHasMore = null;

                // viewModel != null
                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }

                // Slots 1, 2 and 6 are registered together, matching the bits 0x2, 0x4 and 0x40
                // inside mask 0x646.
                updateLiveDataRegistration(1, viewModelMoreLoading);
                updateLiveDataRegistration(2, viewModelRefreshing);
                updateLiveDataRegistration(6, viewModelHasMore);



                // safeUnbox below turns a null LiveData or a null value into false. Each of the
                // three states therefore defaults to false.
                if (viewModelMoreLoading != null) {
                    // read viewModel.moreLoading.value
                    viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                }
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.value
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.value
                    viewModelHasMoreGetValue = viewModelHasMore.getValue();
                }


                // read (viewModel.moreLoading != null) ? (viewModel.moreLoading.value) : (false)
                viewModelMoreLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                // read (viewModel.refreshing != null) ? (viewModel.refreshing.value) : (false)
                viewModelRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                // read (viewModel.hasMore != null) ? (viewModel.hasMore.value) : (false)
                viewModelHasMoreGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.endTime
                    viewModelEndTime = null;
                if ((dirtyFlags & 0x608L) != 0) {

                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }

                }

                // Slot 3 follows the end-time LiveData of the current view model.
                updateLiveDataRegistration(3, viewModelEndTime);



                if (viewModelEndTime != null) {
                    // read viewModel.endTime.value
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.title
                    viewModelTitle = null;
                if ((dirtyFlags & 0x610L) != 0) {

                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }

                }

                // Slot 4 follows the title LiveData. A null value reaches tvTitle as null text.
                updateLiveDataRegistration(4, viewModelTitle);



                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.autoRefreshEvent
                    viewModelAutoRefreshEvent = null;
                if ((dirtyFlags & 0x620L) != 0) {

                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }

                }

                // Slot 5 follows autoRefreshEvent, and a null value is unboxed as false.
                updateLiveDataRegistration(5, viewModelAutoRefreshEvent);



                if (viewModelAutoRefreshEvent != null) {
                    // read viewModel.autoRefreshEvent.value
                    viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                }


                // read (viewModel.autoRefreshEvent != null) ? (viewModel.autoRefreshEvent.value) : (false)
                viewModelAutoRefreshEventGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.search
                    viewModelSearch = null;
                if ((dirtyFlags & 0x680L) != 0) {

                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.getSearch();
                    }

                }

                // Slot 7 follows search, the same LiveData that mboundView5textAttrChanged writes
                // into.
                updateLiveDataRegistration(7, viewModelSearch);



                if (viewModelSearch != null) {
                    // read viewModel.search.value
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.type
                    viewModelType = null;
                if ((dirtyFlags & 0x700L) != 0) {

                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }

                }

                // Slot 8 follows type. A null value unboxes to 0, and anything other than 1 gives
                // true. Example: type 2 or null gives true, and type 1 gives false.
                updateLiveDataRegistration(8, viewModelType);



                if (viewModelType != null) {
                    // read viewModel.type.value
                    viewModelTypeGetValue = viewModelType.getValue();
                }


                // read (viewModel.type != null) ? (viewModel.type.value) : (0)
                viewModelTypeInt1GetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);
                // read (viewModel.type != null) ? (viewModel.type.value) : (0) != 1
                viewModelTypeInt1 = (viewModelTypeInt1GetValueInt) != (1);
            }
        }
        // Apply step. Each view is updated only when its mask matched, using the values computed
        // above.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener1);
            this.mboundView4.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            // The same refresh/load-more listener object is passed for both listener parameters of
            // the refresh layout.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView8, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            // The adapter is reapplied only when the view model changes, so replacing it inside
            // the same view model does not reach the RecyclerView.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView9, viewModelAdapter);
            this.query.setOnClickListener(viewModelOnQueryClickAndroidViewViewOnClickListener);
        }
        // Only the value side of the search field is set here; the change listener is attached
        // separately below.
        if ((dirtyFlags & 0x680L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelSearchGetValue);
        }
        // The text change listener is attached only when a full invalidation is pending, which
        // happens once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
        }
        // The start-date view shows the startTime value, or null when there is no view model or no
        // value.
        if ((dirtyFlags & 0x601L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelEndTimeGetValue);
        }
        // The auto-refresh flag goes to mboundView8 on its own path, separate from the three-state
        // call below.
        if ((dirtyFlags & 0x620L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView8, viewModelAutoRefreshEventGetValueBoolean);
        }
        // A change to any of refreshing, moreLoading or hasMore passes all three booleans to the
        // refresh layout in one call.
        if ((dirtyFlags & 0x646L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView8, viewModelRefreshingGetValueBoolean, viewModelMoreLoadingGetValueBoolean, viewModelHasMoreGetValueBoolean);
        }
        // When viewModelTypeInt1 is true, it is passed as the show flag for sure.
        if ((dirtyFlags & 0x700L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setShow(this.sure, viewModelTypeInt1);
        }
        // The title uses the standard TextView adapter, unlike the other texts, which go through
        // the component DataBindingUtil.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model whose onFinishPage the click calls. The same stub is reused
         * across passes, and setValue replaces the held view model.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value;
        /**
         * The method returns null for a null view model, so the view gets no listener and onClick
         * is never reached with a null value.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded to the held view model with the clicked view, which is the
            // back button mboundView1.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same reusable pattern as OnClickListenerImpl. Clicks on the reset text mboundView4 go to
     * onResetClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Same pattern. Clicks on the end-date view mboundView7 go to onEndDateClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Same pattern. Clicks on the start-date view mboundView6 go to onStartDateClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Same pattern. Clicks on query go to onQueryClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQueryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
