/*
 * Shows the basic details of a risk-screening task in ten text-input views. The values come from a
 * PrimaryScreeningResponseModel held in the view model's observable field. Three dirty bits drive
 * updates: a change inside that observable, a new view model, and a full invalidate.
 * executeBindings registers the observable again, reads ten string properties from its current
 * value, and passes each one to the components-package DataBindingUtil.setText. Because the
 * observable stays registered, a later set on it schedules the same pass without another
 * setViewModel call.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

public class FragmentHouseManagerRiskScreeningBasicBindingImpl extends FragmentHouseManagerRiskScreeningBasicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These ten input views each show one property; the numeric suffix is the view's binding
     * index, and index 10 shows the overdue value.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView1;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView10;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView2;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView3;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView4;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView5;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView6;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView7;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView8;
    @NonNull
    private final com.dorlarex.components.view.TextInputView mboundView9;

    public FragmentHouseManagerRiskScreeningBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the scroll-view root at index 0 plus ten inputs at indexes 1 to 10; no
        // views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerRiskScreeningBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the beanObs observable that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlarex.components.view.TextInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorlarex.components.view.TextInputView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorlarex.components.view.TextInputView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextInputView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs the first pass so all ten inputs are written, with nulls if no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the invalidate bit here, because flags 0 and 1 are taken by the
                // observable and the view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.screening.detail.basic.RiskScreeningDetailTabBasicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.screening.detail.basic.RiskScreeningDetailTabBasicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 1 only. The beanObs registration is redone in executeBindings, because a
            // new view model may hold a different observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel> ViewModelBeanObs, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is
        // replaced; other ids are ignored. A true result lets the base class schedule a rebind.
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
            // Taking and clearing all flags under the lock keeps an observable change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanObsTaskType = null;
        java.lang.String viewModelBeanObsModelName = null;
        java.lang.String viewModelBeanObsIsOverdue = null;
        java.lang.String viewModelBeanObsHouseName = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel> viewModelBeanObs = null;
        java.lang.String viewModelBeanObsTaskStartTime = null;
        java.lang.String viewModelBeanObsUserName = null;
        java.lang.String viewModelBeanObsTaskId = null;
        java.lang.String viewModelBeanObsPersonRole = null;
        java.lang.String viewModelBeanObsAcceptStatus = null;
        java.lang.String viewModelBeanObsTaskEndTime = null;
        com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel viewModelBeanObsGet = null;
        com.dorlarex.lfy.app.fragment.house.screening.detail.basic.RiskScreeningDetailTabBasicViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, a beanObs.set gives 0x1, a new view model
        // gives 0x2 and invalidateAll gives 0x4; each one causes a full re-read of all ten values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.beanObs
                    viewModelBeanObs = viewModel.getBeanObs();
                }
                // Registers the current observable in slot 0 in place of the earlier one. With
                // null, it drops the old listener, so a replaced view model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelBeanObs);


                // If the observable is missing or holds null, every string stays null and null is
                // written to all ten views.
                if (viewModelBeanObs != null) {
                    // read viewModel.beanObs.get()
                    viewModelBeanObsGet = viewModelBeanObs.get();
                }


                // All ten getters are read together, so changing any single property of the model
                // means replacing the whole value in beanObs to refresh the views.
                if (viewModelBeanObsGet != null) {
                    // read viewModel.beanObs.get().taskType
                    viewModelBeanObsTaskType = viewModelBeanObsGet.getTaskType();
                    // read viewModel.beanObs.get().modelName
                    viewModelBeanObsModelName = viewModelBeanObsGet.getModelName();
                    // read viewModel.beanObs.get().isOverdue
                    viewModelBeanObsIsOverdue = viewModelBeanObsGet.isOverdue();
                    // read viewModel.beanObs.get().houseName
                    viewModelBeanObsHouseName = viewModelBeanObsGet.getHouseName();
                    // read viewModel.beanObs.get().taskStartTime
                    viewModelBeanObsTaskStartTime = viewModelBeanObsGet.getTaskStartTime();
                    // read viewModel.beanObs.get().userName
                    viewModelBeanObsUserName = viewModelBeanObsGet.getUserName();
                    // read viewModel.beanObs.get().taskId
                    viewModelBeanObsTaskId = viewModelBeanObsGet.getTaskId();
                    // read viewModel.beanObs.get().personRole
                    viewModelBeanObsPersonRole = viewModelBeanObsGet.getPersonRole();
                    // read viewModel.beanObs.get().acceptStatus
                    viewModelBeanObsAcceptStatus = viewModelBeanObsGet.getAcceptStatus();
                    // read viewModel.beanObs.get().taskEndTime
                    viewModelBeanObsTaskEndTime = viewModelBeanObsGet.getTaskEndTime();
                }
        }
        // Uses the same mask as the reads, so the views are written only with values read in this
        // pass, any of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView1, viewModelBeanObsTaskId);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView10, viewModelBeanObsIsOverdue);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView2, viewModelBeanObsModelName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelBeanObsTaskType);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelBeanObsPersonRole);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView5, viewModelBeanObsUserName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelBeanObsTaskStartTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelBeanObsTaskEndTime);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView8, viewModelBeanObsHouseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelBeanObsAcceptStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beanObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
