/*
 * Connects the assessment template screen to its view model by routing two clicks: the image in
 * slot 1 calls onFinishPage, and the next button calls onTitleRightClick. No LiveData is observed,
 * so a rebind happens only when the view model is set (bit 0x1) or everything is invalidated (bit
 * 0x2). executeBindings takes and clears those bits under the lock, and any set bit refreshes both
 * listeners.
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

public class ActivityFiresafetyAssessmentTemplateBindingImpl extends ActivityFiresafetyAssessmentTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 5. Slots 0 to 2 hold the tagged root, header image and
        // next button, which gives the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Two cached listeners, one per target method, are kept across passes so that a rebind only
     * retargets them.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnTitleRightClickAndroidViewViewOnClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFiresafetyAssessmentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFiresafetyAssessmentTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the clicks are wired as soon as a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation rebinds both click listeners.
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
        // Any id other than viewModel returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so replacing the view model retargets both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setViewModel call racing
            // with the pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBindingImpl.OnClickListenerImpl1 viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel viewModel = mViewModel;
        com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener = null;

        // With a null view model both locals stay null, so the next block removes both click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel::onFinishPage
                if (viewModel != null) {

                    if (mViewModelOnFinishPageAndroidViewViewOnClickListener == null) {
                        mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBindingImpl.OnClickListenerImpl();
                    }
                    viewModelOnFinishPageAndroidViewViewOnClickListener = mViewModelOnFinishPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // read viewModel::onTitleRightClick
                if (viewModel != null) {

                    if (mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBindingImpl.OnClickListenerImpl1();
                    }
                    viewModelOnTitleRightClickAndroidViewViewOnClickListener = mViewModelOnTitleRightClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Uses the same mask as the block above, so the listeners are installed in the same pass
        // that retargeted them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks from the header image to onFinishPage of the model last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel value) {
            this.value = value;
            // A null model yields null, so setOnClickListener clears the handler.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards the next button's clicks to
     * onTitleRightClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTitleRightClick(arg0); 
        }
    }

}
