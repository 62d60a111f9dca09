/*
 * Binds a CreateReportViewModel to the create-report screen. The constructor collects fourteen
 * views from the inflated hierarchy. setViewModel and four observed LiveData values then set bits
 * in mDirtyFlags, and executeBindings turns those bits into text updates and click listeners. Bits
 * 0x1, 0x2, 0x4 and 0x8 stand for changes to selectTrackId, selectCode, detail and selectClockId,
 * 0x10 for a new view model and 0x20 for invalidateAll. Each view group is refreshed only when its
 * mask meets the snapshot of the flags, so a change to one LiveData touches only the views that
 * read it. Five views forward clicks to the view model through reusable listener objects.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityCreateReportBindingImpl extends ActivityCreateReportBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; the numbers are their slots in the
        // bindings array, which is why clHeader and tvTitle are read from bindings[12] and
        // bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Gets the onFinishPage click listener and no text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Shows the selected code's codeCname and forwards clicks to onModelClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView2;
    /**
     * mboundView3 to mboundView8 show the detail's policyNo, itemName, tismechanismcode,
     * entrustedCompany, projectAddress and constructionUnit, in that order.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each listener field is created at most once, on the first pass with a non-null view model,
     * and is then reused with the current view model swapped in.
     */
    private OnClickListenerImpl1 mViewModelOnModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnTrackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCreateClickAndroidViewViewOnClickListener;

    public ActivityCreateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indices 0 to 11 hold the bound views, and 12 and 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the ids 0 to 3 handled in
        // onFieldChange and passed to updateLiveDataRegistration. Slots 9 to 11 are track, clock
        // and create, the bound views the parent class exposes.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dorlarex.components.view.TextSelectView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dorlarex.components.view.TextSelectView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Each bound view's tag is reset to null once the view has been taken from bindings.
        this.clock.setTag(null);
        this.create.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextSelectView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.track.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x20 and schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it,
                // so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or invalidateAll, means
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
        // Only BR.viewModel (3) is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not a CreateReportViewModel throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel ViewModel) {
        // Bit 0x10 makes the next pass fetch all four LiveData objects again and rebuild the
        // listeners, because every mask tested in executeBindings contains 0x10. A null view model
        // leaves all texts and listeners null on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that the viewModel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments of updateLiveDataRegistration: 0 is
        // selectTrackId, 1 selectCode, 2 detail and 3 selectClockId. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectTrackId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCode((androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.CodeTreeModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.FarmReport>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectClockId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTrackId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectTrackId, int fieldId) {
        // Only a whole-object change (BR._all, 0) marks bit 0x1 and returns true, the result that
        // makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCode(androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.CodeTreeModel> ViewModelSelectCode, int fieldId) {
        // Same rule as for selectTrackId, marking bit 0x2 for selectCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.FarmReport> ViewModelDetail, int fieldId) {
        // Same rule, marking bit 0x4 for detail.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectClockId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectClockId, int fieldId) {
        // Same rule, marking bit 0x8 for selectClockId.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set raises a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so for a null view model or a null LiveData value the matching
        // texts are set to null and the click listeners are removed.
        java.lang.String ViewModelDetailTismechanismcode = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnModelClickAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelDetailPolicyNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectTrackId = null;
        java.lang.String ViewModelDetailConstructionUnit = null;
        java.lang.String viewModelSelectClockIdGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.CodeTreeModel> viewModelSelectCode = null;
        android.view.View.OnClickListener viewModelOnTrackClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectTrackIdGetValue = null;
        java.lang.String viewModelSelectCodeCodeCname = null;
        com.dorlarex.model.response.CodeTreeModel viewModelSelectCodeGetValue = null;
        java.lang.String ViewModelDetailProjectAddress = null;
        java.lang.String ViewModelDetailEntrustedCompany = null;
        androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.FarmReport> viewModelDetail = null;
        android.view.View.OnClickListener viewModelOnClockClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCreateClickAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelDetailItemName = null;
        com.dorlarex.model.response.farmland.FarmReport viewModelDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectClockId = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set nothing is read, and the update blocks below
        // find nothing to do either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on which view model is bound, so only bits 0x10 and 0x20
            // rebuild them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        if (this.mViewModelOnFinishPageAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue stores the view model and returns the same listener object, so
                        // repeated passes reuse one instance per handler.
                        viewModelOnFinishPageAndroidViewViewOnClickListener = this.mViewModelOnFinishPageAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onModelClick
                        if (this.mViewModelOnModelClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnModelClickAndroidViewViewOnClickListener = this.mViewModelOnModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onTrackClick
                        if (this.mViewModelOnTrackClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnTrackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnTrackClickAndroidViewViewOnClickListener = this.mViewModelOnTrackClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onClockClick
                        if (this.mViewModelOnClockClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnClockClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnClockClickAndroidViewViewOnClickListener = this.mViewModelOnClockClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onCreateClick
                        if (this.mViewModelOnCreateClickAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnCreateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelOnCreateClickAndroidViewViewOnClickListener = this.mViewModelOnCreateClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // Example: a new selectTrackId value sets 0x1; 0x1 & 0x31 is nonzero, so only this
            // block and the track text update run, while 0x30, 0x32, 0x34 and 0x38 all miss.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTrackId
                        viewModelSelectTrackId = viewModel.getSelectTrackId();
                    }
                // Points local field 0 at the LiveData the view model now holds, or at null when
                // there is no view model, so later changes to its value call onFieldChange with id
                // 0.
                updateLiveDataRegistration(0, viewModelSelectTrackId);


                if (viewModelSelectTrackId != null) {
                    // read viewModel.selectTrackId.getValue()
                    viewModelSelectTrackIdGetValue = viewModelSelectTrackId.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCode
                        viewModelSelectCode = viewModel.getSelectCode();
                    }
                // Same registration for selectCode, under local field 1.
                updateLiveDataRegistration(1, viewModelSelectCode);


                if (viewModelSelectCode != null) {
                    // read viewModel.selectCode.getValue()
                    viewModelSelectCodeGetValue = viewModelSelectCode.getValue();
                }


                // A null selectCode value leaves codeCname null, so mboundView2 is given null text
                // instead of the call failing.
                if (viewModelSelectCodeGetValue != null) {
                    // read viewModel.selectCode.getValue().codeCname
                    viewModelSelectCodeCodeCname = viewModelSelectCodeGetValue.getCodeCname();
                }
            }
            // One detail object feeds six views; when it or its value is null, all six get null
            // text on this pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                // Registration of detail under local field 2.
                updateLiveDataRegistration(2, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }


                if (viewModelDetailGetValue != null) {
                    // read viewModel.detail.getValue().tismechanismcode
                    ViewModelDetailTismechanismcode = viewModelDetailGetValue.getTismechanismcode();
                    // read viewModel.detail.getValue().policyNo
                    ViewModelDetailPolicyNo = viewModelDetailGetValue.getPolicyNo();
                    // read viewModel.detail.getValue().constructionUnit
                    ViewModelDetailConstructionUnit = viewModelDetailGetValue.getConstructionUnit();
                    // read viewModel.detail.getValue().projectAddress
                    ViewModelDetailProjectAddress = viewModelDetailGetValue.getProjectAddress();
                    // read viewModel.detail.getValue().entrustedCompany
                    ViewModelDetailEntrustedCompany = viewModelDetailGetValue.getEntrustedCompany();
                    // read viewModel.detail.getValue().itemName
                    ViewModelDetailItemName = viewModelDetailGetValue.getItemName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectClockId
                        viewModelSelectClockId = viewModel.getSelectClockId();
                    }
                // Registration of selectClockId under local field 3.
                updateLiveDataRegistration(3, viewModelSelectClockId);


                if (viewModelSelectClockId != null) {
                    // read viewModel.selectClockId.getValue()
                    viewModelSelectClockIdGetValue = viewModelSelectClockId.getValue();
                }
            }
        }
        // The view updates run after all reads, each gated by the same mask that produced its
        // value, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.clock, viewModelSelectClockIdGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener here removes click handling from that view, which is the case
            // whenever no view model is bound.
            this.clock.setOnClickListener(viewModelOnClockClickAndroidViewViewOnClickListener);
            this.create.setOnClickListener(viewModelOnCreateClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnModelClickAndroidViewViewOnClickListener);
            this.track.setOnClickListener(viewModelOnTrackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelSelectCodeCodeCname);
        }
        // Example: a new detail value sets 0x4, so these six texts refresh while track, clock,
        // mboundView2 and the listeners are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, ViewModelDetailPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, ViewModelDetailItemName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, ViewModelDetailTismechanismcode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, ViewModelDetailEntrustedCompany);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, ViewModelDetailProjectAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, ViewModelDetailConstructionUnit);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.track, viewModelSelectTrackIdGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller would hand null to
            // setOnClickListener; for a non-null one it returns this same object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onModelClick.
            this.value.onModelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onTrackClick.
            this.value.onTrackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value;
        public OnClickListenerImpl3 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onClockClick.
            this.value.onClockClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value;
        public OnClickListenerImpl4 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onCreateClick.
            this.value.onCreateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
