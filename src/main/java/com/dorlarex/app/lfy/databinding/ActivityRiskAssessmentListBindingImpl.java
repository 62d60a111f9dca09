/*
 * Binds a RiskAssessmentListViewModel to the risk-assessment list layout. The image button in slot
 * 1 calls onFinishPage, and the more icon calls onMoreClick and is hidden while readOnlyObs is
 * true. The RecyclerView gets the view model's adapter. Three dirty bits drive this: 0x1 for
 * readOnlyObs, 0x2 for the view model and 0x4 for invalidate-all. setViewModel and the
 * observable's change callback set bits and request a rebind. executeBindings copies and clears
 * them under the lock, refreshes listeners and adapter when 0x6 is hit, and refreshes visibility
 * when 0x7 is hit.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityRiskAssessmentListBindingImpl extends ActivityRiskAssessmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cl_header is found by id, at slot 4; the other bound views carry expressions and
        // reach slots 1 to 3 through their binding tags.
        sViewsWithIds.put(R.id.cl_header, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBindingImpl.OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityRiskAssessmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRiskAssessmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the readOnlyObs registration made by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x7, so a full invalidate refreshes every
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone still passes the 0x7 mask, so a new view model also re-reads readOnlyObs
            // and moves the registration to its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field: the observable from
                // viewModel.getReadOnlyObs().
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // ObservableBoolean.set reports a change as BR._all; returning true after setting 0x1
        // makes the library schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelReadOnlyObsGet = false;
        // The view model is read once into a local, so the whole pass uses one value even if
        // setViewModel runs in the meantime.
        com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel viewModel = mViewModel;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // Only view-model changes and full invalidates (0x6) rebuild the listeners and the
        // adapter; a readOnlyObs change alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the adapter and both listeners stay null, which clears
                // the click listeners below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBindingImpl.OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.readOnlyObs
                    viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                }
                // Moves slot 0 to the current observable and drops the old one, so only the
                // present view model's readOnlyObs triggers rebinds; passing null just
                // unregisters.
                updateRegistration(0, viewModelReadOnlyObs);


                // With no observable the value stays false, and the icon stays visible.
                if (viewModelReadOnlyObs != null) {
                    // read viewModel.readOnlyObs.get()
                    viewModelReadOnlyObsGet = viewModelReadOnlyObs.get();
                }
            // Example: readOnlyObs.set(true) sets 0x1. Here 0x1 & 0x7 is non-zero, get() returns
            // true and the icon becomes GONE, while the 0x6 block above was skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadOnlyObsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // Passes the adapter, which may be null, to the shared bindingRecyclerAdapter helper.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by 0x7, which covers all three flags, so any pending change resets the
            // icon's visibility.
            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the view with no listener, rather than
            // one whose onClick would call onFinishPage on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes the click to onMoreClick; each binding keeps
     * one instance and reuses it across passes.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readOnlyObs
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
