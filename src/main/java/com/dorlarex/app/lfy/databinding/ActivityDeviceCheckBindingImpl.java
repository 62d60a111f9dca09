/*
 * Implements the device-check binding by keeping views in step with DeviceCheckVM through a bit
 * set of dirty flags. The constructor maps the layout into twelve slots, then calls invalidateAll
 * so the first pass writes everything. setViewModel marks bit 0x2, and a change in the view
 * model's isEdit LiveData reaches onFieldChange and marks bit 0x1. Each flag change requests a
 * rebind. executeBindings takes and clears the flags under the lock, then uses them to decide two
 * things: whether to refresh icMore's visibility from isEdit, and whether to rebuild the click
 * listeners that forward to the view model.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM;

public class ActivityDeviceCheckBindingImpl extends ActivityDeviceCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds slots 3 to 11 for views that have an id but no expression. Slots 0 to 2 (root,
        // image view 1, icMore) are left out and are located by their tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.category1Rv, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.category2Rv, 9);
        sViewsWithIds.put(R.id.deviceLayout, 10);
        sViewsWithIds.put(R.id.scan, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityDeviceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 12-slot array, indexed 0 to 11, that
        // the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 holds viewModel.isEdit.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags on these three views only served to locate them during mapping, so they are cleared
        // here.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, because bit 0x4 falls inside both the 0x7 and 0x6
                // masks and so on its own forces every block of executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any flag is set. This layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id returns false so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers for isEdit with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // LiveData changes are reported as BR._all. Any other fieldId is ignored and returns
        // false, so no rebind happens.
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
            // Taking and clearing the flags together means a change that arrives during this pass
            // sets new flags for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsEditGetValue = null;
        com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // 0x7 covers an isEdit change, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isEdit
                    ViewModelIsEdit = ViewModel.isEdit();
                }
                // Registers again even when ViewModelIsEdit is null, so replacing or clearing the
                // view model stops observing the earlier LiveData.
                updateLiveDataRegistration(0, ViewModelIsEdit);


                if (ViewModelIsEdit != null) {
                    // read ViewModel.isEdit.getValue()
                    ViewModelIsEditGetValue = ViewModelIsEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEdit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEditGetValue);
        }
        // 0x6 covers only a new view model or a full invalidation. A plain isEdit change leaves
        // the listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both listener locals stay null, so the click handlers on
                // icMore and image view 1 get cleared.
                if (ViewModel != null) {
                    // read (ViewModel::onFinishPage)
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(ViewModel));
                    // read (ViewModel::onMoreClick)
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // DataBindingUtil in this file is the project's helper from the components utils
            // package, not the androidx class with the same name.
            DataBindingUtil.setShow(this.icMore, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceCheckVM value;
        /**
         * The null return lets the caller install no listener at all instead of one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(DeviceCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only installs this listener when
            // setValue returned it for a non-null view model.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onMoreClick, for the
     * icMore view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceCheckVM value;
        public OnClickListenerImpl1 setValue(DeviceCheckVM value) {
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
        flag 0 (0x1L): viewModel.isEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
