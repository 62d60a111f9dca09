/*
 * Keeps the fire inspection standard tab screen's back button and more icon in step with a
 * FireInspectionStandardTabVM. Setting the view model, or a change in the view model's read-only
 * ObservableBoolean, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under a lock and redoes only the work they cover. The back button and the
 * more icon get click listeners that forward to the view model, and the more icon is hidden while
 * the read-only flag is true.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabVM;

public class ActivityFireInspectionStandardTabBindingImpl extends ActivityFireInspectionStandardTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found only by id get fixed slots 3 to 6 in the array that mapBindings fills. The
        // constructor reads slots 0 to 2 as the root, back button and more icon, so the size 7
        // passed to mapBindings must cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatImageView backButton;
    // listeners
    @Nullable
    private OnClickListenerImpl finishPageListenerImpl;
    @Nullable
    private OnClickListenerImpl1 moreClickListenerImpl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFireInspectionStandardTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFireInspectionStandardTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots. Slot 0 is the view model's read-only
        // ObservableBoolean, tracked through updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ViewPager2) bindings[6]
                , (TabLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.icMore.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every binding even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits. This loses nothing because 0x4 alone
            // passes both the 0x6 listener check and the 0x7 visibility check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setViewModel((FireInspectionStandardTabVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FireInspectionStandardTabVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the click listeners and re-read the read-only
            // flag from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReadOnlyObs((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelReadOnlyObs(ObservableBoolean ViewModelReadOnlyObs, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableBoolean reports when its value is set. Returning true
            // lets the base class schedule a rebind, and bit 0x1 limits that pass to the
            // visibility update.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReadOnlyObsViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelReadOnlyObs = null;
        boolean viewModelReadOnlyObsGet = false;
        View.OnClickListener viewModelMoreClickAndroidViewViewOnClickListener = null;
        FireInspectionStandardTabVM viewModel = mViewModel;
        View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners are rebuilt only for a new view model or a full rebind. When the view
                // model is null, both listeners stay null and the icons lose their click handlers.
                if ((dirtyFlags & 0x6L) != 0) {
                        if(viewModel != null) {
                            // read viewModel::onFinishPage
                            viewModelOnFinishPageAndroidViewViewOnClickListener = (((finishPageListenerImpl == null) ? (finishPageListenerImpl = new OnClickListenerImpl()) : finishPageListenerImpl).setValue(viewModel));
                            // read viewModel::onMoreClick
                            viewModelMoreClickAndroidViewViewOnClickListener = (((moreClickListenerImpl == null) ? (moreClickListenerImpl = new OnClickListenerImpl1()) : moreClickListenerImpl).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {


                        if (viewModel != null) {
                                // read viewModel.readOnlyObs
                                viewModelReadOnlyObs = viewModel.getReadOnlyObs();
                        }
                        // Registers slot 0 on the current ObservableBoolean so later set calls
                        // reach onFieldChange. Passing null when there is no view model drops the
                        // old registration.
                        updateRegistration(0, viewModelReadOnlyObs);


                        // A missing observable leaves the flag false, so the icon shows. For
                        // example, get() returning true gives View.GONE and hides the more icon,
                        // while false gives View.VISIBLE.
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
                        viewModelReadOnlyObsViewVISIBLEViewGONE = ((viewModelReadOnlyObsGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.icMore.setOnClickListener(viewModelMoreClickAndroidViewViewOnClickListener);
        }
        // When only the read-only flag changed (0x1), this visibility update is the only view
        // change made in the pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.icMore.setVisibility(viewModelReadOnlyObsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FireInspectionStandardTabVM value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and clears the
         * handler.
         */
        public OnClickListenerImpl setValue(FireInspectionStandardTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFinishPage(arg0); 
        }
        }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FireInspectionStandardTabVM value;
        public OnClickListenerImpl1 setValue(FireInspectionStandardTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMoreClick(arg0); 
        }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.readOnlyObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.readOnlyObs.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
