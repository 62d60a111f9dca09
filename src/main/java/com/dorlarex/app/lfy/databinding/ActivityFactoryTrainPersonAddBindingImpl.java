/*
 * Binds the eight tagged views of a form layout to a TrainPersonAddViewModel in both directions.
 * executeBindings reads viewModel.getBeanObs().get(), pushes the bean's trainee name, phone,
 * station name, status name and score into five input and select views, and installs four click
 * handlers that call back into the view model. Edits in the three text inputs flow back through
 * inverse listeners that write straight into the current TrainUserInfo bean. A three-bit
 * mDirtyFlags word, guarded by synchronized(this), records what changed (the bean holder, the view
 * model, or everything); setViewModel and observable notifications set bits and request a rebind,
 * and executeBindings consumes and clears them to decide which blocks run.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFactoryTrainPersonAddBindingImpl extends ActivityFactoryTrainPersonAddBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is looked up by id; it lands in slot 8 of the 9-slot bindings array,
        // after the eight tagged views in slots 0 to 7, and is handed to the superclass
        // constructor.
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
     * Trainee name input, kept two-way through mboundView3textAttrChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView4;
    /**
     * Station selector: shows stationName and routes clicks to onStationClick; it has no inverse
     * listener, so its text changes only when the bean does.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first rebind with a non-null view model and then
     * reused, with setValue pointing it at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelAddAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnStatusClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnStationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        // Copies the name input's current text into the held bean. If the view model, its beanObs
        // or the bean inside is null, the edit is dropped. The bean is changed in place rather
        // than through ObservableField.set, so the registered beanObs fires no change and this
        // binding does not rebind because of the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.trainUserName
            //         is viewModel.beanObs.setTrainUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo> viewModelBeanObs = null;
            // viewModel.beanObs.get()
            com.dorlarex.model.request.report.TrainUserInfo viewModelBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();
                // viewModel.beanObs != null
                boolean viewModelBeanObsJavaLangObjectNull = false;
                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {




                    viewModelBeanObsGet = viewModelBeanObs.get();
                    // viewModel.beanObs.get() != null
                    boolean viewModelBeanObsGetJavaLangObjectNull = false;
                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    // A null bean means there is nowhere to store the text; the view keeps it but
                    // the model does not.
                    if (viewModelBeanObsGetJavaLangObjectNull) {


                        viewModelBeanObsGet.setTrainUserName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        // Same null-guarded write-back as the name listener, storing the phone input through
        // setTrainUserPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.trainUserPhone
            //         is viewModel.beanObs.setTrainUserPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo> viewModelBeanObs = null;
            // viewModel.beanObs.get()
            com.dorlarex.model.request.report.TrainUserInfo viewModelBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();
                // viewModel.beanObs != null
                boolean viewModelBeanObsJavaLangObjectNull = false;
                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {




                    viewModelBeanObsGet = viewModelBeanObs.get();
                    // viewModel.beanObs.get() != null
                    boolean viewModelBeanObsGetJavaLangObjectNull = false;
                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {


                        viewModelBeanObsGet.setTrainUserPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        // Same write-back for the score input; the score is stored as the raw text string, with no
        // numeric parsing.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.score
            //         is viewModel.beanObs.setScore((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo> viewModelBeanObs = null;
            // viewModel.beanObs.get()
            com.dorlarex.model.request.report.TrainUserInfo viewModelBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();
                // viewModel.beanObs != null
                boolean viewModelBeanObsJavaLangObjectNull = false;
                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {




                    viewModelBeanObsGet = viewModelBeanObs.get();
                    // viewModel.beanObs.get() != null
                    boolean viewModelBeanObsGetJavaLangObjectNull = false;
                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {


                        viewModelBeanObsGet.setScore(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityFactoryTrainPersonAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 for the views tagged in the layout, 8 for cl_header found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryTrainPersonAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds viewModel.beanObs, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so it is not left
        // as the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass writes every value and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 satisfies every mask in executeBindings,
                // so the full pass covers whatever 0x1 and 0x2 would have triggered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id leaves the binding unchanged and reports
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2: for example, flags 0x2 pass the 0x7 and 0x6 masks but not 0x4, so texts and
            // click handlers refresh while the inverse listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a rebind
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the beanObs registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo> ViewModelBeanObs, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the held bean sets bit 0x1 and asks
        // for a rebind; any other field id is ignored and returns false.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanObsTrainUserName = null;
        java.lang.String viewModelBeanObsStatusName = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanObsScore = null;
        java.lang.String viewModelBeanObsTrainUserPhone = null;
        com.dorlarex.model.request.report.TrainUserInfo viewModelBeanObsGet = null;
        android.view.View.OnClickListener viewModelAddAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.report.TrainUserInfo> viewModelBeanObs = null;
        com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel viewModel = mViewModel;
        java.lang.String viewModelBeanObsStationName = null;
        android.view.View.OnClickListener viewModelOnStatusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnStationClickAndroidViewViewOnClickListener = null;

        // Runs for any of the three bits, since a new view model, a new bean or a full refresh all
        // change the displayed strings.
        if ((dirtyFlags & 0x7L) != 0) {





                // read viewModel.beanObs
                viewModelBeanObs = (viewModel != null) ? viewModel.getBeanObs() : null;
                // Re-registers slot 0 on each pass, so a replaced view model or beanObs is watched
                // instead of the old one; passing null only removes the old registration.
                updateRegistration(0, viewModelBeanObs);


                // read viewModel.beanObs.get()
                viewModelBeanObsGet = (viewModelBeanObs != null) ? viewModelBeanObs.get() : null;


                // With no view model, beanObs or bean, all five strings stay null and setText
                // receives null for each view.
                if (viewModelBeanObsGet != null) {
                    // read viewModel.beanObs.trainUserName
                    viewModelBeanObsTrainUserName = viewModelBeanObsGet.getTrainUserName();
                    // read viewModel.beanObs.statusName
                    viewModelBeanObsStatusName = viewModelBeanObsGet.getStatusName();
                    // read viewModel.beanObs.score
                    viewModelBeanObsScore = viewModelBeanObsGet.getScore();
                    // read viewModel.beanObs.trainUserPhone
                    viewModelBeanObsTrainUserPhone = viewModelBeanObsGet.getTrainUserPhone();
                    // read viewModel.beanObs.stationName
                    viewModelBeanObsStationName = viewModelBeanObsGet.getStationName();
                }
        }
        // Listeners depend only on the view model, so a bean-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null view model leaves all four listener locals null, and the views below lose
                // their click handlers.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::add
                    viewModelAddAndroidViewViewOnClickListener = (((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onStatusClick
                    viewModelOnStatusClickAndroidViewViewOnClickListener = (((mViewModelOnStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnStatusClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onStationClick
                    viewModelOnStationClickAndroidViewViewOnClickListener = (((mViewModelOnStationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStationClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnStationClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: flags 0x1 from a replaced bean give 0x1 & 0x6 = 0, so click handlers stay as
        // they are and only the 0x7 text block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelAddAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnStationClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStatusClickAndroidViewViewOnClickListener);
        }
        // Station and status names go to the two select views, which have no write-back.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelBeanObsTrainUserName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelBeanObsTrainUserPhone);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelBeanObsStationName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelBeanObsStatusName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelBeanObsScore);
        }
        // Only the full refresh sets 0x4, so the inverse listeners are attached once per
        // invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, mboundView7textAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; the returned
         * instance therefore always holds a non-null value.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onFinishPage on the view model set by
            // the last setValue.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Routes clicks on the title text view to add on the view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
    /**
     * Routes clicks on the status selector to onStatusClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStatusClick(arg0); 
        }
    }
    /**
     * Routes clicks on the station selector to onStationClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.factory.train.add.TrainPersonAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beanObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
