/*
 * Binds the food report search screen to a ReportListSearchViewModel. It copies the search bean's
 * six text values and two observable names into input and select views, and points seven click
 * listeners at view-model methods. Edits made in the four text inputs are written back into the
 * bean. mDirtyFlags is a bitmask of what changed: setViewModel and the observable callbacks set
 * bits and request a rebind, and executeBindings takes the mask, clears it, and refreshes only the
 * views its bits cover. The constructor ends with invalidateAll, so the first pass fills every
 * view and attaches the inverse text listeners.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Holds the concrete views found in the inflated layout plus cached listener objects, and keeps
 * them in step with the view model through the dirty-flag passes below.
 */
public class ActivityFoodReportListSearchBindingImpl extends ActivityFoodReportListSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to set up or query for pending
        // work.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_header has an id but no binding expression, so it is recorded at slot 12 of the
        // bindings array, which the private constructor passes to the superclass as the header
        // view.
        sViewsWithIds.put(R.id.cl_header, 12);
    }

    /**
     * Each cached listener is created on the first pass that has a view model and is reused
     * afterwards; setValue re-points it at the current view model instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnReportStatusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelCheckResultClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnResetAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slots 1 to 11 hold the bound views: the back button (1), four text inputs (2 to 5), four
     * select views (6 to 9) and the reset and search texts (10, 11).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView8;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView9;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the policy input's text changes: it reads the text and stores it as the bean's
        // policyNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.policyNo
            //         is viewModel.searchBeanObs.setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // The chain view model, field, bean is resolved at call time, so the listener always
            // writes into whatever bean is current, even after setViewModel or a bean swap.
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel = mViewModel;

            // If the view model, the field or the bean is null, the edit is dropped: the view
            // keeps its text, but nothing is stored.
            if ((viewModel) != (null)) {
                viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                if ((viewModelSearchBeanObs) != (null)) {
                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
                    if ((viewModelSearchBeanObsGet) != (null)) {
                        viewModelSearchBeanObsGet.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as above, for the company input into companyName; null links again drop
        // the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.companyName
            //         is viewModel.searchBeanObs.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                if ((viewModelSearchBeanObs) != (null)) {
                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
                    if ((viewModelSearchBeanObsGet) != (null)) {
                        viewModelSearchBeanObsGet.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the contact name input into contactName.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.contactName
            //         is viewModel.searchBeanObs.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                if ((viewModelSearchBeanObs) != (null)) {
                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
                    if ((viewModelSearchBeanObsGet) != (null)) {
                        viewModelSearchBeanObsGet.setContactName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the contact phone input into contactTel.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.contactTel
            //         is viewModel.searchBeanObs.setContactTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                if ((viewModelSearchBeanObs) != (null)) {
                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
                    if ((viewModelSearchBeanObsGet) != (null)) {
                        viewModelSearchBeanObsGet.setContactTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 13-slot array: slots 0 to 11 for the bound views and
     * 12 for cl_header, matching the indices the private constructor reads.
     */
    public ActivityFoodReportListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFoodReportListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching registration slots 0 to
        // 2 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view has been placed in the bindings array, leaving
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it no view would be filled and no inverse
        // listener attached until the view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every group mask tested
                // in executeBindings includes 0x10, so one full pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and cleared under this same lock in executeBindings, so a bit set
        // from another thread is either seen by the current pass or kept for the next.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three observables and re-points the click listeners. It does not include 0x10, so
            // the inverse listeners stay as they are; they already look up mViewModel on every
            // change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckResultNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel>) object, fieldId);
            case 2 :
                return onChangeViewModelReportNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckResultNameObs(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckResultNameObs, int fieldId) {
        // Only a whole-value notification (BR._all) counts; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> ViewModelSearchBeanObs, int fieldId) {
        // Only replacing the bean in searchBeanObs sets bit 0x2. Changes to the bean's own
        // properties, including those made by the inverse listeners, are not observed here and do
        // not refresh the inputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportNameObs(androidx.databinding.ObservableField<java.lang.String> ViewModelReportNameObs, int fieldId) {
        // Marks bit 0x4, which covers only the report status select view's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the mask and then zeroing it means changes arriving during the pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnReportStatusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCheckResultClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnResetAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchBeanObsPolicyNo = null;
        com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
        com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckResultNameObs = null;
        java.lang.String viewModelCheckResultNameObsGet = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
        java.lang.String viewModelSearchBeanObsContactName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportNameObs = null;
        java.lang.String viewModelSearchBeanObsCheckTimeStart = null;
        java.lang.String viewModelReportNameObsGet = null;
        java.lang.String viewModelSearchBeanObsCheckTimeEnd = null;
        java.lang.String viewModelSearchBeanObsContactTel = null;
        java.lang.String viewModelSearchBeanObsCompanyName = null;

        // 0x1f covers all five flag bits; the read phase is skipped when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on the view model, so they are recomputed only for bit 0x8
            // (new view model) or 0x10 (full refresh).
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model every listener local stays null, and the apply step then
                // clears the click listeners on all seven views.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = ((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onStartDateClick
                    viewModelOnStartDateClickAndroidViewViewOnClickListener = ((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListener = ((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onReportStatusClick
                    viewModelOnReportStatusClickAndroidViewViewOnClickListener = ((mViewModelOnReportStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelOnReportStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnReportStatusClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::checkResultClick
                    viewModelCheckResultClickAndroidViewViewOnClickListener = ((mViewModelCheckResultClickAndroidViewViewOnClickListener == null) ? (mViewModelCheckResultClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelCheckResultClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onEndDateClick
                    viewModelOnEndDateClickAndroidViewViewOnClickListener = ((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onReset
                    viewModelOnResetAndroidViewViewOnClickListener = ((mViewModelOnResetAndroidViewViewOnClickListener == null) ? (mViewModelOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnResetAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // 0x19 is bit 0 plus 0x8 and 0x10. For example, if only checkResultNameObs changed,
            // dirtyFlags is 0x1: 0x1 & 0x19 is non-zero, but 0x1 & 0x1a and 0x1 & 0x1c are zero,
            // so only the check result select view is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkResultNameObs
                        viewModelCheckResultNameObs = viewModel.getCheckResultNameObs();
                    }
                    // Moves slot 0's observation to the current field, dropping any earlier one
                    // when the view model changed. A null field leaves the slot unobserved, and
                    // the view then gets null text.
                    updateRegistration(0, viewModelCheckResultNameObs);


                    if (viewModelCheckResultNameObs != null) {
                        // read viewModel.checkResultNameObs.get()
                        viewModelCheckResultNameObsGet = viewModelCheckResultNameObs.get();
                    }
            }
            // 0x1a is bit 1 (bean replaced) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchBeanObs
                        viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                    }
                    // Keeps slot 1 watching the current searchBeanObs so that replacing the bean
                    // reaches onFieldChange.
                    updateRegistration(1, viewModelSearchBeanObs);


                    if (viewModelSearchBeanObs != null) {
                        // read viewModel.searchBeanObs.get()
                        viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
                    }


                    // With no bean, all six strings stay null and the views below receive null
                    // text.
                    if (viewModelSearchBeanObsGet != null) {
                        // read viewModel.searchBeanObs.get().policyNo
                        viewModelSearchBeanObsPolicyNo = viewModelSearchBeanObsGet.getPolicyNo();
                        // read viewModel.searchBeanObs.get().contactName
                        viewModelSearchBeanObsContactName = viewModelSearchBeanObsGet.getContactName();
                        // read viewModel.searchBeanObs.get().checkTimeStart
                        viewModelSearchBeanObsCheckTimeStart = viewModelSearchBeanObsGet.getCheckTimeStart();
                        // read viewModel.searchBeanObs.get().checkTimeEnd
                        viewModelSearchBeanObsCheckTimeEnd = viewModelSearchBeanObsGet.getCheckTimeEnd();
                        // read viewModel.searchBeanObs.get().contactTel
                        viewModelSearchBeanObsContactTel = viewModelSearchBeanObsGet.getContactTel();
                        // read viewModel.searchBeanObs.get().companyName
                        viewModelSearchBeanObsCompanyName = viewModelSearchBeanObsGet.getCompanyName();
                    }
            }
            // 0x1c is bit 2 (report name changed) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportNameObs
                        viewModelReportNameObs = viewModel.getReportNameObs();
                    }
                    // Keeps slot 2 watching the current reportNameObs.
                    updateRegistration(2, viewModelReportNameObs);


                    if (viewModelReportNameObs != null) {
                        // read viewModel.reportNameObs.get()
                        viewModelReportNameObsGet = viewModelReportNameObs.get();
                    }
            }
        }
        // Applies the listeners read above: back, reset, search, and the four select views
        // (status, check result, start date, end date).
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnResetAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnReportStatusClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelCheckResultClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
        }
        // Writes the bean's values into the four inputs and its start and end check times into
        // select views 8 and 9.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchBeanObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchBeanObsCompanyName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelSearchBeanObsContactName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelSearchBeanObsContactTel);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelSearchBeanObsCheckTimeStart);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelSearchBeanObsCheckTimeEnd);
        }
        // Runs only on a full refresh, so the write-back listeners are attached once after
        // invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
        }
        // Report status select view shows reportNameObs's current value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelReportNameObsGet);
        }
        // Check result select view shows checkResultNameObs's current value.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelCheckResultNameObsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each pass with bit 0x8 or
         * 0x10.
         */
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        /**
         * Returns null for a null view model, so a view is given no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onStartDateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSearchClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onReportStatusClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportStatusClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to checkResultClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkResultClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onEndDateClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl5 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onReset.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value;
        public OnClickListenerImpl6 setValue(com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkResultNameObs
        flag 1 (0x2L): viewModel.searchBeanObs
        flag 2 (0x4L): viewModel.reportNameObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
