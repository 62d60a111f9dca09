/*
 * Binds the clock-record detail screen to a ClockingRecordDetailViewModel by writing fields of its
 * detail LiveData value into nine TextSelectView rows and wiring two click listeners. The
 * constructor resolves every view once from an array that mapBindings fills. After that,
 * setViewModel and LiveData change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and decides from them which views to
 * rewrite. The back button and location row forward clicks to the view model's onFinishPage and
 * showLocationClick.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFarmlandClockRecordDetailBindingImpl extends ActivityFarmlandClockRecordDetailBinding  {

    /**
     * No included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids that have no binding expression get array slots 11 to 13 here so mapBindings
        // can place them; the constructor reads slots 0 to 10 for the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton btnBack;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView punchAddress;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView projectName;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView projectAddress;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView punchTypeName;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView userName;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView altitude;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView insertTimeForHis;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView content;
    /**
     * Cached listener, created on the first executeBindings that has a non-null view model and
     * then reused, with setValue pointing it at the current view model.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelShowLocationClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree into a 14-slot array, one slot for each index 0 to 13
     * used below, and then hands it to the private constructor.
     */
    public ActivityFarmlandClockRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandClockRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the detail LiveData; the four
        // views passed up are the ones the superclass exposes publicly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorlarex.components.view.TextSelectView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag that let mapBindings locate this view, so the view's tag is free
        // afterwards.
        this.location.setTag(null);
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnBack = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.btnBack.setTag(null);
        this.punchAddress = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.punchAddress.setTag(null);
        this.projectName = (com.dorlarex.components.view.TextSelectView) bindings[2];
        this.projectName.setTag(null);
        this.projectAddress = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.projectAddress.setTag(null);
        this.punchTypeName = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.punchTypeName.setTag(null);
        this.userName = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.userName.setTag(null);
        this.altitude = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.altitude.setTag(null);
        this.insertTimeForHis = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.insertTimeForHis.setTag(null);
        this.content = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.content.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind so
        // the views are filled even before setViewModel is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "null" flag in the mapping below and passes both the 0x7 and 0x6
                // tests in executeBindings. It therefore forces texts and listeners to be
                // rewritten even though it replaces any bits already set instead of OR-ing them
                // in.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; a value of the wrong type fails at the cast. A false
        // result tells the caller the id does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel ViewModel) {
        // The field is stored before the bit is set, so the bind that requestRebind schedules
        // reads the new view model. A null view model is allowed and leaves the text values null
        // in the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 is the detail LiveData registered in executeBindings; changes
                // from any other slot are ignored.
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.ClockRecordInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.ClockRecordInfo> ViewModelDetail, int fieldId) {
        // Only BR._all marks the detail as dirty (bit 0x1). Returning true asks the base class to
        // schedule a rebind.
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
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailPunchTypeName = null;
        java.lang.String viewModelDetailGcjX = null;
        java.lang.String viewModelDetailGcjY = null;
        java.lang.String viewModelDetailUserName = null;
        java.lang.String viewModelDetailInsertTimeForHis = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDetailProjectAddress = null;
        java.lang.String viewModelDetailGcjXJavaLangStringViewModelDetailGcjY = null;
        androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.farmland.ClockRecordInfo> viewModelDetail = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelShowLocationClickAndroidViewViewOnClickListener = null;
        com.dorlarex.model.response.farmland.ClockRecordInfo viewModelDetailGetValue = null;
        java.lang.String viewModelDetailContent = null;
        java.lang.String viewModelDetailProjectName = null;
        java.lang.String viewModelDetailPunchAddress = null;
        java.lang.String viewModelDetailAltitude = null;

        // 0x7 covers detail (0x1), viewModel (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners depend only on the view model, so they are refreshed for 0x2 or 0x4
                // but not when only the detail value changed. With a null view model both stay
                // null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::showLocationClick
                    viewModelShowLocationClickAndroidViewViewOnClickListener = (((mViewModelShowLocationClickAndroidViewViewOnClickListener == null) ? (mViewModelShowLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShowLocationClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // The detail LiveData is re-read on every pass, so a view model that returns a
                // different instance is picked up.
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }


                // Moves observer slot 0 to the current LiveData, or drops it when null, so that
                // later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }


                // With no detail value every text below stays null.
                if (viewModelDetailGetValue != null) {
                    // read viewModel.detail.value.punchTypeName
                    viewModelDetailPunchTypeName = viewModelDetailGetValue.getPunchTypeName();
                    // read viewModel.detail.value.gcjX
                    viewModelDetailGcjX = viewModelDetailGetValue.getGcjX();
                    // read viewModel.detail.value.gcjY
                    viewModelDetailGcjY = viewModelDetailGetValue.getGcjY();
                    // read viewModel.detail.value.userName
                    viewModelDetailUserName = viewModelDetailGetValue.getUserName();
                    // read viewModel.detail.value.insertTimeForHis
                    viewModelDetailInsertTimeForHis = viewModelDetailGetValue.getInsertTimeForHis();
                    // read viewModel.detail.value.projectAddress
                    viewModelDetailProjectAddress = viewModelDetailGetValue.getProjectAddress();
                    // read viewModel.detail.value.content
                    viewModelDetailContent = viewModelDetailGetValue.getContent();
                    // read viewModel.detail.value.projectName
                    viewModelDetailProjectName = viewModelDetailGetValue.getProjectName();
                    // read viewModel.detail.value.punchAddress
                    viewModelDetailPunchAddress = viewModelDetailGetValue.getPunchAddress();
                    // read viewModel.detail.value.altitude
                    viewModelDetailAltitude = viewModelDetailGetValue.getAltitude();
                }


                // read (viewModel.detail.gcjX) + (" , ")
                viewModelDetailGcjXJavaLangStringViewModelDetailGcjY = viewModelDetailGcjX + " , ";
                // read ((viewModel.detail.gcjX) + (" , ")) + (viewModel.detail.gcjY)
                viewModelDetailGcjXJavaLangStringViewModelDetailGcjY = viewModelDetailGcjXJavaLangStringViewModelDetailGcjY + viewModelDetailGcjY;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The location row shows gcjX and gcjY joined by " , ". For example, "113.2" and
            // "23.1" give "113.2 , 23.1". When there is no detail value, Java string concatenation
            // turns both nulls into "null , null".
            com.dorlarex.components.utils.DataBindingUtil.setText(this.location, viewModelDetailGcjXJavaLangStringViewModelDetailGcjY);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.punchAddress, viewModelDetailPunchAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectName, viewModelDetailProjectName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectAddress, viewModelDetailProjectAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.punchTypeName, viewModelDetailPunchTypeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.userName, viewModelDetailUserName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.altitude, viewModelDetailAltitude);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.insertTimeForHis, viewModelDetailInsertTimeForHis);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.content, viewModelDetailContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bit 0x2 or 0x4, and may set null listeners when the view model is
            // null.
            this.location.setOnClickListener(viewModelShowLocationClickAndroidViewViewOnClickListener);
            this.btnBack.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null rather than a
         * listener whose onClick would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to showLocationClick for the location
     * row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLocationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
