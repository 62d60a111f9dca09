/*
 * Binds the views of the image cloud upload screen to an ImageCloudUploadViewModel. setViewModel
 * and changes to the model's noDataObs flag each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, then uses masks to update only the views
 * whose inputs changed. The image button and the first text view get click listeners that forward
 * to the model, and the RecyclerView gets the model's adapter and layout manager. noDataObs
 * decides whether the list or the second text view is visible.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityImageCloudUploadBindingImpl extends ActivityImageCloudUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header is looked up by id into slot 5 of the bindings array. Slots 0 to 4 hold the
        // views tagged in the layout, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    private ActivityImageCloudUploadBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created once and kept across rebinds. setValue points them at the
     * current view model, so a new model does not allocate new listener objects.
     */
    private ActivityImageCloudUploadBindingImpl.OnClickListenerImpl1 mViewModelOnAddClickAndroidViewViewOnClickListener;

    public ActivityImageCloudUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageCloudUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register. It matches the single
        // local field id 0 that executeBindings uses for noDataObs.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, once the view
        // has been cast into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first run of executeBindings, so the views are
        // filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit, and it is part of both masks that
                // executeBindings tests (0x7 and 0x6), so every section runs. Plain assignment is
                // enough because this one bit already selects all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller learns this layout has no
     * such variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the coming rebind reads the new
        // model. Bit 0x2 reruns both the listener and adapter section (mask 0x6) and the
        // visibility section (mask 0x7).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property. The rebind itself is only
        // scheduled here, not run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only id that executeBindings registers, so every other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataObs(androidx.databinding.ObservableBoolean ViewModelNoDataObs, int fieldId) {
        // Only BR._all marks noDataObs dirty, with bit 0x1. Returning true tells the base class to
        // schedule a rebind; false leaves the change unhandled.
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
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNoDataObs = null;
        int ViewModelNoDataObsViewGONEViewVISIBLE = 0;
        com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelNoDataObsGet = false;
        android.view.View.OnClickListener viewModelOnAddClickAndroidViewViewOnClickListener = null;
        int ViewModelNoDataObsViewVISIBLEViewGONE = 0;
        com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.GridLayoutManager viewModelLayoutManager = null;

        // Mask 0x7 covers a noDataObs change (0x1), a new view model (0x2) and full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataObs
                    viewModelNoDataObs = viewModel.getNoDataObs();
                }
                // Re-registers field id 0 against the current observable. After the model is
                // replaced or set to null, the old observable no longer triggers this binding.
                updateRegistration(0, viewModelNoDataObs);


                // With no model or no observable the flag stays false. Example: true makes the
                // RecyclerView GONE and mboundView4 VISIBLE; false reverses both.
                if (viewModelNoDataObs != null) {
                    // read viewModel.noDataObs.get()
                    viewModelNoDataObsGet = viewModelNoDataObs.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoDataObsGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
                ViewModelNoDataObsViewGONEViewVISIBLE = ((viewModelNoDataObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
                ViewModelNoDataObsViewVISIBLEViewGONE = ((viewModelNoDataObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out bit 0x1, so toggling noDataObs alone never re-reads the adapter, the
        // layout manager or the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all four values stay null and are pushed to the views as
                // null below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();

                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new ActivityImageCloudUploadBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onAddClick
                    viewModelOnAddClickAndroidViewViewOnClickListener = (((mViewModelOnAddClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddClickAndroidViewViewOnClickListener = new ActivityImageCloudUploadBindingImpl.OnClickListenerImpl1()) : mViewModelOnAddClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        // Applies the values read above. The adapter and the layout manager go through the binding
        // helpers in ComponentBindingKt.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnAddClickAndroidViewViewOnClickListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
            com.dorlarex.commons.ComponentBindingKt.bindLayoutManager(this.mboundView3, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(ViewModelNoDataObsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(ViewModelNoDataObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel value;
        /**
         * Returns null instead of itself when the model is null. The view's listener is then
         * cleared rather than set to one that would call into a null model.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel value;
        /**
         * Handles a null model the same way as OnClickListenerImpl; clicks are forwarded to
         * onAddClick.
         */
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.image.cloud.ImageCloudUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
