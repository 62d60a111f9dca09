/*
 * Binds the question-add layout to a ServiceQuestionAddViewModel in both directions. Description
 * and point from the QuestionResponseModel held in the view model's beanObs are written into two
 * TextInputView fields. Edits in those fields are written back into the same model through two
 * inverse listeners. setViewModel, changes to beanObs and invalidateAll set bits in mDirtyFlags.
 * executeBindings uses those bits to decide which of its blocks run: texts, click listeners, or
 * the one-time attachment of the inverse listeners. Three reused listener objects route the back
 * button, the text view in slot 2 and btnCall to onFinishPage, add and uploadFile on the view
 * model.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class ActivityFactoryQuestionAddBindingImpl extends ActivityFactoryQuestionAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_header has an id but no expression, so it is mapped to slot 6 of the bindings array
        // and passed to the base class as clHeader.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * This text view's click runs the view model's add method.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelUploadFileAndroidViewViewOnClickListener;
    /**
     * One listener object per target method, created on first use and reused with a new view model
     * on each rebind.
     */
    @Nullable
    private OnClickListenerImpl2 mViewModelAddAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvProblemInfotextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.description
            //         is viewModel.beanObs.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvProblemInfo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel viewModel = mViewModel;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.question.QuestionResponseModel> viewModelBeanObs = null;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.beanObs.get()
            com.dorlarex.model.response.question.QuestionResponseModel viewModelBeanObsGet = null;
            // viewModel.beanObs.get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;

            // Each link of viewModel, beanObs and its current model is checked. If any is null,
            // the edit is dropped and nothing else changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {

                        // The edit is written into the existing model object held by beanObs; the
                        // field's value itself is not replaced.
                        viewModelBeanObsGet.setDescription(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Works like the description listener, but stores tvProblemValue's text through setPoint on
     * the same model.
     */
    private androidx.databinding.InverseBindingListener tvProblemValuetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.point
            //         is viewModel.beanObs.setPoint((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvProblemValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel viewModel = mViewModel;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.question.QuestionResponseModel> viewModelBeanObs = null;
            // viewModel.beanObs != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.beanObs.get()
            com.dorlarex.model.response.question.QuestionResponseModel viewModelBeanObsGet = null;
            // viewModel.beanObs.get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {

                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {

                        // Same null chain as the other listener: the point is saved only when a
                        // view model, its beanObs and a current model all exist.
                        viewModelBeanObsGet.setPoint(callbackArg_0);
                    }
                }
            }
        }
    };

    // dirty flags: 0x1 viewModel.beanObs, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFactoryQuestionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 5 hold the tagged views and slot 6 holds
        // cl_header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryQuestionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for beanObs. Slots 5, 6, 3 and 4 become btnCall,
        // clHeader, tvProblemInfo and tvProblemValue.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorlarex.components.view.TextInputView) bindings[3]
            , (com.dorlarex.components.view.TextInputView) bindings[4]
            );
        this.btnCall.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvProblemInfo.setTag(null);
        this.tvProblemValue.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first pass fills the texts and listeners and also attaches the
        // inverse listeners, which happens on no other bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value from before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread beanObs and rebuild all three click listeners for
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.question.QuestionResponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.question.QuestionResponseModel> ViewModelBeanObs, int fieldId) {
        // A set() on the ObservableField reports BR._all, which marks bit 0x1 so both texts are
        // refreshed from the new model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanObsPoint = null;
        java.lang.String viewModelBeanObsDescription = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.question.QuestionResponseModel> viewModelBeanObs = null;
        com.dorlarex.model.response.question.QuestionResponseModel viewModelBeanObsGet = null;
        com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel viewModel = mViewModel;

        // Mask 0x7 covers beanObs, viewModel and invalidate-all, so the text values are recomputed
        // for any of them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.beanObs
                    viewModelBeanObs = viewModel.getBeanObs();
                }
                // Moves slot 0 onto the current beanObs, or drops it when null, so a replaced view
                // model's field stops triggering rebinds.
                updateRegistration(0, viewModelBeanObs);

                if (viewModelBeanObs != null) {
                    // read viewModel.beanObs.get()
                    viewModelBeanObsGet = viewModelBeanObs.get();
                }

                // With no model, both strings stay null, and null is what the text fields receive.
                if (viewModelBeanObsGet != null) {
                    // read viewModel.beanObs.point
                    viewModelBeanObsPoint = viewModelBeanObsGet.getPoint();
                    // read viewModel.beanObs.description
                    viewModelBeanObsDescription = viewModelBeanObsGet.getDescription();
                }
        }
        // Mask 0x6 ignores bit 0x1. If beanObs.set makes dirtyFlags 0x1, only the texts are
        // rewritten and the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // setValue(null) returns null, so an unbound view model clears all three click
                // listeners instead of leaving ones that would call through null.
                this.btnCall.setOnClickListener(((mViewModelUploadFileAndroidViewViewOnClickListener == null) ? (mViewModelUploadFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUploadFileAndroidViewViewOnClickListener).setValue(viewModel));
                this.mboundView1.setOnClickListener(((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                this.mboundView2.setOnClickListener(((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The description goes to tvProblemInfo and the point to tvProblemValue, matching
                // the setDescription and setPoint calls in the inverse listeners.
                com.dorlarex.components.utils.DataBindingUtil.setText(this.tvProblemInfo, viewModelBeanObsDescription);
                com.dorlarex.components.utils.DataBindingUtil.setText(this.tvProblemValue, viewModelBeanObsPoint);
        }
        // Only invalidate-all attaches the inverse listeners; the listener fields never change, so
        // one attachment per full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvProblemInfo, tvProblemInfotextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvProblemValue, tvProblemValuetextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value) {
            this.value = value;
            // Returns null for a null view model so the view gets no listener rather than one
            // whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener on btnCall runs the view model's uploadFile.
            this.value.uploadFile(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener on the slot 2 text view runs the view model's add.
            this.value.add(arg0); 
        }
    }
}
