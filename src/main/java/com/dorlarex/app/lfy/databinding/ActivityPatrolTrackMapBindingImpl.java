/*
 * Binds the patrol track map screen's layout to a LocationMapViewModel and wires the image button
 * at slot 1 to the view model's onFinishPage. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, and reapplies the click listener when either bit is set. A single
 * OnClickListenerImpl is created lazily, reused, and pointed at whichever view model is current.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityPatrolTrackMapBindingImpl extends ActivityPatrolTrackMapBinding {

    /**
     * With no included layouts there are no child bindings to track or rebind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views exposed by the base class to their slots in the array built by
     * mapBindings. Slots 0 and 1 hold the tagged root and button, so the five slots run from 0 to
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.map, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton boundView1;
    /**
     * Created on the first bind with a non-null view model and reused after that, so a rebind does
     * not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl onFinishPageListener;

    // long field to indicate which bindings are dirty. This is used inside executeBindings() to avoid executing lines that are not dirty.
    private long mDirtyFlags = -1L;

    public ActivityPatrolTrackMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolTrackMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x2, so the first executeBindings applies
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 marks a new view model. Both fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.dorlarex.lfy.app.activitys.map.LocationMapViewModel) variable);
        }
        else {
            // Any other variable id is left unset and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.map.LocationMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, 0x2 | 0x1 gives 0x3, and either bit alone
            // still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.map.LocationMapViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, and the button's click listener
                // is removed below.
                if (viewModel != null) {
                    // read viewModel::onFinishPageAndroidViewViewOnClickListener
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((onFinishPageListener == null) ? (onFinishPageListener = new OnClickListenerImpl()) : onFinishPageListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.map.LocationMapViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.map.LocationMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model last passed to setValue.
            this.value.onFinishPage(arg0);
        }
    }
}
