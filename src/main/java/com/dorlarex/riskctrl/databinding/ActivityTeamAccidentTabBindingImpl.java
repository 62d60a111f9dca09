/*
 * Connects a TeamAccidentVM to a tab-screen layout. The view in slot 1 forwards clicks to
 * onFinishPage, icMore forwards clicks to onMoreClick, and icMore is hidden while the view model's
 * readOnlyObs is true. setViewModel and changes to the observed boolean only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits under the
 * lock, clears them, and updates only the views the bits cover. Bit 0x1 means readOnlyObs changed,
 * 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public class ActivityTeamAccidentTabBindingImpl extends ActivityTeamAccidentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout IDs to slots in the bindings array: header, title, tabs and pager take slots
        // 3 to 6. Slots 0 to 2 (root, finish image, icMore) are not listed here and are filled by
        // mapBindings from views marked for binding.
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
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public ActivityTeamAccidentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index used in the private constructor is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeamAccidentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only readOnlyObs,
        // registered as local field 0 in executeBindings and handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on each mapped view after its slot has been read.
        this.icMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies listeners and visibility
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x4 lies inside
                // both masks 0x6 and 0x7, so every update block in executeBindings runs.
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
        // 3 is the view model's variable id. Any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        if (3 == variableId) {
            setViewModel((com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listeners, re-register the observable
            // and recompute visibility. The views are updated later by the rebind, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change was recorded and a rebind is needed.
        // Unknown local field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadOnlyObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnlyObs(androidx.databinding.ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        // Only a notification with fieldId 0 sets bit 0x1. Any other fieldId returns false and
        // leaves the flags unchanged.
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
        // Reading and zeroing under the same lock means a change that arrives while views are
        // being updated sets new bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReadOnlyObsViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMoreClickAndroidViewViewOnClickListener = null;
        com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM viewModel = mViewModel;
        boolean viewModelReadOnlyObsGet = false;
        androidx.databinding.ObservableBoolean viewModelReadOnlyObs = null;

        // 0x7 covers all three causes, so any of them recomputes the readOnlyObs-based visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for a new view model or a full invalidation (0x6). A
            // readOnlyObs change alone (0x1) leaves them as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                    // Listener objects are created once, kept in fields and re-pointed with
                    // setValue. With a null view model both locals stay null.
                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onMoreClick
                        viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }


                if (viewModel != null) {
                    // read viewModel.readOnlyObs
                    viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                }
                // Moves the observer from the previous observable to the current view model's
                // readOnlyObs, or removes it when that is null. This stops a replaced view model's
                // boolean from triggering rebinds.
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


                // read viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
                viewModelReadOnlyObsViewGONEViewVISIBLE = ((viewModelReadOnlyObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null view model both views receive a null listener, which removes any earlier
        // click handling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icMore.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // Example: readOnlyObs true gives GONE. False, a null observable or a null view model
        // leaves viewModelReadOnlyObsGet false, which gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.icMore.setVisibility(viewModelReadOnlyObsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls. It is replaced in place on each rebind, so the same
         * listener object serves successive view models.
         */
        private com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onMoreClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentVM value) {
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
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
