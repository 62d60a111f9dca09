/*
 * Keeps the report-list filter screen's views in step with a ReportListFilterViewModel, in both
 * directions. executeBindings copies six strings from the view model's request model into views
 * 2–7, and attaches seven of the view model's click handlers to the back button, the four select
 * views and the two bottom text views. The six inverse listeners work the other way: when one of
 * views 2–7 reports a text change, its listener writes the new text into the matching
 * request-model setter. A long bitmask records what needs rebinding: 0x1 for the request model,
 * 0x2 for the view model and 0x4 for the initial bind. executeBindings reads and clears that mask
 * under the object lock, then reruns only the groups whose bits are set. The ObservableField
 * holding the request model is watched as local field 0, so replacing its value sets 0x1 and
 * schedules another pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerReportListFilterBindingImpl extends ActivityHouseManagerReportListFilterBinding  {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no binding expression to slots 10–12 of the
        // bindings array. Slots 0–9 hold the bound views. The constructor passes slots 10, 12 and
        // 11 to the superclass as the header, the bottom bar and the scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.sv_content, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 1 is the image button whose click goes to the view model's onFinishPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Views 2 and 3 are text inputs bound two-way to reportName and houseName. They get text and
     * an inverse listener but no click listener.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    /**
     * Views 4–7 are select views. Each one is bound two-way to a request-model string and also
     * gets a click listener (report type, monitoring level, start date, end date), so each needs
     * both kinds of wiring.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    /**
     * Views 8 and 9 show no bound text. They only receive the reset and submit-query click
     * listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * These listener holders start as null and are created the first time executeBindings runs
     * with a non-null view model. Later passes reuse the same holder and only call setValue to
     * point it at the current view model, so rebinding does not allocate new listeners.
     */
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl1 mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl2 mViewModelOnResetClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl3 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl4 mViewModelOnMonitoringLevelClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl5 mViewModelOnReportTypeClickAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl6 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    /**
     * Handles text changes on view 2. It reads the text through the components DataBindingUtil,
     * then follows viewModel, then requestModelObs, then its current value, and calls
     * setReportName. If any link in that chain is null, the text is not stored anywhere.
     * mViewModel is copied into a local first, so a setViewModel call made partway through cannot
     * switch the target between the null check and the write.
     */
    private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.reportName
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            // With no view model set, there is nothing to write into, so the change is ignored.
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.reportName = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setReportName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as the view 2 listener, but it reads view 3 and writes houseName.
     */
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.houseName
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.houseName = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setHouseName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading select view 4 and writing reportTypeName. View 4 also carries the
     * report-type click listener, so any text put on it from the view model side reaches the
     * request model through this path.
     */
    private androidx.databinding.InverseBindingListener mboundView4textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.reportTypeName
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.reportTypeName = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setReportTypeName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads select view 5 and writes monitoringLevelName, following the same null-guarded chain as
     * the other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView5textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.monitoringLevelName
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.monitoringLevelName = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setMonitoringLevelName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads select view 6 and writes startTime. The value is stored as whatever string the view
     * holds; nothing here parses or checks it as a date.
     */
    private androidx.databinding.InverseBindingListener mboundView6textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.startTime
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.startTime = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setStartTime(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads select view 7 and writes endTime, following the same chain. Nothing here compares it
     * with startTime.
     */
    private androidx.databinding.InverseBindingListener mboundView7textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.requestModel.endTime
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
            // localize variables for thread safety
            // ViewModel
            com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read ViewModel.requestModel
                androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = viewModel.getRequestModelObs();
                if (viewModelRequestModelObs != null) {
                    com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = viewModelRequestModelObs.get();
                    // set ViewModel.requestModel.endTime = callbackArg_0
                    if (viewModelRequestModel != null) {
                        viewModelRequestModel.setEndTime(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flags: 0x1L viewModel.requestModel, 0x2L viewModel, 0x4L initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 13 slots: the 10 tagged bound views
     * (0–9) plus the 3 id-only views listed in sViewsWithIds (10–12). It then hands that array to
     * the private constructor.
     */
    public ActivityHouseManagerReportListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable fields this binding can track.
     * Here that is only requestModelObs, which is registered under id 0 in executeBindings. The
     * bound views are then cast from their fixed slots; a layout whose slot holds a different view
     * type fails here with a ClassCastException.
     */
    private ActivityHouseManagerReportListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used to locate this view while mapping bindings, so the view's tag is
        // free for other use. The same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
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
        // Associates the root view with this binding object, so androidx
        // DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the all-ones starting mask with just the initial-bind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, so any bits set earlier are dropped. Nothing is lost by
     * this, because 0x4 by itself reruns every group. For example, 0x4 & 0x7 = 4, 0x4 & 0x6 = 4
     * and 0x4 & 0x4 = 4, all non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Right after field initialisation the
     * mask is all ones, so this returns true even before the constructor's invalidateAll.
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
     * Accepts only BR.viewModel. For any other id it returns false, so a caller setting variables
     * by id can tell that this layout does not declare that variable. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is stored outside the lock and then bit 0x2 is OR-ed in, so bits from
     * other pending changes are kept. A null view model is accepted: the next pass clears every
     * bound text and click listener. notifyPropertyChanged tells observers of this binding that
     * the variable changed, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches change notifications by local field id. Id 0 is the request-model ObservableField
     * registered in executeBindings. Any other id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so replacing the request model sets bit
     * 0x1 and returns true to ask for a rebind. Notifications for any other field id are ignored.
     * Changes made inside ReportRequestModel itself do not arrive through this method.
     */
    private boolean onChangeViewModelRequestModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> ViewModelRequestModelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it in one locked step. A change that arrives while this pass is
     * running sets fresh bits for the next pass instead of being wiped out when this one finishes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestModelEndTime = null;
        com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestModelMonitoringLevelName = null;
        android.view.View.OnClickListener viewModelOnMonitoringLevelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnReportTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestModelHouseName = null;
        java.lang.String viewModelRequestModelReportTypeName = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.ReportRequestModel> viewModelRequestModelObs = null;
        java.lang.String viewModelRequestModelReportName = null;
        com.dorlarex.model.request.house.ReportRequestModel viewModelRequestModel = null;
        java.lang.String viewModelRequestModelStartTime = null;

        // Runs for a request-model change, a view-model change or the initial bind.
        // updateRegistration(0, ...) moves the change listener from the previously watched
        // ObservableField to the current one. When the view model is null it passes null, which
        // drops the registration. Example: after setViewModel(null) the mask is 0x2, 0x2 & 0x7 =
        // 2, so the old field stops being watched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.requestModel
                    viewModelRequestModelObs = viewModel.getRequestModelObs();
                }
                updateRegistration(0, viewModelRequestModelObs);
        }
        // The click listeners depend only on the view model, so they are prepared for bits 0x2 or
        // 0x4. When viewModel is null, every listener local stays null, and the block at 350 then
        // clears the views' click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::onFinishPage(view)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onSubmitQueryClick(view)
                    viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl1()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onResetClick(view)
                    viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl2()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onEndDateClick(view)
                    viewModelOnEndDateClickAndroidViewViewOnClickListener = (((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl3()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onMonitoringLevelClick(view)
                    viewModelOnMonitoringLevelClickAndroidViewViewOnClickListener = (((mViewModelOnMonitoringLevelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMonitoringLevelClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl4()) : mViewModelOnMonitoringLevelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onReportTypeClick(view)
                    viewModelOnReportTypeClickAndroidViewViewOnClickListener = (((mViewModelOnReportTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnReportTypeClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl5()) : mViewModelOnReportTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onStartDateClick(view)
                    viewModelOnStartDateClickAndroidViewViewOnClickListener = (((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl.OnClickListenerImpl6()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Reads the current request model and its six strings. If the view model, the field or its
        // value is null, the strings stay null, and the block at 360 sets null text on views 2–7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelRequestModelObs != null) {
                    // read ViewModel.requestModel.get()
                    viewModelRequestModel = viewModelRequestModelObs.get();
                }

                if (viewModelRequestModel != null) {
                    // read ViewModel.requestModel.endTime
                    viewModelRequestModelEndTime = viewModelRequestModel.getEndTime();
                    // read ViewModel.requestModel.monitoringLevelName
                    viewModelRequestModelMonitoringLevelName = viewModelRequestModel.getMonitoringLevelName();
                    // read ViewModel.requestModel.houseName
                    viewModelRequestModelHouseName = viewModelRequestModel.getHouseName();
                    // read ViewModel.requestModel.reportTypeName
                    viewModelRequestModelReportTypeName = viewModelRequestModel.getReportTypeName();
                    // read ViewModel.requestModel.reportName
                    viewModelRequestModelReportName = viewModelRequestModel.getReportName();
                    // read ViewModel.requestModel.startTime
                    viewModelRequestModelStartTime = viewModelRequestModel.getStartTime();
                }
        }
        // A change only to the request model skips this block. For example, a mask of 0x1 gives
        // 0x1 & 0x6 = 0, so the listeners already attached stay in place and are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            // The pairings made here are: back button 1 to onFinishPage, 4 to report type, 5 to
            // monitoring level, 6 to start date, 7 to end date, 8 to reset, and 9 to submit query.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnReportTypeClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnMonitoringLevelClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
        }
        // Pushes the six request-model strings into views 2–7 through the components
        // DataBindingUtil.setText, in the same view order as the inverse listeners that write them
        // back.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelRequestModelReportName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelRequestModelHouseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelRequestModelReportTypeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelRequestModelMonitoringLevelName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelRequestModelStartTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelRequestModelEndTime);
        }
        // The inverse listeners are attached on the initial bind only. They read mViewModel each
        // time they fire instead of keeping a reference, so a later view-model change does not
        // require attaching them again. On the first pass they are attached after the texts at 360
        // have been set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, mboundView7textAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this holder forwards clicks to. setValue replaces it on each rebind that
         * touches the view model.
         */
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        /**
         * Returns the holder itself for a non-null view model and null otherwise. A null view
         * model therefore leads to a null click listener on the view, not a listener with nothing
         * to call.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to onFinishPage. It is used for the back button in slot
         * 1.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onSubmitQueryClick and is attached to text view 9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitQueryClick(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onResetClick and is attached to text view 8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onEndDateClick and is attached to select view 7, the
     * view whose text feeds endTime.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onMonitoringLevelClick and is attached to select view
     * 5, which feeds monitoringLevelName.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonitoringLevelClick(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onReportTypeClick and is attached to select view 4,
     * which feeds reportTypeName.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl5 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportTypeClick(arg0); 
        }
    }
    /**
     * Same holder pattern; its onClick calls onStartDateClick and is attached to select view 6,
     * which feeds startTime.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value;
        public OnClickListenerImpl6 setValue(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
}
