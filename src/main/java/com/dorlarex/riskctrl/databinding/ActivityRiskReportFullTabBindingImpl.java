/*
 * Binds the tabbed risk report layout to a full2023 RiskReportTabViewModel: a root
 * LinearLayoutCompat, a header, a title, a tab strip, a pager, the image view that calls
 * onFinishPage, and icMore. Setting the view model, or a change in its readOnlyObs boolean, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes those bits and applies
 * them to the views. Bit 0x1 marks a readOnlyObs change, 0x2 a new view model and 0x4 a full
 * invalidation. The two click views forward taps through reusable listener objects that hold the
 * current view model, and icMore is hidden while readOnlyObs is true.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.riskctrl.R;

public class ActivityRiskReportFullTabBindingImpl extends ActivityRiskReportFullTabBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four views found by id into slots 3 to 6 of the bindings array; slots 0 to 2
        // hold the root, the finish image and icMore, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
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
     * Both listener objects are created on the first bind that has a non-null view model and are
     * then reused; only the view model they hold changes.
     */
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityRiskReportFullTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one slot per mapped view, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRiskReportFullTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which updateRegistration
        // and onFieldChange both use for readOnlyObs.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on each view that the constructor holds outside the id map, so those
        // views carry no tag once binding starts.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every binding, because 0x4 falls inside each
        // mask that pass tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones starting value,
                // are replaced; 0x4 alone is enough because every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout. A non-matching object for id 3 throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listeners as well as refresh icMore's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // triggers nothing.
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // Only field id 0 marks icMore dirty; returning true tells the base class that the binding
        // needs another pass.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyObsGet = false;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are rebuilt only when the view model was replaced or everything was
                // invalidated. With a null view model both listeners stay null, and the click
                // handlers are then cleared.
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
            // Moves observation of slot 0 to the current readOnlyObs; when there is no view model
            // this passes null and stops listening.
            updateRegistration(0, viewModelReadOnlyObs);


            // Without a view model or an observable the value stays false, so icMore shows. For
            // example, readOnlyObs true gives View.GONE and false gives View.VISIBLE.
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
        // Click listeners change only on bit 0x2 or 0x4; a readOnlyObs change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // Visibility is refreshed whenever any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the held view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Uses the same reuse pattern as OnClickListenerImpl, but sends taps on icMore to onMoreClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabViewModel value) {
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
