/*
 * Binds a check-table view model to a screen with a back button and a more icon. The header, tabs
 * and pager are left as plain views reached by id. setViewModel records dirty bit 0x1 and
 * invalidateAll records bit 0x2. On the next executeBindings either bit rebuilds both click
 * listeners from the current model. Each button keeps one listener object across binds, created on
 * first use and retargeted to the newest model, so clicks reach the model from the latest pass.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityFoodCheckTableBindingImpl extends ActivityFoodCheckTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found only by id fill the bindings array after the tagged ones (header at 3, tabs
        // at 4, pager at 5), which is why six slots are mapped.
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * A separate listener class for the more icon, because each listener class forwards to one
     * fixed model method.
     */
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityFoodCheckTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFoodCheckTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields of the model are watched, so only setViewModel
        // and invalidateAll can cause a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // icMore comes from the base class (slot 2) but is still a bound view, so its tag is
        // cleared like the others.
        this.icMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; any bit inside 0x3 makes executeBindings do the full
                // pass.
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
        // Only the viewModel id is accepted; for any other id false tells the caller the variable
        // is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or'ed into the flags so a pending invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a model set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // Example: the flags are 0x1 after setViewModel, and 0x1 & 0x3 = 0x1, so both listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model both listener variables stay null, and both buttons lose their
                // click handlers below.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller treat no model as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFinishPage on the stored model.
            this.value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onMoreClick on the stored model.
            this.value.onMoreClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
