/*
 * Keeps a layout's views in step with a ClockingRecordViewModel. Ten LiveData fields feed a title,
 * two text inputs, two date selectors, a refresh layout and a show/hide flag, and five view-model
 * methods are wired as click handlers. Each LiveData change reaches onFieldChange, which sets one
 * bit in mDirtyFlags, and executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. Setting the view model (bit 0x400) or invalidating everything (bit
 * 0x800) falls inside every mask, so either one re-reads every value; only 0x800 also attaches the
 * two inverse listeners that copy typed text back into search1 and search2. mDirtyFlags is the
 * state all these paths share, and every method that reads or writes it does so inside
 * synchronized(this).
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

/**
 * All view references come from one Object[] filled by mapBindings, and each mboundViewN field
 * holds the view at slot N of that array.
 */
public class ActivityFarmlandClockRecordBindingImpl extends ActivityFarmlandClockRecordBinding  {

    /**
     * Null here tells mapBindings that the layout pulls in no included layouts, so no slots are
     * reserved for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, so mapBindings still gives them a
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the highest index used, which is why the public constructor asks mapBindings
        // for 13 slots (0 to 12).
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.StartDateClickListener startDateClickListener;
    /**
     * These stubs are created lazily in executeBindings, one per binding instance, and then
     * reused; a new view model only replaces the target they call.
     */
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.FinishPageClickListener finishPageClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.EndDateClickListener endDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.ResetClickListener resetClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.QueryClickListener queryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener search1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first text input reports a change, reading its current text and pushing it
        // into the view model's search1 LiveData.
        @Override
        public void onChange() {
            // writes the input text back into viewModel.search1
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.search1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch1 = null;
            // viewModel.search1 != null
            boolean viewModelSearch1JavaLangObjectNull = false;

            // The view model can be null before setViewModel is called or after it is cleared; the
            // typed text is then dropped instead of raising a NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearch1 = viewModel.getSearch1();

                viewModelSearch1JavaLangObjectNull = (viewModelSearch1) != (null);
                if (viewModelSearch1JavaLangObjectNull) {

                    // setValue on a MutableLiveData must run on the main thread, so this relies on
                    // the input view calling onChange from the UI thread.
                    viewModelSearch1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the search1 listener, but it reads the second text input (mboundView6) and writes
     * into viewModel.search2.
     */
    private androidx.databinding.InverseBindingListener search2TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back into viewModel.search2
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.search2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch2 = null;
            // viewModel.search2 != null
            boolean viewModelSearch2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearch2 = viewModel.getSearch2();

                viewModelSearch2JavaLangObjectNull = (viewModelSearch2) != (null);
                if (viewModelSearch2JavaLangObjectNull) {

                    viewModelSearch2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // value field ids
    private static final int BOUND_INDEX_START_TIME = 0;
    /**
     * Each index is the local field id passed to updateLiveDataRegistration and back into
     * onFieldChange, and its dirty bit is 1 << index; for example, BOUND_INDEX_TYPE = 9 gives
     * 0x200.
     */
    private static final int BOUND_INDEX_MORE_LOADING = 1;
    private static final int BOUND_INDEX_SEARCH_1 = 2;
    private static final int BOUND_INDEX_SEARCH_2 = 3;
    private static final int BOUND_INDEX_REFRESHING = 4;
    private static final int BOUND_INDEX_END_TIME = 5;
    private static final int BOUND_INDEX_TITLE = 6;
    private static final int BOUND_INDEX_AUTO_REFRESH_EVENT = 7;
    private static final int BOUND_INDEX_HAS_MORE = 8;
    private static final int BOUND_INDEX_TYPE = 9;
    /**
     * These views are cast from fixed slots of the bindings array, so the layout must keep the
     * same view type at each slot or the cast in the constructor fails.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView8;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView9;

    /**
     * Entry point: mapBindings walks the view tree under root once and returns the array of views
     * that the private constructor reads by slot.
     */
    public ActivityFarmlandClockRecordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandClockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable fields this binding tracks, matching
        // BOUND_INDEX 0 to 9; slots 12, 3, 11 and 2 become the base class's view fields.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // is free again once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.query.setTag(null);
        this.sure.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up again from the
        // root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show values
        // as soon as a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 11 alone is enough, because every mask in
                // executeBindings includes 0x800, so any bits already set are covered.
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules the work; the views change later, when executeBindings
        // runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change being recorded and
     * executeBindings clearing the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, so any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for BR.viewModel.
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x400, which every mask except the text-listener one
     * contains, so all LiveData are re-read and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding know that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes; localFieldId is the BOUND_INDEX
     * passed at registration, and returning true means a change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through to return false, so no dirty bit is set for it.
        switch (localFieldId) {
            case BOUND_INDEX_START_TIME :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case BOUND_INDEX_MORE_LOADING :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BOUND_INDEX_SEARCH_1 :
                return onChangeViewModelSearch1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case BOUND_INDEX_SEARCH_2 :
                return onChangeViewModelSearch2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case BOUND_INDEX_REFRESHING :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BOUND_INDEX_END_TIME :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case BOUND_INDEX_TITLE :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case BOUND_INDEX_AUTO_REFRESH_EVENT :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BOUND_INDEX_HAS_MORE :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BOUND_INDEX_TYPE :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report changes with BR._all, so that is the only field id that marks
     * startTime (bit 0x1) dirty; any other id returns false and nothing is recorded.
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
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * title is read-only LiveData rather than MutableLiveData because it only flows into the view,
     * and no inverse listener writes it back.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * type changes set 0x200, and only the block that shows or hides the sure view tests that bit
     * besides the 0xc00 bits, so only that view is updated.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind was requested; all reads happen first into locals and
     * all view updates follow, so each view is set once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside one lock means a change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean viewModelMoreLoadingGetValueBoolean0 = false;
        java.lang.String viewModelEndTimeGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordAdapter viewModelAdapter = null;
        java.lang.String viewModelSearch1GetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.StartDateClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch1 = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTypeGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean viewModelRefreshingGetValueBoolean0 = false;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.EndDateClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        boolean viewModelHasMoreGetValueBoolean0 = false;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.FinishPageClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean viewModelAutoRefreshEventGetValueBoolean0 = false;
        int viewModelTypeGetValue1 = 0;
        java.lang.String viewModelSearch2GetValue = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.QueryClickListener viewModelOnQueryClickAndroidViewViewOnClickListener = null;
        boolean viewModelTypeGetValueInt10 = false;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;

        // 0xfff covers bits 0 to 11, so this is true whenever any flag at all was set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Listeners, the adapter and the refresh/load-more listener are not LiveData, so they
            // are re-read only when the view model itself changes (0x400) or everything is
            // invalidated (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {
                    // With a null view model all of these stay null, and the view updates below
                    // then clear the click listeners and the adapter.
                    if (viewModel != null) {
                        // read viewModel::onStartDateClick
                        viewModelOnStartDateClickAndroidViewViewOnClickListener = (((startDateClickListener == null) ? (startDateClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.StartDateClickListener()) : startDateClickListener).setValue(viewModel));
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((finishPageClickListener == null) ? (finishPageClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.FinishPageClickListener()) : finishPageClickListener).setValue(viewModel));
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel::onResetClick
                        viewModelOnResetClickAndroidViewViewOnClickListener = (((resetClickListener == null) ? (resetClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.ResetClickListener()) : resetClickListener).setValue(viewModel));
                        // read viewModel::onEndDateClick
                        viewModelOnEndDateClickAndroidViewViewOnClickListener = (((endDateClickListener == null) ? (endDateClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.EndDateClickListener()) : endDateClickListener).setValue(viewModel));
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::onQueryClick
                        viewModelOnQueryClickAndroidViewViewOnClickListener = (((queryClickListener == null) ? (queryClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.QueryClickListener()) : queryClickListener).setValue(viewModel));
                    }
            }
            // Mask 0xc01 is startTime's own bit 0x1 plus the view-model and invalidate-all bits;
            // for example, a startTime change sets only 0x1, so this block and the mboundView7
            // text update run while the others are skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        // Registers an observer on the current startTime LiveData and drops the
                        // one on any earlier instance; passing null, as happens when there is no
                        // view model, just unregisters.
                        updateLiveDataRegistration(BOUND_INDEX_START_TIME, viewModelStartTime);

                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.getValue()
                            viewModelStartTimeGetValue = viewModelStartTime.getValue();
                        }
            }
            // moreLoading (0x2), refreshing (0x10) and hasMore (0x100) share mask 0xd12 because
            // they feed one bindSmartRefreshLayout call, so a change to any one re-reads all
            // three.
            if ((dirtyFlags & 0xd12L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moreLoading
                            viewModelMoreLoading = viewModel.getMoreLoading();
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.getRefreshing();
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.getHasMore();
                        }
                        // All three are registered under their own indices, so each still sets its
                        // own bit, and any one of those bits matches 0xd12.
                        updateLiveDataRegistration(BOUND_INDEX_MORE_LOADING, viewModelMoreLoading);
                        updateLiveDataRegistration(BOUND_INDEX_REFRESHING, viewModelRefreshing);
                        updateLiveDataRegistration(BOUND_INDEX_HAS_MORE, viewModelHasMore);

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
                        viewModelMoreLoadingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                        viewModelRefreshingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                        viewModelHasMoreGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // search1's value goes to the first text input; the reverse direction is handled by
            // search1TextAttrChanged.
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.search1
                            viewModelSearch1 = viewModel.getSearch1();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_SEARCH_1, viewModelSearch1);

                        if (viewModelSearch1 != null) {
                            // read viewModel.search1.getValue()
                            viewModelSearch1GetValue = viewModelSearch1.getValue();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.search2
                            viewModelSearch2 = viewModel.getSearch2();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_SEARCH_2, viewModelSearch2);

                        if (viewModelSearch2 != null) {
                            // read viewModel.search2.getValue()
                            viewModelSearch2GetValue = viewModelSearch2.getValue();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.getEndTime();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_END_TIME, viewModelEndTime);

                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.getValue()
                            viewModelEndTimeGetValue = viewModelEndTime.getValue();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_TITLE, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoRefreshEvent
                            viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_AUTO_REFRESH_EVENT, viewModelAutoRefreshEvent);

                        if (viewModelAutoRefreshEvent != null) {
                            // read viewModel.autoRefreshEvent.getValue()
                            viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                        viewModelAutoRefreshEventGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            // safeUnbox turns a null type into 0, so a missing view model or an unset type gives 0
            // != 1 = true and the sure view is shown; only a type of exactly 1 hides it.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }
                        updateLiveDataRegistration(BOUND_INDEX_TYPE, viewModelType);

                        if (viewModelType != null) {
                            // read viewModel.type.getValue()
                            viewModelTypeGetValue = viewModelType.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue())
                        viewModelTypeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);
                    // read viewModel.type.getValue() != 1
                    viewModelTypeGetValueInt10 = (viewModelTypeGetValue1) != (1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs for a title change or a view-model change; a null title is passed on as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        // Every click listener is set in the same step, so swapping the view model retargets all
        // five handlers at once; a null view model sets them to null.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // Hands the view model's adapter to the RecyclerView through a binding helper, which
            // runs again only when the view model changes.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView10, viewModelAdapter);
            this.mboundView4.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            // The same listener object is passed for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView9, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            this.query.setOnClickListener(viewModelOnQueryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelSearch1GetValue);
        }
        // Only bit 0x800 triggers this, so the inverse text listeners are attached on full
        // invalidation such as construction and are not reattached when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, search1TextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, search2TextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelSearch2GetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelEndTimeGetValue);
        }
        // autoRefreshEvent is unboxed with safeUnbox, so a null value is passed as false to this
        // one-argument overload.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView9, viewModelAutoRefreshEventGetValueBoolean0);
        }
        // The three values are passed in the order refreshing, moreLoading, hasMore, each already
        // turned from a possible null into false.
        if ((dirtyFlags & 0xd12L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView9, viewModelRefreshingGetValueBoolean0, viewModelMoreLoadingGetValueBoolean0, viewModelHasMoreGetValueBoolean0);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The boolean comes from the type check above: true shows the sure view and false
            // hides it.
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.sure, viewModelTypeGetValueInt10);
        }
    }
    // Listener Stub Implementations
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onStartDateClick the stub forwards to; it is replaced each
         * time the view model changes.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value;
        /**
         * Returning null for a null view model makes executeBindings set a null listener on the
         * view instead of a stub with no target.
         */
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.StartDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model.
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Same stub pattern as StartDateClickListener, forwarding to onFinishPage; it is bound to the
     * image button at slot 1.
     */
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding to onEndDateClick; it is bound to the second date selector at
     * slot 8.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.EndDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding to onResetClick; it is bound to the text view at slot 4.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.ResetClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding to onQueryClick; it is bound to the query view held by the
     * base class.
     */
    public static class QueryClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl.QueryClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordViewModel value) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.moreLoading
        flag 2 (0x4L): viewModel.search1
        flag 3 (0x8L): viewModel.search2
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): viewModel.endTime
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.autoRefreshEvent
        flag 8 (0x100L): viewModel.hasMore
        flag 9 (0x200L): viewModel.type
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
