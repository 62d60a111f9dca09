/*
 * Connects a FarmlandSiteManagePositionViewModel to the site position layout in both directions.
 * executeBindings reads the view model's adapter, layout manager and three click handlers, plus
 * three ObservableFields: addressObs into mboundView2, contentObs into etContent, and
 * locationBeanObs's address into tvAddress. Each field is registered in a slot, so its changes
 * return through onFieldChange and mark its bit dirty. Text typed into etContent flows back into
 * contentObs through etContentandroidTextAttrChanged. Five bits of mDirtyFlags, one per field, one
 * for the view model and one for a full pass, decide which steps each rebind runs.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFarmlandSiteManagePositionBindingImpl extends ActivityFarmlandSiteManagePositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the 13-entry array built by mapBindings. Slots 0 to 8 have no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.iv_position_address, 11);
        sViewsWithIds.put(R.id.iv_position_type, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * One listener object per handler, repointed at the current view model on each rebind rather
     * than rebuilt.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl1 mViewModelOnPositioningClickAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl2 mViewModelOnFinishClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed it, copying etContent's text
        // into contentObs.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentObs.get()
            //         is viewModel.contentObs.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelContentObs = null;

            // With no view model or no contentObs, the edit is dropped.
            if ((viewModel) != (null)) {
                viewModelContentObs = viewModel.getContentObs();
                if ((viewModelContentObs) != (null)) {
                    // The set marks slot 1 dirty through onFieldChange, so the next pass writes
                    // the text back to etContent.
                    viewModelContentObs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFarmlandSiteManagePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 entries, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandSiteManagePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. It matches the three cases in onFieldChange and the
        // updateRegistration calls for slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags on views now held in fields are cleared.
        this.btnPlayer.setTag(null);
        this.etContent.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c, 0x10) contains it. A full pass therefore redoes every read and installs
                // the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the lone 0x10 test. A new view model redoes every
            // read and listener, but not the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are addressObs, contentObs and locationBeanObs, as registered in
        // executeBindings. Their bits are 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
            case 2 :
                return onChangeViewModel(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // ObservableField.set reports BR._all, so a set marks the slot's bit and returns true to
        // ask for a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressObs = null;
        java.lang.String viewModelAddressObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentObs = null;
        java.lang.String viewModelContentObsGet = null;
        androidx.databinding.ObservableField<com.dorlarex.lfy.app.utils.LocationManager.LocationBean> viewModelLocationBeanObs = null;
        com.dorlarex.lfy.app.utils.LocationManager.LocationBean viewModelLocationBeanObsGet = null;
        java.lang.String viewModelLocationBeanObsAddress = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPositioningClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFinishClickAndroidViewViewOnClickListener = null;

        // 0x1f spans all five bits. A pass with no bit set reads nothing and skips every step
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // No observed field feeds the adapter, layout manager or handlers, so they are re-read
            // only for a new view model (0x8) or a full pass (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    // A null view model leaves all five values null, so the listeners are removed
                    // and nulls go to the recycler view.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPositioningClick
                        viewModelOnPositioningClickAndroidViewViewOnClickListener = (((mViewModelOnPositioningClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPositioningClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl1()) : mViewModelOnPositioningClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onFinishClick
                        viewModelOnFinishClickAndroidViewViewOnClickListener = (((mViewModelOnFinishClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl.OnClickListenerImpl2()) : mViewModelOnFinishClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Runs when addressObs changes (0x1), and on a new view model or a full pass.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressObs
                        viewModelAddressObs = viewModel.getAddressObs();
                    }
                    // Runs even when viewModelAddressObs is null, so the watch on a previous field
                    // is dropped.
                    updateRegistration(0, viewModelAddressObs);
                    if (viewModelAddressObs != null) {
                        // read viewModel.addressObs.get()
                        viewModelAddressObsGet = viewModelAddressObs.get();
                    }
            }
            // Runs when contentObs changes (0x2), and on a new view model or a full pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentObs
                        viewModelContentObs = viewModel.getContentObs();
                    }
                    // Keeps slot 1 on the current contentObs, which the inverse listener also
                    // writes to.
                    updateRegistration(1, viewModelContentObs);
                    if (viewModelContentObs != null) {
                        // read viewModel.contentObs.get()
                        viewModelContentObsGet = viewModelContentObs.get();
                    }
            }
            // Runs when locationBeanObs changes (0x4), and on a new view model or a full pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationBeanObs
                        viewModelLocationBeanObs = viewModel.getLocationBeanObs();
                    }
                    // Watches the field itself, not the bean inside it. A change to the address in
                    // a bean already held does not, through this slot, trigger a rebind.
                    updateRegistration(2, viewModelLocationBeanObs);
                    if (viewModelLocationBeanObs != null) {
                        // read viewModel.locationBeanObs.get()
                        viewModelLocationBeanObsGet = viewModelLocationBeanObs.get();
                    }
                    // With no bean, or a null one, tvAddress gets a null address.
                    if (viewModelLocationBeanObsGet != null) {
                        // read viewModel.locationBeanObs.get().address
                        viewModelLocationBeanObsAddress = viewModelLocationBeanObsGet.getAddress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.btnPlayer.setOnClickListener(viewModelOnFinishClickAndroidViewViewOnClickListener);
            // Each listener is null when there is no view model, which clears the click handling.
            this.ivLocation.setOnClickListener(viewModelOnPositioningClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // The layout manager is passed before the adapter, both to the same RecyclerView.
            com.dorlarex.commons.ComponentBindingKt.bindLayoutManager(this.mboundView3, viewModelLayoutManager);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        // Uses the same mask as the read above, so mboundView2 is written only when addressObs was
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressObsGet);
        }
        // Writing here after the user's own edit returns the same text that contentObs received.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentObsGet);
        }
        // Installed only on a full pass, so the inverse listener is attached once per
        // invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        // Writes the address taken from the bean held in locationBeanObs.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelLocationBeanObsAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings clear the button's
            // listener instead of installing one whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's onFinishPage.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but calls onPositioningClick. It is set on ivLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositioningClick(arg0);
        }
    }
    /**
     * Same pattern again, calling onFinishClick. It is set on btnPlayer.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value;
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressObs
        flag 1 (0x2L): viewModel.contentObs
        flag 2 (0x4L): viewModel.locationBeanObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
