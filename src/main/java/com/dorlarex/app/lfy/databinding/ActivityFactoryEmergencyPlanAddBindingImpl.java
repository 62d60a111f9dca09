/*
 * Binds the emergency-plan add screen to an EmergencyPlanAddViewModel and keeps the two in step.
 * The view-model setter sets bit 0x2 in mDirtyFlags, a change to the bean's observable field sets
 * bit 0x1, and invalidateAll sets bit 0x4. Each of these requests a rebind, which runs
 * executeBindings. That method reads the view model and its bean, then pushes click handlers,
 * visibility and text into the views. Two inverse listeners carry the user's edits to the type
 * selector and the scene input back into the bean's setters. The four listener stub classes wrap
 * the current view model, so the same listener objects are reused on every pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFactoryEmergencyPlanAddBindingImpl extends ActivityFactoryEmergencyPlanAddBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is found by its id, and it lands in slot 6 of the bindings array. The
        // other views fill slots 0 to 5 through their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelUploadFileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnTypeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the type selector's text changes. It reads the shown text and writes it to the
        // bean only if the view model, its observable and the bean are all non-null. Otherwise the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.emergencyPlanTypeName
            //         is viewModel.bean.setEmergencyPlanTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bean.get()
            com.dorlarex.model.response.report.EmergencyPlanModel viewModelBean = null;
            // viewModel.bean
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.EmergencyPlanModel> viewModelBean1 = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel viewModel = mViewModel;



            // The chain is read from mViewModel at event time, so the listener follows any view
            // model set after it was attached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBean1 = viewModel.getBeanObs();

                viewModelBeanJavaLangObjectNull = (viewModelBean1) != (null);
                if (viewModelBeanJavaLangObjectNull) {



                    viewModelBean = viewModelBean1.get();

                    viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                    if (viewModelBeanJavaLangObjectNull) {



                        viewModelBean.setEmergencyPlanTypeName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded chain as the selector listener, but copies the scene input's text
     * into the bean's description.
     */
    private androidx.databinding.InverseBindingListener tvScenetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bean.description
            //         is viewModel.bean.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvScene);
            // localize variables for thread safety
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bean
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.EmergencyPlanModel> viewModelBean = null;
            // viewModel.bean.get()
            com.dorlarex.model.response.report.EmergencyPlanModel viewModelBean2 = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBean = viewModel.getBeanObs();

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {



                    viewModelBean2 = viewModelBean.get();

                    viewModelBeanJavaLangObjectNull = (viewModelBean2) != (null);
                    if (viewModelBeanJavaLangObjectNull) {



                        viewModelBean2.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // flag mapping
    //   flag 0 (0x1L): viewModel.bean
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    //   flag 3 (0x8L): viewModel.readOnly ? View.GONE : View.VISIBLE
    //   flag 4 (0x10L): viewModel.readOnly ? View.GONE : View.VISIBLE
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 7-slot array that holds every view
     * this binding uses.
     */
    public ActivityFactoryEmergencyPlanAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryEmergencyPlanAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the bean observable in slot 0. Slots 5, 6 and 3 become
        // btnCall, the header and tvScene in the base class.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorlarex.components.view.TextInputView) bindings[3]
            );
        this.btnCall.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvScene.setTag(null);
        setRootTag(root);
        // The first pass must run every block, including the one that attaches the inverse
        // listeners, so the constructor marks everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because 0x4 meets all three masks tested in
                // executeBindings: 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and change callbacks use to write
        // them.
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
            setViewModel((com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told first, then a rebind is
        // scheduled to apply the 0x2 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bean observable that executeBindings registers through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.report.EmergencyPlanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.report.EmergencyPlanModel> ViewModelBeanObs, int fieldId) {
        // ObservableField.set reports its change with BR._all, so replacing the bean marks bit 0x1
        // and the caller then requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // bindings run sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReadOnlyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBeanEmergencyPlanTypeName = null;
        java.lang.String viewModelBeanDescription = null;
        boolean viewModelReadOnly = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.model.response.report.EmergencyPlanModel viewModelBean = null;
        android.view.View.OnClickListener viewModelUploadFileAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.report.EmergencyPlanModel> viewModelBean1 = null;
        android.view.View.OnClickListener viewModelAddAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTypeClickAndroidViewViewOnClickListener = null;

        // Any of the bean (0x1), view model (0x2) or full (0x4) bits requires rereading the bean
        // and its text.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners and visibility depend only on the view model. A bean-only change such as
            // 0x1 skips this, since 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, all four listener locals stay null and readOnly stays
                // false, so the views lose their handlers and the add view shows as VISIBLE.
                if(viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                    // read viewModel::uploadFile
                    viewModelUploadFileAndroidViewViewOnClickListener = (((mViewModelUploadFileAndroidViewViewOnClickListener == null) ? (mViewModelUploadFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUploadFileAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::add
                    viewModelAddAndroidViewViewOnClickListener = (((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTypeClick
                    viewModelOnTypeClickAndroidViewViewOnClickListener = (((mViewModelOnTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelReadOnly) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.readOnly ? View.GONE : View.VISIBLE
                viewModelReadOnlyViewGONEViewVISIBLE = ((viewModelReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }



                // read viewModel.bean
                viewModelBean1 = (viewModel != null)?viewModel.getBeanObs():null;

                // Moves the slot-0 listener onto the current observable, so later set calls on it
                // reach onFieldChange. A null observable leaves the slot unregistered.
                updateRegistration(0, viewModelBean1);


                // read viewModel.bean.get()
                viewModelBean = (viewModelBean1) != null?(viewModelBean1.get()):null;


                // A null bean leaves both strings null, so the selector and the scene input are
                // set to null text.
                if (viewModelBean != null) {
                    // read viewModel.bean.description
                    viewModelBeanDescription = viewModelBean.getDescription();
                    // read viewModel.bean.emergencyPlanTypeName
                    viewModelBeanEmergencyPlanTypeName = viewModelBean.getEmergencyPlanTypeName();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Upload goes to btnCall, finishing to the image button, and adding to the text view.
            // For example, readOnly true gives View.GONE, which hides the add view.
            this.btnCall.setOnClickListener(viewModelUploadFileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelAddAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(viewModelReadOnlyViewGONEViewVISIBLE);
            this.mboundView4.setOnClickListener(viewModelOnTypeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text is pushed on every pass that has any of the three bits, including bean-only
            // changes that skip the listener block.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelBeanEmergencyPlanTypeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvScene, viewModelBeanDescription);
        }
        // Only a full invalidation attaches the inverse listeners. A later setViewModel (0x2) does
        // not reattach them, and they do not need it, since they read mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, (androidx.databinding.InverseBindingListener)mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvScene, (androidx.databinding.InverseBindingListener)tvScenetextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value;
        /**
         * Returns null for a null view model, so a view gets no listener rather than one that
         * calls through a null value. Otherwise it returns the same reused instance.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model stored by the most recent setValue.
            value.onFinishPage(arg0); 
        }
    }
    /**
     * Has the same shape as the first stub but forwards clicks to uploadFile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.uploadFile(arg0); 
        }
    }
    /**
     * Forwards clicks to add. executeBindings wires it to the text view that hides when readOnly
     * is true.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.add(arg0); 
        }
    }
    /**
     * Forwards clicks on the type selector to onTypeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTypeClick(arg0); 
        }
    }
}
