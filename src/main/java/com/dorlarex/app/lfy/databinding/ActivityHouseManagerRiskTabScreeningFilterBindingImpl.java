/*
 * Binds a risk screening filter screen to a HouseManagerRiskScreeningFilterViewModel: a title
 * text, a back button, two select views for start and end time, an input view for house name, and
 * reset and submit texts. Setting the view model, or a change in either of its two watched
 * ObservableFields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views those bits select. Text edits flow
 * back the other way: three InverseBindingListeners copy each view's text into the request model
 * held by requestModelObs, reading mViewModel at the moment of the edit.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Click routing uses five small listener classes that are cached per binding and pointed at the
 * current view model on each rebind that covers it.
 */
public class ActivityHouseManagerRiskTabScreeningFilterBindingImpl extends ActivityHouseManagerRiskTabScreeningFilterBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.cl_header to slot 8 of the bindings array, so mapBindings places that view at
     * bindings[8], which becomes the header passed to the superclass; slots 0 to 7 are filled from
     * the binding tags on the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * mboundView3 and mboundView4 show start and end time, take inverse text listeners, and send
     * clicks to onStartDateClick and onEndDateClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    /**
     * mboundView5 shows and edits the house name in both directions but gets no click listener.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    /**
     * mboundView6 and mboundView7 are only click targets, for reset and submit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // variables
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * These five cached listeners are created the first time a rebind sees a non-null view model
     * and are reused afterwards, with setValue swapping their target.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl.OnClickListenerImpl1 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl.OnClickListenerImpl2 mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl.OnClickListenerImpl3 mViewModelOnResetClickAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl.OnClickListenerImpl4 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        // Reads mboundView3's current text through the project's DataBindingUtil helper and walks
        // viewModel, requestModelObs and get(), writing the start time only when every link is
        // non-null; if any link is null the edit is dropped. The value is written into the model
        // object itself, not through set on requestModelObs, so onChangeViewModelRequestModelObs
        // is not reached by this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.get().getStartTime()
            //         is viewModel.requestModelObs.get().setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsGetStartTimeGetStartTime = null;
            // viewModel.requestModelObs.get() != null
            boolean viewModelRequestModelObsGetStartTimeJavaLangObjectNull = false;



            // mViewModel is read once into a local, so every null check and the final write use
            // the same view model even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGetStartTimeGetStartTime = viewModelRequestModelObs.get();

                    viewModelRequestModelObsGetStartTimeJavaLangObjectNull = (viewModelRequestModelObsGetStartTimeGetStartTime) != (null);
                    if (viewModelRequestModelObsGetStartTimeJavaLangObjectNull) {




                        viewModelRequestModelObsGetStartTimeGetStartTime.setStartTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        // Same chain as the start time listener, copying mboundView4's text into the model's end
        // time; any null link drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.get().getEndTime()
            //         is viewModel.requestModelObs.get().setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // viewModel.requestModelObs.get() != null
            boolean viewModelRequestModelObsGetEndTimeJavaLangObjectNull = false;
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel viewModel = mViewModel;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsGetEndTimeGetEndTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGetEndTimeGetEndTime = viewModelRequestModelObs.get();

                    viewModelRequestModelObsGetEndTimeJavaLangObjectNull = (viewModelRequestModelObsGetEndTimeGetEndTime) != (null);
                    if (viewModelRequestModelObsGetEndTimeJavaLangObjectNull) {




                        viewModelRequestModelObsGetEndTimeGetEndTime.setEndTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        // Same chain again, copying mboundView5's text into the model's house name; any null link
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModelObs.get().getHouseName()
            //         is viewModel.requestModelObs.get().setHouseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // viewModel.requestModelObs.get() != null
            boolean viewModelRequestModelObsGetHouseNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel viewModel = mViewModel;
            // viewModel.requestModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
            // viewModel.requestModelObs.get()
            com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsGetHouseNameGetHouseName = null;
            // viewModel.requestModelObs != null
            boolean viewModelRequestModelObsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModelObs = viewModel.getRequestModelObs();

                viewModelRequestModelObsJavaLangObjectNull = (viewModelRequestModelObs) != (null);
                if (viewModelRequestModelObsJavaLangObjectNull) {




                    viewModelRequestModelObsGetHouseNameGetHouseName = viewModelRequestModelObs.get();

                    viewModelRequestModelObsGetHouseNameJavaLangObjectNull = (viewModelRequestModelObsGetHouseNameGetHouseName) != (null);
                    if (viewModelRequestModelObsGetHouseNameJavaLangObjectNull) {




                        viewModelRequestModelObsGetHouseNameGetHouseName.setHouseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Combined values to track dirty state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is sized 9: slots 0 to 7 for the tagged views and slot 8 for cl_header.
     */
    public ActivityHouseManagerRiskTabScreeningFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerRiskTabScreeningFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching local ids 0 (titleObs) and 1
        // (requestModelObs) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[8]
            );
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException; each tag is cleared once the view is captured.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings runs every block, including attaching the
        // text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone already selects every block: 0x8 &
                // 0xc, 0x8 & 0xd and 0x8 & 0xe are all non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flagged change and the next executeBindings, which resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false so the caller can tell it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects the click listener block (0xc), the title block (0xd) and the request
            // block (0xe), but not the 0x8 block, so the text listeners are not reattached; they
            // read mViewModel at edit time and do not need it.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's bindable viewModel property react to the new
        // value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, 0 for titleObs
        // and 1 for requestModelObs; any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleObs(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObs, int fieldId) {
        // ObservableField reports a new value with BR._all; other field ids mark nothing and
        // return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> ViewModelRequestModelObs, int fieldId) {
        // Any change reported by the whole field marks 0x2, which rereads the request model and
        // resets all three text views.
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
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.titleObs
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObs = null;
        // viewModel.onEndDateClick(v)
        android.view.View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        // viewModel.onSubmitQueryClick(v)
        android.view.View.OnClickListener viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = null;
        // viewModel.requestModelObs.get().getStartTime()
        java.lang.String viewModelRequestModelObsGetStartTimeGetStartTime = null;
        // viewModel
        com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel viewModel = mViewModel;
        // viewModel.requestModelObs.get()
        com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel viewModelRequestModelObsGet1 = null;
        // viewModel.onStartDateClick(v)
        android.view.View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;
        // viewModel.onResetClick(v)
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        // viewModel.onFinishPage(v)
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        // viewModel.titleObs.get()
        java.lang.String viewModelTitleObsGet = null;
        // viewModel.requestModelObs
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel> viewModelRequestModelObs = null;
        // viewModel.requestModelObs.get().getEndTime()
        java.lang.String viewModelRequestModelObsGetEndTimeGetEndTime = null;
        // viewModel.requestModelObs.get().getHouseName()
        java.lang.String viewModelRequestModelObsGetHouseNameGetHouseName = null;

        // 0xf covers all four flags; with none set, the reads are skipped and every local stays
        // null.
        if ((dirtyFlags & 0xfL) != 0) {



                // Runs for a new view model (0x4) or full invalidation (0x8). If viewModel is
                // null, all five locals stay null and the views below receive null click
                // listeners.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onFinishPage(v)
                            viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onStartDateClick(v)
                            viewModelOnStartDateClickAndroidViewViewOnClickListener = (((mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnStartDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onSubmitQueryClick(v)
                            viewModelOnSubmitQueryClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSubmitQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onResetClick(v)
                            viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.onEndDateClick(v)
                            viewModelOnEndDateClickAndroidViewViewOnClickListener = (((mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // Example: titleObs.set on its own marks 0x1; 0x1 & 0xd is 1, so the title is
                // reread, while 0x1 & 0xc and 0x1 & 0xe are 0, so listeners and request fields are
                // left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleObs
                            viewModelTitleObs = viewModel.getTitleObs();
                        }
                    // Called even with null, which drops the registration on a previous view
                    // model's titleObs so it no longer marks flags.
                    updateRegistration(0, viewModelTitleObs);


                    if (viewModelTitleObs != null) {
                        // read viewModel.titleObs.get()
                        viewModelTitleObsGet = viewModelTitleObs.get();
                    }
                }
                // Runs for requestModelObs changes (0x2), a new view model (0x4) or full
                // invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestModelObs
                            viewModelRequestModelObs = viewModel.getRequestModelObs();
                        }
                    // Keeps requestModelObs, under local id 1, the only request field watched;
                    // replacing the view model moves the registration to the new one's field.
                    updateRegistration(1, viewModelRequestModelObs);


                    if (viewModelRequestModelObs != null) {
                        // read viewModel.requestModelObs.get()
                        viewModelRequestModelObsGet1 = viewModelRequestModelObs.get();
                    }


                    // When the model is null, the three strings stay null and the three views
                    // below are given null text.
                    if (viewModelRequestModelObsGet1 != null) {
                        // read viewModel.requestModelObs.get().getEndTime()
                        viewModelRequestModelObsGetEndTimeGetEndTime = viewModelRequestModelObsGet1.getEndTime();
                        // read viewModel.requestModelObs.get().getHouseName()
                        viewModelRequestModelObsGetHouseNameGetHouseName = viewModelRequestModelObsGet1.getHouseName();
                        // read viewModel.requestModelObs.get().getStartTime()
                        viewModelRequestModelObsGetStartTimeGetStartTime = viewModelRequestModelObsGet1.getStartTime();
                    }
                }
        }
        // Shares the 0xc condition with the listener reads, so the views always get the listeners
        // computed in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnSubmitQueryClickAndroidViewViewOnClickListener);
        }
        // Shares the 0xd condition with the title read above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObsGet);
        }
        // The start and end times and the house name are always refreshed together, since they
        // come from the same model object.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelRequestModelObsGetStartTimeGetStartTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelRequestModelObsGetEndTimeGetEndTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelRequestModelObsGetHouseNameGetHouseName);
        }
        // 0x8 is set only by invalidateAll, so the three inverse listeners are attached at
        // construction and after any later invalidateAll, never by setViewModel alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value;
        /**
         * Returns null for a null view model, so a caller that installs the result gets no
         * listener instead of one with no target.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly; this only works while setValue has been given a
            // non-null view model.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, routing to onStartDateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0);
        }
    }
    /**
     * Same pattern, routing to onSubmitQueryClick for the mboundView7 text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitQueryClick(arg0);
        }
    }
    /**
     * Same pattern, routing to onResetClick for the mboundView6 text.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0);
        }
    }
    /**
     * Same pattern, routing to onEndDateClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleObs
        flag 1 (0x2L): viewModel.requestModelObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
