/*
 * Binds a ServiceObjectViewModel to a form screen made of an image button, a save view, three
 * selector views and ten text input views. Setting the view model, or a change to its DataObs
 * field, sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits and reads the current response model from DataObs. It pushes each string property of
 * that model into one view and points five reusable click listeners at the view model. DataObs
 * stays observed through registration slot 0, so setting a new response model on it refreshes the
 * texts.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import com.dorlarex.app.lfy.BR;

public class ActivityServiceObjectBindingImpl extends ActivityServiceObjectBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array. Slots 16 and 17 come after the bound views 0 to 15 and are passed to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 16);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_title, 17);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN holds bindings[N], cast to the type the layout declares for that slot.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final com.dorlarex.components.view.TextSelectView mboundView10;
    private final com.dorlarex.components.view.TextSelectView mboundView11;
    private final com.dorlarex.components.view.TextInputView mboundView12;
    private final com.dorlarex.components.view.TextInputView mboundView13;
    private final com.dorlarex.components.view.TextInputView mboundView14;
    private final com.dorlarex.components.view.TextInputView mboundView15;
    private final com.dorlarex.components.view.TextInputView mboundView3;
    private final com.dorlarex.components.view.TextInputView mboundView4;
    private final com.dorlarex.components.view.TextInputView mboundView5;
    private final com.dorlarex.components.view.TextInputView mboundView6;
    private final com.dorlarex.components.view.TextInputView mboundView7;
    private final com.dorlarex.components.view.TextInputView mboundView8;
    private final com.dorlarex.components.view.TextSelectView mboundView9;
    /**
     * One listener per view-model click handler. Each is created on the first bind that has a view
     * model, then retargeted through setValue on later binds instead of being reallocated.
     */
    private CustomerClassificationClickListener mModelCustomerClassificationAndroidViewViewOnClickListener;
    private CustomerTypeClickListener mModelCustomerTypeAndroidViewViewOnClickListener;
    private FinishPageClickListener mModelFinishPageAndroidViewViewOnClickListener;
    private DomainClassificationClickListener mModelOnDomainClassificationAndroidViewViewOnClickListener;
    private SaveClickListener mModelOnSaveClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 18 slots, one per bound or id-only view; the
     * private constructor then pulls the views out by index.
     */
    public ActivityServiceObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityServiceObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: DataObs, which uses slot 0 in
        // updateRegistration and onFieldChange. Slots 16, 2 and 17 go to the base class.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find this view; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorlarex.components.view.TextSelectView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorlarex.components.view.TextInputView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorlarex.components.view.TextInputView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorlarex.components.view.TextInputView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorlarex.components.view.TextInputView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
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
        this.tvSave.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no view
        // model is ever set.
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x4. executeBindings tests with masks 0x6 and 0x7, which both
     * contain 0x4, so this single bit rebinds every listener and every text. Assigning rather than
     * OR-ing drops the other bits, which 0x4 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, a change has been recorded but executeBindings has
     * not run since.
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
     * Accepts only BR.viewModel; any other id returns false so the caller knows this layout has no
     * such variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 and asks for a rebind; no view is updated synchronously.
     * Example: with flags at 0, setting a model gives 0x2, so in executeBindings both the 0x6
     * listener block and the 0x7 text block run.
     */
    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a field registered in a local slot reports a change. Slot 0 is DataObs, and any
     * other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObs((androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField sends when its value is set, marks bit
     * 0x1. Returning true tells the base class to schedule a rebind, while other field ids leave
     * the flags untouched.
     */
    private boolean onChangeDataObs(androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel> DataObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all recorded changes in one pass. Bit 0x1 means DataObs changed, 0x2 means the view
     * model was replaced, and 0x4 means invalidate all. Listeners depend only on the view model,
     * so they refresh under mask 0x6; texts depend on both, so they use 0x7. Example: with only
     * DataObs set, flags are 0x1, so 0x1 & 0x6 is 0 and the listeners are untouched, while 0x1 &
     * 0x7 is 1 and all thirteen texts are reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. If the view model, DataObs or its value is null, the locals
        // stay null and the views below receive null text or no listener.
        java.lang.String viewModelDataObsEnterpriseAddress = null;
        java.lang.String viewModelDataObsRiskCode = null;
        java.lang.String viewModelDataObsCityName = null;
        java.lang.String viewModelDataObsCustomerClassificationName = null;
        com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel viewModel = mViewModel;
        java.lang.String viewModelDataObsPolicyNo = null;
        java.lang.String viewModelDataObsProvinceName = null;
        java.lang.String viewModelDataObsRegionName = null;
        java.lang.String viewModelDataObsCustomerTypeName = null;
        com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel viewModelDataObsGetValue = null;
        java.lang.String viewModelDataObsProposalNo = null;
        java.lang.String viewModelDataObsDomainCategoryName = null;
        java.lang.String viewModelDataObsServiceEnterpriseName = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel> viewModelDataObs = null;
        java.lang.String viewModelDataObsServiceManager = null;
        android.view.View.OnClickListener viewModelCustomerClassificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCustomerTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDomainClassificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSaveClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDataObsComCode = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the listener locals remain null, and the block further
                // down removes the click listeners from the views.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::CustomerClassification
                    viewModelCustomerClassificationAndroidViewViewOnClickListener = (((mModelCustomerClassificationAndroidViewViewOnClickListener == null) ? (mModelCustomerClassificationAndroidViewViewOnClickListener = new CustomerClassificationClickListener()) : mModelCustomerClassificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::CustomerType
                    viewModelCustomerTypeAndroidViewViewOnClickListener = (((mModelCustomerTypeAndroidViewViewOnClickListener == null) ? (mModelCustomerTypeAndroidViewViewOnClickListener = new CustomerTypeClickListener()) : mModelCustomerTypeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::FinishPage
                    viewModelFinishPageAndroidViewViewOnClickListener = (((mModelFinishPageAndroidViewViewOnClickListener == null) ? (mModelFinishPageAndroidViewViewOnClickListener = new FinishPageClickListener()) : mModelFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::OnDomainClassification
                    viewModelOnDomainClassificationAndroidViewViewOnClickListener = (((mModelOnDomainClassificationAndroidViewViewOnClickListener == null) ? (mModelOnDomainClassificationAndroidViewViewOnClickListener = new DomainClassificationClickListener()) : mModelOnDomainClassificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::OnSaveClick
                    viewModelOnSaveClickAndroidViewViewOnClickListener = (((mModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mModelOnSaveClickAndroidViewViewOnClickListener = new SaveClickListener()) : mModelOnSaveClickAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // Unlike the listeners, DataObs is read whenever any bit is set, because a DataObs
                // change on its own must also refresh the texts.
                if (viewModel != null) {
                    // read viewModel.getDataObs()
                    viewModelDataObs = viewModel.getDataObs();
                }


            // Moves observation slot 0 onto the current DataObs and drops the registration of any
            // field from a previous view model; a null field leaves nothing registered. Without
            // this, setting a new response model would never reach onFieldChange.
            updateRegistration(0, viewModelDataObs);


            if ((dirtyFlags & 0x7L) != 0) {

                // get() is read on every pass, so the texts show the value held at bind time, not
                // at the moment the change was signalled.
                if (viewModelDataObs != null) {
                    // read viewModel.getDataObs().get()
                    viewModelDataObsGetValue = viewModelDataObs.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    // If the field holds no response model, every string stays null.
                    if(viewModelDataObsGetValue != null) {
                        // read viewModel.getDataObs().get().getEnterpriseAddress()
                        viewModelDataObsEnterpriseAddress = viewModelDataObsGetValue.getEnterpriseAddress();
                        // read viewModel.getDataObs().get().getRiskCode()
                        viewModelDataObsRiskCode = viewModelDataObsGetValue.getRiskCode();
                        // read viewModel.getDataObs().get().getCityName()
                        viewModelDataObsCityName = viewModelDataObsGetValue.getCityName();
                        // read viewModel.getDataObs().get().getCustomerClassificationName()
                        viewModelDataObsCustomerClassificationName = viewModelDataObsGetValue.getCustomerClassificationName();
                        // read viewModel.getDataObs().get().getPolicyNo()
                        viewModelDataObsPolicyNo = viewModelDataObsGetValue.getPolicyNo();
                        // read viewModel.getDataObs().get().getProvinceName()
                        viewModelDataObsProvinceName = viewModelDataObsGetValue.getProvinceName();
                        // read viewModel.getDataObs().get().getRegionName()
                        viewModelDataObsRegionName = viewModelDataObsGetValue.getRegionName();
                        // read viewModel.getDataObs().get().getCustomerTypeName()
                        viewModelDataObsCustomerTypeName = viewModelDataObsGetValue.getCustomerTypeName();
                        // read viewModel.getDataObs().get().getProposalNo()
                        viewModelDataObsProposalNo = viewModelDataObsGetValue.getProposalNo();
                        // read viewModel.getDataObs().get().getDomainCategoryName()
                        viewModelDataObsDomainCategoryName = viewModelDataObsGetValue.getDomainCategoryName();
                        // read viewModel.getDataObs().get().getServiceEnterpriseName()
                        viewModelDataObsServiceEnterpriseName = viewModelDataObsGetValue.getServiceEnterpriseName();
                        // read viewModel.getDataObs().get().getServiceManager()
                        viewModelDataObsServiceManager = viewModelDataObsGetValue.getServiceManager();
                        // read viewModel.getDataObs().get().getComCode()
                        viewModelDataObsComCode = viewModelDataObsGetValue.getComCode();
                    }
                }
            }
        }
        // Listeners are assigned, or removed with null, only when the view model changed or on
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelCustomerClassificationAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelCustomerTypeAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnDomainClassificationAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
        }
        // Each response property goes to one view, for example the policy number to mboundView3
        // and the domain category name to selector mboundView9.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView10, viewModelDataObsCustomerClassificationName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView11, viewModelDataObsCustomerTypeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView12, viewModelDataObsProvinceName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView13, viewModelDataObsCityName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView14, viewModelDataObsRegionName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView15, viewModelDataObsEnterpriseAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelDataObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelDataObsProposalNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelDataObsComCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelDataObsRiskCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelDataObsServiceEnterpriseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelDataObsServiceManager);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelDataObsDomainCategoryName);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * View model this stub forwards to; it is replaced on each listener refresh through
         * setValue.
         */
        private com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one
         * holding a null target.
         */
        public FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks arrive only after setValue returned this stub with a non-null model; the
            // clicked view is passed on.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as FinishPageClickListener but forwards to onCustomerClassification; attached
     * to selector mboundView10.
     */
    public static class CustomerClassificationClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value;
        public CustomerClassificationClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCustomerClassification(arg0);
        }
    }
    /**
     * Forwards to onCustomerType; attached to selector mboundView11.
     */
    public static class CustomerTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value;
        public CustomerTypeClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCustomerType(arg0);
        }
    }
    /**
     * Forwards to onDomainClassification; attached to selector mboundView9.
     */
    public static class DomainClassificationClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value;
        public DomainClassificationClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDomainClassification(arg0);
        }
    }
    /**
     * Forwards to onSaveClick; attached to tvSave.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value;
        public SaveClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
