/*
 * Binds a search form screen to its view model. Two text inputs and two date selectors mirror
 * fields of the request bean held in the view model's searchBeanObs. Three selectors show the
 * classificationName of parkData1, parkData2 and parkData3, and eight views forward clicks to
 * view-model methods. setViewModel, invalidateAll and the onChange handlers for the four observed
 * fields record changes as bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits to refresh only the affected views. Edits typed or picked in the inputs and date selectors
 * flow back through four inverse listeners that write into the same request bean; those listeners
 * are attached only on a full bind, which the constructor requests.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityIndustryServiceQuerySearchBindingImpl extends ActivityIndustryServiceQuerySearchBinding {

    /**
     * No included layouts are bound, so null is handed to mapBindings for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; only the header is registered here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header lands in slot 11, the last of the 12 slots requested in the constructor, and
        // is passed on to the superclass from there.
        sViewsWithIds.put(R.id.cl_header, 11);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views held for binding, each named by its slot in the bindings array; slot 1 receives the
     * finish-page click, slot 10 the search click and slot 9 the reset click.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Slots 2 and 3 are two-way: their text comes from policyNo and enterPriseName, and user edits
     * return through the matching inverse listeners.
     */
    private final com.dorlarex.components.view.TextInputView mboundView2;
    private final com.dorlarex.components.view.TextInputView mboundView3;
    /**
     * Slots 7 and 8 both show and write back serviceTimeStart and serviceTimeEnd, and also receive
     * the start and end date clicks.
     */
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    private final com.dorlarex.components.view.TextSelectView mboundView8;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private ActivityIndustryServiceQuerySearchBindingImpl.FinishPageClickListener finishPageClickListener;
    /**
     * Click adapters are created on the first pass that has a non-null view model, then reused,
     * with setValue swapping in the current view model.
     */
    private ActivityIndustryServiceQuerySearchBindingImpl.SearchClickListener searchClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.TypeClickListener typeClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.EndDateClickListener endDateClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.RangeClickListener rangeClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.ResetClickListener resetClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.StartDateClickListener startDateClickListener;
    private ActivityIndustryServiceQuerySearchBindingImpl.ParkTypeClickListener parkTypeClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener policyNoInputChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of the policy number input into the bean's policyNo; if the view
        // model, its searchBeanObs or the bean is null, the edit is dropped with nothing stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBean.policyNo
            //         is viewModel.searchBean.setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each link of the chain is null-checked, so an edit that arrives before setViewModel,
            // or while the bean is unset, goes nowhere.
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                boolean viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {
                    com.dorlarex.model.request.industry.query.ServiceQueryRequest viewModelSearchBean = viewModelSearchBeanObs.get();
                    boolean viewModelSearchBeanJavaLangObjectNull = (viewModelSearchBean) != (null);
                    if (viewModelSearchBeanJavaLangObjectNull) {
                        // The bean is changed in place through its setter; no set() call is made
                        // on the ObservableField here.
                        viewModelSearchBean.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener enterPriseNameInputChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the policy number handler, but it reads the enterprise name input in slot
        // 3 and stores the text into enterPriseName.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBean.enterPriseName
            //         is viewModel.searchBean.setEnterPriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                boolean viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {
                    com.dorlarex.model.request.industry.query.ServiceQueryRequest viewModelSearchBean = viewModelSearchBeanObs.get();
                    boolean viewModelSearchBeanJavaLangObjectNull = (viewModelSearchBean) != (null);
                    if (viewModelSearchBeanJavaLangObjectNull) {
                        viewModelSearchBean.setEnterPriseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener startDateSelectChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of the start date selector in slot 7 into serviceTimeStart, and drops it
        // the same way when any link in the chain is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBean.serviceTimeStart
            //         is viewModel.searchBean.setServiceTimeStart((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                boolean viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {
                    com.dorlarex.model.request.industry.query.ServiceQueryRequest viewModelSearchBean = viewModelSearchBeanObs.get();
                    boolean viewModelSearchBeanJavaLangObjectNull = (viewModelSearchBean) != (null);
                    if (viewModelSearchBeanJavaLangObjectNull) {
                        viewModelSearchBean.setServiceTimeStart(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener endDateSelectChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of the end date selector in slot 8 into serviceTimeEnd, with the same
        // null checks as the other three handlers.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBean.serviceTimeEnd
            //         is viewModel.searchBean.setServiceTimeEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView8);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                boolean viewModelSearchBeanObsJavaLangObjectNull = (viewModelSearchBeanObs) != (null);
                if (viewModelSearchBeanObsJavaLangObjectNull) {
                    com.dorlarex.model.request.industry.query.ServiceQueryRequest viewModelSearchBean = viewModelSearchBeanObs.get();
                    boolean viewModelSearchBeanJavaLangObjectNull = (viewModelSearchBean) != (null);
                    if (viewModelSearchBeanJavaLangObjectNull) {
                        viewModelSearchBean.setServiceTimeEnd(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 12 slots, indices 0 to 11, filled from the tagged views under root plus
     * the header id in sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityIndustryServiceQuerySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryServiceQuerySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 handled in
        // onFieldChange; slots 11, 4, 5 and 6 become the superclass's header and its three
        // selector views.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorlarex.components.view.TextSelectView) bindings[4]
            , (com.dorlarex.components.view.TextSelectView) bindings[5]
            , (com.dorlarex.components.view.TextSelectView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings finds views by their tags, so each tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvParkType.setTag(null);
        this.tvServiceArea.setTag(null);
        this.tvServiceType.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full bind: invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with 0x20 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x20. Every mask in
                // executeBindings includes 0x20, so all views are refreshed, and the 0x20-only
                // branch also attaches the four inverse listeners.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules a later executeBindings pass, so flags set before it runs are
        // handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings has not
            // run since the last recorded change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id nothing is stored, and false tells
        // the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel ViewModel) {
        // A null view model is accepted; the next pass then clears all eight click listeners and
        // puts null text in every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x30, 0x31, 0x32, 0x34 and 0x38. A new view model
            // therefore refreshes click listeners, form fields and all three selector labels, but
            // not the inverse listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // searchBeanObs, 1 for parkData3, 2 for parkData2 and 3 for parkData1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest>) object, fieldId);
            case 1 :
                return onChangeViewModelParkData3((androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelParkData2((androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelParkData1((androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> ViewModelSearchBeanObs, int fieldId) {
        // Only a whole-value change reported with the _all id, as ObservableField reports a set(),
        // marks bit 0x1. The true return requests a rebind, while any other field id returns false
        // and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkData3(androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> ViewModelParkData3, int fieldId) {
        // Bit 0x2 ties parkData3 to the service type label only, through mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkData2(androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> ViewModelParkData2, int fieldId) {
        // Bit 0x4 ties parkData2 to the service area label only, through mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkData1(androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> ViewModelParkData1, int fieldId) {
        // Bit 0x8 ties parkData1 to the park type label only, through mask 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks a fresh bit and is handled by a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel::onFinishPage
        android.view.View.OnClickListener viewModelOnFinishPageListener = null;
        // viewModel::onSearchClick
        android.view.View.OnClickListener viewModelOnSearchClickListener = null;
        // viewModel::onTypeClick
        android.view.View.OnClickListener viewModelOnTypeClickListener = null;
        // viewModel::onEndDateClick
        android.view.View.OnClickListener viewModelOnEndDateClickListener = null;
        // viewModel::onRangeClick
        android.view.View.OnClickListener viewModelOnRangeClickListener = null;
        // viewModel::onReset
        android.view.View.OnClickListener viewModelOnResetListener = null;
        // viewModel::onStartDateClick
        android.view.View.OnClickListener viewModelOnStartDateClickListener = null;
        // viewModel::onParkTypeClick
        android.view.View.OnClickListener viewModelOnParkTypeClickListener = null;
        // viewModel.searchBeanObs
        androidx.databinding.ObservableField<com.dorlarex.model.request.industry.query.ServiceQueryRequest> viewModelSearchBeanObs = null;
        // viewModel.searchBean
        com.dorlarex.model.request.industry.query.ServiceQueryRequest viewModelSearchBean = null;
        // viewModel.searchBean.policyNo
        java.lang.String viewModelSearchBeanPolicyNo = null;
        // viewModel.searchBean.serviceTimeEnd
        java.lang.String viewModelSearchBeanServiceTimeEnd = null;
        // viewModel.searchBean.serviceTimeStart
        java.lang.String viewModelSearchBeanServiceTimeStart = null;
        // viewModel.searchBean.enterPriseName
        java.lang.String viewModelSearchBeanEnterPriseName = null;
        // viewModel.parkData1
        androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> viewModelParkData1 = null;
        // viewModel.parkData1.get()
        com.dorlarex.model.response.dictionary.QueryParkClassResponse viewModelParkData1Get = null;
        // viewModel.parkData1.classificationName
        java.lang.String viewModelParkData1ClassificationName = null;
        // viewModel.parkData2
        androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> viewModelParkData2 = null;
        // viewModel.parkData2.get()
        com.dorlarex.model.response.dictionary.QueryParkClassResponse viewModelParkData2Get = null;
        // viewModel.parkData2.classificationName
        java.lang.String viewModelParkData2ClassName = null;
        // viewModel.parkData3
        androidx.databinding.ObservableField<com.dorlarex.model.response.dictionary.QueryParkClassResponse> viewModelParkData3 = null;
        // viewModel.parkData3.get()
        com.dorlarex.model.response.dictionary.QueryParkClassResponse viewModelParkData3Get = null;
        // viewModel.parkData3.classificationName
        java.lang.String viewModelParkData3ClassName = null;
        // viewModel
        com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending change reaches this read phase; each inner mask
        // adds 0x10 and 0x20 to the bit of its own source. Example: after parkData2 changes, only
        // 0x4 is set, so only the 0x34 block reads data and only tvServiceArea gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Click adapters are rebuilt only when the view model was replaced or a full bind
                // was requested; with a null view model they stay null, and the views below lose
                // their click listeners.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    if (this.finishPageClickListener == null) {
                        this.finishPageClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.FinishPageClickListener();
                    }
                    // setValue returns the adapter itself for a non-null view model and null
                    // otherwise.
                    viewModelOnFinishPageListener = this.finishPageClickListener.setValue(viewModel);
                    if (this.searchClickListener == null) {
                        this.searchClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.SearchClickListener();
                    }
                    viewModelOnSearchClickListener = this.searchClickListener.setValue(viewModel);
                    if (this.typeClickListener == null) {
                        this.typeClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.TypeClickListener();
                    }
                    viewModelOnTypeClickListener = this.typeClickListener.setValue(viewModel);
                    if (this.endDateClickListener == null) {
                        this.endDateClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.EndDateClickListener();
                    }
                    viewModelOnEndDateClickListener = this.endDateClickListener.setValue(viewModel);
                    if (this.rangeClickListener == null) {
                        this.rangeClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.RangeClickListener();
                    }
                    viewModelOnRangeClickListener = this.rangeClickListener.setValue(viewModel);
                    if (this.resetClickListener == null) {
                        this.resetClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.ResetClickListener();
                    }
                    viewModelOnResetListener = this.resetClickListener.setValue(viewModel);
                    if (this.startDateClickListener == null) {
                        this.startDateClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.StartDateClickListener();
                    }
                    viewModelOnStartDateClickListener = this.startDateClickListener.setValue(viewModel);
                    if (this.parkTypeClickListener == null) {
                        this.parkTypeClickListener = new ActivityIndustryServiceQuerySearchBindingImpl.ParkTypeClickListener();
                    }
                    viewModelOnParkTypeClickListener = this.parkTypeClickListener.setValue(viewModel);
                }

            // When the view model is null, viewModelSearchBeanObs stays null and the four form
            // fields receive null text.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchBean
                    viewModelSearchBeanObs = viewModel.getSearchBeanObs();
                }
                // Registering slot 0 on each pass keeps the binding listening to the current
                // searchBeanObs, and passing null releases any earlier registration; a later set()
                // on it arrives in onFieldChange with id 0.
                updateRegistration(0, viewModelSearchBeanObs);

                if (viewModelSearchBeanObs != null) {
                    // get() may return null while the field is empty; the four bean reads below
                    // are then skipped and the form shows null text.
                    viewModelSearchBean = viewModelSearchBeanObs.get();
                }

                // All four form values come from one bean read, so replacing the bean refreshes
                // the policy number, enterprise name and both dates together.
                if (viewModelSearchBean != null) {
                    // read viewModel.searchBean.policyNo
                    viewModelSearchBeanPolicyNo = viewModelSearchBean.getPolicyNo();
                    // read viewModel.searchBean.serviceTimeEnd
                    viewModelSearchBeanServiceTimeEnd = viewModelSearchBean.getServiceTimeEnd();
                    // read viewModel.searchBean.serviceTimeStart
                    viewModelSearchBeanServiceTimeStart = viewModelSearchBean.getServiceTimeStart();
                    // read viewModel.searchBean.enterPriseName
                    viewModelSearchBeanEnterPriseName = viewModelSearchBean.getEnterPriseName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parkData3
                    viewModelParkData3 = viewModel.getParkData3();
                }
                // Slot 1 watches parkData3; each level is null-checked, so a missing value leaves
                // the service type label with null text.
                updateRegistration(1, viewModelParkData3);

                if (viewModelParkData3 != null) {
                    viewModelParkData3Get = viewModelParkData3.get();
                }

                if (viewModelParkData3Get != null) {
                    // read viewModel.parkData3.classificationName
                    viewModelParkData3ClassName = viewModelParkData3Get.getClassificationName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parkData2
                    viewModelParkData2 = viewModel.getParkData2();
                }
                // Slot 2 watches parkData2, whose classificationName feeds the service area label.
                updateRegistration(2, viewModelParkData2);

                if (viewModelParkData2 != null) {
                    viewModelParkData2Get = viewModelParkData2.get();
                }

                if (viewModelParkData2Get != null) {
                    // read viewModel.parkData2.classificationName
                    viewModelParkData2ClassName = viewModelParkData2Get.getClassificationName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parkData1
                    viewModelParkData1 = viewModel.getParkData1();
                }
                // Slot 3 watches parkData1, whose classificationName feeds the park type label.
                updateRegistration(3, viewModelParkData1);

                if (viewModelParkData1 != null) {
                    viewModelParkData1Get = viewModelParkData1.get();
                }

                if (viewModelParkData1Get != null) {
                    // read viewModel.parkData1.classificationName
                    viewModelParkData1ClassificationName = viewModelParkData1Get.getClassificationName();
                }
            }
        }
        // Sets all eight click listeners together; under a null view model each one is set to
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageListener);
            this.mboundView10.setOnClickListener(viewModelOnSearchClickListener);
            this.mboundView7.setOnClickListener(viewModelOnStartDateClickListener);
            this.mboundView8.setOnClickListener(viewModelOnEndDateClickListener);
            this.mboundView9.setOnClickListener(viewModelOnResetListener);
            this.tvParkType.setOnClickListener(viewModelOnParkTypeClickListener);
            this.tvServiceArea.setOnClickListener(viewModelOnRangeClickListener);
            this.tvServiceType.setOnClickListener(viewModelOnTypeClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text goes through the components DataBindingUtil helper, the same one the inverse
            // listeners read from, for slots 2, 3, 7 and 8.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSearchBeanPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelSearchBeanEnterPriseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelSearchBeanServiceTimeStart);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelSearchBeanServiceTimeEnd);
        }
        // Only a full bind attaches the inverse listeners; they are fields created with the
        // binding, so reattaching hands the same instances back to the views.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, policyNoInputChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, enterPriseNameInputChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, startDateSelectChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView8, endDateSelectChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The numbering crosses: parkData1 feeds tvParkType, parkData2 feeds tvServiceArea and
            // parkData3 feeds tvServiceType, each under its own mask.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvParkType, viewModelParkData1ClassificationName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvServiceArea, viewModelParkData2ClassName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvServiceType, viewModelParkData3ClassName);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * The view model whose onFinishPage receives the click; it is replaced on each pass that
         * has bit 0x10 or 0x20 set.
         */
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the view's click
            // listener instead of installing one with nothing to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the image button in slot 1, on to the view model.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Forwards clicks on the search text view in slot 10 to onSearchClick, with the same setValue
     * pattern.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public SearchClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvServiceType to onTypeClick.
     */
    public static class TypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public TypeClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTypeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the end date selector in slot 8 to onEndDateClick; that view also carries
     * the end date text and its inverse listener.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public EndDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvServiceArea to onRangeClick.
     */
    public static class RangeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public RangeClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRangeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the reset text view in slot 9 to onReset.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public ResetClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    /**
     * Forwards clicks on the start date selector in slot 7 to onStartDateClick; that view also
     * shows serviceTimeStart.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public StartDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvParkType to onParkTypeClick.
     */
    public static class ParkTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value;
        public ParkTypeClickListener setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each adapter holds only the last value given to setValue, so clicks go to the view
            // model bound at the most recent listener refresh.
            this.value.onParkTypeClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchBean
        flag 1 (0x2L): viewModel.parkData3
        flag 2 (0x4L): viewModel.parkData2
        flag 3 (0x8L): viewModel.parkData1
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
