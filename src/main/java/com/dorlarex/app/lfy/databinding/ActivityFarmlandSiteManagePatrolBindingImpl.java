/*
 * Keeps the patrol screen's views in step with its view model through a bitmask of dirty flags.
 * Setting the view model, or a change in the watched LiveData text or either ObservableBoolean,
 * sets a bit under a lock and asks for a rebind. executeBindings later takes and clears the mask,
 * reads only the values its bits mark, and re-registers observers for them. It then pushes text,
 * visibility and click listeners to the views. Three static listener classes forward clicks to the
 * view model and are cached in fields, so rebinds reuse the same instances.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFarmlandSiteManagePatrolBindingImpl extends ActivityFarmlandSiteManagePatrolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have ids but no binding expressions to their slots in the
        // array filled by mapBindings; slots 0 to 4 hold the views that carry expressions, and
        // these take slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvGpsInfoTips;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llStartLocation;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llStopLocation;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl mViewModelOnStartLocationAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl1 mViewModelSubmitLocationAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl2 mViewModelOnStopLocationAndroidViewViewOnClickListener;

    public ActivityFarmlandSiteManagePatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8 used below and in the
        // static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandSiteManagePatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 handled in
        // onFieldChange; views without expressions are handed to the superclass straight from
        // their mapped slots.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tag the layout placed on each expression view once the view has been
        // located.
        this.bottom.setTag(null);
        this.llContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llContainer.setTag(null);
        this.tvGpsInfoTips = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvGpsInfoTips.setTag(null);
        this.llStartLocation = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.llStartLocation.setTag(null);
        this.llStopLocation = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.llStopLocation.setTag(null);
        setRootTag(root);
        // The first pass must bind everything, so the constructor ends by invalidating, which also
        // schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c) includes 0x10, so this one bit makes each block run; for example, 0x10 &
                // 0x19 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still owed; the read is under the same lock the
        // writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false so the caller knows the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel ViewModel) {
        // The field is assigned before the flag so that the next executeBindings reads the new
        // model; bit 3 makes that pass rebuild listeners and re-read all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGpsInfoTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelButtonVisibleObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGpsInfoTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGpsInfoTips, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartObs(androidx.databinding.ObservableBoolean ViewModelStartObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibleObs(androidx.databinding.ObservableBoolean ViewModelButtonVisibleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so that a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStartObsViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnStartLocationAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGpsInfoTipsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelStartObs = null;
        boolean viewModelStartObsGet = false;
        int viewModelButtonVisibleObsViewVISIBLEViewGONE = 0;
        int viewModelStartObsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelSubmitLocationAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGpsInfoTips = null;
        androidx.databinding.ObservableBoolean viewModelButtonVisibleObs = null;
        android.view.View.OnClickListener viewModelOnStopLocationAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel viewModel = mViewModel;
        boolean viewModelButtonVisibleObsGet = false;

        // 0x1f covers bits 0 to 4; when none is set, no view-model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners are rebuilt only when the view model changed (0x8) or on full invalidation
            // (0x10); with a null model the locals stay null, so the later setOnClickListener
            // calls remove the handlers.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // listener instances are cached in fields and rebound to the current view model
                com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl onStartLocationListener = this.mViewModelOnStartLocationAndroidViewViewOnClickListener;
                if (onStartLocationListener == null) {
                    onStartLocationListener = new OnClickListenerImpl();
                    this.mViewModelOnStartLocationAndroidViewViewOnClickListener = onStartLocationListener;
                }
                // setValue returns the cached listener itself here, because viewModel is known to
                // be non-null.
                viewModelOnStartLocationAndroidViewViewOnClickListener = onStartLocationListener.setValue(viewModel);
                com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl1 submitLocationListener = this.mViewModelSubmitLocationAndroidViewViewOnClickListener;
                if (submitLocationListener == null) {
                    submitLocationListener = new OnClickListenerImpl1();
                    this.mViewModelSubmitLocationAndroidViewViewOnClickListener = submitLocationListener;
                }
                viewModelSubmitLocationAndroidViewViewOnClickListener = submitLocationListener.setValue(viewModel);
                com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl.OnClickListenerImpl2 onStopLocationListener = this.mViewModelOnStopLocationAndroidViewViewOnClickListener;
                if (onStopLocationListener == null) {
                    onStopLocationListener = new OnClickListenerImpl2();
                    this.mViewModelOnStopLocationAndroidViewViewOnClickListener = onStopLocationListener;
                }
                viewModelOnStopLocationAndroidViewViewOnClickListener = onStopLocationListener.setValue(viewModel);
            }
            // 0x19 combines the text bit, the view-model bit and the invalidate bit; a LiveData
            // change sets 0x1, and 0x1 & 0x19 is nonzero, so only the text is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelGpsInfoTips = viewModel.getGpsInfoTips();
                }
                // Re-registering slot 0 moves the observer to the current LiveData; passing null
                // after the model is cleared drops the old observation.
                updateLiveDataRegistration(0, viewModelGpsInfoTips);
                if (viewModelGpsInfoTips != null) {
                    viewModelGpsInfoTipsGetValue = viewModelGpsInfoTips.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelStartObs = viewModel.getStartObs();
                }
                updateRegistration(1, viewModelStartObs);
                if (viewModelStartObs != null) {
                    viewModelStartObsGet = viewModelStartObs.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStartObsGet) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                    }
                }
                // startObs true hides the start row and shows the stop row; false, including when
                // startObs is null, gives start VISIBLE and stop GONE.
                viewModelStartObsViewGONEViewVISIBLE = viewModelStartObsGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelStartObsViewVISIBLEViewGONE = viewModelStartObsGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelButtonVisibleObs = viewModel.getButtonVisibleObs();
                }
                updateRegistration(2, viewModelButtonVisibleObs);
                if (viewModelButtonVisibleObs != null) {
                    viewModelButtonVisibleObsGet = viewModelButtonVisibleObs.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelButtonVisibleObsGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null observable leaves the flag false, so the bottom button becomes GONE.
                viewModelButtonVisibleObsViewVISIBLEViewGONE = viewModelButtonVisibleObsGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs on the same bits as listener creation, so a listener set here is always from the
        // current model, or null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottom.setOnClickListener(viewModelSubmitLocationAndroidViewViewOnClickListener);
            this.llStartLocation.setOnClickListener(viewModelOnStartLocationAndroidViewViewOnClickListener);
            this.llStopLocation.setOnClickListener(viewModelOnStopLocationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottom.setVisibility(viewModelButtonVisibleObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsInfoTips, viewModelGpsInfoTipsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The start flag drives the tips view, the start row and the stop row together, so all
            // three change in the same pass.
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.tvGpsInfoTips, viewModelStartObsGet);
            this.llStartLocation.setVisibility(viewModelStartObsViewGONEViewVISIBLE);
            this.llStopLocation.setVisibility(viewModelStartObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model whose handler this listener calls; it is replaced on each rebind that touches
         * the listeners.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value;
        /**
         * Returns null for a null model, so no listener is bound at all, since onClick
         * dereferences value without a check.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's start handler.
            this.value.onStartLocation(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value;
        /**
         * Returns null for a null model for the same reason as the start listener.
         */
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click from the bottom button to the model's submit handler.
            this.value.submitLocation(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value;
        /**
         * Returns null for a null model, leaving the stop row without a listener.
         */
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click from the stop row to the model's stop handler.
            this.value.onStopLocation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gpsInfoTips
        flag 1 (0x2L): viewModel.startObs
        flag 2 (0x4L): viewModel.buttonVisibleObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.startObs ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.startObs ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.buttonVisibleObs ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.buttonVisibleObs ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.startObs ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.startObs ? View.VISIBLE : View.GONE
    flag mapping end*/
}
