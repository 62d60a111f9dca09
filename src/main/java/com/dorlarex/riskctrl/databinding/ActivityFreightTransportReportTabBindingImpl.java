/*
 * Connects the views of a tab screen to a FreightTransportReportTabVM. The image in bindings slot
 * 1 and icMore get click listeners that call the view model, and icMore is hidden while the view
 * model's readOnlyObs is true. setViewModel, setVariable with id 3, and a change in the observed
 * readOnlyObs each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views that those bits affect. Bit 0x1
 * means readOnlyObs changed, 0x2 means the view model was replaced, and 0x4 means a full refresh.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public class ActivityFreightTransportReportTabBindingImpl
        extends ActivityFreightTransportReportTabBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id but no expression to its slot in the bindings array. Slots 0
     * to 2 hold the root, the image and icMore, and these four take slots 3 to 6, so mapBindings
     * is asked for 7 slots.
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
     * Root-level image whose click is routed to the view model's onFinishPage. The base class has
     * no field for it, so it is held here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and reused. A rebind that touches the view model points
     * it at the current model through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFreightTransportReportTabBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects the 7 views under root by their binding tags and by the ids in sViewsWithIds,
        // then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFreightTransportReportTabBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observables this binding can register; the only one is
        // readOnlyObs as local field 0.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[6],
                (com.google.android.material.tabs.TabLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty, so the first pass wires the listeners and sets the visibility
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both the 0x6 and the 0x7 masks, so
                // it forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a readOnlyObs change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts. Any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM ViewModel) {
        // A null model is accepted. On the next pass it leaves both listeners null, clears them on
        // the views and unregisters readOnlyObs.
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
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true makes the base class schedule a rebind.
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
        // Reads and clears the flags in one lock, so a change that arrives during this pass sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReadOnlyObsGet = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;
        com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are built only for bits 0x2 or 0x4 and a non-null model. With a null
                // model both stay null, and the setOnClickListener calls below remove the views'
                // listeners.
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
                // Moves the registration of local field 0 to the current observable. If the model
                // or readOnlyObs is null it only unregisters, the value stays false, and icMore is
                // shown.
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
        // For example, after setViewModel alone the flags are 0x2, which passes this test and the
        // 0x7 test below. A readOnlyObs flip leaves 0x1, so only visibility is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE when readOnlyObs is true, which also removes icMore's layout space; VISIBLE
            // otherwise.
            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that onClick calls. executeBindings passes only non-null models to
         * setValue.
         */
        private com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM value) {
            this.value = value;
            // Returns null for a null model, so the caller would install no listener rather than
            // one that fails on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onFinishPage.
            this.value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * The view model that receives clicks on icMore.
         */
        private com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabVM value) {
            this.value = value;
            // Returns null for a null model, in the same way as OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked icMore view to onMoreClick.
            this.value.onMoreClick(arg0);
        }
    }
}
