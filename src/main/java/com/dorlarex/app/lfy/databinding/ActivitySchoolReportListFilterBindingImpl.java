/*
 * Binds the filter layout to a ReportListSearchViewModel. Six click listeners forward to the
 * model's handlers, four TextInputViews and two TextSelectViews show the fields of the request
 * object held in searchBeanObs, and one more TextSelectView shows reportNameObs. setViewModel, the
 * two registered ObservableFields (through onFieldChange) and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask and refreshes
 * only the view groups whose bits were set. Text typed into the four inputs flows the other way,
 * through inverse listeners that write into the current request object; mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivitySchoolReportListFilterBindingImpl extends ActivitySchoolReportListFilterBinding  {

    /**
     * No included layouts, so mapBindings only has plain views to place in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cl_header is found by id, in slot 11 of the 12-slot array the constructor casts
        // from; slots 0 to 10 hold the views bound to expressions, each named mboundView plus its
        // slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a model and cached here; later
     * binds only retarget it through setValue, so changing the model allocates no new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnReportStatusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnResetAndroidViewViewOnClickListener;
    /**
     * Runs when mboundView2's text changes and copies that text into the policyNo of the request
     * object searchBeanObs holds at that moment. This binding registers only the ObservableField,
     * not the request object, so this write alone marks nothing dirty here.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.policyNo
            //         is viewModel.searchBeanObs.setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // viewModel.searchBeanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            // viewModel.searchBeanObs.get()
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchBeanObs != null
            boolean viewModelSearchBeanObsJavaLangObjectNull = false;
            // viewModel.searchBeanObs.get() != null
            boolean viewModelSearchBeanObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel viewModel = mViewModel;



            // If no model is set yet, the typed text is dropped without error; the same happens
            // below when searchBeanObs or its value is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchBeanObs = viewModel.getSearchBeanObs();

                viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {




                    // The request object is read at typing time, so after searchBeanObs is given a
                    // new object, later text goes into the new one.
                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();

                    viewModelSearchBeanObsGetJavaLangObjectNull = (viewModelSearchBeanObsGet) != (null);
                    if (viewModelSearchBeanObsGetJavaLangObjectNull) {




                        // The cast is a no-op, since getText already returns a String.
                        viewModelSearchBeanObsGet.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as for mboundView2, writing mboundView3's text into companyName.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.companyName
            //         is viewModel.searchBeanObs.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // viewModel.searchBeanObs.get()
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchBeanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            // viewModel.searchBeanObs != null
            boolean viewModelSearchBeanObsJavaLangObjectNull = false;
            // viewModel.searchBeanObs.get() != null
            boolean viewModelSearchBeanObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchBeanObs = viewModel.getSearchBeanObs();

                viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {




                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();

                    viewModelSearchBeanObsGetJavaLangObjectNull = (viewModelSearchBeanObsGet) != (null);
                    if (viewModelSearchBeanObsGetJavaLangObjectNull) {




                        viewModelSearchBeanObsGet.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain, writing mboundView4's text into contactName.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.contactName
            //         is viewModel.searchBeanObs.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // viewModel.searchBeanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            // viewModel.searchBeanObs != null
            boolean viewModelSearchBeanObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel viewModel = mViewModel;
            // viewModel.searchBeanObs.get()
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            // viewModel.searchBeanObs.get() != null
            boolean viewModelSearchBeanObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchBeanObs = viewModel.getSearchBeanObs();

                viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {




                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();

                    viewModelSearchBeanObsGetJavaLangObjectNull = (viewModelSearchBeanObsGet) != (null);
                    if (viewModelSearchBeanObsGetJavaLangObjectNull) {




                        viewModelSearchBeanObsGet.setContactName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain, writing mboundView5's text into contactTel.
     */
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBeanObs.contactTel
            //         is viewModel.searchBeanObs.setContactTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // viewModel.searchBeanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
            // viewModel.searchBeanObs != null
            boolean viewModelSearchBeanObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel viewModel = mViewModel;
            // viewModel.searchBeanObs.get()
            com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
            // viewModel.searchBeanObs.get() != null
            boolean viewModelSearchBeanObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchBeanObs = viewModel.getSearchBeanObs();

                viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {




                    viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();

                    viewModelSearchBeanObsGetJavaLangObjectNull = (viewModelSearchBeanObsGet) != (null);
                    if (viewModelSearchBeanObsGetJavaLangObjectNull) {




                        viewModelSearchBeanObsGet.setContactTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivitySchoolReportListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 12-slot array with the bound views
        // and cl_header, which the private constructor then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolReportListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: id 0 for searchBeanObs and id 1 for
        // reportNameObs, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's layout tag is cleared once the view has been placed in its field; the
        // same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view returns this
        // instance.
        setRootTag(root);
        // Runs after all view fields are set, because the first executeBindings touches every one
        // of them, even when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), replacing the all-ones start value of mDirtyFlags. Every
                // mask in executeBindings (0xc, 0xd, 0xe, 0x8) includes bit 3, so this one bit
                // refreshes all groups and is the only path that attaches the inverse text
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // Defers executeBindings, so several invalidations before the next pass fold into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in masks 0xc, 0xd and 0xe, so a new model refreshes click listeners,
            // search texts and the report name and re-registers both observable fields. It is not
            // in 0x8, so the text listeners attached at first bind are kept.
            mDirtyFlags |= 0x4L;
        }
        // The field is assigned before this notify, so observers of the binding's bindable
        // viewModel property read the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for searchBeanObs, 1 for
        // reportNameObs; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel>) object, fieldId);
            case 1 :
                return onChangeViewModelReportNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> ViewModelSearchBeanObs, int fieldId) {
        // Only whole-value notifications (BR._all), as sent when the ObservableField's value is
        // replaced, set bit 0 (0x1) and return true to request a rebind; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportNameObs(androidx.databinding.ObservableField<java.lang.String> ViewModelReportNameObs, int fieldId) {
        // Same rule for reportNameObs, setting bit 1 (0x2), which only masks 0xf and 0xe include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // the views are updated sets a fresh bit and gets its own pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.searchBeanObs
        androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodReportListPageRequestModel> viewModelSearchBeanObs = null;
        // viewModel.searchBeanObs.get()
        com.dorlarex.model.request.food.FoodReportListPageRequestModel viewModelSearchBeanObsGet = null;
        // viewModel.searchBeanObs.get().getPolicyNo()
        java.lang.String viewModelSearchBeanObsPolicyNo = null;
        // viewModel.reportNameObs.get()
        java.lang.String viewModelReportNameObsGet = null;
        // viewModel.reportNameObs
        androidx.databinding.ObservableField<java.lang.String> viewModelReportNameObs = null;
        // viewModel.searchBeanObs.get().getContactName()
        java.lang.String viewModelSearchBeanObsContactName = null;
        // viewModel.searchBeanObs.get().getCheckTimeStart()
        java.lang.String viewModelSearchBeanObsCheckTimeStart = null;
        // viewModel.searchBeanObs.get().getCheckTimeEnd()
        java.lang.String viewModelSearchBeanObsCheckTimeEnd = null;
        // The model is read once into a local, so every block below works from the same instance
        // even if setViewModel runs meanwhile.
        com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel viewModel = mViewModel;
        // viewModel.searchBeanObs.get().getContactTel()
        java.lang.String viewModelSearchBeanObsContactTel = null;
        // viewModel.searchBeanObs.get().getCompanyName()
        java.lang.String viewModelSearchBeanObsCompanyName = null;
        // These locals stay null when the model is null or bits 2 and 3 are clear; in the first
        // case the 0xc block below applies the nulls and clears the views' click handlers.
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnReportStatusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnResetAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits and guards only the listener lookup nested inside it.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel(m) the mask is 0x4, and 0x4 & 0xc is nonzero, so each
            // cached listener is retargeted to m. After a lone searchBeanObs change (0x1), 0x1 &
            // 0xc is 0, so the listeners are neither read nor reapplied.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onFinishPage(android.view.View)
                viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onStartDateClick(android.view.View)
                viewModelOnStartDateClickAndroidViewViewOnClickListener = (((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onSearchClick(android.view.View)
                viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onReportStatusClick(android.view.View)
                viewModelOnReportStatusClickAndroidViewViewOnClickListener = (((mViewModelOnReportStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelOnReportStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnReportStatusClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onEndDateClick(android.view.View)
                viewModelOnEndDateClickAndroidViewViewOnClickListener = (((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onReset(android.view.View)
                viewModelOnResetAndroidViewViewOnClickListener = (((mViewModelOnResetAndroidViewViewOnClickListener == null) ? (mViewModelOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnResetAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0xd holds bits 0, 2 and 3: the six search texts refresh when searchBeanObs fires, the
        // model changes or everything is invalidated. A reportNameObs change (0x2) alone skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.searchBeanObs
                viewModelSearchBeanObs = viewModel.getSearchBeanObs();
            }
            // Registers searchBeanObs under local id 0 so its notifications reach onFieldChange. A
            // different field replaces the earlier registration, and null (no model, or a model
            // without the field) drops it.
            updateRegistration(0, viewModelSearchBeanObs);


            if (viewModelSearchBeanObs != null) {
                // read viewModel.searchBeanObs.get()
                viewModelSearchBeanObsGet = viewModelSearchBeanObs.get();
            }


            // With a null request object all six strings stay null, and null is what gets passed
            // to the views below.
            if (viewModelSearchBeanObsGet != null) {
                // read viewModel.searchBeanObs.get().getPolicyNo()
                viewModelSearchBeanObsPolicyNo = viewModelSearchBeanObsGet.getPolicyNo();
                // read viewModel.searchBeanObs.get().getContactName()
                viewModelSearchBeanObsContactName = viewModelSearchBeanObsGet.getContactName();
                // read viewModel.searchBeanObs.get().getCheckTimeStart()
                viewModelSearchBeanObsCheckTimeStart = viewModelSearchBeanObsGet.getCheckTimeStart();
                // read viewModel.searchBeanObs.get().getCheckTimeEnd()
                viewModelSearchBeanObsCheckTimeEnd = viewModelSearchBeanObsGet.getCheckTimeEnd();
                // read viewModel.searchBeanObs.get().getContactTel()
                viewModelSearchBeanObsContactTel = viewModelSearchBeanObsGet.getContactTel();
                // read viewModel.searchBeanObs.get().getCompanyName()
                viewModelSearchBeanObsCompanyName = viewModelSearchBeanObsGet.getCompanyName();
            }
        }
        // 0xe holds bits 1, 2 and 3, so a searchBeanObs change (0x1) alone does not touch the
        // report name.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.reportNameObs
                viewModelReportNameObs = viewModel.getReportNameObs();
            }
            // Local id 1, with the same replace-or-drop rules as the searchBeanObs registration.
            updateRegistration(1, viewModelReportNameObs);


            if (viewModelReportNameObs != null) {
                // read viewModel.reportNameObs.get()
                viewModelReportNameObsGet = viewModelReportNameObs.get();
            }
        }
        // The values picked in the 0xc lookup above are applied as they are, null included, so
        // clearing the model also clears the click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnReportStatusClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnResetAndroidViewViewOnClickListener);
        }
        // mboundView7 and mboundView8 show checkTimeStart and checkTimeEnd. Only the four
        // TextInputViews get inverse listeners, so the dates flow only from model to view here.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchBeanObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchBeanObsCompanyName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelSearchBeanObsContactName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelSearchBeanObsContactTel);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelSearchBeanObsCheckTimeStart);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelSearchBeanObsCheckTimeEnd);
        }
        // Only a full invalidate (bit 3) attaches the text-change listeners, and in this class
        // that happens from the constructor. Since the listeners read mViewModel on every change,
        // a model set later still receives typed text without reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView6's text comes from reportNameObs, not from the request object, and is
            // null when either the model or the field is null.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelReportNameObsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the click; replaced on each rebind that has a model.
         */
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        /**
         * Returns null for a null model, so the caller would install no listener; otherwise
         * returns this so it can be assigned directly.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same retargetable pattern, forwarding clicks to onStartDateClick; attached to mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onSearchClick; attached to mboundView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onReportStatusClick; attached to mboundView6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportStatusClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onEndDateClick; attached to mboundView8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onReset; attached to mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value;
        public OnClickListenerImpl5 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel value) {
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
        flag 0 (0x1L): viewModel.searchBeanObs
        flag 1 (0x2L): viewModel.reportNameObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
