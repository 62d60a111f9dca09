/*
 * Binds a patrol-list filter screen's views to a HouseManagerPatrolFilterViewModel using the
 * AndroidX data binding library. When the view model or its requestModelObs field changes, a
 * dirty-flag bitmask is raised and a rebind is requested. executeBindings then reads the current
 * PrimaryScreeningRequestModel into six text views and attaches click listeners that forward to
 * view model methods. Four inverse listeners run the other way: they copy edited text from the
 * house name, start time, end time and overdue views back into the same request model. All of this
 * shares the mDirtyFlags field, which is guarded by synchronized(this).
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel;

/**
 * Views bound by expression are held in the mboundView fields, indexed 0 to 9 in the bindings
 * array, while the three id-only views at slots 10 to 12 are passed to the superclass.
 */
public class ActivityHouseManagerPatrolListFilterBindingImpl extends ActivityHouseManagerPatrolListFilterBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header lands in slot 10 and is cast to ConstraintLayout in the private constructor;
        // the slot numbers here and there must agree.
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.sv_content, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Text input for the house name; it gets one-way text and a two-way listener, but no click
     * listener.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    /**
     * mboundView3 and mboundView4 get one-way text and click listeners only, so edits in them are
     * never written back to the request model.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    /**
     * mboundView5, mboundView6 and mboundView7 get text, a click listener and an inverse listener
     * that writes their text back.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    /**
     * mboundView8 and mboundView9 take only click listeners, for reset and submit-query.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.FinishPageClickListener mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub per action so that rebinding with a new view model
     * reuses the object and only swaps its target; each stays null until the first bind with a
     * non-null view model.
     */
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.SubmitQueryClickListener mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.ResetClickListener mViewModelOnResetClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.EndDateClickListener mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.StartDateClickListener mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.OverdueClickListener mViewModelOnOverdueClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.AcceptStatusClickListener mViewModelOnAcceptStatusAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.TaskTypeClickListener mViewModelOnTaskTypeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the house name view reports a text change and copies its text into the
            // request model's house name.
            @Override
            public void onChange() {
                // Reads the view's current text through the components DataBindingUtil helper
                // before any null checks, so the read happens even if the write is later dropped.
                java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Holds the observable field fetched from the view model; it stays null if there
                // is no view model.
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
                // viewModel
                HouseManagerPatrolFilterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each link in the path viewModel, then requestModelObs, then get() is
                // null-checked; if any link is null the edit is silently discarded rather than
                // throwing.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestModelObs != null
                    boolean viewModelRequestModelObsJavaLangObjectNull = false;
                    // viewModel.requestModelObs.get()
                    com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsSet = null;

                    // Fetches the ObservableField fresh on every change instead of using a cached
                    // copy, so a view model swapped in by setViewModel is picked up at once.
                    viewModelRequestModelObs = viewModel.getRequestModelObs();

                    viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                    if (viewModelRequestModelObsJavaLangObjectNull) {




                        // viewModel.requestModelObs.get() != null
                        boolean viewModelRequestModelObsSetJavaLangObjectNull = false;

                        viewModelRequestModelObsSet = viewModelRequestModelObs.get();

                        viewModelRequestModelObsSetJavaLangObjectNull = (viewModelRequestModelObsSet) != (null);
                        if (viewModelRequestModelObsSetJavaLangObjectNull) {




                            // Writes through the model's setter rather than calling set on the
                            // ObservableField, so this write does not raise flag 0x1 and does not
                            // trigger a rebind from this binding.
                            viewModelRequestModelObsSet.setHouseName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        /**
         * Same pattern as the house name listener, but copies the start-time view's text into
         * setStartTime.
         */
        private androidx.databinding.InverseBindingListener mboundView5textAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
                // viewModel
                HouseManagerPatrolFilterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestModelObs != null
                    boolean viewModelRequestModelObsJavaLangObjectNull = false;
                    // viewModel.requestModelObs.get()
                    com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsSet = null;

                    viewModelRequestModelObs = viewModel.getRequestModelObs();

                    viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                    if (viewModelRequestModelObsJavaLangObjectNull) {




                        // viewModel.requestModelObs.get() != null
                        boolean viewModelRequestModelObsSetJavaLangObjectNull = false;

                        viewModelRequestModelObsSet = viewModelRequestModelObs.get();

                        viewModelRequestModelObsSetJavaLangObjectNull = (viewModelRequestModelObsSet) != (null);
                        if (viewModelRequestModelObsSetJavaLangObjectNull) {




                            // Only the start time is written; the end time is handled by its own
                            // listener.
                            viewModelRequestModelObsSet.setStartTime(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        /**
         * Copies the end-time view's text into setEndTime, using the same null-guarded path
         * through the view model.
         */
        private androidx.databinding.InverseBindingListener mboundView6textAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
                // localize variables for thread safety
                // viewModel.requestModelObs.get()
                com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel requestModelObsSet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
                // viewModel
                HouseManagerPatrolFilterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestModelObs != null
                    boolean viewModelRequestModelObsJavaLangObjectNull = false;

                    viewModelRequestModelObs = viewModel.getRequestModelObs();

                    viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                    if (viewModelRequestModelObsJavaLangObjectNull) {




                        // viewModel.requestModelObs.get() != null
                        boolean viewModelRequestModelObsSetJavaLangObjectNull = false;

                        requestModelObsSet = viewModelRequestModelObs.get();

                        viewModelRequestModelObsSetJavaLangObjectNull = (requestModelObsSet) != (null);
                        if (viewModelRequestModelObsSetJavaLangObjectNull) {




                            // Like the other inverse listeners, a null view model, observable
                            // field or model drops this edit.
                            requestModelObsSet.setEndTime(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        /**
         * Copies the overdue view's text into setOverdueName on the request model.
         */
        private androidx.databinding.InverseBindingListener mboundView7textAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
                // viewModel
                HouseManagerPatrolFilterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.requestModelObs != null
                    boolean viewModelRequestModelObsJavaLangObjectNull = false;
                    // viewModel.requestModelObs.get()
                    com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsSet = null;

                    viewModelRequestModelObs = viewModel.getRequestModelObs();

                    viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                    if (viewModelRequestModelObsJavaLangObjectNull) {




                        // viewModel.requestModelObs.get() != null
                        boolean viewModelRequestModelObsSetJavaLangObjectNull = false;

                        viewModelRequestModelObsSet = viewModelRequestModelObs.get();

                        viewModelRequestModelObsSetJavaLangObjectNull = (viewModelRequestModelObsSet) != (null);
                        if (viewModelRequestModelObsSetJavaLangObjectNull) {




                            // Only the overdue name is written back; any separate overdue code the
                            // model may keep is not touched here.
                            viewModelRequestModelObsSet.setOverdueName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 13-slot array, one slot
     * for each index from 0 to 12.
     */
    public ActivityHouseManagerPatrolListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must cover the highest index used, 12 for the bottom bar; a smaller
        // count would leave views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into typed fields; each cast must match the view type at that slot
     * in the layout, or a ClassCastException is thrown here.
     */
    private ActivityHouseManagerPatrolListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can register, matching the
        // single updateRegistration(0, ...) call in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        // Slot 0 is the root LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag slot is free again
        // once the view is in hand.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as belonging to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind; this must follow the field assignments because executeBindings
        // touches every mboundView field.
        invalidateAll();
    }

    /**
     * Forces a complete rebind, including reinstalling the four inverse text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, since 0x4 alone passes every mask tested
                // in executeBindings (0x7, 0x6 and 0x4); it also replaces the initial -1L set at
                // field declaration.
                mDirtyFlags = 0x4L;
        }
        // Only asks for a rebind; the work happens later in executeBindings.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting to be consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by writers so it never sees a half-updated bitmask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework; only the viewModel variable is recognised
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id this binding accepts.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel) variable);
        }
        else {
            // Any other variable id is reported as not set, leaving the caller to try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null is allowed) and marks flag 0x2, which makes the next bind
     * rebuild click listeners and re-read every text field.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel viewModel) {
        // Assigned before the flag is raised so that a bind triggered right after sees the new
        // value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // With flag 0x2 set, both the 0x7 and 0x6 masks match, but the 0x4-only inverse
            // listener block is skipped.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Queues executeBindings rather than binding inline.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot passed to
     * updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, holding requestModelObs.
            case 0 :
                // The cast is unchecked; it matches because slot 0 is only ever registered with
                // the ObservableField from getRequestModelObs.
                return onChangeViewModelRequestModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Decides whether a change on requestModelObs should trigger a rebind.
     */
    private boolean onChangeViewModelRequestModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> ViewModelRequestModelObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the request model lands here;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 matches only the 0x7 mask, so a new request model refreshes the six
                    // texts without rebuilding click listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false tells the framework no rebind is needed.
        return false;
    }

    /**
     * Applies whatever the dirty flags say has changed, in a fixed order: read values, build
     * listeners, then push them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during the bind set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before reading the view model, means a flag raised mid-bind is not
            // lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
        java.lang.String viewModelRequestModelObsEndTime = null;
        java.lang.String viewModelRequestModelObsTaskTypeName = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel viewModel = mViewModel;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.ResetClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.EndDateClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.StartDateClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestModelObsAcceptStatusName = null;
        java.lang.String viewModelRequestModelObsHouseName = null;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.OverdueClickListener viewModelOnOverdueClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAcceptStatusAndroidViewViewOnClickListener = null;
        com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel requestModelObsSet = null;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.SubmitQueryClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestModelObsOverdueName = null;
        android.view.View.OnClickListener viewModelOnTaskTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestModelObsStartTime = null;

        // Runs for any flag. For example, with flags 0x1 (request model replaced), 0x1 & 0x7 is 1,
        // so this block runs while 0x1 & 0x6 is 0 and listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.requestModelObs : null
                viewModelRequestModelObs = ((viewModelJavaLangObjectNull) ? (viewModel.getRequestModelObs()) : (null));


                // Re-registers slot 0 on each pass, moving the observer to the current
                // ObservableField or dropping it when null, so a replaced view model's old field
                // no longer triggers rebinds.
                updateRegistration(0, viewModelRequestModelObs);
                // Only the ObservableField is observed; properties inside the request model are
                // read here but not watched by this binding.
                if (viewModelRequestModelObs != null) {
                    // read viewModel.requestModelObs.get()
                    requestModelObsSet = viewModelRequestModelObs.get();
                }
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getEndTime() : null
                viewModelRequestModelObsEndTime = ((requestModelObsSet != null) ? (requestModelObsSet.getEndTime()) : (null));
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getTaskTypeName() : null
                viewModelRequestModelObsTaskTypeName = ((requestModelObsSet != null) ? (requestModelObsSet.getTaskTypeName()) : (null));
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getAcceptStatusName() : null
                viewModelRequestModelObsAcceptStatusName = ((requestModelObsSet != null) ? (requestModelObsSet.getAcceptStatusName()) : (null));
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getHouseName() : null
                viewModelRequestModelObsHouseName = ((requestModelObsSet != null) ? (requestModelObsSet.getHouseName()) : (null));
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getOverdueName() : null
                viewModelRequestModelObsOverdueName = ((requestModelObsSet != null) ? (requestModelObsSet.getOverdueName()) : (null));
                // read viewModel.requestModelObs.get() != null ? viewModel.requestModelObs.get().getStartTime() : null
                viewModelRequestModelObsStartTime = ((requestModelObsSet != null) ? (requestModelObsSet.getStartTime()) : (null));
        }
        // Runs when the view model changed or everything is invalidated; with a null view model
        // the locals stay null and the views below lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each stub is created once, then retargeted with setValue on every pass.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.FinishPageClickListener()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSubmitQueryClick
                    viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.SubmitQueryClickListener()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onResetClick
                    viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.ResetClickListener()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onEndDateClick
                    viewModelOnEndDateClickAndroidViewViewOnClickListener = (((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.EndDateClickListener()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onStartDateClick
                    viewModelOnStartDateClickAndroidViewViewOnClickListener = (((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.StartDateClickListener()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onOverdueClick
                    viewModelOnOverdueClickAndroidViewViewOnClickListener = (((mViewModelOnOverdueClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOverdueClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.OverdueClickListener()) : mViewModelOnOverdueClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onAcceptStatus
                    viewModelOnAcceptStatusAndroidViewViewOnClickListener = (((mViewModelOnAcceptStatusAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptStatusAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.AcceptStatusClickListener()) : mViewModelOnAcceptStatusAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTaskTypeClick
                    viewModelOnTaskTypeClickAndroidViewViewOnClickListener = (((mViewModelOnTaskTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTaskTypeClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl.TaskTypeClickListener()) : mViewModelOnTaskTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Pushes listeners under the same 0x6 mask that built them; a null local clears that
        // view's click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // The image button in slot 1 triggers onFinishPage.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnTaskTypeClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnAcceptStatusAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnOverdueClickAndroidViewViewOnClickListener);
            // Slot 8 triggers reset and slot 9 triggers submit-query.
            this.mboundView8.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
        }
        // Pushes text under the 0x7 mask; each value is null when the view model, field or model
        // is null, so the views show nothing in that case.
        if ((dirtyFlags & 0x7L) != 0) {

            // The house name set here comes back through mboundView2textAttrChanged when the user
            // edits it.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelRequestModelObsHouseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelRequestModelObsTaskTypeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelRequestModelObsAcceptStatusName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelRequestModelObsStartTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelRequestModelObsEndTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelRequestModelObsOverdueName);
        }
        // Inverse listeners are installed only under flag 0x4, which only invalidateAll sets, so
        // they are attached at first bind and again only after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners themselves read mViewModel at change time, so they do not need
            // reinstalling when the view model changes.
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, mboundView7textAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this stub forwards to; it is replaced on every bind that has a non-null
         * view model.
         */
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        /**
         * Returns null for a null view model, so the view ends up with no listener; otherwise it
         * returns this stub.
         */
        public FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            // Because the stub is only handed to a view when value is non-null, onClick does not
            // check value again.
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Forwards a click to the view model's onSubmitQueryClick; it is attached to slot 9.
     */
    public static class SubmitQueryClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public SubmitQueryClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            // A null view model yields null, so the submit view is left without a listener.
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onSubmitQueryClick(arg0); 
        }
    }
    /**
     * Forwards a click to onResetClick; it is attached to slot 8.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public ResetClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Any resetting of the request model happens in the view model; the new values reach
            // the views only through the flags that method raises.
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Forwards a click on the end-time view, slot 6, to onEndDateClick.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public EndDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Slot 6 also carries the inverse listener, so text set on that view is copied back
            // into setEndTime.
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Forwards a click on the start-time view, slot 5, to onStartDateClick.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public StartDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // As with the end date, text later set on slot 5 flows back through its inverse
            // listener.
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Forwards a click on the overdue view, slot 7, to onOverdueClick.
     */
    public static class OverdueClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public OverdueClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // The overdue view's text is written back to setOverdueName by its inverse listener.
            this.value.onOverdueClick(arg0); 
        }
    }
    /**
     * Forwards a click on slot 4 to onAcceptStatus; that view has no inverse listener, so its text
     * changes only when the request model is rebound.
     */
    public static class AcceptStatusClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public AcceptStatusClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // The accept-status name shown comes from getAcceptStatusName during executeBindings.
            this.value.onAcceptStatus(arg0); 
        }
    }
    /**
     * Forwards a click on slot 3 to onTaskTypeClick; like accept status, its text is one-way from
     * getTaskTypeName.
     */
    public static class TaskTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value;
        public TaskTypeClickListener setValue(com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterViewModel value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through as the only argument.
            this.value.onTaskTypeClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.requestModelObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
