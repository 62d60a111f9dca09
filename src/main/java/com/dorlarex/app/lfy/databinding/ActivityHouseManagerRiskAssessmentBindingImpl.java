/*
 * Binds the house-manager risk-assessment screen to a HouseManagerRiskAssessmentViewModel and
 * wires only the back button to the view model's onFinishPage. The search icon, header, tabs and
 * pager are found by id and exposed through the superclass but get no bindings here. Setting the
 * view model or invalidating sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and sets the button's listener again. No observable fields
 * are watched, so nothing else triggers a rebind.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityHouseManagerRiskAssessmentBindingImpl extends ActivityHouseManagerRiskAssessmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the header, search icon, tabs and pager ids to slots 2 to 5 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Created once, then reused with the latest view model on each rebind.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;

    public ActivityHouseManagerRiskAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseManagerRiskAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass binds the back button even before a view model is set, leaving it with a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit and setViewModel sets 0x1; the 0x3 mask in
                // executeBindings accepts either bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered here, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a view model set during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel viewModel = mViewModel;
        com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskAssessmentBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener1 = null;

        // With a null view model the listener stays null, and the back button loses any earlier
        // click handler.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // reuse the cached listener for viewModel::onFinishPage
                viewModelOnFinishPageAndroidViewViewOnClickListener1 = mViewModelOnFinishPageAndroidViewViewOnClickListener;
                if (viewModelOnFinishPageAndroidViewViewOnClickListener1 == null) {
                    viewModelOnFinishPageAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mViewModelOnFinishPageAndroidViewViewOnClickListener = viewModelOnFinishPageAndroidViewViewOnClickListener1;
                }
                viewModelOnFinishPageAndroidViewViewOnClickListener = viewModelOnFinishPageAndroidViewViewOnClickListener1.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel value) {
            this.value = value;
            // A null view model yields no listener rather than one that would dereference null in
            // onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
