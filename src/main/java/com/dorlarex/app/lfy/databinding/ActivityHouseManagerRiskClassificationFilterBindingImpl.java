/*
 * Keeps the filter screen's views and its view model in sync in both directions. A long of dirty
 * bits records what changed. setViewModel, invalidateAll and change callbacks from the view
 * model's observable request field each set bits and ask for a rebind. executeBindings then clears
 * the bits and uses masks to decide which groups of views to refresh. Five text views show values
 * from the request model held in that observable field, five click handlers forward to view model
 * methods, and five inverse listeners copy user edits back into the same request model.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerRiskClassificationFilterBindingImpl extends ActivityHouseManagerRiskClassificationFilterBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cl_header is located by id. It goes into slot 9 of the bindings array, after slots
        // 0 to 8, which hold the views that have binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN comes from bindings[N]. Views 1, 7 and 8 get only click handlers. Views 2
     * to 6 show request model text, and views 3 and 4 also get click handlers.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * These listener stubs are created on the first pass that has a non-null view model. Later
     * passes reuse them and only point them at the current view model through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnProvinceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnResetClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        // Runs when the user edits view 2. The inverse listener is attached in executeBindings
        // only during the 0x4 pass. At event time it reads mViewModel, so it follows whichever
        // view model is set at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.policyNo
            //         is viewModel.requestModelObs.get().setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link in the chain is checked in turn. If the view model, its observable field
            // or the held model is null, the edit is dropped without any error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    // The write goes to the object currently held in the field, so the view model
                    // sees the edit in the same instance.
                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    if (viewModelRequestModelObsGet != null) {
                        // This binding observes only the ObservableField and not the model's
                        // properties, so calling this setter does not mark the binding dirty and
                        // does not start a rebind loop.
                        viewModelRequestModelObsGet.setPolicyNo(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        // Same path as the view 2 listener, but the text of view 3 is stored as the province code
        // name.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.provinceCodeName
            //         is viewModel.requestModelObs.get().setProvinceCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    if (viewModelRequestModelObsGet != null) {
                        // If no request model is held, nothing creates one and the text is lost.
                        viewModelRequestModelObsGet.setProvinceCodeName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        // Same path as above, but the text of view 4 is stored as the city code name.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.cityCodeName
            //         is viewModel.requestModelObs.get().setCityCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    if (viewModelRequestModelObsGet != null) {
                        viewModelRequestModelObsGet.setCityCodeName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        // Same path as above, but the text of view 5 is stored as the house name.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.houseName
            //         is viewModel.requestModelObs.get().setHouseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    if (viewModelRequestModelObsGet != null) {
                        viewModelRequestModelObsGet.setHouseName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        // Same path as above, but the text of view 6 is stored as the address.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.address
            //         is viewModel.requestModelObs.get().setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                    if (viewModelRequestModelObsGet != null) {
                        viewModelRequestModelObsGet.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flags: 0x1 request model, 0x2 view model, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 10-slot array: slots 0 to 8 come from
     * tagged views, and slot 9 comes from the id listed in sViewsWithIds.
     */
    public ActivityHouseManagerRiskClassificationFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerRiskClassificationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, which gives the single observable slot 0 used by
        // updateRegistration and onFieldChange for the request field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Replaces the all-ones starting value with the initial-bind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR'd, because 0x4 alone already passes every mask
                // (0x7, 0x6 and 0x4), so the next pass refreshes every group. For example, 0x4 &
                // 0x6 = 0x4, which is not 0.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, so the synchronized block only covers the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever group it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the click handlers and the texts on the next pass. It does
            // not reattach the inverse listeners, because those read mViewModel at event time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. A change from any other slot is not handled
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> ViewModelRequestModelObs, int fieldId) {
        // Only whole-value notifications such as replacing the held request model mark the texts
        // dirty. Notifications for a specific property id are ignored and return false.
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
        // The flags are snapshot and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel viewModel = mViewModel;
        // viewModel::onFinishPage
        View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        // viewModel::onProvinceClick
        View.OnClickListener viewModelOnProvinceClickAndroidViewViewOnClickListener = null;
        // viewModel::onCityClick
        View.OnClickListener viewModelOnCityClickAndroidViewViewOnClickListener = null;
        // viewModel::onSubmitQueryClick
        View.OnClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        // viewModel::onResetClick
        View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        // viewModel.requestModelObs.policyNo
        java.lang.String viewModelRequestModelObsPolicyNo = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.requestModelObs.houseName
        java.lang.String viewModelRequestModelObsHouseName = null;
        // viewModel.requestModelObs != null
        boolean viewModelRequestModelObsJavaLangObjectNull = false;
        // viewModel.requestModelObs
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.ClassificationRequestModel> viewModelRequestModelObs = null;
        // viewModel.requestModelObs.get()
        com.dorlarex.model.request.house.risk.ClassificationRequestModel viewModelRequestModelObsGet = null;
        // viewModel.requestModelObs.provinceCodeName
        java.lang.String viewModelRequestModelObsProvinceCodeName = null;
        // viewModel.requestModelObs.cityCodeName
        java.lang.String viewModelRequestModelObsCityCodeName = null;
        // viewModel.requestModelObs.address
        java.lang.String viewModelRequestModelObsAddress = null;

        // Any bit means the texts must be read again. For example, after the request field
        // changes, dirtyFlags is 0x1, and 0x1 & 0x7 = 0x1, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {


            // This block runs only for a new view model or the initial pass. With dirtyFlags 0x1,
            // 0x1 & 0x6 = 0, so the click handlers are left alone. The viewModel local still holds
            // mViewModel from its declaration, so the request field below can still be read.
            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    {
                        // Creates the stub once and then retargets it. setValue returns the stub
                        // itself, because viewModel is known to be non-null here.
                        viewModelOnFinishPageAndroidViewViewOnClickListener = ((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    {
                        viewModelOnProvinceClickAndroidViewViewOnClickListener = ((mViewModelOnProvinceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnProvinceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnProvinceClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    {
                        viewModelOnCityClickAndroidViewViewOnClickListener = ((mViewModelOnCityClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCityClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    {
                        viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = ((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    {
                        viewModelOnResetClickAndroidViewViewOnClickListener = ((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                }
            }
            // read viewModel.requestModelObs
            if (viewModel != null) {
                // When the view model is null, viewModelRequestModelObs stays null.
                viewModelRequestModelObs = viewModel.getRequestModelObs();
            }
            // Moves slot 0's observation to the current field, dropping any earlier one. A null
            // field removes the observation, so changes to the old field stop triggering rebinds.
            updateRegistration(0, viewModelRequestModelObs);


            // read viewModel.requestModelObs != null
            viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
            if (viewModelRequestModelObsJavaLangObjectNull) {




                // read viewModel.requestModelObs.get()
                viewModelRequestModelObsGet = viewModelRequestModelObs.get();

                // When no request model is held, all five strings stay null and are still pushed
                // to the views below.
                if (viewModelRequestModelObsGet != null) {
                    // read viewModel.requestModelObs.provinceCodeName
                    viewModelRequestModelObsProvinceCodeName = viewModelRequestModelObsGet.getProvinceCodeName();
                    // read viewModel.requestModelObs.houseName
                    viewModelRequestModelObsHouseName = viewModelRequestModelObsGet.getHouseName();
                    // read viewModel.requestModelObs.address
                    viewModelRequestModelObsAddress = viewModelRequestModelObsGet.getAddress();
                    // read viewModel.requestModelObs.policyNo
                    viewModelRequestModelObsPolicyNo = viewModelRequestModelObsGet.getPolicyNo();
                    // read viewModel.requestModelObs.cityCodeName
                    viewModelRequestModelObsCityCodeName = viewModelRequestModelObsGet.getCityCodeName();
                }
            }
        }
        // When the view model is null the listener locals are still null, so this pass removes the
        // click handlers from all five views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnProvinceClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
        }
        // Runs for every dirty bit, so the views always show the values read in this same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelRequestModelObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelRequestModelObsProvinceCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelRequestModelObsCityCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelRequestModelObsHouseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelRequestModelObsAddress);
        }
        // Inverse listeners are attached only on the initial pass. A later view model change does
        // not need them reattached, because they resolve mViewModel each time an edit happens.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model that the click is forwarded to. The target is replaced on each pass
         * that has bit 0x2 or 0x4 set.
         */
        private com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value) {
            this.value = value;
            // Returns null when given null, so the view is cleared of its handler instead of
            // getting one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model unchanged.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value;
        /**
         * Same pattern as the first stub, with clicks forwarded to onProvinceClick.
         */
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub is bound to view 3, which also shows the province text.
            this.value.onProvinceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value;
        /**
         * Same pattern as the first stub, with clicks forwarded to onCityClick.
         */
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This stub is bound to view 4, which also shows the city text.
            this.value.onCityClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value;
        /**
         * Same pattern as the first stub, with clicks forwarded to onSubmitQueryClick. It is bound
         * to view 8.
         */
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitQueryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value;
        /**
         * Same pattern as the first stub, with clicks forwarded to onResetClick. It is bound to
         * view 7.
         */
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Any reset of the field values has to reach the views by replacing the held request
            // model, since property changes on the model alone do not mark this binding dirty.
            this.value.onResetClick(arg0); 
        }
    }
}
