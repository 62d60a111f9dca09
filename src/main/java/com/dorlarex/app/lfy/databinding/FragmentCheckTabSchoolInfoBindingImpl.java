/*
 * Binds a screen with three text inputs, a phone input and a clickable text view to a
 * TabSchoolInfoViewModel. Model values flow out through executeBindings. It reads
 * viewModel.modelObs and addPersonVisibleObs and pushes text, a click listener and a visibility
 * onto the views. Edits flow back through four InverseBindingListeners, each writing one input's
 * text into the same model object. Setters, observable callbacks and invalidateAll mark work in
 * the shared mDirtyFlags bit set under a lock, then request a rebind, and executeBindings
 * refreshes only the groups whose bits are set. The bits are 0x1 for modelObs, 0x2 for
 * addPersonVisibleObs, 0x4 for viewModel and 0x8 for a full refresh.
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
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.lfy.app.fragment.school.check.TabSchoolInfoViewModel;

public class FragmentCheckTabSchoolInfoBindingImpl extends FragmentCheckTabSchoolInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to fixed slots 6 to 10 of the array that mapBindings fills; slots
        // 0 to 5 are not listed here and hold the bound views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.phone1, 8);
        sViewsWithIds.put(R.id.encryption_eye, 9);
        sViewsWithIds.put(R.id.ll_parent_check_people, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView3 carry the enterprise name, address and contacts text in both
     * directions; mboundView5 is the add-person trigger whose click listener and visibility follow
     * the view model.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView1;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes and copies it into the model's serviceEnterpriseName.
        // If viewModel, modelObs or its current value is null at any step, the text is dropped
        // without error. Only the model object's field is written; modelObs is not set again, so
        // this path raises no change on modelObs.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().serviceEnterpriseName
            String serviceEnterpriseName = DataBindingUtil.getText(mboundView1);
            // localize variables for thread safety
            // viewModel
            TabSchoolInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGet.setServiceEnterpriseName(((java.lang.String) (serviceEnterpriseName)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        // Same pattern as mboundView1's handler, writing the address input into enterpriseAddress
        // behind the same three null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().enterpriseAddress
            String enterpriseAddress = DataBindingUtil.getText(mboundView2);
            // localize variables for thread safety
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel
            TabSchoolInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGet.setEnterpriseAddress(((java.lang.String) (enterpriseAddress)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        // Same pattern again, writing mboundView3's text into contacts; a null link in the chain
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().contacts
            String contacts = DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel
            TabSchoolInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGet.setContacts(((java.lang.String) (contacts)));
                    }
                }
            }
        }
    };
    private InverseBindingListener phonetextAttrChanged = new InverseBindingListener() {
        // Writes the phone input's text into linkNumber, following the same null chain as the
        // other three handlers.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.get().linkNumber
            String linkNumber = DataBindingUtil.getText(phone);
            // localize variables for thread safety
            // viewModel
            TabSchoolInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {


                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        viewModelModelObsGet.setLinkNumber(((java.lang.String) (linkNumber)));
                    }
                }
            }
        }
    };

    public FragmentCheckTabSchoolInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array, sized to reach
        // the highest slot index 10; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckTabSchoolInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching ids 0 and 1
        // used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.dorlarex.components.view.TextInputView) bindings[4]
            , (com.dorlarex.components.view.TextInputView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlarex.components.view.TextInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        // setRootTag ties the root view to this binding so a later lookup from that view can find
        // it.
        setRootTag(root);
        // Forces a first pass that sets text, listeners and visibility, even before any view model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone is enough: every group mask in
                // executeBindings (0xc, 0xd, 0xe) includes 0x8, and it is the only bit that
                // attaches the four text-change listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value of mDirtyFlags, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of
        // another type. Other ids return false so the caller can tell this layout does not use
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((TabSchoolInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabSchoolInfoViewModel ViewModel) {
        // The field is written before the flag, so the next pass reads the new view model. Bit 0x4
        // refreshes all three groups, because 0xc, 0xd and 0xe each include it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for modelObs and 1 for
        // addPersonVisibleObs. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelObs((androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAddPersonVisibleObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelObs(androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> ViewModelModelObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new model value sets 0x1 and, through
        // mask 0xd, re-pushes the four text fields; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonVisibleObs(androidx.databinding.ObservableBoolean ViewModelAddPersonVisibleObs, int fieldId) {
        // A set on the boolean sets 0x2, which through mask 0xe refreshes only mboundView5's
        // visibility.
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
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change that arrives while this
        // pass runs then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.modelObs
        androidx.databinding.ObservableField<com.dorlarex.model.response.report.ReportDetailResponseModel> viewModelModelObs = null;
        // viewModel
        TabSchoolInfoViewModel viewModel = mViewModel;
        // viewModel.modelObs.get()
        com.dorlarex.model.response.report.ReportDetailResponseModel viewModelModelObsGet = null;
        // viewModel.modelObs.get() != null
        boolean viewModelModelObsGetJavaLangObjectNull = false;
        // viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
        int viewModelAddPersonVisibleObsViewVISIBLEViewGONE = 0;
        // viewModel.addPersonVisibleObs.get()
        boolean viewModelAddPersonVisibleObsGet = false;
        // viewModel.addPersonVisibleObs
        androidx.databinding.ObservableBoolean viewModelAddPersonVisibleObs = null;
        // viewModel.onAddCheckPersonClick(androidViewView)
        android.view.View.OnClickListener viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = null;
        // viewModel.modelObs.get().getContacts()
        java.lang.String viewModelModelObsContacts = null;
        // viewModel.modelObs.get().getEnterpriseAddress()
        java.lang.String viewModelModelObsEnterpriseAddress = null;
        // viewModel.modelObs.get().getLinkNumber()
        java.lang.String viewModelModelObsLinkNumber = null;
        // viewModel.modelObs.get().getServiceEnterpriseName()
        java.lang.String viewModelModelObsServiceEnterpriseName = null;

        // 0xf covers all four input bits; with none set, no view model values are read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // The click listener depends only on viewModel itself. So it is rebuilt on a new view
            // model (0x4) or a full refresh (0x8), not on observable changes.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // One OnClickListenerImpl is kept across passes; setValue just repoints it at
                    // the current view model.
                    if (mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Example: after modelObs.set(x), dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero, this
            // block reads x's four strings. Both 0x1 & 0xc and 0x1 & 0xe are zero, so the listener
            // and visibility are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.modelObs
                    viewModelModelObs = viewModel.getModelObs();
                }
                // Moves the slot-0 observer to the current modelObs, dropping the one on any
                // earlier instance; with a null view model it passes null and only unregisters.
                updateRegistration(0, viewModelModelObs);


                if (viewModelModelObs != null) {
                    // read viewModel.modelObs.get()
                    viewModelModelObsGet = viewModelModelObs.get();
                }

                // read viewModel.modelObs.get() != null
                viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                // If the model value is null, the four strings stay null and are still pushed
                // below, so the inputs receive null text.
                if (viewModelModelObsGetJavaLangObjectNull) {




                    // read viewModel.modelObs.get().getContacts()
                    viewModelModelObsContacts = viewModelModelObsGet.getContacts();
                    // read viewModel.modelObs.get().getEnterpriseAddress()
                    viewModelModelObsEnterpriseAddress = viewModelModelObsGet.getEnterpriseAddress();
                    // read viewModel.modelObs.get().getLinkNumber()
                    viewModelModelObsLinkNumber = viewModelModelObsGet.getLinkNumber();
                    // read viewModel.modelObs.get().getServiceEnterpriseName()
                    viewModelModelObsServiceEnterpriseName = viewModelModelObsGet.getServiceEnterpriseName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addPersonVisibleObs
                    viewModelAddPersonVisibleObs = viewModel.getAddPersonVisibleObs();
                }
                // Same registration swap as slot 0, for addPersonVisibleObs in slot 1.
                updateRegistration(1, viewModelAddPersonVisibleObs);


                // A null view model or null observable leaves the flag false, which maps to GONE
                // and hides mboundView5.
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
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // These calls go to the project's own DataBindingUtil helpers, imported from
            // com.dorlarex.components.utils, not the androidx class of the same name.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView1, viewModelModelObsServiceEnterpriseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelModelObsEnterpriseAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelModelObsContacts);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.phone, viewModelModelObsLinkNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, which the constructor requests, so each input gets
            // its handler once. A later setViewModel does not reattach them; the handlers read
            // mViewModel at the time they run.
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView1, mboundView1textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView2, mboundView2textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.phone, phonetextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here comes from a null view model, since setValue then returns null,
            // and it clears the click handler.
            this.mboundView5.setOnClickListener(viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelAddPersonVisibleObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TabSchoolInfoViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * whose value is null.
         */
        public OnClickListenerImpl setValue(TabSchoolInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the listener is installed only when setValue returned this, so value
            // is non-null when a click arrives.
            this.value.onAddCheckPersonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
