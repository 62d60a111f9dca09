/*
 * Binds the emergency plan list layout to an EmergencyPlanListViewModel. The layout has a back
 * button, an icMore icon and a RecyclerView. setViewModel and changes to the view model's
 * readOnlyObs set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and refreshes only the views whose inputs changed. The icon is
 * hidden while readOnlyObs is true. Both buttons pass clicks to the view model through reused
 * listener objects, and the view model's adapter is handed to the RecyclerView.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class ActivityFactoryEmergencyPlanListBindingImpl extends ActivityFactoryEmergencyPlanListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings walks only this layout's own view tree.
        sIncludes = null;
        // cl_header has an id but no binding expression, so it is mapped by id to slot 4 of the
        // bindings array, where the constructor reads it back as the header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * The RecyclerView that receives the view model's adapter in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Cached listener objects survive across rebinds; each rebind only swaps the view model they
     * forward to, so no new listener is allocated per pass.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    // dirty flags: 0x1 viewModel.readOnlyObs, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFactoryEmergencyPlanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 3 hold the tagged views and slot 4 holds
        // cl_header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryEmergencyPlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with readOnlyObs
        // through updateRegistration; bindings[2] becomes icMore.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing the tags after mapBindings has located each view leaves the views' tag property
        // free again.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass, so every
        // block of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value a binding holds before its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks everything that depends on the view model itself: the adapter, both
            // listeners and the icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // ObservableBoolean reports a change as BR._all; returning true tells the base class that
        // the dirty bit 0x1 was set and a rebind is due.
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
            // The bits are copied and cleared under the same lock the setters use, so a change
            // that arrives during this pass sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyObsGet = false;
        com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers readOnlyObs, viewModel and invalidate-all. For example, when only
        // readOnlyObs changes, dirtyFlags is 0x1 and just this block and the visibility block run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readOnlyObs
                    viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                }
                // Moves slot 0 onto the current observable, or drops it when null, so an old view
                // model's readOnlyObs no longer triggers rebinds.
                updateRegistration(0, viewModelReadOnlyObs);

                if (viewModelReadOnlyObs != null) {
                    // read viewModel.readOnlyObs.get()
                    viewModelReadOnlyObsGet = viewModelReadOnlyObs.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelReadOnlyObsGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModelReadOnlyObs.get() ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 skips the readOnlyObs bit because the adapter and listeners depend only on
        // which view model is bound; dirtyFlags 0x1 leaves them alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read (viewModel::onFinishPage)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onMoreClick)
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // When viewModel is null both listener locals stay null, so earlier click
                // listeners are removed.
                this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);

                // The adapter can be null here when no view model is bound.
                com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel value;
        /**
         * Returning null for a null view model means the view gets no listener, rather than one
         * whose onClick would call through a null field.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0); 
        }
    }
}
