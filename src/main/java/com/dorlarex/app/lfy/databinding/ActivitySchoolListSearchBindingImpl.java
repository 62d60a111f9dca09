/*
 * Connects the school list search screen's views to a SchoolListSearchViewModel in both
 * directions. Three input views show the policy number, service enterprise name and comCName of
 * the view model's observable request model, and their inverse listeners write user edits back
 * into that model. Five clickable views forward clicks to view-model handlers through small
 * reusable holder classes. Changes set bits in mDirtyFlags under a lock (0x1 observable field, 0x2
 * view model, 0x4 full rebind), and requestRebind schedules executeBindings, which takes and
 * clears the flags and refreshes only the views those bits cover.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.model.request.food.FoodListPageRequestModel;

public class ActivitySchoolListSearchBindingImpl extends ActivitySchoolListSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header has no bound expressions, so it is found by its id and placed in slot 8 of
        // the bindings array, which the private constructor hands to the base class as the header
        // layout.
        sViewsWithIds.put(R.id.cl_header, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatImageButton mboundView1;
    @NonNull
    private final TextInputView mboundView2;
    @NonNull
    private final TextInputView mboundView3;
    @NonNull
    private final TextSelectView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    // variables
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.policyNo
            //         is viewModel.searchModelObs.get().setPolicyNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel.searchModelObs.get() == null
            boolean viewModelSearchModelGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<FoodListPageRequestModel> viewModelSearchModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelGetJavaLangObjectNull_1 = false;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            FoodListPageRequestModel viewModelSearchModelGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModel = viewModel.getSearchModelObs();

                viewModelSearchModelJavaLangObjectNull = (viewModelSearchModel) != (null);
                if (viewModelSearchModelJavaLangObjectNull) {




                    viewModelSearchModelGet = viewModelSearchModel.get();

                    viewModelSearchModelGetJavaLangObjectNull = (viewModelSearchModelGet) == (null);
                    viewModelSearchModelGetJavaLangObjectNull_1 = !viewModelSearchModelGetJavaLangObjectNull;
                    if (viewModelSearchModelGetJavaLangObjectNull_1) {


                        // callbackArg_0 is already a String, so the cast changes nothing.
                        viewModelSearchModelGet.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the policy-number listener, but it copies mboundView3's text into
     * the service enterprise name.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.serviceEnterpriseName
            //         is viewModel.searchModelObs.get().setServiceEnterpriseName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel.searchModelObs.get() == null
            boolean viewModelSearchModelGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<FoodListPageRequestModel> viewModelSearchModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelGetJavaLangObjectNull_1 = false;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            FoodListPageRequestModel viewModelSearchModelGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModel = viewModel.getSearchModelObs();

                viewModelSearchModelJavaLangObjectNull = (viewModelSearchModel) != (null);
                if (viewModelSearchModelJavaLangObjectNull) {




                    viewModelSearchModelGet = viewModelSearchModel.get();

                    viewModelSearchModelGetJavaLangObjectNull = (viewModelSearchModelGet) == (null);
                    viewModelSearchModelGetJavaLangObjectNull_1 = !viewModelSearchModelGetJavaLangObjectNull;
                    if (viewModelSearchModelGetJavaLangObjectNull_1) {


                        viewModelSearchModelGet.setServiceEnterpriseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain again, copying mboundView4's text into comCName; mboundView4 also
     * takes the onComCodeSearch click listener, so it both shows that value and opens a search.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.comCName
            //         is viewModel.searchModelObs.get().setComCName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel.searchModelObs.get() == null
            boolean viewModelSearchModelGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<FoodListPageRequestModel> viewModelSearchModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelGetJavaLangObjectNull_1 = false;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            FoodListPageRequestModel viewModelSearchModelGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModel = viewModel.getSearchModelObs();

                viewModelSearchModelJavaLangObjectNull = (viewModelSearchModel) != (null);
                if (viewModelSearchModelJavaLangObjectNull) {




                    viewModelSearchModelGet = viewModelSearchModel.get();

                    viewModelSearchModelGetJavaLangObjectNull = (viewModelSearchModelGet) == (null);
                    viewModelSearchModelGetJavaLangObjectNull_1 = !viewModelSearchModelGetJavaLangObjectNull;
                    if (viewModelSearchModelGetJavaLangObjectNull_1) {


                        viewModelSearchModelGet.setComCName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnComCodeSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnDomainClassificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnResetClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 searchModelObs, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySchoolListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 9 views, slots 0 through 8, from the inflated root before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, used for searchModelObs; slot 8
        // is the header and slot 5 is slDomainClassification.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dorlarex.components.view.TextSelectView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used to find this view while mapping, once the reference has been kept in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.slDomainClassification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any 0x1 or 0x2 bits already set are redundant,
                // because every block in executeBindings also runs on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel ViewModel) {
        // The field is assigned before the 0x2 bit is raised, so the scheduled executeBindings
        // reads the new view model. notifyPropertyChanged tells observers of this binding's
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches the slot passed to updateRegistration in executeBindings, so
                // notifications from searchModelObs arrive here.
                return onChangeViewModelSearchModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.food.FoodListPageRequestModel> ViewModelSearchModelObs, int fieldId) {
        // ObservableField.set reports a whole-value change as BR._all, which marks 0x1 and returns
        // true so a rebind follows. Any other field id is ignored and returns false, so no rebind
        // is requested.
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
            // Taking and clearing the flags inside one lock means that a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchModelGetComCName = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelGetPolicyNo = null;
        android.view.View.OnClickListener viewModelOnComCodeSearchAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelGetServiceEnterpriseName = null;
        androidx.databinding.ObservableField<FoodListPageRequestModel> viewModelSearchModel = null;
        com.dorlarex.model.request.food.FoodListPageRequestModel viewModelSearchModelGet = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDomainClassificationAndroidViewViewOnClickListener = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x7 covers all three causes. Example: setViewModel leaves 0x2, and 0x2 & 0x7 = 2, so the
        // model is read again. A model-only change leaves 0x1, and 0x1 & 0x6 = 0, so the listener
        // blocks below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchModelObs
                    viewModelSearchModel = viewModel.getSearchModelObs();
                }
                // Moves the observer from the previous ObservableField to the current one. It also
                // runs when viewModel is null, so a registration left over from an old view model
                // is released.
                updateRegistration(0, viewModelSearchModel);


                if (viewModelSearchModel != null) {
                    // read viewModel.searchModelObs.get()
                    viewModelSearchModelGet = viewModelSearchModel.get();
                }


                // If any link in the chain is null, all three strings stay null and null is what
                // setText receives below.
                if (viewModelSearchModelGet != null) {
                    // read viewModel.searchModelObs.get().getComCName()
                    viewModelSearchModelGetComCName = viewModelSearchModelGet.getComCName();
                    // read viewModel.searchModelObs.get().getServiceEnterpriseName()
                    viewModelSearchModelGetServiceEnterpriseName = viewModelSearchModelGet.getServiceEnterpriseName();
                    // read viewModel.searchModelObs.get().getPolicyNo()
                    viewModelSearchModelGetPolicyNo = viewModelSearchModelGet.getPolicyNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model, all five listener locals stay null, so the
            // setOnClickListener calls below remove the handlers.
            if (viewModelJavaLangObjectNull) {



                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onResetClick
                    viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDomainClassification
                    viewModelOnDomainClassificationAndroidViewViewOnClickListener = (((mViewModelOnDomainClassificationAndroidViewViewOnClickListener == null) ? (mViewModelOnDomainClassificationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnDomainClassificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onComCodeSearch
                    viewModelOnComCodeSearchAndroidViewViewOnClickListener = (((mViewModelOnComCodeSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnComCodeSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnComCodeSearchAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSubmitQueryClick
                    viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same 0x6 mask as the block above: click listeners depend only on the view model
        // itself, not on the contents of searchModelObs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnComCodeSearchAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
            this.slDomainClassification.setOnClickListener(viewModelOnDomainClassificationAndroidViewViewOnClickListener);
        }
        // Text is pushed to the three inputs whenever the model, the view model or a full rebind
        // is pending.
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchModelGetPolicyNo)
                com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchModelGetPolicyNo);
                // read com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchModelGetServiceEnterpriseName)
                com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchModelGetServiceEnterpriseName);
                // read com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelSearchModelGetComCName)
                com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelSearchModelGetComCName);
        }
        // Inverse listeners are attached only on a full rebind. They read mViewModel each time
        // they fire, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {
                // read com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged)
                com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, (mboundView2textAttrChanged));
                // read com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged)
                com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, (mboundView3textAttrChanged));
                // read com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged)
                com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, (mboundView4textAttrChanged));
        }
    }
    /**
     * setValue stores the view model and returns itself, or null when given null, so the view ends
     * up with no listener at all. onClick forwards the clicked view to onFinishPage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFinishPage(arg0); 
        }
    }
    /**
     * Holder forwarding clicks to onComCodeSearch, with the same null-returning setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onComCodeSearch(arg0); 
        }
    }
    /**
     * Holder forwarding clicks to onSubmitQueryClick, with the same null-returning setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitQueryClick(arg0); 
        }
    }
    /**
     * Holder forwarding clicks to onDomainClassification, with the same null-returning setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDomainClassification(arg0); 
        }
    }
    /**
     * Holder forwarding clicks to onResetClick, with the same null-returning setValue.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onResetClick(arg0); 
        }
    }
}
