/*
 * Binds a house manager detail model to a screen with a back button, a title text and a save text
 * whose visibility follows the model. The model's titleObs observable is registered as local field
 * 0, so replacing its value sets dirty bit 0x1 and rebinds only the title. setViewModel sets 0x2
 * and invalidateAll sets 0x4. Either of these also refreshes the back-button listener and the save
 * view's visibility. The header, pager and tabs are only found by id and are passed to the base
 * class without bindings.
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

public class ActivityHouseManagerDetailBindingImpl extends ActivityHouseManagerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6, after the four tagged views (three here plus tvSave in
        // slot 3), which is why seven slots are mapped.
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHouseManagerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single slot used for titleObs.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvSave belongs to the base class but is bound here, so its tag is cleared too.
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so every view is refreshed.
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
        // Returns false for ids this layout does not declare; a model of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or'ed so that a pending titleObs or invalidate bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the titleObs registration made in executeBindings.
                return onChangeViewModelTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleObs(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObs, int fieldId) {
        // Only a whole-value notification marks bit 0x1; any other property id returns false, and
        // no rebind follows.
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
            // Snapshot and clear under the lock, so a change during binding starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObs = null;
        java.lang.String viewModelTitleObsGet = null;
        boolean viewModelShowComponents = false;
        int viewModelShowComponentsViewVISIBLEViewGONE = 0;
        com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is model or invalidate. A titleObs change alone (0x1) misses this mask, so the
            // listener and visibility are left as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no model showComponents keeps its default of false, so tvSave becomes
                    // GONE and the back button loses its listener.
                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.showComponents
                        viewModelShowComponents = viewModel.getShowComponents();
                    }
                    // read viewModel.showComponents ? View.VISIBLE : View.GONE
                    viewModelShowComponentsViewVISIBLEViewGONE = ((viewModelShowComponents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same mask as the outer check, so the title is re-read on every pass that reaches
            // here, including one caused only by titleObs.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleObs
                        viewModelTitleObs = viewModel.getTitleObs();
                    }
                    // Registers the current titleObs in slot 0, so a later set on it calls
                    // onFieldChange; passing null, when no model is bound, leaves slot 0
                    // unwatched.
                    updateRegistration(0, viewModelTitleObs);

                    if (viewModelTitleObs != null) {
                        // read viewModel.titleObs.get()
                        viewModelTitleObsGet = viewModelTitleObs.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            // Example: showComponents true gives View.VISIBLE and false gives View.GONE, so a
            // hidden save view also takes no space in the layout.
            this.tvSave.setVisibility(viewModelShowComponentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks to onFinishPage on the last model stored.
            this.value.onFinishPage(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
