/*
 * Wires the engineering report tab layout to its view model. The back image and the more icon get
 * click listeners that forward to onFinishPage and onMoreClick, and the more icon is hidden while
 * the model's read-only flag is true. Pending work is kept as bits in mDirtyFlags: 0x1 means the
 * read-only flag changed, 0x2 means the model was replaced, and 0x4 means a full invalidation.
 * executeBindings consumes those bits on the pass that requestRebind schedules. The read-only
 * ObservableBoolean is registered as local field 0, so its change callbacks arrive through
 * onFieldChange and set 0x1.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.riskctrl.BR;
import com.dorlarex.riskctrl.R;

public class ActivityEngineeringReportTabBindingImpl extends ActivityEngineeringReportTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 3 to 6; slots 0 to 2 go to the views that
        // mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // variables
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ActivityEngineeringReportTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, which holds indices 0 to 6 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEngineeringReportTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the model's read-only flag, is
        // watched.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding markers in these tags were needed only by mapBindings, so clearing them
        // frees the tag for other uses.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Every bit starts dirty, so the first pass applies all expressions even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but both masks in executeBindings (0x7 and 0x6) contain it, so
                // every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM ViewModel) {
        // Bit 0x2 falls inside both 0x6 and 0x7, so the next pass rebuilds the listeners and
        // re-reads the flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the read-only ObservableBoolean registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which marks bit 0x1; other field ids are
        // ignored.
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
            // Takes a snapshot and resets under the lock, so changes that arrive during the pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        boolean viewModelReadOnlyObsGet = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        // 0x7 covers a flag change, a model swap and a full invalidation, and each of them
        // requires re-reading the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnlyObs
                    viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                }
                // Re-registers local field 0 on the current observable; passing null drops the
                // earlier registration, so an old model's flag stops triggering rebinds.
                updateRegistration(0, viewModelReadOnlyObs);


                // A null model or a null flag keeps the false default, which becomes VISIBLE; a
                // true flag becomes GONE.
                if (viewModelReadOnlyObs != null) {
                    // read viewModel.readOnlyObs.get()
                    viewModelReadOnlyObsGet = viewModelReadOnlyObs.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if (viewModelReadOnlyObsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelReadOnlyObs.get() ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is a model swap or a full invalidation; a flag change alone (0x1) leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener object is created once and re-pointed at the current model; for a
                // null model this block is skipped, the listener stays null and the click handler
                // is removed.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the listeners were rebuilt above, so both views always share the same
            // model.
            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the computation, so the visibility always reflects
            // the flag just read.
            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to; setValue replaces it on every rebind.
         */
        private com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM value) {
            this.value = value;
            // Returning null for a null model means no listener is installed that would call
            // onFinishPage on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks on the more icon forward to onMoreClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0); 
        }
    }
}
