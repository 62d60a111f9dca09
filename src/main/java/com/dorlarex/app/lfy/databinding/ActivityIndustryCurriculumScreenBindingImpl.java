/*
 * Connects a search form to a curriculum search view model, keeping one screen of views and one
 * request object in step in both directions. Seven input and select views show the fields of the
 * request held in the view model's requestClassInfoObs, and the text-change listeners here write
 * user edits back into that same request. Six buttons or selectors pass their clicks to view model
 * methods, and showSelectIndustryObs decides whether the industry selector is visible. Shared
 * state is the mDirtyFlags bit mask, guarded by synchronized(this): setters and observable
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits and
 * refreshes only the groups of views they cover. The constructor calls invalidateAll, so the first
 * pass installs the text listeners; setViewModel must then be called before the views show data or
 * react to clicks.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;

/**
 * mViewModel and the header layout are held by the parent class; this class adds the bound views,
 * the dirty-flag bookkeeping and the listener objects that tie them to the view model.
 */
public class ActivityIndustryCurriculumScreenBindingImpl extends ActivityIndustryCurriculumScreenBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry an id but no bound expression go in this map; here the header is
        // placed at slot 11, just after the tagged views in slots 0 to 10, and is handed to the
        // parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The back button in slot 1 is wired to onFinishPage; the text views in slots 9 and 10 are
     * wired to reset and onConfirmClick in executeBindings.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * The input views in slots 2, 3, 4 and 6 are two-way bound to className, master, tabStr and
     * userName of the request object.
     */
    private final com.dorlarex.components.view.TextInputView mboundView2;
    private final com.dorlarex.components.view.TextInputView mboundView3;
    private final com.dorlarex.components.view.TextInputView mboundView4;
    /**
     * The select views in slots 5, 7 and 8 show industryStr, updateTimeStart and updateTimeEnd,
     * write edits back like the input views, and also take click listeners for picking an industry
     * or a date.
     */
    private final com.dorlarex.components.view.TextSelectView mboundView5;
    private final com.dorlarex.components.view.TextInputView mboundView6;
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    private final com.dorlarex.components.view.TextSelectView mboundView8;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private OnClickListenerImpl4 mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use and kept, so later rebinds only swap the view
     * model inside the same object instead of allocating a new listener.
     */
    private OnClickListenerImpl2 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSelectIndustryAndroidViewViewOnClickListener;
    /**
     * Runs when the class-name input's text changes and copies it into the request object; the
     * field is assigned once and installed only when flag 0x8 is set.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.className
            //         is viewModel.requestClassInfoObs.get().setClassName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView2);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;

            // The chain viewModel, requestClassInfoObs, get() is checked link by link, and if any
            // link is null the typed text is dropped without error and the view keeps a value the
            // model lacks.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        // Changes the request object in place rather than calling set on the
                        // ObservableField, so this write does not by itself raise flag 0x1 through
                        // onChangeViewModelRequestClassInfoObs.
                        viewModelRequestClassInfoObsGet.setClassName((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern as the class-name listener, but reads the master input in slot 3 and
     * stores it with setMaster.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.master
            //         is viewModel.requestClassInfoObs.get().setMaster((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView3);
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;

            // A missing view model, field or request ends the chain here, so the edit is lost
            // instead of raising an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setMaster((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies the tab input in slot 4 into tabStr using the same null-checked chain.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.tabStr
            //         is viewModel.requestClassInfoObs.get().setTabStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setTabStr((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * The industry selector in slot 5 is a select view, yet its shown text is still copied back
     * into industryStr, so a value set on the view also reaches the request.
     */
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.industryStr
            //         is viewModel.requestClassInfoObs.get().setIndustryStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setIndustryStr((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies the user-name input in slot 6 into userName of the current request object.
     */
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.userName
            //         is viewModel.requestClassInfoObs.get().setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView6);
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setUserName((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes the start-date selector's text back into updateTimeStart, so a date placed on the
     * view lands in the request used for the search.
     */
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.updateTimeStart
            //         is viewModel.requestClassInfoObs.get().setUpdateTimeStart((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView7);
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setUpdateTimeStart((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes the end-date selector's text back into updateTimeEnd; the start and end fields are
     * stored independently, with no check of their order here.
     */
    private InverseBindingListener mboundView8textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestClassInfoObs.updateTimeEnd
            //         is viewModel.requestClassInfoObs.get().setUpdateTimeEnd((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView8);
            // viewModel.requestClassInfoObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs != null
            boolean viewModelRequestClassInfoObsJavaLangObjectNull = false;
            // viewModel.requestClassInfoObs.get()
            com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
            // viewModel.requestClassInfoObs.get() != null
            boolean viewModelRequestClassInfoObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();

                viewModelRequestClassInfoObsJavaLangObjectNull = (viewModelRequestClassInfoObs) != (null);
                if (viewModelRequestClassInfoObsJavaLangObjectNull) {

                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();

                    viewModelRequestClassInfoObsGetJavaLangObjectNull = (viewModelRequestClassInfoObsGet) != (null);
                    if (viewModelRequestClassInfoObsGetJavaLangObjectNull) {

                        viewModelRequestClassInfoObsGet.setUpdateTimeEnd((callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 12 slots, 0 to 11, using the tagged
     * views and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityIndustryCurriculumScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryCurriculumScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, matching the local field
        // ids 0 and 1 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each view is taken from its slot by index and cast to the type the layout declares;
        // setTag(null) clears the binding tag mapBindings used to find it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        this.mboundView5 = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it replaces the all-ones start value with only flag
                // 0x8; the first pass then installs the text listeners, and setViewModel adds flag
                // 0x4 for the rest.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it, so several changes made together are
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-install flag 0x8, counts as work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel ViewModel) {
        // The field is set before the flag, so the pass that flag 0x4 triggers reads the new view
        // model; passing null later clears the click listeners and empties the text fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings for requestClassInfoObs and
        // showSelectIndustryObs; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestClassInfoObs((androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSelectIndustryObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestClassInfoObs(androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> ViewModelRequestClassInfoObs, int fieldId) {
        // Only a whole-value change, as set() on an ObservableField reports with BR._all, marks
        // flag 0x1; other property ids return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectIndustryObs(androidx.databinding.ObservableBoolean ViewModelShowSelectIndustryObs, int fieldId) {
        // A set() on the ObservableBoolean arrives with BR._all and marks flag 0x2, which reruns
        // only the visibility part of the next pass.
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
        // The flags are copied and cleared in one locked step, so a change made while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        int viewModelShowSelectIndustryObsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelResetAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestClassInfoObsUpdateTimeStart = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.industry.ClassInfoRequest> viewModelRequestClassInfoObs = null;
        java.lang.String viewModelRequestClassInfoObsClassName = null;
        java.lang.String viewModelRequestClassInfoObsTabStr = null;
        boolean viewModelShowSelectIndustryObsGet = false;
        java.lang.String viewModelRequestClassInfoObsIndustryStr = null;
        android.view.View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelShowSelectIndustryObs = null;
        android.view.View.OnClickListener viewModelSelectIndustryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestClassInfoObsUserName = null;
        java.lang.String viewModelRequestClassInfoObsMaster = null;
        com.dorlarex.model.request.industry.ClassInfoRequest viewModelRequestClassInfoObsGet = null;
        // viewModel
        com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelRequestClassInfoObsUpdateTimeEnd = null;

        // Mask 0xf covers flags 0 to 3; for example, just after construction and setViewModel the
        // flags are 0x8 | 0x4 = 0xC, so this block and every group below run.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is flag 0x4 or 0x8; with a null view model the locals stay null, so the
            // block at the end sets null click listeners and clicks do nothing.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // click listeners are created once and rebound to the current view model
                viewModelOnFinishPageAndroidViewViewOnClickListener = (mViewModelOnFinishPageAndroidViewViewOnClickListener == null ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel);
                // setValue returns the listener itself when given a non-null view model, so each
                // local receives the cached object now pointing at the current view model.
                viewModelResetAndroidViewViewOnClickListener = (mViewModelResetAndroidViewViewOnClickListener == null ? (mViewModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnEndDateClickAndroidViewViewOnClickListener = (mViewModelOnEndDateClickAndroidViewViewOnClickListener == null ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelSelectIndustryAndroidViewViewOnClickListener = (mViewModelSelectIndustryAndroidViewViewOnClickListener == null ? (mViewModelSelectIndustryAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSelectIndustryAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnConfirmClickAndroidViewViewOnClickListener = (mViewModelOnConfirmClickAndroidViewViewOnClickListener == null ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnStartDateClickAndroidViewViewOnClickListener = (mViewModelOnStartDateClickAndroidViewViewOnClickListener == null ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel);
            }

            // Mask 0xd is flags 0x1, 0x4 and 0x8; a change to showSelectIndustryObs alone (0x2)
            // skips this, so the text fields are not rewritten for a visibility change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelRequestClassInfoObs = viewModel.getRequestClassInfoObs();
                }
                // Runs even when the field is null, which drops the observer from any earlier
                // ObservableField so an old view model's request no longer triggers rebinds.
                updateRegistration(0, viewModelRequestClassInfoObs);

                if (viewModelRequestClassInfoObs != null) {
                    viewModelRequestClassInfoObsGet = viewModelRequestClassInfoObs.get();
                }

                // With no request object every text local stays null, and all seven views are then
                // given null text.
                if (viewModelRequestClassInfoObsGet != null) {
                    viewModelRequestClassInfoObsUpdateTimeStart = viewModelRequestClassInfoObsGet.getUpdateTimeStart();
                    viewModelRequestClassInfoObsClassName = viewModelRequestClassInfoObsGet.getClassName();
                    viewModelRequestClassInfoObsTabStr = viewModelRequestClassInfoObsGet.getTabStr();
                    viewModelRequestClassInfoObsIndustryStr = viewModelRequestClassInfoObsGet.getIndustryStr();
                    viewModelRequestClassInfoObsUserName = viewModelRequestClassInfoObsGet.getUserName();
                    viewModelRequestClassInfoObsMaster = viewModelRequestClassInfoObsGet.getMaster();
                    viewModelRequestClassInfoObsUpdateTimeEnd = viewModelRequestClassInfoObsGet.getUpdateTimeEnd();
                }
            }

                // Mask 0xe is flags 0x2, 0x4 and 0x8; a new request object (0x1) alone skips this
                // and leaves the selector's visibility unchanged.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelShowSelectIndustryObs = viewModel.getShowSelectIndustryObs();
                    }
                    // Registers slot 1 on the current ObservableBoolean, or unregisters it when
                    // the view model or field is null.
                    updateRegistration(1, viewModelShowSelectIndustryObs);

                    if (viewModelShowSelectIndustryObs != null) {
                        // read viewModel.showSelectIndustryObs.get()
                        viewModelShowSelectIndustryObsGet = viewModelShowSelectIndustryObs.get();
                    }

                    if((dirtyFlags & 0xeL) != 0) {
                        // Flags 0x20 and 0x10 mark which branch of the visibility choice was
                        // taken; they go only into this local copy and are not stored back into
                        // mDirtyFlags.
                        if(viewModelShowSelectIndustryObsGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // A missing view model or field leaves the read value false, so the industry
                    // selector becomes GONE; true gives VISIBLE.
                    viewModelShowSelectIndustryObsViewVISIBLEViewGONE = ((viewModelShowSelectIndustryObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Click listeners are reassigned whenever the view model changes or everything is
        // invalidated, and cleared to null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSelectIndustryAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelResetAndroidViewViewOnClickListener);
        }
        // Writes all seven fields together even when only one changed, because flag 0x1 covers the
        // whole request object rather than each field.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelRequestClassInfoObsClassName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelRequestClassInfoObsMaster);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelRequestClassInfoObsTabStr);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelRequestClassInfoObsIndustryStr);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelRequestClassInfoObsUserName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelRequestClassInfoObsUpdateTimeStart);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelRequestClassInfoObsUpdateTimeEnd);
        }
        // Flag 0x8 is set only by invalidateAll, so the text listeners are installed on the first
        // pass and reinstalled only when everything is invalidated, not on each view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, mboundView7textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView8, mboundView8textAttrChanged);
        }
        // Visibility is set only on slot 5, the industry selector; the other views keep the
        // visibility set in the layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelShowSelectIndustryObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the back button calls; it is replaced through setValue on each
         * rebind with flag 0x4 or 0x8.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all
            // rather than one that calls into nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose reset method the text view in slot 9 calls.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to reset on the view model held at the last rebind.
            this.value.reset(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for the end-date selector in slot 8.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the end-date selector calls onEndDateClick with that view.
            this.value.onEndDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for the industry selector in slot 5, which can be hidden through
         * showSelectIndustryObs.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the industry selector calls selectIndustry with the clicked view.
            this.value.selectIndustry(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for the confirm text in slot 10.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the confirm text calls onConfirmClick with the clicked view.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for the start-date selector in slot 7.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value;
        public OnClickListenerImpl5 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum.IndustryCurriculumSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the start-date selector calls onStartDateClick with the clicked view.
            this.value.onStartDateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestClassInfoObs
        flag 1 (0x2L): viewModel.showSelectIndustryObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showSelectIndustryObs.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSelectIndustryObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
