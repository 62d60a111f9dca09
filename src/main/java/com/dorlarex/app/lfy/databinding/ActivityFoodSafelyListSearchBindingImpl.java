/*
 * Connects a search form to a FoodSafelySearchViewModel. Two text inputs are bound both ways to
 * the policy number and the service enterprise name of the request model that sits in the view
 * model's searchModelObs field. Six clickable views forward their clicks to the view model. Three
 * bits in mDirtyFlags drive the work: 0x1 means the observable field changed, 0x2 means the view
 * model was replaced, and 0x4 means a full rebind. setViewModel, onFieldChange and invalidateAll
 * set these bits and request a rebind. executeBindings then takes the bits under a lock and
 * updates only the views that depend on them, while the inverse listeners copy typed text back
 * into the request model.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFoodSafelyListSearchBindingImpl extends ActivityFoodSafelyListSearchBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot here, so mapBindings
        // can place them in the array. Only cl_header is listed.
        sViewsWithIds = new SparseIntArray();
        // cl_header lands at index 9 of the 10-slot bindings array, and the constructor hands it
        // to the base class.
        sViewsWithIds.put(R.id.cl_header, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * This is the back button; its listener forwards to the view model's onFinishPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Policy number input, bound both ways through mboundView2textAttrChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    /**
     * Service enterprise name input, bound both ways through mboundView3textAttrChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    /**
     * Reset text; its listener forwards to onResetClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Submit text; its listener forwards to onSubmitQueryClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each cached listener object is built the first time a view model is bound and kept
     * afterwards. Later passes only retarget it with setValue, so a new view model does not
     * allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnCustomerTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCustomerClassificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnDomainClassificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnResetClickAndroidViewViewOnClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2's text changes and writes that text into the current request
        // model's policy number. It reads mViewModel at call time, so it keeps working after the
        // view model is swapped. If the view model, its field or the field's value is null, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.getPolicyNo()
            //         is viewModel.getSearchModelObs().get().setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel viewModel = mViewModel;
            // viewModel.searchModelObs.getPolicyNo()
            java.lang.String viewModelSearchModelObsPolicyNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.food.FoodListPageRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model the observable stays null, and every later step is skipped.
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchModelObs
                viewModelSearchModelObs = viewModel.getSearchModelObs();
            }
            // viewModel.searchModelObs != null
            viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);



            // The text is captured before the null checks, but it is used only when a model exists
            // to receive it.
            viewModelSearchModelObsPolicyNo = callbackArg_0;
            // viewModel.searchModelObs != null
            if (viewModelSearchModelObsJavaLangObjectNull) {




                // viewModel.searchModelObs.get()
                viewModelSearchModelObsGet = viewModelSearchModelObs.get();


                // The write goes to the held object and does not call the field's set.
                if (viewModelSearchModelObsGet != null) {
                    // read viewModel.searchModelObs.get().setPolicyNo(viewModelSearchModelObsPolicyNo)
                    viewModelSearchModelObsGet.setPolicyNo(((java.lang.String) (viewModelSearchModelObsPolicyNo)));
                }
            }
        }
    };
    /**
     * Mirrors the policy-number listener for mboundView3, writing into the service enterprise name
     * with the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.getServiceEnterpriseName()
            //         is viewModel.getSearchModelObs().get().setServiceEnterpriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel viewModel = mViewModel;
            // viewModel.searchModelObs.getServiceEnterpriseName()
            java.lang.String viewModelSearchModelObsServiceEnterpriseName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.food.FoodListPageRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model leaves the observable null, so nothing is written.
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchModelObs
                viewModelSearchModelObs = viewModel.getSearchModelObs();
            }
            // viewModel.searchModelObs != null
            viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);



            viewModelSearchModelObsServiceEnterpriseName = callbackArg_0;
            // viewModel.searchModelObs != null
            if (viewModelSearchModelObsJavaLangObjectNull) {




                // viewModel.searchModelObs.get()
                viewModelSearchModelObsGet = viewModelSearchModelObs.get();


                // Only a present request model receives the text.
                if (viewModelSearchModelObsGet != null) {
                    // read viewModel.searchModelObs.get().setServiceEnterpriseName(viewModelSearchModelObsServiceEnterpriseName)
                    viewModelSearchModelObsGet.setServiceEnterpriseName(((java.lang.String) (viewModelSearchModelObsServiceEnterpriseName)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 10 slots. Tagged views go to their expression
     * indexes, and cl_header goes to index 9 as sViewsWithIds sets.
     */
    public ActivityFoodSafelyListSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFoodSafelyListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only one observable is tracked: searchModelObs at local id
        // 0. The views at slots 9, 5, 6 and 4 fill the base class's fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dorlarex.components.view.TextSelectView) bindings[5]
            , (com.dorlarex.components.view.TextSelectView) bindings[6]
            , (com.dorlarex.components.view.TextSelectView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.slCustomerClassification.setTag(null);
        this.slCustomerType.setTag(null);
        this.slDomainClassification.setTag(null);
        // Ties the root to this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Forces the first pass to set listeners, text and inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7, 0x6 and 0x4 masks all include it, so every block
                // in executeBindings runs. Overwriting the other bits loses nothing, because this
                // pass covers them.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel ViewModel) {
        // The view model is stored before the flag is set, so the scheduled pass reads the new
        // value. Bit 0x2 reruns the click-listener and text blocks but leaves the inverse
        // listeners in place.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable viewModel property are told about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the searchModelObs field registered by updateRegistration(0, …) in
        // executeBindings. Other ids do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel> ViewModelSearchModelObs, int fieldId) {
        // ObservableField.set reports BR._all. That sets 0x1 and returns true, so a rebind
        // follows. Any other property id is ignored.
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
        // Taking and clearing the flags under the lock means that a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String viewModelSearchModelObsServiceEnterpriseName = null;
        com.dorlarex.model.request.food.FoodListPageRequestModel viewModelSearchModelObsGet = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel> viewModelSearchModelObs = null;
        java.lang.String viewModelSearchModelObsPolicyNo = null;
        com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCustomerTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCustomerClassificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDomainClassificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;

        // Any bit means the text values must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the view model, through 0x2 or 0x4, so a change of the
            // field alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, all six listeners stay null. The views below then get
                // null listeners, which removes their click handlers.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCustomerType
                    viewModelOnCustomerTypeAndroidViewViewOnClickListener = (((mViewModelOnCustomerTypeAndroidViewViewOnClickListener == null) ? (mViewModelOnCustomerTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCustomerTypeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCustomerClassification
                    viewModelOnCustomerClassificationAndroidViewViewOnClickListener = (((mViewModelOnCustomerClassificationAndroidViewViewOnClickListener == null) ? (mViewModelOnCustomerClassificationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCustomerClassificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSubmitQueryClick
                    viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDomainClassification
                    viewModelOnDomainClassificationAndroidViewViewOnClickListener = (((mViewModelOnDomainClassificationAndroidViewViewOnClickListener == null) ? (mViewModelOnDomainClassificationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnDomainClassificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onResetClick
                    viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                // This runs for any bit, because both a new view model and a field change can
                // change which request model is shown.
                if (viewModel != null) {
                    // read viewModel.searchModelObs
                    viewModelSearchModelObs = viewModel.getSearchModelObs();
                }
            // Moves tracking for local id 0 to the current field and stops listening to the
            // previous one. With null, nothing is tracked.
            updateRegistration(0, viewModelSearchModelObs);


            // If the field is null, the request model stays null, and so do both texts.
            if ((viewModelSearchModelObs) != null) {
                // read viewModel.searchModelObs.get()
                viewModelSearchModelObsGet = viewModelSearchModelObs.get();
            }


            // Both values come from the same snapshot of the request model.
            if (viewModelSearchModelObsGet != null) {
                // read viewModel.searchModelObs.get().ServiceEnterpriseName
                viewModelSearchModelObsServiceEnterpriseName = viewModelSearchModelObsGet.getServiceEnterpriseName();
                // read viewModel.searchModelObs.get().PolicyNo
                viewModelSearchModelObsPolicyNo = viewModelSearchModelObsGet.getPolicyNo();
            }
        }
        // Listeners are reassigned only when the view model changed or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
            this.slCustomerClassification.setOnClickListener(viewModelOnCustomerClassificationAndroidViewViewOnClickListener);
            this.slCustomerType.setOnClickListener(viewModelOnCustomerTypeAndroidViewViewOnClickListener);
            this.slDomainClassification.setOnClickListener(viewModelOnDomainClassificationAndroidViewViewOnClickListener);
        }
        // Text is pushed for every change. For example, when set on searchModelObs gives flags
        // 0x1, only this block and the reads above run.
        if ((dirtyFlags & 0x7L) != 0) {

            // Null values reach the helper when the request model is missing.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchModelObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchModelObsServiceEnterpriseName);
        }
        // Inverse listeners are attached only on a full rebind (0x4), which is the first pass or
        // one after invalidateAll. They read mViewModel when they fire, so a swapped view model
        // needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
        }
    }
    /**
     * Forwards clicks to onFinishPage on the view model last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            // A null view model returns null, so the view gets no listener instead of one that
            // would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever view model the latest pass set.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCustomerType.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCustomerType(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCustomerClassification.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCustomerClassification(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSubmitQueryClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitQueryClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDomainClassification.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDomainClassification(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onResetClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value;
        public OnClickListenerImpl5 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
}
