/*
 * Binds the industry training screen's views to an IndustryTrainingViewModel. Two text fields stay
 * two-way synced with the view model's sendUserNameObs and trainNameObs. Eight form rows show
 * fields of the bean held in policyBeanObs, and four views forward clicks to view model handlers.
 * A change arriving through setViewModel or onFieldChange sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set, while text typed into the two fields flows back into the observables through the
 * inverse listeners.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel;

public class ActivityIndustryTrainingBindingImpl extends ActivityIndustryTrainingBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take part in no binding expression but are still exposed on the binding;
        // each id maps to its slot in the bindings array, slots 15 to 18, just past the tagged
        // bound views in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 15);
        sViewsWithIds.put(R.id.tv_must, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_link_phone, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * These views are kept only here, not as public fields of the parent binding, and each is
     * named after its slot in the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView10;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView11;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView12;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView13;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView14;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextInfoFormView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each of these fields caches one click listener per view model handler; it is created on
     * first need in executeBindings and afterwards only repointed at the current view model
     * through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnShowSelectClassInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSelectCurriculumClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnMoreClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener tvSendUserNametextAttrChanged = new InverseBindingListener() {
        // Runs when tvSendUserName's text changes: it reads the text back and writes it into
        // sendUserNameObs, and does nothing if the view model or that observable is null. If the
        // value differs, set notifies the observable, which reaches onFieldChange in slot 0 and
        // schedules tvSendUserName to be refreshed from the new value.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendUserNameObs.get()
            //         is viewModel.sendUserNameObs.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvSendUserName);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendUserNameObs
            androidx.databinding.ObservableField<java.lang.String> viewModelSendUserNameObs = null;
            // viewModel.sendUserNameObs != null
            boolean viewModelSendUserNameObsJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSendUserNameObs = viewModel.getSendUserNameObs();

                viewModelSendUserNameObsJavaLangObjectNull = (viewModelSendUserNameObs) != (null);
                if (viewModelSendUserNameObsJavaLangObjectNull) {





                    viewModelSendUserNameObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvServiceName and trainNameObs (slot 1). Like the listener above, it is
     * attached only on a full refresh (bit 0x10) in executeBindings.
     */
    private InverseBindingListener tvServiceNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.trainNameObs.get()
            //         is viewModel.trainNameObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvServiceName);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.trainNameObs != null
            boolean viewModelTrainNameObsJavaLangObjectNull = false;
            // viewModel.trainNameObs
            androidx.databinding.ObservableField<java.lang.String> viewModelTrainNameObs = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTrainNameObs = viewModel.getTrainNameObs();

                viewModelTrainNameObsJavaLangObjectNull = (viewModelTrainNameObs) != (null);
                if (viewModelTrainNameObsJavaLangObjectNull) {





                    viewModelTrainNameObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendUserNameObs
        flag 1 (0x2L): viewModel.trainNameObs
        flag 2 (0x4L): viewModel.policyBeanObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityIndustryTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array: tagged bound views go in
        // by their tag index, and the ids in sViewsWithIds go in at slots 15 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots this binding can register, matching
     * ids 0 to 2 used by updateRegistration and onFieldChange. The public view fields are taken
     * from the array in the order the parent constructor declares them.
     */
    private ActivityIndustryTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[8]
            , (com.dorlarex.components.view.TextInfoFormView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.dorlarex.components.view.TextSelectView) bindings[5]
            , (com.dorlarex.components.view.TextInputView) bindings[4]
            , (com.dorlarex.components.view.TextInputView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // it.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorlarex.components.view.TextInfoFormView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorlarex.components.view.TextInfoFormView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorlarex.components.view.TextInfoFormView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorlarex.components.view.TextInfoFormView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorlarex.components.view.TextInfoFormView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInfoFormView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextInfoFormView) bindings[9];
        this.mboundView9.setTag(null);
        this.policyNo.setTag(null);
        this.tvSelectClass.setTag(null);
        this.tvSendUserName.setTag(null);
        this.tvServiceName.setTag(null);
        // Ties this binding to the root view so the data binding library can look it up from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings attaches the inverse listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, because 0x10 alone already selects every block in
                // executeBindings: each mask there (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) contains
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has; returning false tells the caller that
        // the id was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the click-listener block and all three observable blocks, since
            // masks 0x18, 0x19, 0x1a and 0x1c each contain it.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property react before the views
        // themselves are refreshed on the next pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under by updateRegistration: 0
        // for sendUserNameObs, 1 for trainNameObs, 2 for policyBeanObs. Returning true makes the
        // base class schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendUserNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPolicyBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.industry.SearchPolicyModel.Bean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendUserNameObs(androidx.databinding.ObservableField<java.lang.String> ViewModelSendUserNameObs, int fieldId) {
        // An ObservableField reports a new value with BR._all; any other field id is ignored, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainNameObs(androidx.databinding.ObservableField<java.lang.String> ViewModelTrainNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.industry.SearchPolicyModel.Bean> ViewModelPolicyBeanObs, int fieldId) {
        // One bit covers the whole bean, so its eight views refresh only when a bean is set on
        // policyBeanObs, not when a getter of the current bean would return something different.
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
        // The bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.sendUserNameObs
        androidx.databinding.ObservableField<java.lang.String> viewModelSendUserNameObs = null;
        // field viewModelPolicyBeanObsClassCodeName
        java.lang.String viewModelPolicyBeanObsClassCodeName = null;
        // field viewModelPolicyBeanObsRiskCode
        java.lang.String viewModelPolicyBeanObsRiskCode = null;
        // field viewModel.trainNameObs
        androidx.databinding.ObservableField<java.lang.String> viewModelTrainNameObs = null;
        // field viewModelSendUserNameObsGet
        java.lang.String viewModelSendUserNameObsGet = null;
        // field viewModelPolicyBeanObsEndDate
        java.lang.String viewModelPolicyBeanObsEndDate = null;
        // field viewModelPolicyBeanObsStartDate
        java.lang.String viewModelPolicyBeanObsStartDate = null;
        // field viewModel.policyBeanObs
        androidx.databinding.ObservableField<com.dorlarex.model.response.industry.SearchPolicyModel.Bean> viewModelPolicyBeanObs = null;
        // field viewModelPolicyBeanObsInsuredName
        java.lang.String viewModelPolicyBeanObsInsuredName = null;
        // field viewModelPolicyBeanObsSendStatus
        java.lang.String viewModelPolicyBeanObsSendStatus = null;
        // field viewModelTrainNameObsGet
        java.lang.String viewModelTrainNameObsGet = null;
        // field viewModelPolicyBeanObsComCode
        java.lang.String viewModelPolicyBeanObsComCode = null;
        // field viewModelOnShowSelectClassInfo
        android.view.View.OnClickListener viewModelOnShowSelectClassInfoAndroidViewViewOnClickListener = null;
        // field viewModelPolicyBeanObsGet
        com.dorlarex.model.response.industry.SearchPolicyModel.Bean viewModelPolicyBeanObsGet = null;
        // field viewModelOnFinishPage
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        // field viewModel
        com.dorlarex.lfy.app.activitys.safely.industry.security.training.IndustryTrainingViewModel viewModel = mViewModel;
        // field viewModelOnSelectCurriculumClick
        android.view.View.OnClickListener viewModelOnSelectCurriculumClickAndroidViewViewOnClickListener = null;
        // field viewModelPolicyBeanObsPolicyNo
        java.lang.String viewModelPolicyBeanObsPolicyNo = null;
        // field viewModelOnMoreClick
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // All the locals above start null, so when the view model or an observable is null the
        // views below get null text and null listeners. For example, after only sendUserNameObs
        // changes the bits are 0x1: 0x1 & 0x19 is nonzero, so the name is reread and set, while
        // 0x18, 0x1a and 0x1c give zero and leave the listeners, service name and policy rows
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // Each handler's listener object is created once and reused; setValue points
                    // it at the current view model and returns it.
                    if (viewModel != null) {
                        // read viewModel.onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onShowSelectClassInfo
                        viewModelOnShowSelectClassInfoAndroidViewViewOnClickListener = (((mViewModelOnShowSelectClassInfoAndroidViewViewOnClickListener == null) ? (mViewModelOnShowSelectClassInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnShowSelectClassInfoAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onSelectCurriculumClick
                        viewModelOnSelectCurriculumClickAndroidViewViewOnClickListener = (((mViewModelOnSelectCurriculumClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectCurriculumClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSelectCurriculumClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onMoreClick
                        viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendUserNameObs
                        viewModelSendUserNameObs = viewModel.getSendUserNameObs();
                    }
                    // Registers this binding on the current observable in slot 0 and replaces any
                    // earlier one. A null drops the old registration, so a replaced observable no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelSendUserNameObs);


                    if (viewModelSendUserNameObs != null) {
                        // read viewModel.sendUserNameObs.get()
                        viewModelSendUserNameObsGet = viewModelSendUserNameObs.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainNameObs
                        viewModelTrainNameObs = viewModel.getTrainNameObs();
                    }
                    // Same registration step for slot 1, so onFieldChange case 1 fires only for
                    // the observable the current view model returns.
                    updateRegistration(1, viewModelTrainNameObs);


                    if (viewModelTrainNameObs != null) {
                        // read viewModel.trainNameObs.get()
                        viewModelTrainNameObsGet = viewModelTrainNameObs.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyBeanObs
                        viewModelPolicyBeanObs = viewModel.getPolicyBeanObs();
                    }
                    // Slot 2 watches the ObservableField holding the bean, not the bean itself.
                    updateRegistration(2, viewModelPolicyBeanObs);


                    if (viewModelPolicyBeanObs != null) {
                        // read viewModel.policyBeanObs.get()
                        viewModelPolicyBeanObsGet = viewModelPolicyBeanObs.get();
                    }


                    // All eight values are read from the same bean; a null bean leaves all eight
                    // null, which clears the rows.
                    if (viewModelPolicyBeanObsGet != null) {
                        // read viewModel.policyBeanObs.get().classCodeName
                        viewModelPolicyBeanObsClassCodeName = viewModelPolicyBeanObsGet.getClassCodeName();
                        // read viewModel.policyBeanObs.get().riskCode
                        viewModelPolicyBeanObsRiskCode = viewModelPolicyBeanObsGet.getRiskCode();
                        // read viewModel.policyBeanObs.get().endDate
                        viewModelPolicyBeanObsEndDate = viewModelPolicyBeanObsGet.getEndDate();
                        // read viewModel.policyBeanObs.get().startDate
                        viewModelPolicyBeanObsStartDate = viewModelPolicyBeanObsGet.getStartDate();
                        // read viewModel.policyBeanObs.get().insuredName
                        viewModelPolicyBeanObsInsuredName = viewModelPolicyBeanObsGet.getInsuredName();
                        // read viewModel.policyBeanObs.get().sendStatus
                        viewModelPolicyBeanObsSendStatus = viewModelPolicyBeanObsGet.getSendStatus();
                        // read viewModel.policyBeanObs.get().comCode
                        viewModelPolicyBeanObsComCode = viewModelPolicyBeanObsGet.getComCode();
                        // read viewModel.policyBeanObs.get().policyNo
                        viewModelPolicyBeanObsPolicyNo = viewModelPolicyBeanObsGet.getPolicyNo();
                    }
            }
        }
        // The click listeners are reassigned only when the view model changes or on a full
        // refresh, never for a change to an observable value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnShowSelectClassInfoAndroidViewViewOnClickListener);
            this.tvSelectClass.setOnClickListener(viewModelOnSelectCurriculumClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView10, viewModelPolicyBeanObsClassCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView11, viewModelPolicyBeanObsRiskCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView12, viewModelPolicyBeanObsStartDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView13, viewModelPolicyBeanObsEndDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView14, viewModelPolicyBeanObsSendStatus);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelPolicyBeanObsComCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelPolicyBeanObsInsuredName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNo, viewModelPolicyBeanObsPolicyNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvSendUserName, viewModelSendUserNameObsGet);
        }
        // Only a full refresh attaches the inverse listeners, so they are installed after
        // construction or invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvSendUserName, tvSendUserNametextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvServiceName, tvServiceNametextAttrChanged);
        }
        // This runs after the inverse listener for tvServiceName has been attached in the block
        // above whenever both bits are set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvServiceName, viewModelTrainNameObsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IndustryTrainingViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a null model would leave
         * the view with no listener.
         */
        public OnClickListenerImpl setValue(IndustryTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onFinishPage; executeBindings sets this listener on
            // mboundView1.
            value.onFinishPage(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onShowSelectClassInfo; executeBindings sets it on
     * mboundView6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IndustryTrainingViewModel value;
        public OnClickListenerImpl1 setValue(IndustryTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowSelectClassInfo(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onSelectCurriculumClick; executeBindings sets it on
     * tvSelectClass.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private IndustryTrainingViewModel value;
        public OnClickListenerImpl2 setValue(IndustryTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectCurriculumClick(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onMoreClick; executeBindings sets it on icMore.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private IndustryTrainingViewModel value;
        public OnClickListenerImpl3 setValue(IndustryTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMoreClick(arg0); 
        }
    }
}
