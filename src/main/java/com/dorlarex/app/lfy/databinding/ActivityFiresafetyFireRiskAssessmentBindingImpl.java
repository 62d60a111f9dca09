/*
 * Binds a fire-risk assessment form to its view model, keeping eight text fields and four click
 * handlers in step with it. A rebind reads the CompanyBaseInfoReq held in the view model's
 * modelObs ObservableField and pushes its eight strings into eight input and select views. The
 * shared mDirtyFlags bits record what changed: bit 0 is the contents of modelObs, bit 1 is the
 * view model, and bit 2 is the full first pass. executeBindings takes and clears these bits under
 * the object lock. Text edited in the views flows back through eight InverseBindingListener
 * fields, each writing one string into the current CompanyBaseInfoReq. The constructor must call
 * invalidateAll, because bit 2 is the only path that attaches those reverse listeners.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

/**
 * Concrete binding whose superclass receives the header ConstraintLayout. It keeps its own final
 * references to the eleven other bound views, slots 0 to 10.
 */
public class ActivityFiresafetyFireRiskAssessmentBindingImpl extends ActivityFiresafetyFireRiskAssessmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id cl_header goes into bindings[11], which is the slot the private
        // constructor hands to the superclass.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Image view whose click is forwarded to the view model's onFinishPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Text view whose click is forwarded to onStartClick; it gets no text binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Company name input, kept in sync both ways with getCompanyName and setCompanyName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    /**
     * Select view for the ID type string; it has both a text binding and a click handler,
     * selectIdTypeClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView8;
    /**
     * Select view for the evaluation time; it has both a text binding and a click handler,
     * onShowEvarTimeClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Cached click listener objects, created lazily in executeBindings and re-pointed at the
     * current view model through setValue, so a rebind does not allocate new ones.
     */
    private OnClickListenerImpl1 mViewModelSelectIdTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnStartClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnShowEvarTimeClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 12-element array. Slot 0 is the root
     * layout, slots 1 to 10 are the bound views, and slot 11 is the header found by id.
     */
    public ActivityFiresafetyFireRiskAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The value 1 passed to super is the count of observable fields this binding tracks: only
     * modelObs, registered as local field 0. Each slot is cast to its expected view type, so a
     * layout whose slots hold other view types fails here with ClassCastException.
     */
    private ActivityFiresafetyFireRiskAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // for other uses.
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextInputView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so that a later bind or getBinding on that
        // view can find it.
        setRootTag(root);
        // Schedules the first full pass, which sets every value and listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly bit 2 instead of OR-ing it in. This is still a full refresh,
     * because 0x4 passes all three masks that executeBindings tests: 0x4 & 0x7 = 4, 0x4 & 0x6 = 4,
     * and 0x4 & 0x4 = 4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change sets a bit until executeBindings takes and clears
     * the flags.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A non-null object
     * of the wrong type throws ClassCastException on the cast, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 1, so the pass that follows reads the new view
     * model. Bit 1 passes both the 0x6 and the 0x7 masks, so click listeners and all field values
     * are refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its viewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the modelObs registration made by updateRegistration(0, ...) in
     * executeBindings. Any other id returns false, which triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableField.set reports, and then sets bit 0.
     * Returning true tells the base class to schedule a rebind. Bit 0 alone fails the 0x6 mask
     * (0x1 & 0x6 = 0), so that pass refreshes text only and leaves the click listeners as they
     * are.
     */
    private boolean onChangeViewModelModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> ViewModelModelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work. A change that arrives
     * during the pass therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSelectIdTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelModelObsName = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
        java.lang.String viewModelModelObsIdNo = null;
        java.lang.String viewModelModelObsPhone = null;
        java.lang.String viewModelModelObsPolicyNo = null;
        // The view model is read once into a local, so the whole pass works against a single
        // reference even if setViewModel runs at the same time.
        com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
        com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
        java.lang.String viewModelModelObsIdTypeStr = null;
        android.view.View.OnClickListener viewModelOnStartClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnShowEvarTimeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelModelObsCompanyName = null;
        java.lang.String viewModelModelObsEvalPerson = null;
        java.lang.String viewModelModelObsEvalTime = null;

        // Field values are recomputed when any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.modelObs
                    viewModelModelObs = viewModel.getModelObs();
                }
                // Moves slot 0's change tracking onto the current modelObs, or drops it when that
                // is null. A replaced view model's old field then no longer triggers rebinds here.
                updateRegistration(0, viewModelModelObs);


                if (viewModelModelObs != null) {
                    // read viewModel.modelObs.get()
                    viewModelModelObsGetValue = viewModelModelObs.get();
                }


                // When the held object is null, all eight strings stay null and null is pushed
                // into every field view.
                if (viewModelModelObsGetValue != null) {
                    // read viewModel.modelObs.get().getName()
                    viewModelModelObsName = viewModelModelObsGetValue.getName();
                    // read viewModel.modelObs.get().getPolicyNo()
                    viewModelModelObsPolicyNo = viewModelModelObsGetValue.getPolicyNo();
                    // read viewModel.modelObs.get().getIdNo()
                    viewModelModelObsIdNo = viewModelModelObsGetValue.getIdNo();
                    // read viewModel.modelObs.get().getIdTypeStr()
                    viewModelModelObsIdTypeStr = viewModelModelObsGetValue.getIdTypeStr();
                    // read viewModel.modelObs.get().getCompanyName()
                    viewModelModelObsCompanyName = viewModelModelObsGetValue.getCompanyName();
                    // read viewModel.modelObs.get().getPhone()
                    viewModelModelObsPhone = viewModelModelObsGetValue.getPhone();
                    // read viewModel.modelObs.get().getEvalPerson()
                    viewModelModelObsEvalPerson = viewModelModelObsGetValue.getEvalPerson();
                    // read viewModel.modelObs.get().getEvalTime()
                    viewModelModelObsEvalTime = viewModelModelObsGetValue.getEvalTime();
                }
        }
        // Listeners are rebuilt only for bit 1 or bit 2. Each cached object is created once, then
        // setValue points it at the current view model.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = ((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::selectIdTypeClick
                        viewModelSelectIdTypeClickAndroidViewViewOnClickListener = ((mViewModelSelectIdTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelSelectIdTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectIdTypeClickAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onStartClick
                        viewModelOnStartClickAndroidViewViewOnClickListener = ((mViewModelOnStartClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnStartClickAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onShowEvarTimeClick
                        viewModelOnShowEvarTimeClickAndroidViewViewOnClickListener = ((mViewModelOnShowEvarTimeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowEvarTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnShowEvarTimeClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
        }
        // With a null view model the four locals are still null at this point, so the views get
        // null listeners and lose their click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnStartClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSelectIdTypeClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnShowEvarTimeClickAndroidViewViewOnClickListener);
        }
        // Text goes through the project's own DataBindingUtil.setText, not the androidx class of
        // the same name.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelModelObsCompanyName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelModelObsIdTypeStr);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelModelObsIdNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelModelObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelModelObsName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelModelObsPhone);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelModelObsEvalPerson);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelModelObsEvalTime);
        }
        // Reverse listeners are attached only on the full pass. They are fixed objects that read
        // mViewModel when they fire, so a new view model does not require them to be attached
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, companyNameAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, idTypeAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, idNoAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, policyNoAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, nameAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, phoneAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView8, evalPersonAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView9, evalTimeAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; it is replaced on each listener rebuild.
         */
        private com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value;
        /**
         * Returns null for a null view model, so the caller stores no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onFinishPage; it is attached to mboundView1.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on mboundView3 to selectIdTypeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectIdTypeClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on mboundView10 to onStartClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on mboundView9 to onShowEvarTimeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowEvarTimeClick(arg0); 
        }
    }
    /**
     * Fires when mboundView2's text changes and copies it into the held object's companyName. The
     * write goes to the object directly and does not call modelObs.set.
     */
    private InverseBindingListener companyNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getCompanyName()
            //         is viewModel.modelObs.get().setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;


            // Each link is checked before the next is read. A null view model, modelObs or held
            // object drops the edit without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        // Only this one field of the held object is changed; the other seven
                        // strings are left as they are.
                        viewModelModelObsGetValue.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView3: its shown text is stored back as idTypeStr, using the same
     * null-guarded chain.
     */
    private InverseBindingListener idTypeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getIdTypeStr()
            //         is viewModel.modelObs.get().setIdTypeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            // Uses the same three null checks as companyNameAttrChanged; if any of them fails, the
            // typed value is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGetValue.setIdTypeStr(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView4, stored as idNo.
     */
    private InverseBindingListener idNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getIdNo()
            //         is viewModel.modelObs.get().setIdNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        // The held object is read fresh on each change, so edits land on whatever
                        // object modelObs holds at that moment.
                        viewModelModelObsGetValue.setIdNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView5, stored as policyNo.
     */
    private InverseBindingListener policyNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getPolicyNo()
            //         is viewModel.modelObs.get().setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGetValue.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView6, stored as name.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getName()
            //         is viewModel.modelObs.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        // The write targets the same object that executeBindings reads from, so
                        // the next full pass shows the edited value.
                        viewModelModelObsGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView7, stored as phone.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getPhone()
            //         is viewModel.modelObs.get().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
            // localize variables for thread safety
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView8, stored as evalPerson.
     */
    private InverseBindingListener evalPersonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getEvalPerson()
            //         is viewModel.modelObs.get().setEvalPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView8);
            // localize variables for thread safety
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGetValue.setEvalPerson(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for mboundView9, stored as evalTime; this view also has the onShowEvarTimeClick
     * handler.
     */
    private InverseBindingListener evalTimeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().getEvalTime()
            //         is viewModel.modelObs.get().setEvalTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView9);
            // localize variables for thread safety
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.firesafety.CompanyBaseInfoReq> viewModelModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.request.firesafety.CompanyBaseInfoReq viewModelModelObsGetValue = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGetValue = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGetValue) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        // Writes the text unchanged; no parsing or format check happens here.
                        viewModelModelObsGetValue.setEvalTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
