/*
 * Binds the activity_risk_report_tab layout to a simple2023 RiskReportTabViewModel. setViewModel
 * and changes to the view model's readOnlyObs only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits, rebuilds the two click listeners when the view model
 * changed, and shows or hides icMore from readOnlyObs. Bit 0x1 stands for a readOnlyObs change,
 * 0x2 for a new view model and 0x4 for a full invalidation.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.riskctrl.R;

public class ActivityRiskReportTabBindingImpl extends ActivityRiskReportTabBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found through these ids; slots 0 to 2, for the root, the finish image
        // and icMore, are cast directly in the constructor.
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
    /**
     * Both listener fields start null, are created by the first bind that has a view model, and
     * are reused afterwards with only their held view model swapped.
     */
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityRiskReportTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the bindings array to cover slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRiskReportTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which is observable slot 0, used for readOnlyObs.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on each view that is held outside the id map.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no listener or visibility would be applied
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which each mask in executeBindings
                // includes, so a single bit is enough to refresh everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable handled; for any other id, false is returned and nothing
        // changes.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks both the listeners and icMore's visibility for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so other slots report no change.
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which prompts the base class to rebind; any
        // other field id is ignored.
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
            // Taking and zeroing the flags under the lock lets changes made during this pass queue
            // their own bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyObsGet = false;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model this block is skipped and both listeners remain null, so
                // the clicks are removed when they are set below.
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
            // Re-points slot 0 at the current observable; passing null stops observing the
            // previous one.
            updateRegistration(0, viewModelReadOnlyObs);


            // The value defaults to false, so icMore stays visible when there is no view model; a
            // true value yields View.GONE.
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
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Skipped when only readOnlyObs changed (bit 0x1), because the listeners depend only on
        // the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // Runs for any of bits 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller set a null listener instead of
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to onFinishPage on the held view model.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding icMore taps to onMoreClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabViewModel value) {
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
}
