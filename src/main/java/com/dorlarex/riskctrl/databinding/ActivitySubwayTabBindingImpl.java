/*
 * Binds a SubwayVM to views of its layout: the view model's onMoreClick and onFinishPage become
 * click listeners on icMore and on the image at slot 1, and its readOnlyObs ObservableBoolean
 * hides icMore when true. Three inputs set dirty bits: setViewModel sets 0x2, invalidateAll 0x4,
 * and a change reported by readOnlyObs 0x1 through onFieldChange. executeBindings takes and clears
 * the bits under the instance lock, re-reads the model, re-registers readOnlyObs as observed field
 * 0 and updates only the views whose inputs are dirty. Listener objects are cached and retargeted
 * rather than recreated.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public class ActivitySubwayTabBindingImpl extends ActivitySubwayTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 and 2, not listed here, are the two image views with
        // bound expressions; the ids below take slots 3 to 6.
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivitySubwayTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: root, two expression views and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubwayTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable field count: readOnlyObs, tracked as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything; it also replaces the all-ones initial value, so
                // the first pass sets listeners and visibility.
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
        // 3 is the variable id this binding routes to setViewModel, the same id notified below;
        // any other id returns false.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.subway.SubwayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.subway.SubwayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the registered readOnlyObs; returning true tells the library the
                // change dirtied this binding, which then schedules a rebind.
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // Only a notification with field id 0 counts; others are ignored.
        if (fieldId == 0) {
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
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelReadOnlyObsGet = false;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        com.dorlarex.riskctrl.risk_report.subway.SubwayVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // 0x7 means any input changed; 0x6 means the model itself changed or everything is
        // invalidated, the only cases where listeners are rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // Reuses one listener per method and points it at the current model; setValue on
                // null returns null, but this branch is only reached with a non-null model.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            if (viewModel != null) {
                // read viewModel.readOnlyObs
                viewModelReadOnlyObs = viewModel.getReadOnlyObs();
            }
            // Moves the observation to the current readOnlyObs: a new model's observable replaces
            // the old one, and null, when there is no model, stops observing.
            updateRegistration(0, viewModelReadOnlyObs);


            // With no model or observable the value stays false, so icMore is shown.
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


                // read viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Guarded by 0x6 so a readOnlyObs change alone, whose listener locals stay null, does not
        // clear the listeners already set.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both listeners are null here, which clears any earlier click handling.
            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // E.g. readOnlyObs.set(true) sets 0x1; this pass skips the listener block and sets
            // icMore to GONE, and set(false) brings it back to VISIBLE.
            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener calls into; executeBindings replaces it on each model change.
         */
        private com.dorlarex.riskctrl.risk_report.subway.SubwayVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.subway.SubwayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.subway.SubwayVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.subway.SubwayVM value) {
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
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.readOnlyObs.get() is false
        flag 4 (0x10L): viewModel.readOnlyObs.get() is true
    flag mapping end*/
}
