/*
 * Binds the farmland site detail screen's layout to its view model. The view model supplies click
 * handlers for the image button (onFinishPage) and the more icon (onMoreClick), and its isEdit
 * LiveData decides whether the more icon is shown. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views they cover. The two listener classes are cached and re-pointed at the
 * current view model, so repeated rebinds reuse the same objects.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFarmlandSiteManageDetailBindingImpl extends ActivityFarmlandSiteManageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 6 hold views found by
        // id, while slots 0 to 2 are the root, the image button and icMore, which are reached
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 3);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_title, 4);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tabs, 5);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.pager, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a change in isEdit's value, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFarmlandSiteManageDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the view indices 0 through 6 that the private constructor casts out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandSiteManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags left on the bound views finishes setup. setRootTag then lets later
        // lookups on the root find this binding, and invalidateAll schedules the first full bind.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 falls inside both masks,
                // 0x7 and 0x6, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dorlarex.app.lfy.BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild both click listeners as well as the icon's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dorlarex.app.lfy.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single observed field, matching the 1 passed to the superclass
            // constructor and the registration made in executeBindings.
            case 0 :
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // Only a whole-object change counts here. Returning true makes the base class schedule a
        // rebind, and bit 0x1 refreshes the visibility while leaving the listeners as they are.
        if (fieldId == com.dorlarex.app.lfy.BR._all) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // When the view model is null this block is skipped, so both listener locals stay
                // null and the buttons lose their click handlers below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onFinishPage and viewModel::onMoreClick
                    if (mViewModelOnFinishPageAndroidViewViewOnClickListener == null) {
                        mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnFinishPageAndroidViewViewOnClickListener = mViewModelOnFinishPageAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnMoreClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnMoreClickAndroidViewViewOnClickListener = mViewModelOnMoreClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.isEdit()
                    viewModelIsEdit = viewModel.isEdit();
                }
                // Points the observer in slot 0 at the current isEdit, or removes it when there is
                // no view model, so only the bound view model's value triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelIsEdit);


                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit().getValue()
                    viewModelIsEditGetValue = viewModelIsEdit.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue())
                boolean viewModelIsEditGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEditGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEditGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners change only with the view model or a full invalidation, so a bare isEdit
        // change (0x1, masked out by 0x6) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // safeUnbox turns a null value into false. With no view model, or with isEdit holding
        // null, the icon is therefore GONE; only true shows it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.icMore.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all when there is
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called only from executeBindings with a non-null view model, so value is
            // set before this listener reaches a view.
            value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the more icon's click to the view model stored at the last rebind.
            value.onMoreClick(arg0);
        }
    }
}
