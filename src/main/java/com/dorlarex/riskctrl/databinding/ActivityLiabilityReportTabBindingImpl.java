package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

/**
 * Connects the views of the liability tab screen to a LiabilityReportTabVM. The image in bindings
 * slot 1 calls onFinishPage, icMore calls onMoreClick, and icMore is hidden while readOnlyObs is
 * true. setViewModel, setVariable with id 3, and changes to the observed readOnlyObs only set bits
 * in mDirtyFlags and request a rebind; executeBindings applies them later. Bit 0x1 means
 * readOnlyObs changed, 0x2 means a new view model, and 0x4 means a full refresh.
 */
public class ActivityLiabilityReportTabBindingImpl extends ActivityLiabilityReportTabBinding {

    /**
     * Null means there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 6 of the bindings array to the views that have ids but no expressions.
     * Slots 0 to 2 are the tagged root, image and icMore, for 7 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image at bindings slot 1, wired to onFinishPage. The base class has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Created on first use and reused afterwards. setValue retargets it at each new view model.
     */
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiabilityReportTabBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps 7 views under root by their tags and by sViewsWithIds before passing them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLiabilityReportTabBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Declares one observable slot, local field 0, which executeBindings fills with
        // readOnlyObs.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[6],
                (com.google.android.material.tabs.TabLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags used to locate these views during mapping.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so later lookups on that view reuse it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets listeners and visibility without waiting
        // for a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. 0x4 is inside both the 0x6 and the 0x7 masks,
                // so the next pass runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including an unapplied readOnlyObs flip, is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3; for any other id it returns false without touching state.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM ViewModel) {
        // The model is stored before bit 0x2 is set, so a pass that sees the bit reads the new
        // model. Null clears the listeners and the registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registered field is 0, which is readOnlyObs; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // A change with field id 0 sets bit 0x1. Returning true asks the base class to rebind.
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
        // Taking and clearing the flags together means a change during this pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyObsGet = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A readOnlyObs-only change (0x1) fails this mask and leaves the listeners as they
                // are. A null model leaves both null, which removes them from the views below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel.readOnlyObs
                    viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                }
                // Points local field 0 at the current observable. With a null model or observable
                // it only unregisters, and the false default shows icMore.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyObsGet) ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyObsGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, flags 0x2 pass both this test and the one below, while flags 0x1 pass only
        // the visibility test.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies GONE or VISIBLE to icMore depending on the value read from readOnlyObs.
            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Set only with non-null models by executeBindings.
         */
        private com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM value) {
            this.value = value;
            // Returns null for a null model, so no failing listener would be installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onFinishPage with the clicked view.
            this.value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the model whose onMoreClick handles taps on icMore.
         */
        private com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM value) {
            this.value = value;
            // A null model gives null instead of this listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onMoreClick with the clicked icMore view.
            this.value.onMoreClick(arg0);
        }
    }
}
