/*
 * Binds the company-info tab layout to a TabCompanyInfoViewModel in both directions. Five
 * TextInputView fields show strings read from the ReportDetailResponseModel held in the view
 * model's modelObs, and edits to them are written back into that same model object. A text view
 * gets its click handler and its VISIBLE/GONE state from the view model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits and updates only the views whose inputs changed, with the two observables watched
 * through registration slots 0 and 1.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel;

public class FragmentCheckTabCompanyInfoBindingImpl extends FragmentCheckTabCompanyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their fixed slots 7 to 11 in the
     * bindings array; slots 0 to 6 are located through the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.phone1, 9);
        sViewsWithIds.put(R.id.encryption_eye, 10);
        sViewsWithIds.put(R.id.ll_parent_check_people, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1, 2, 3 and 5 are the editable fields for service enterprise name, enterprise address,
     * contacts and licence number; slot 4, the field bound to linkNumber, is held by the
     * superclass as phone.
     */
    private final com.dorlarex.components.view.TextInputView mboundView1;
    private final com.dorlarex.components.view.TextInputView mboundView2;
    private final com.dorlarex.components.view.TextInputView mboundView3;
    private final com.dorlarex.components.view.TextInputView mboundView5;
    /**
     * Add-person text view; its click listener and its visibility are the only values bound to it.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // variables
    private OnClickListenerImpl mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener;

    public FragmentCheckTabCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve views of the layout into an array indexed by slot, which the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCheckTabCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots, 0 for modelObs and 1 for
        // addPersonVisibleObs. The id-mapped views and the phone field are passed up so the
        // superclass exposes them; phone1 at slot 9 receives no binding here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.dorlarex.components.view.TextInputView) bindings[4]
            , (com.dorlarex.components.view.TextInputView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the binding tag through which mapBindings found the view,
        // leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlarex.components.view.TextInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the first pass fills the texts, attaches the text listeners
        // and sets the click and visibility state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. Every mask tested in executeBindings (0xd, 0xc,
                // 0xe) includes it, so one invalidate refreshes all views, and the inverse text
                // listeners are attached only when this bit is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so callers can tell this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TabCompanyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabCompanyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 invalidates every group that reads the view model: texts (mask 0xd), the click
            // listener (0xc) and visibility (0xe).
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed;
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelObs((androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAddPersonVisibleObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelObs(androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> ViewModelModelObs, int fieldId) {
        // Only whole-object changes (BR._all, as sent when the observable's value is set) mark the
        // texts dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonVisibleObs(androidx.databinding.ObservableBoolean ViewModelAddPersonVisibleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 triggers only the visibility group, since only mask 0xe includes it; for
                    // example, toggling the boolean from true to false refreshes visibility
                    // without rewriting any text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while views are being updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAddPersonVisibleObsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
        java.lang.String viewModelModelObsLicenseNo = null;
        java.lang.String viewModelModelObsEnterpriseAddress = null;
        java.lang.String viewModelModelObsLinkNumber = null;
        com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelModelObsContacts = null;
        androidx.databinding.ObservableBoolean viewModelAddPersonVisibleObs = null;
        com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
        java.lang.String viewModelModelObsServiceEnterpriseName = null;
        android.view.View.OnClickListener viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = null;
        boolean viewModelAddPersonVisibleObsGet = false;

        // 0xf covers all four input bits; when none is set there is nothing to read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Text values are needed when modelObs changed (0x1), the view model changed (0x4) or
            // on the initial bind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelObs
                        viewModelModelObs = viewModel.getModelObs();
                    }
                    // Moves the slot-0 listener onto the current modelObs, dropping the one on any
                    // previous observable; with null the slot is left unregistered.
                    updateRegistration(0, viewModelModelObs);


                    if (viewModelModelObs != null) {
                        // read viewModel.modelObs.get()
                        viewModelModelObsGet = viewModelModelObs.get();
                    }


                    // If viewModel, modelObs or its value is null, all five strings stay null and
                    // the fields receive null text.
                    if (viewModelModelObsGet != null) {
                        // read viewModel.modelObs.get().licenseNo
                        viewModelModelObsLicenseNo = viewModelModelObsGet.getLicenseNo();
                        // read viewModel.modelObs.get().contacts
                        viewModelModelObsContacts = viewModelModelObsGet.getContacts();
                        // read viewModel.modelObs.get().enterpriseAddress
                        viewModelModelObsEnterpriseAddress = viewModelModelObsGet.getEnterpriseAddress();
                        // read viewModel.modelObs.get().linkNumber
                        viewModelModelObsLinkNumber = viewModelModelObsGet.getLinkNumber();
                        // read viewModel.modelObs.get().serviceEnterpriseName
                        viewModelModelObsServiceEnterpriseName = viewModelModelObsGet.getServiceEnterpriseName();
                    }
            }
            // The listener depends only on the view model reference, so a change to modelObs or to
            // the visibility flag (bits 0x1, 0x2) does not touch it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // reuse or create the click listener and bind it to viewModel
                        viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = (((mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPersonVisibleObs
                        viewModelAddPersonVisibleObs = viewModel.getAddPersonVisibleObs();
                    }
                // Slot 1 follows addPersonVisibleObs the same way slot 0 follows modelObs.
                updateRegistration(1, viewModelAddPersonVisibleObs);


                    if (viewModelAddPersonVisibleObs != null) {
                        // read viewModel.addPersonVisibleObs.get()
                        viewModelAddPersonVisibleObsGet = viewModelAddPersonVisibleObs.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAddPersonVisibleObsGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
                    viewModelAddPersonVisibleObsViewVISIBLEViewGONE = ((viewModelAddPersonVisibleObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the reading block above, so the texts are written only on passes where
        // their values were just read.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingUtil.setText(this.mboundView1, viewModelModelObsServiceEnterpriseName);
            DataBindingUtil.setText(this.mboundView2, viewModelModelObsEnterpriseAddress);
            DataBindingUtil.setText(this.mboundView3, viewModelModelObsContacts);
            DataBindingUtil.setText(this.mboundView5, viewModelModelObsLicenseNo);
            DataBindingUtil.setText(this.phone, viewModelModelObsLinkNumber);
        }
        // The inverse listeners read mViewModel at event time, so attaching them once on the
        // initial pass is enough even after the view model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtil.setListener(this.mboundView1, mboundView1textAttrChanged);
            DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            DataBindingUtil.setListener(this.mboundView5, mboundView5textAttrChanged);
            DataBindingUtil.setListener(this.phone, phonetextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setOnClickListener(viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setVisibility(viewModelAddPersonVisibleObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * View model whose onAddCheckPersonClick handles the click; replaced on every pass where
         * the view model changed.
         */
        private TabCompanyInfoViewModel value;

        public OnClickListenerImpl setValue(TabCompanyInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no listener; otherwise
            // returns this for direct use in setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model.
            this.value.onAddCheckPersonClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the service-enterprise-name field's text changes. It reads the text and, only
        // if viewModel, modelObs and its value are all non-null, stores it with
        // setServiceEnterpriseName on that model object; otherwise the edit is dropped. The object
        // is changed in place; modelObs.set is not called.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().serviceEnterpriseName
            //         is viewModel.modelObs.get().setServiceEnterpriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView1);
            // localize variables for thread safety
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;



            // mViewModel was copied to a local first, so the null checks and the later calls use
            // one reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setServiceEnterpriseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain as the listener above, applied to the enterprise address field
        // and written with setEnterpriseAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().enterpriseAddress
            //         is viewModel.modelObs.get().setEnterpriseAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setEnterpriseAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain, applied to the contacts field and written with setContacts.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().contacts
            //         is viewModel.modelObs.get().setContacts((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setContacts(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain, applied to the licence number field and written with
        // setLicenseNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().licenseNo
            //         is viewModel.modelObs.get().setLicenseNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setLicenseNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain, applied to the phone field and written with setLinkNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().linkNumber
            //         is viewModel.modelObs.get().setLinkNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(phone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setLinkNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelObs
        flag 1 (0x2L): viewModel.addPersonVisibleObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
