/*
 * Binds a risk-assessment detail screen to its RiskAssessmentDetailViewModel using Android data
 * binding. The view model's beanObs field supplies the text shown in seven input and select views,
 * its readOnly flag decides whether the add view is shown, and five click handlers forward taps
 * back to view-model methods. setViewModel, invalidateAll and the observable callbacks record
 * changes as bits in mDirtyFlags. executeBindings later reads and clears those bits and refreshes
 * only the affected groups of views. Text edits flow the other way, through inverse listeners that
 * write a view's current text into the bean held by beanObs.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;

/**
 * Views passed to the superclass constructor (the header layout and four text inputs) are reached
 * as inherited fields such as tvAdvice. The views declared here are held and bound only by this
 * class.
 */
public class ActivityRiskAssessmentDetailBindingImpl extends ActivityRiskAssessmentDetailBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings can still
        // place them in the bindings array. The header at index 12 is the only such view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    private final TextSelectView statusView;
    @NonNull
    private final TextSelectView filesView;
    @NonNull
    private final AppCompatTextView addView;
    @NonNull
    private final TextInputView safetyRiskIdView;
    @NonNull
    private final TextSelectView levelView;
    @NonNull
    private final TextSelectView photoView;
    /**
     * Keeps one cached click-listener instance per handler. Each is created on the first binding
     * pass that sees a non-null view model, then reused, with setValue pointing it at whichever
     * view model is current.
     */
    private OnFinishPageClickListener finishPageListener;
    private OnRiskLevelClickListener riskLevelListener;
    private OnRiskPhotoClickListener riskPhotoListener;
    private OnAddClickListener addListener;
    private OnFilesClickListener filesListener;
    /**
     * Runs when the status select view reports a text change and stores the view's current text as
     * the bean's status name. Each link of viewModel, beanObs and the bean it holds is checked for
     * null, and if any is missing the edit is dropped without error. The view model is read from
     * mViewModel at the time of the event, so the listener keeps working after setViewModel swaps
     * in a new one.
     */
    private InverseBindingListener statusViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.statusName
            //         is viewModel.getBeanObs().get().setStatusName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(statusView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    // The bean is fetched at the moment of the edit, so a bean replaced in beanObs
                    // after binding still receives the text.
                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setStatusName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path as the status listener, writing the ID input's text
     * through setSafetyRiskId.
     */
    private InverseBindingListener safetyRiskIdViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.safetyRiskId
            //         is viewModel.getBeanObs().get().setSafetyRiskId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(safetyRiskIdView);
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setSafetyRiskId(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the level select view's text into the bean's level name, with the same null checks as
     * the other inverse listeners.
     */
    private InverseBindingListener levelViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.levelName
            //         is viewModel.getBeanObs().get().setLevelName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(levelView);
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setLevelName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * tvAdvice and the three listeners after it target views held by the superclass. Each copies
     * the view's text into the matching bean setter, here setAdvice.
     */
    private InverseBindingListener tvAdvicetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.advice
            //         is viewModel.getBeanObs().get().setAdvice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvAdvice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setAdvice(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvMeasure's text into the bean through setMeasure.
     */
    private InverseBindingListener tvMeasuretextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.measure
            //         is viewModel.getBeanObs().get().setMeasure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvMeasure);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setMeasure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvRiskSource's text into the bean through setRiskSourceEvevt.
     */
    private InverseBindingListener tvRiskSourcetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.riskSourceEvevt
            //         is viewModel.getBeanObs().get().setRiskSourceEvevt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvRiskSource);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setRiskSourceEvevt(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvRiskUnit's text into the bean through setRiskUnitName.
     */
    private InverseBindingListener tvRiskUnittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.riskUnitName
            //         is viewModel.getBeanObs().get().setRiskUnitName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvRiskUnit);
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = viewModelBeanObs.get();
                    if (viewModelBeanObsGet != null) {
                        viewModelBeanObsGet.setRiskUnitName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Holds the pending work as bits: 0x1 means the beanObs field fired, 0x2 means the readOnly
     * field fired, 0x4 means a new view model was set, and 0x8 means a full rebind, which also
     * installs the inverse listeners. The starting value of -1 marks every bit pending until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, indexed by the binding
     * tags in the layout plus the index-12 entry from sViewsWithIds.
     */
    public ActivityRiskAssessmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, slots 1 to 11 are the views that carry bindings, and slot 12 is
     * the header.
     */
    private ActivityRiskAssessmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding tracks. It matches
        // localFieldId 0 for beanObs and 1 for readOnly in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dorlarex.components.view.TextInputView) bindings[6]
            , (com.dorlarex.components.view.TextInputView) bindings[8]
            , (com.dorlarex.components.view.TextInputView) bindings[5]
            , (com.dorlarex.components.view.TextInputView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.statusView = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.statusView.setTag(null);
        this.filesView = (com.dorlarex.components.view.TextSelectView) bindings[11];
        this.filesView.setTag(null);
        this.addView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.addView.setTag(null);
        this.safetyRiskIdView = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.safetyRiskIdView.setTag(null);
        this.levelView = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.levelView.setTag(null);
        this.photoView = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.photoView.setTag(null);
        // super has already assigned the four superclass views, so only their tags are cleared
        // here.
        this.tvAdvice.setTag(null);
        this.tvMeasure.setTag(null);
        this.tvRiskSource.setTag(null);
        this.tvRiskUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first binding pass. Without it, nothing would be shown or wired until a
        // variable changed.
        invalidateAll();
    }

    /**
     * Only 0x8 is set, yet every masked block in executeBindings includes that bit (0xc, 0xd and
     * 0xe all contain 0x8). A full pass therefore refreshes all views and reinstalls the inverse
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, and the flag is read under the same lock that writers
     * use.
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
     * Accepts only BR.viewModel. Any other id returns false, so the caller knows the variable does
     * not belong to this layout. A value of the wrong type would fail at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x4 reruns the click-listener, text and visibility blocks, since 0xc, 0xd and 0xe
     * all include it, and re-reads beanObs and readOnly from the new view model. With a null view
     * model, the handlers become null, the texts become null and the add view becomes VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits from earlier changes that have not been bound yet.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the observables registered in executeBindings, where
     * localFieldId matches the id passed to updateRegistration. Unknown ids return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, but field 0 is registered in executeBindings only with
                // beanObs.
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel>) object, fieldId);
            case 1 :
                // Field 1 is registered only with readOnly.
                return onChangeViewModelReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which the observable sends when its whole value is replaced,
     * sets 0x1 and returns true to schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> ViewModelBeanObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule as beanObs but sets 0x2. For example, flags of 0x2 pass the 0xe mask but
     * fail 0xc and 0xd, so only the add view's visibility is refreshed.
     */
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableBoolean ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost. Each group of
     * views is refreshed only when one of its bits is set: click handlers for 0xc, bean text for
     * 0xd, add-view visibility for 0xe and inverse listeners for 0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanObsMeasure = null;
        androidx.databinding.ObservableBoolean viewModelReadOnly = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanObsStatusName = null;
        boolean viewModelReadOnlyGet = false;
        java.lang.String viewModelBeanObsSafetyRiskId = null;
        android.view.View.OnClickListener viewModelOnRiskLevelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.risk.RiskAssessmentModel> viewModelBeanObs = null;
        android.view.View.OnClickListener viewModelOnRiskPhotoClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanObsLevelName = null;
        java.lang.String viewModelBeanObsRiskSourceEvevt = null;
        int viewModelReadOnlyViewVISIBLEViewGONE = 0;
        com.dorlarex.model.response.risk.RiskAssessmentModel viewModelBeanObsGet = null;
        java.lang.String viewModelBeanObsAdvice = null;
        com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelAddAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanObsRiskUnitName = null;
        android.view.View.OnClickListener viewModelOnFilesClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four input bits, so values are read from the view model only when at
        // least one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // The handlers depend only on which view model is set, so they are rebuilt for a
                // new view model or a full rebind but not when beanObs or readOnly fire. Each
                // entry is null when viewModel is null, which leaves the views without click
                // handlers.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel.onFinishPage(view)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((viewModel != null) ? (((finishPageListener == null) ? (finishPageListener = new OnFinishPageClickListener()) : finishPageListener).setValue(viewModel)) : null));
                    // read viewModel.onRiskLevelClick(view)
                    viewModelOnRiskLevelClickAndroidViewViewOnClickListener = (((viewModel != null) ? (((riskLevelListener == null) ? (riskLevelListener = new OnRiskLevelClickListener()) : riskLevelListener).setValue(viewModel)) : null));
                    // read viewModel.onRiskPhotoClick(view)
                    viewModelOnRiskPhotoClickAndroidViewViewOnClickListener = (((viewModel != null) ? (((riskPhotoListener == null) ? (riskPhotoListener = new OnRiskPhotoClickListener()) : riskPhotoListener).setValue(viewModel)) : null));
                    // read viewModel.add(view)
                    viewModelAddAndroidViewViewOnClickListener = (((viewModel != null) ? (((addListener == null) ? (addListener = new OnAddClickListener()) : addListener).setValue(viewModel)) : null));
                    // read viewModel.onFilesClick(view)
                    viewModelOnFilesClickAndroidViewViewOnClickListener = (((viewModel != null) ? (((filesListener == null) ? (filesListener = new OnFilesClickListener()) : filesListener).setValue(viewModel)) : null));
                }
                // For flags of 0x1 alone, this block runs while the handler block is skipped,
                // since 0x1 & 0xc is 0.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read viewModel.beanObs
                        viewModelBeanObs = ((viewModel != null) ? viewModel.getBeanObs() : null);

                        // Re-registers field 0 against the current beanObs, which drops the
                        // observer on any previous one, so replacing the view model moves change
                        // tracking to the new field.
                        updateRegistration(0, viewModelBeanObs);


                        // A null beanObs or a null bean leaves all seven strings null, and those
                        // nulls are then passed to the views.
                        if (viewModelBeanObs != null) {
                            // read viewModel.beanObs.get()
                            viewModelBeanObsGet = viewModelBeanObs.get();
                        }


                        if (viewModelBeanObsGet != null) {
                            // read viewModel.beanObs.measure
                            viewModelBeanObsMeasure = viewModelBeanObsGet.getMeasure();
                            // read viewModel.beanObs.statusName
                            viewModelBeanObsStatusName = viewModelBeanObsGet.getStatusName();
                            // read viewModel.beanObs.safetyRiskId
                            viewModelBeanObsSafetyRiskId = viewModelBeanObsGet.getSafetyRiskId();
                            // read viewModel.beanObs.levelName
                            viewModelBeanObsLevelName = viewModelBeanObsGet.getLevelName();
                            // read viewModel.beanObs.riskSourceEvevt
                            viewModelBeanObsRiskSourceEvevt = viewModelBeanObsGet.getRiskSourceEvevt();
                            // read viewModel.beanObs.advice
                            viewModelBeanObsAdvice = viewModelBeanObsGet.getAdvice();
                            // read viewModel.beanObs.riskUnitName
                            viewModelBeanObsRiskUnitName = viewModelBeanObsGet.getRiskUnitName();
                        }
                }
                // readOnly is re-read and re-registered as field 1 whenever it fires, a view model
                // is set or a full rebind runs.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel.readOnly
                        viewModelReadOnly = ((viewModel != null) ? viewModel.getReadOnly() : null);

                        updateRegistration(1, viewModelReadOnly);


                        // A null readOnly leaves the value false, which maps to VISIBLE below. A
                        // true value maps to GONE, which hides the add view.
                        if (viewModelReadOnly != null) {
                            // read viewModel.readOnly.get()
                            viewModelReadOnlyGet = viewModelReadOnly.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelReadOnlyGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.readOnly.get() ? View.GONE : View.VISIBLE
                        viewModelReadOnlyViewVISIBLEViewGONE = ((viewModelReadOnlyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Applies the five handlers, so the back, files, add, level and photo views each forward
        // taps to the matching view-model method.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.filesView.setOnClickListener(viewModelOnFilesClickAndroidViewViewOnClickListener);
            this.addView.setOnClickListener(viewModelAddAndroidViewViewOnClickListener);
            this.levelView.setOnClickListener(viewModelOnRiskLevelClickAndroidViewViewOnClickListener);
            this.photoView.setOnClickListener(viewModelOnRiskPhotoClickAndroidViewViewOnClickListener);
        }
        // Pushes the seven bean strings into the views through DataBindingUtil.setText. The
        // inverse listeners set below write the same properties back when the user edits them.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.statusView, viewModelBeanObsStatusName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.safetyRiskIdView, viewModelBeanObsSafetyRiskId);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.levelView, viewModelBeanObsLevelName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvAdvice, viewModelBeanObsAdvice);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvMeasure, viewModelBeanObsMeasure);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvRiskSource, viewModelBeanObsRiskSourceEvevt);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvRiskUnit, viewModelBeanObsRiskUnitName);
        }
        // The inverse listeners are set only on a full rebind. They read mViewModel when fired, so
        // they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.statusView, statusViewTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.safetyRiskIdView, safetyRiskIdViewTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.levelView, levelViewTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvAdvice, tvAdvicetextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvMeasure, tvMeasuretextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvRiskSource, tvRiskSourcetextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvRiskUnit, tvRiskUnittextAttrChanged);
        }
        // Of all the views, only the add view's visibility depends on readOnly.
        if ((dirtyFlags & 0xeL) != 0) {

            this.addView.setVisibility(viewModelReadOnlyViewVISIBLEViewGONE);
        }
    }
    /**
     * Bridges the back button to onFinishPage. One instance is kept in finishPageListener and
     * retargeted on each pass.
     */
    public static class OnFinishPageClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value;
        /**
         * Returning null for a null value keeps a listener with no target from being installed.
         * executeBindings itself calls this only when the view model is non-null.
         */
        public OnFinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model captured by the latest setValue, passing the clicked view.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Uses the same pattern to forward level-view taps to onRiskLevelClick, cached in
     * riskLevelListener.
     */
    public static class OnRiskLevelClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value;
        public OnRiskLevelClickListener setValue(com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRiskLevelClick(arg0); 
        }
    }
    /**
     * Uses the same pattern to forward photo-view taps to onRiskPhotoClick, cached in
     * riskPhotoListener.
     */
    public static class OnRiskPhotoClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value;
        public OnRiskPhotoClickListener setValue(com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRiskPhotoClick(arg0); 
        }
    }
    /**
     * Uses the same pattern to forward add-view taps to add. The add view may be GONE when
     * readOnly is true, which stops those taps.
     */
    public static class OnAddClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value;
        public OnAddClickListener setValue(com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
    /**
     * Uses the same pattern to forward files-view taps to onFilesClick, cached in filesListener.
     */
    public static class OnFilesClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value;
        public OnFilesClickListener setValue(com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilesClick(arg0); 
        }
    }
}
