/*
 * Binds an IndustryServiceApplyViewModel to a form layout of 17 views. Seven text views stay in
 * two-way sync with the view model's requestModel, and three more show park classification names.
 * A change reaches the binding either through setViewModel or through onFieldChange for one of
 * four watched ObservableFields; each sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Text typed into the views travels back through the InverseBindingListener fields, and
 * eleven reusable click holders forward clicks to view model methods, rebound whenever the view
 * model changes.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyViewModel;
import com.dorlarex.model.request.industry.ServiceApplyRequest;
import com.dorlarex.model.response.dictionary.QueryParkClassResponse;
import com.dorlarex.model.response.industry.SearchPolicyModel;

public class ActivityIndustryServiceApplyBindingImpl extends ActivityIndustryServiceApplyBinding  {

    /**
     * Null because this layout pulls in no included layouts; it is handed to mapBindings together
     * with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, keyed by id and valued by their slot
     * in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_header sits at slot 16, the last of the 17 slots, and the private constructor passes
        // it to the base class as a ConstraintLayout.
        sViewsWithIds.put(R.id.cl_header, 16);
    }
    // views
    private final LinearLayoutCompat rootLayout;
    /**
     * Slot 1 of the bindings array; this class only uses it to carry the onFinishPage click
     * listener.
     */
    private final AppCompatImageButton backButton;
    /**
     * Slot 2 of the bindings array; this class only uses it to carry the applyService click
     * listener.
     */
    private final AppCompatTextView applyButton;
    // variables
    private OnClickListenerImpl6 mViewModelApplyServiceAndroidViewViewOnClickListener;
    /**
     * Runs when tvAddress reports a text change. It reads the view's text through
     * DataBindingUtil.getText and stores it as the policy bean's insured address. The chain
     * viewModel, requestModel, requestModel.get() and policyBean is checked link by link, and the
     * edit is dropped without an error if any link is null, for example before setViewModel has
     * been called.
     */
    private InverseBindingListener tvAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.policyBean.insuredAddress
            //         is viewModel.requestModel.policyBean.setInsuredAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvAddress);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                // The ObservableField is fetched fresh from the view model on each change rather
                // than taken from the registration made in executeBindings, so the edit reaches
                // whatever request is current.
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        SearchPolicyModel.Bean viewModelRequestModelPolicyBean = viewModelRequestModelGet.getPolicyBean();
                        // viewModel.requestModel.policyBean != null
                        boolean viewModelRequestModelPolicyBeanJavaLangObjectNull = viewModelRequestModelPolicyBean != null;
                        if (viewModelRequestModelPolicyBeanJavaLangObjectNull) {
                            // The value goes straight into the bean and requestModel.set is not
                            // called, so this write raises no requestModel change here and does
                            // not trigger the 0x2 refresh of the seven text views.
                            viewModelRequestModelPolicyBean.setInsuredAddress(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same link-by-link null checks as tvAddresstextAttrChanged, but it reads tvEndDate and stores
     * the text as the policy bean's end date; a null link anywhere drops the edit.
     */
    private InverseBindingListener tvEndDatetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.policyBean.endDate
            //         is viewModel.requestModel.policyBean.setEndDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvEndDate);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        SearchPolicyModel.Bean viewModelRequestModelPolicyBean = viewModelRequestModelGet.getPolicyBean();
                        // viewModel.requestModel.policyBean != null
                        boolean viewModelRequestModelPolicyBeanJavaLangObjectNull = viewModelRequestModelPolicyBean != null;
                        if (viewModelRequestModelPolicyBeanJavaLangObjectNull) {
                            // Like the address write, this changes only the bean object and sets
                            // no dirty bit, so no rebind follows from it.
                            viewModelRequestModelPolicyBean.setEndDate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads tvInputAgency and stores the text as the policy bean's comName, which executeBindings
     * shows back in the same view; a null link anywhere drops the edit.
     */
    private InverseBindingListener tvInputAgencytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.policyBean.comName
            //         is viewModel.requestModel.policyBean.setComName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvInputAgency);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        SearchPolicyModel.Bean viewModelRequestModelPolicyBean = viewModelRequestModelGet.getPolicyBean();
                        // viewModel.requestModel.policyBean != null
                        boolean viewModelRequestModelPolicyBeanJavaLangObjectNull = viewModelRequestModelPolicyBean != null;
                        if (viewModelRequestModelPolicyBeanJavaLangObjectNull) {
                            viewModelRequestModelPolicyBean.setComName(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Needs one link fewer than the policy-bean listeners, because link phone lives on the request
     * itself: only viewModel, requestModel and its current value must be non-null.
     */
    private InverseBindingListener tvPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.linkPhone
            //         is viewModel.requestModel.setLinkPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvPhone);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        // Writes onto the request object held by the ObservableField without
                        // calling set on the field, so the field sends no change notice for this
                        // edit.
                        viewModelRequestModelGet.setLinkPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Cached holder for clicks on tvStartDate. It is created on the first bind that has a view
     * model and then reused, with only its target view model swapped on later binds.
     */
    private OnClickListenerImpl7 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    /**
     * Reads tvServiceDate and stores the text as the request's service date. Only viewModel,
     * requestModel and its value are checked, since the date is not on the policy bean.
     */
    private InverseBindingListener tvServiceDatetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.serviceDate
            //         is viewModel.requestModel.setServiceDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvServiceDate);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        viewModelRequestModelGet.setServiceDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Cached holder for clicks on tvTrainingObject; like the other holders it is created lazily in
     * executeBindings and kept for the life of the binding.
     */
    private OnClickListenerImpl1 mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener;
    /**
     * Reads tvStartDate and stores the text as the policy bean's start date, using the same four
     * null checks as the end date listener; a missing bean drops the edit.
     */
    private InverseBindingListener tvStartDatetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.policyBean.startDate
            //         is viewModel.requestModel.policyBean.setStartDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvStartDate);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        SearchPolicyModel.Bean viewModelRequestModelPolicyBean = viewModelRequestModelGet.getPolicyBean();
                        // viewModel.requestModel.policyBean != null
                        boolean viewModelRequestModelPolicyBeanJavaLangObjectNull = viewModelRequestModelPolicyBean != null;
                        if (viewModelRequestModelPolicyBeanJavaLangObjectNull) {
                            viewModelRequestModelPolicyBean.setStartDate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Cached holder for clicks on tvParkType, whose text separately comes from parkData1.
     */
    private OnClickListenerImpl9 mViewModelOnParkTypeClickAndroidViewViewOnClickListener;
    /**
     * Reads tvUserName and stores the text as the request's linkUserName. The policy bean is not
     * involved, so a request without a bean still takes the edit.
     */
    private InverseBindingListener tvUserNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.linkUserName
            //         is viewModel.requestModel.setLinkUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tvUserName);
            // viewModel
            IndustryServiceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<ServiceApplyRequest> viewModelRequestModel = viewModel.getRequestModel();
                // viewModel.requestModel != null
                boolean viewModelRequestModelJavaLangObjectNull = viewModelRequestModel != null;
                if (viewModelRequestModelJavaLangObjectNull) {
                    ServiceApplyRequest viewModelRequestModelGet = viewModelRequestModel.get();
                    // viewModel.requestModel.get() != null
                    boolean viewModelRequestModelGetJavaLangObjectNull = viewModelRequestModelGet != null;
                    if (viewModelRequestModelGetJavaLangObjectNull) {
                        viewModelRequestModelGet.setLinkUserName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Cached holder for clicks on tvCompanyName. That view has no text binding here, only this
     * listener.
     */
    private OnClickListenerImpl10 mViewModelCompanySearchAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on backButton.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on tvServiceArea, whose text comes from parkData2.
     */
    private OnClickListenerImpl2 mViewModelOnServiceAreaClickAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on tvServiceDate, which also takes typed text through
     * tvServiceDatetextAttrChanged.
     */
    private OnClickListenerImpl5 mViewModelOnServiceDateClickAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on tvServiceType, whose text comes from parkData3.
     */
    private OnClickListenerImpl4 mViewModelOnServiceTypeClickAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on tvEndDate.
     */
    private OnClickListenerImpl3 mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    /**
     * Cached holder for clicks on tvPolicyNo, which, like tvCompanyName, has a listener but no
     * bound text.
     */
    private OnClickListenerImpl8 mViewModelInsurancePolicyAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1 parkData2, 0x2 requestModel, 0x4 parkData3, 0x8 parkData1, 0x10 viewModel, 0x20 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks the root and fills a 17-slot array,
     * placing the id-only view through sViewsWithIds.
     */
    public ActivityIndustryServiceApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type; a slot holding another view
     * type would throw ClassCastException here.
     */
    private ActivityIndustryServiceApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids this binding tracks: 0 parkData2, 1
        // requestModel, 2 parkData3 and 3 parkData1, matching the cases in onFieldChange. The
        // views then follow in the order of the base constructor's parameters, which is why the
        // slot numbers are not in sequence.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[16]
            , (TextInputView) bindings[12]
            , (TextSelectView) bindings[7]
            , (TextSelectView) bindings[11]
            , (TextInputView) bindings[9]
            , (TextSelectView) bindings[3]
            , (TextInputView) bindings[14]
            , (TextSelectView) bindings[8]
            , (TextSelectView) bindings[4]
            , (TextSelectView) bindings[15]
            , (TextSelectView) bindings[5]
            , (TextSelectView) bindings[10]
            , (TextSelectView) bindings[6]
            , (TextInputView) bindings[13]
            );
        // Slot 0 holds the layout's root view.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once the view has been found, so the markers used to
        // locate views during mapBindings do not remain on them.
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.applyButton = (AppCompatTextView) bindings[2];
        this.applyButton.setTag(null);
        // The fields from tvAddress down to tvUserName are set by the base constructor; their tags
        // are cleared here in the same way.
        this.tvAddress.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvInputAgency.setTag(null);
        this.tvParkType.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPolicyNo.setTag(null);
        this.tvServiceArea.setTag(null);
        this.tvServiceDate.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvTrainingObject.setTag(null);
        this.tvUserName.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Replaces the starting value -1 with 0x20 and schedules the first executeBindings, which
        // then runs every refresh block, including the one-time setup of the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are touched only under this object's lock, because change notices may set bits
        // while executeBindings is reading them.
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x20, so
                // this one bit forces a full refresh and any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IndustryServiceApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IndustryServiceApplyViewModel ViewModel) {
        // Only the flag update below is guarded by the lock; the field itself is written before
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass rebuild the click listeners and re-read all four
            // observables from the new view model. That also re-registers them under their local
            // ids, so a replaced view model stops being watched.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParkData2((ObservableField<QueryParkClassResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestModel((ObservableField<ServiceApplyRequest>) object, fieldId);
            case 2 :
                return onChangeViewModelParkData3((ObservableField<QueryParkClassResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelParkData1((ObservableField<QueryParkClassResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParkData2(ObservableField<QueryParkClassResponse> ViewModelParkData2, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) counts. A notice
        // for a single property id is ignored and leaves tvServiceArea showing the old name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is 1 shifted by local id 0; each handler below uses the bit for its
                    // own id in the same way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(ObservableField<ServiceApplyRequest> ViewModelRequestModel, int fieldId) {
        // A whole-value change of requestModel sets 0x2, which refreshes all seven text views at
        // once even if only one value differs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkData3(ObservableField<QueryParkClassResponse> ViewModelParkData3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4, for local id 2, drives tvServiceType only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkData1(ObservableField<QueryParkClassResponse> ViewModelParkData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8, for local id 3, drives tvParkType only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock in one step, so a change flagged
            // while this pass runs keeps its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.parkData2.classificationName
        String viewModelParkData2ClassificationName = null;
        // viewModel.parkData3.get()
        QueryParkClassResponse viewModelParkData3Get = null;
        // viewModel.parkData2.get()
        QueryParkClassResponse viewModelParkData2Get = null;
        // viewModel
        IndustryServiceApplyViewModel viewModel = mViewModel;
        // viewModel.parkData1
        ObservableField<QueryParkClassResponse> viewModelParkData1 = null;
        // viewModel.parkData1.classificationName
        String viewModelParkData1ClassificationName = null;
        // viewModel.requestModel.get()
        ServiceApplyRequest viewModelRequestModelGet = null;
        // viewModel.parkData1.get()
        QueryParkClassResponse viewModelParkData1Get = null;
        // viewModel.requestModel.linkPhone
        String viewModelRequestModelLinkPhone = null;
        // viewModel.requestModel.policyBean
        SearchPolicyModel.Bean viewModelRequestModelPolicyBean = null;
        // viewModel.parkData2
        ObservableField<QueryParkClassResponse> viewModelParkData2 = null;
        // viewModel.parkData3
        ObservableField<QueryParkClassResponse> viewModelParkData3 = null;
        // viewModel.parkData3.classificationName
        String viewModelParkData3ClassificationName = null;
        // viewModel.requestModel.linkUserName
        String viewModelRequestModelLinkUserName = null;
        // viewModel.requestModel.policyBean.comName
        String viewModelRequestModelPolicyBeanComName = null;
        // viewModel.requestModel
        ObservableField<ServiceApplyRequest> viewModelRequestModel = null;
        // viewModel.requestModel.serviceDate
        String viewModelRequestModelServiceDate = null;
        // viewModel.requestModel.policyBean.startDate
        String viewModelRequestModelPolicyBeanStartDate = null;
        // viewModel.requestModel.policyBean.endDate
        String viewModelRequestModelPolicyBeanEndDate = null;
        // viewModel.requestModel.policyBean.insuredAddress
        String viewModelRequestModelPolicyBeanInsuredAddress = null;

        View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnTrainingObjectClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnServiceAreaClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnEndDateClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnServiceTypeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelInsurancePolicyAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnParkTypeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelCompanySearchAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnServiceDateClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelApplyServiceAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnStartDateClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. Every value read below happens inside this check, so a pass
        // with no bits reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Holders are rebound only when the view model changed (0x10) or on the first bind
            // (0x20), and only if there is a view model. Otherwise these locals stay null and the
            // 0x30 block below clears every click listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener = this.mViewModelOnFinishPageAndroidViewViewOnClickListener;
                // Each holder is built once and stored in its field, so later passes reuse the
                // same object rather than allocating eleven new listeners.
                if (mViewModelOnFinishPageAndroidViewViewOnClickListener == null) {
                    mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOnFinishPageAndroidViewViewOnClickListener = mViewModelOnFinishPageAndroidViewViewOnClickListener;
                }
                // setValue points the holder at the current view model and returns the holder
                // itself, or null when given null.
                viewModelOnFinishPageAndroidViewViewOnClickListener = mViewModelOnFinishPageAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl1 mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener = this.mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener;
                if (mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener = mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener;
                }
                viewModelOnTrainingObjectClickAndroidViewViewOnClickListener = mViewModelOnTrainingObjectClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl2 mViewModelOnServiceAreaClickAndroidViewViewOnClickListener = this.mViewModelOnServiceAreaClickAndroidViewViewOnClickListener;
                if (mViewModelOnServiceAreaClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnServiceAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mViewModelOnServiceAreaClickAndroidViewViewOnClickListener = mViewModelOnServiceAreaClickAndroidViewViewOnClickListener;
                }
                viewModelOnServiceAreaClickAndroidViewViewOnClickListener = mViewModelOnServiceAreaClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl3 mViewModelOnEndDateClickAndroidViewViewOnClickListener = this.mViewModelOnEndDateClickAndroidViewViewOnClickListener;
                if (mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.mViewModelOnEndDateClickAndroidViewViewOnClickListener = mViewModelOnEndDateClickAndroidViewViewOnClickListener;
                }
                viewModelOnEndDateClickAndroidViewViewOnClickListener = mViewModelOnEndDateClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl4 mViewModelOnServiceTypeClickAndroidViewViewOnClickListener = this.mViewModelOnServiceTypeClickAndroidViewViewOnClickListener;
                if (mViewModelOnServiceTypeClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnServiceTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    this.mViewModelOnServiceTypeClickAndroidViewViewOnClickListener = mViewModelOnServiceTypeClickAndroidViewViewOnClickListener;
                }
                viewModelOnServiceTypeClickAndroidViewViewOnClickListener = mViewModelOnServiceTypeClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl5 mViewModelOnServiceDateClickAndroidViewViewOnClickListener = this.mViewModelOnServiceDateClickAndroidViewViewOnClickListener;
                if (mViewModelOnServiceDateClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnServiceDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    this.mViewModelOnServiceDateClickAndroidViewViewOnClickListener = mViewModelOnServiceDateClickAndroidViewViewOnClickListener;
                }
                viewModelOnServiceDateClickAndroidViewViewOnClickListener = mViewModelOnServiceDateClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl6 mViewModelApplyServiceAndroidViewViewOnClickListener = this.mViewModelApplyServiceAndroidViewViewOnClickListener;
                if (mViewModelApplyServiceAndroidViewViewOnClickListener == null) {
                    mViewModelApplyServiceAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    this.mViewModelApplyServiceAndroidViewViewOnClickListener = mViewModelApplyServiceAndroidViewViewOnClickListener;
                }
                viewModelApplyServiceAndroidViewViewOnClickListener = mViewModelApplyServiceAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl7 mViewModelOnStartDateClickAndroidViewViewOnClickListener = this.mViewModelOnStartDateClickAndroidViewViewOnClickListener;
                if (mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    this.mViewModelOnStartDateClickAndroidViewViewOnClickListener = mViewModelOnStartDateClickAndroidViewViewOnClickListener;
                }
                viewModelOnStartDateClickAndroidViewViewOnClickListener = mViewModelOnStartDateClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl8 mViewModelInsurancePolicyAndroidViewViewOnClickListener = this.mViewModelInsurancePolicyAndroidViewViewOnClickListener;
                if (mViewModelInsurancePolicyAndroidViewViewOnClickListener == null) {
                    mViewModelInsurancePolicyAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    this.mViewModelInsurancePolicyAndroidViewViewOnClickListener = mViewModelInsurancePolicyAndroidViewViewOnClickListener;
                }
                viewModelInsurancePolicyAndroidViewViewOnClickListener = mViewModelInsurancePolicyAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl9 mViewModelOnParkTypeClickAndroidViewViewOnClickListener = this.mViewModelOnParkTypeClickAndroidViewViewOnClickListener;
                if (mViewModelOnParkTypeClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnParkTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    this.mViewModelOnParkTypeClickAndroidViewViewOnClickListener = mViewModelOnParkTypeClickAndroidViewViewOnClickListener;
                }
                viewModelOnParkTypeClickAndroidViewViewOnClickListener = mViewModelOnParkTypeClickAndroidViewViewOnClickListener.setValue(viewModel);
                OnClickListenerImpl10 mViewModelCompanySearchAndroidViewViewOnClickListener = this.mViewModelCompanySearchAndroidViewViewOnClickListener;
                if (mViewModelCompanySearchAndroidViewViewOnClickListener == null) {
                    mViewModelCompanySearchAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    this.mViewModelCompanySearchAndroidViewViewOnClickListener = mViewModelCompanySearchAndroidViewViewOnClickListener;
                }
                viewModelCompanySearchAndroidViewViewOnClickListener = mViewModelCompanySearchAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Worked example: requestModel.set alone gives dirtyFlags 0x2, so this block (mask
            // 0x31) is skipped while the 0x32 block runs. A new view model (0x10) or the first
            // bind (0x20) matches all four masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.parkData2
                viewModelParkData2 = viewModel != null ? viewModel.getParkData2() : null;
                    // Watches the current parkData2 under local id 0, so its later whole-value
                    // changes reach onChangeViewModelParkData2; passing null, when there is no
                    // view model, stops watching the old field.
                    updateRegistration(0, viewModelParkData2);
                // read viewModel.parkData2.get()
                viewModelParkData2Get = viewModelParkData2 != null ? viewModelParkData2.get() : null;
                // read viewModel.parkData2.classificationName
                viewModelParkData2ClassificationName = viewModelParkData2Get != null ? viewModelParkData2Get.getClassificationName() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.requestModel
                viewModelRequestModel = viewModel != null ? viewModel.getRequestModel() : null;
                    // Registers requestModel under local id 1; edits written by the inverse
                    // listeners do not pass through set and so do not come back through this
                    // registration.
                    updateRegistration(1, viewModelRequestModel);
                // read viewModel.requestModel.get()
                viewModelRequestModelGet = viewModelRequestModel != null ? viewModelRequestModel.get() : null;
                // If requestModel or its value is null, all four request values and the policy
                // bean stay null, and the 0x32 block below passes null for all seven texts.
                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.serviceDate
                    viewModelRequestModelServiceDate = viewModelRequestModelGet.getServiceDate();
                    // read viewModel.requestModel.linkUserName
                    viewModelRequestModelLinkUserName = viewModelRequestModelGet.getLinkUserName();
                    // read viewModel.requestModel.policyBean
                    viewModelRequestModelPolicyBean = viewModelRequestModelGet.getPolicyBean();
                    // read viewModel.requestModel.linkPhone
                    viewModelRequestModelLinkPhone = viewModelRequestModelGet.getLinkPhone();
                }
                // A request without a policy bean leaves address, end date, agency and start date
                // null, while phone, user name and service date can still carry values.
                if (viewModelRequestModelPolicyBean != null) {
                    // read viewModel.requestModel.policyBean.comName
                    viewModelRequestModelPolicyBeanComName = viewModelRequestModelPolicyBean.getComName();
                    // read viewModel.requestModel.policyBean.startDate
                    viewModelRequestModelPolicyBeanStartDate = viewModelRequestModelPolicyBean.getStartDate();
                    // read viewModel.requestModel.policyBean.insuredAddress
                    viewModelRequestModelPolicyBeanInsuredAddress = viewModelRequestModelPolicyBean.getInsuredAddress();
                    // read viewModel.requestModel.policyBean.endDate
                    viewModelRequestModelPolicyBeanEndDate = viewModelRequestModelPolicyBean.getEndDate();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.parkData3
                viewModelParkData3 = viewModel != null ? viewModel.getParkData3() : null;
                    // Registers parkData3 under local id 2, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelParkData3);
                // read viewModel.parkData3.get()
                viewModelParkData3Get = viewModelParkData3 != null ? viewModelParkData3.get() : null;
                // read viewModel.parkData3.classificationName
                viewModelParkData3ClassificationName = viewModelParkData3Get != null ? viewModelParkData3Get.getClassificationName() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.parkData1
                viewModelParkData1 = viewModel != null ? viewModel.getParkData1() : null;
                    // Registers parkData1 under local id 3, matching case 3 in onFieldChange.
                    updateRegistration(3, viewModelParkData1);
                // read viewModel.parkData1.get()
                viewModelParkData1Get = viewModelParkData1 != null ? viewModelParkData1.get() : null;
                // read viewModel.parkData1.classificationName
                viewModelParkData1ClassificationName = viewModelParkData1Get != null ? viewModelParkData1Get.getClassificationName() : null;
            }
        }
        // Runs when the view model changed or on the first bind. With a null view model every
        // listener here is null, which detaches the click handlers from all eleven views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.applyButton.setOnClickListener(viewModelApplyServiceAndroidViewViewOnClickListener);
            this.tvCompanyName.setOnClickListener(viewModelCompanySearchAndroidViewViewOnClickListener);
            this.tvEndDate.setOnClickListener(viewModelOnEndDateClickAndroidViewViewOnClickListener);
            this.tvParkType.setOnClickListener(viewModelOnParkTypeClickAndroidViewViewOnClickListener);
            this.tvPolicyNo.setOnClickListener(viewModelInsurancePolicyAndroidViewViewOnClickListener);
            this.tvServiceArea.setOnClickListener(viewModelOnServiceAreaClickAndroidViewViewOnClickListener);
            this.tvServiceDate.setOnClickListener(viewModelOnServiceDateClickAndroidViewViewOnClickListener);
            this.tvServiceType.setOnClickListener(viewModelOnServiceTypeClickAndroidViewViewOnClickListener);
            this.tvStartDate.setOnClickListener(viewModelOnStartDateClickAndroidViewViewOnClickListener);
            this.tvTrainingObject.setOnClickListener(viewModelOnTrainingObjectClickAndroidViewViewOnClickListener);
        }
        // The seven request texts are refreshed together whenever bit 0x2, 0x10 or 0x20 is set;
        // null values are passed through as they are.
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingUtil.setText(this.tvAddress, viewModelRequestModelPolicyBeanInsuredAddress);
            DataBindingUtil.setText(this.tvEndDate, viewModelRequestModelPolicyBeanEndDate);
            DataBindingUtil.setText(this.tvInputAgency, viewModelRequestModelPolicyBeanComName);
            DataBindingUtil.setText(this.tvPhone, viewModelRequestModelLinkPhone);
            DataBindingUtil.setText(this.tvServiceDate, viewModelRequestModelServiceDate);
            DataBindingUtil.setText(this.tvStartDate, viewModelRequestModelPolicyBeanStartDate);
            DataBindingUtil.setText(this.tvUserName, viewModelRequestModelLinkUserName);
        }
        // Runs only on the first bind. Each inverse listener is handed to
        // DataBindingUtil.setListener with its view once, since these listener fields are not
        // reassigned in this class.
        if ((dirtyFlags & 0x20L) != 0) {

            DataBindingUtil.setListener(this.tvAddress, tvAddresstextAttrChanged);
            DataBindingUtil.setListener(this.tvEndDate, tvEndDatetextAttrChanged);
            DataBindingUtil.setListener(this.tvInputAgency, tvInputAgencytextAttrChanged);
            DataBindingUtil.setListener(this.tvPhone, tvPhonetextAttrChanged);
            DataBindingUtil.setListener(this.tvServiceDate, tvServiceDatetextAttrChanged);
            DataBindingUtil.setListener(this.tvStartDate, tvStartDatetextAttrChanged);
            DataBindingUtil.setListener(this.tvUserName, tvUserNametextAttrChanged);
        }
        // parkData1 drives tvParkType, parkData2 drives tvServiceArea and parkData3 drives
        // tvServiceType; each shows its classificationName, or null when the field or its value is
        // missing.
        if ((dirtyFlags & 0x38L) != 0) {

            DataBindingUtil.setText(this.tvParkType, viewModelParkData1ClassificationName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingUtil.setText(this.tvServiceArea, viewModelParkData2ClassificationName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            DataBindingUtil.setText(this.tvServiceType, viewModelParkData3ClassificationName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each call to setValue.
         */
        private IndustryServiceApplyViewModel value;
        /**
         * Returns the holder itself for a real view model and null otherwise, so a missing view
         * model leaves the view with no click listener at all.
         */
        public OnClickListenerImpl setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to onFinishPage on the view model stored by
            // the latest setValue; attached to backButton.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Attached to tvTrainingObject; a click calls onTrainingObjectClick with the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl1 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTrainingObjectClick(arg0); 
        }
    }
    /**
     * Attached to tvCompanyName; a click calls companySearch with the clicked view.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl10 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.companySearch(arg0); 
        }
    }
    /**
     * Attached to tvServiceArea; a click calls onServiceAreaClick with the clicked view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl2 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onServiceAreaClick(arg0); 
        }
    }
    /**
     * Attached to tvEndDate; a click calls onEndDateClick with the clicked view.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl3 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Attached to tvServiceType; a click calls onServiceTypeClick with the clicked view.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl4 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onServiceTypeClick(arg0); 
        }
    }
    /**
     * Attached to tvServiceDate; a click calls onServiceDateClick with the clicked view.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl5 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onServiceDateClick(arg0); 
        }
    }
    /**
     * Attached to applyButton; a click calls applyService with the clicked view.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl6 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.applyService(arg0); 
        }
    }
    /**
     * Attached to tvStartDate; a click calls onStartDateClick with the clicked view.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl7 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
    /**
     * Attached to tvPolicyNo; a click calls insurancePolicy with the clicked view.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl8 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.insurancePolicy(arg0); 
        }
    }
    /**
     * Attached to tvParkType; a click calls onParkTypeClick with the clicked view.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private IndustryServiceApplyViewModel value;
        public OnClickListenerImpl9 setValue(IndustryServiceApplyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onParkTypeClick(arg0); 
        }
    }
}
