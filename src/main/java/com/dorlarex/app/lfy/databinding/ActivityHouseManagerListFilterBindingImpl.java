/*
 * Ties a filter screen's views to a HouseManagerListFilterViewModel. Nine text views show values
 * read from the query object held in viewModel.getBeanObs(), inverse listeners write text changes
 * in those views back into that same object, and ten views forward clicks to view-model methods.
 * Changes are not applied at once: setViewModel, invalidateAll and beanObs notifications set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears
 * those bits and redoes only the work they select. Bit 0x1 marks beanObs, 0x2 the view model and
 * 0x4 a full rebind, and only the full rebind attaches the inverse listeners.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.house.query.filter.HouseManagerListFilterViewModel;
import com.dorlarex.model.request.house.HouseQueryRequestModel;

/**
 * Binding for the house-manager list filter layout. The view references are final and fixed once
 * in the constructor, while mViewModel (not declared in this class) can be swapped at any time
 * through setViewModel or setVariable.
 */
@SuppressWarnings("unchecked")
public class ActivityHouseManagerListFilterBindingImpl extends ActivityHouseManagerListFilterBinding {

    /**
     * No other binding layouts are merged into this one, so the static block leaves this null and
     * mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression;
     * here only the header container, which the superclass constructor receives from slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 comes after the tagged views in slots 0 to 12, which is why mapBindings is asked
        // for 14 slots.
        sViewsWithIds.put(R.id.cl_header, 13);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * The back button; its click handler is replaced on every rebind that involves the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton finishButton;
    /**
     * Free-text input bound both ways to the query's address; addressTextAttrChanged reads it back
     * into the model.
     */
    @NonNull
    private final TextInputView addressInput;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView resetView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView searchView;
    @NonNull
    private final TextInputView policyNoInput;
    /**
     * Select views like this one both show a name from the query and forward clicks to the view
     * model, so each has a text binding, an inverse listener and a click adapter.
     */
    @NonNull
    private final TextSelectView provinceSelect;
    @NonNull
    private final TextSelectView citySelect;
    @NonNull
    private final TextSelectView safetyLevelSelect;
    @NonNull
    private final TextSelectView monitoringLevelSelect;
    @NonNull
    private final TextSelectView highRiskSelect;
    @NonNull
    private final TextSelectView underWriteFlagSelect;
    @NonNull
    private final TextSelectView useFlagSelect;
    // cached click listeners
    private OnCityClickListener cityListener;
    /**
     * Click adapters are created lazily on the first rebind with a non-null view model and then
     * reused; later rebinds only point them at the current view model through setValue.
     */
    private OnFinishPageClickListener finishPageListener;
    private OnHighRiskClickListener highRiskListener;
    private OnMonitoringLevelClickListener monitoringLevelListener;
    private OnProvinceClickListener provinceListener;
    private OnResetClickListener resetListener;
    private OnSafetyLevelClickListener safetyLevelListener;
    private OnSearchClickListener searchListener;
    private OnUnderWriteFlagClickListener underWriteFlagListener;
    private OnUseFlagClickListener useFlagListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener addressTextAttrChanged = new InverseBindingListener() {
        // Runs when the address input reports a text change. It reads the current text and stores
        // it on the query object, walking from viewModel to beanObs to beanObs.get() with a null
        // check at each step, so a change that arrives before a view model or query object exists
        // is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.address
            //         is viewModel.getBeanObs().get().setAddress(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(addressInput);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getBeanObs may itself return null, which is why a second check follows before
                // get is called.
                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    // get returns whatever query object the field holds at this moment, so edits
                    // always reach the latest object placed in beanObs.
                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        // The held object is updated in place and beanObs.set is never called, so
                        // this write does not raise the beanObs notification that would set dirty
                        // bit 0x1 and rewrite the views from the model.
                        viewModelBeanObsGet.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the address listener, for the policy number input; if the
     * view model, its beanObs or the held query is null, the typed text is not stored.
     */
    private InverseBindingListener policyNoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.policyNo
            //         is viewModel.getBeanObs().get().setPolicyNo(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(policyNoInput);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for the province select. It stores the view's text in provinceCodeName, the same
     * property executeBindings reads to fill this view, so the view and that property mirror each
     * other.
     */
    private InverseBindingListener provinceTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.provinceCodeName
            //         is viewModel.getBeanObs().get().setProvinceCodeName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(provinceSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setProvinceCodeName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * City counterpart of the province listener: the view's text goes into cityCodeName, and that
     * same property feeds the view during a rebind.
     */
    private InverseBindingListener cityTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.cityCodeName
            //         is viewModel.getBeanObs().get().setCityCodeName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(citySelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setCityCodeName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Keeps safetyLevelName in step with the safety level select's text; setSafetyLevelName is the
     * only setter this listener calls on the query.
     */
    private InverseBindingListener safetyLevelTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.safetyLevelName
            //         is viewModel.getBeanObs().get().setSafetyLevelName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(safetyLevelSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setSafetyLevelName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Monitoring level write-back; like the other eight, it only receives events after
     * executeBindings has attached it under the full-rebind bit 0x4.
     */
    private InverseBindingListener monitoringLevelTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.monitoringLevelName
            //         is viewModel.getBeanObs().get().setMonitoringLevelName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(monitoringLevelSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setMonitoringLevelName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * High-risk write-back into highRiskName with the same three null checks; a null text from the
     * view is passed through to the setter unchanged.
     */
    private InverseBindingListener highRiskTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.highRiskName
            //         is viewModel.getBeanObs().get().setHighRiskName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(highRiskSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setHighRiskName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores the under-write flag select's text in underWriteFlagName through the same viewModel,
     * beanObs and held-object checks.
     */
    private InverseBindingListener underWriteFlagTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.underWriteFlagName
            //         is viewModel.getBeanObs().get().setUnderWriteFlagName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(underWriteFlagSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setUnderWriteFlagName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Last of the nine inverse listeners, storing the use flag select's text in useFlagName; a new
     * two-way field needs a listener of this form plus matching read, setText and setListener
     * lines in executeBindings.
     */
    private InverseBindingListener useFlagTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanObs.useFlagName
            //         is viewModel.getBeanObs().get().setUseFlagName(callbackArg_0)
            @Nullable String callbackArg_0 = DataBindingUtil.getText(useFlagSelect);
            // localize variables for thread safety
            // viewModel.getBeanObs().get()
            HouseQueryRequestModel viewModelBeanObsGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseManagerListFilterViewModel viewModel = mViewModel;
            // viewModel.getBeanObs() != null
            boolean viewModelBeanObsJavaLangObjectNull = false;
            // viewModel.getBeanObs().get() != null
            boolean viewModelBeanObsGetJavaLangObjectNull = false;
            // viewModel.getBeanObs()
            androidx.databinding.ObservableField<HouseQueryRequestModel> viewModelBeanObs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanObs = viewModel.getBeanObs();

                viewModelBeanObsJavaLangObjectNull = (viewModelBeanObs) != (null);
                if (viewModelBeanObsJavaLangObjectNull) {


                    viewModelBeanObsGet = viewModelBeanObs.get();

                    viewModelBeanObsGetJavaLangObjectNull = (viewModelBeanObsGet) != (null);
                    if (viewModelBeanObsGetJavaLangObjectNull) {




                        viewModelBeanObsGet.setUseFlagName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only inside synchronized(this). The field starts at -1
     * (every bit set), but the constructor's invalidateAll replaces that with 0x4 right away.
     */
    private long mDirtyFlags = -1;

    /**
     * Entry point for an already inflated root. mapBindings walks the view tree and fills a
     * 14-slot array, slots 0 to 12 from view tags and slot 13 from sViewsWithIds, before the
     * private constructor unpacks it.
     */
    public ActivityHouseManagerListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the view array into typed fields, clears the lookup tags, attaches this binding to
     * the root and schedules the first full rebind.
     */
    private ActivityHouseManagerListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single id 0 that
        // updateRegistration and onFieldChange use for beanObs; slot 13 goes to the superclass as
        // the header layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once its reference is taken, because the tag only served to
        // locate the view during mapBindings.
        this.rootLayout.setTag(null);
        this.finishButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.finishButton.setTag(null);
        this.addressInput = (TextInputView) bindings[10];
        this.addressInput.setTag(null);
        this.resetView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.resetView.setTag(null);
        this.searchView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.searchView.setTag(null);
        this.policyNoInput = (TextInputView) bindings[2];
        this.policyNoInput.setTag(null);
        this.provinceSelect = (TextSelectView) bindings[3];
        this.provinceSelect.setTag(null);
        this.citySelect = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.citySelect.setTag(null);
        this.safetyLevelSelect = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.safetyLevelSelect.setTag(null);
        this.monitoringLevelSelect = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.monitoringLevelSelect.setTag(null);
        this.highRiskSelect = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.highRiskSelect.setTag(null);
        this.underWriteFlagSelect = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.underWriteFlagSelect.setTag(null);
        this.useFlagSelect = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.useFlagSelect.setTag(null);
        // Marks the root view as owned by this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Sets dirty bit 0x4, so the first executeBindings runs every block, including the
        // one-time attachment of the inverse listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind by overwriting, not OR-ing, the dirty bits with 0x4. Because 0x4 lies
     * inside both the 0x7 and 0x6 masks, that single bit already selects every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the base class schedules the actual rebind and runs
        // executeBindings later.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set; this binding has no included child bindings that would
     * also need to be asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id changes nothing
     * and returns false, telling the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HouseManagerListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2. In executeBindings that bit rereads beanObs and its
     * values and retargets the click adapters, but it does not reattach the inverse listeners.
     */
    @Override
    public void setViewModel(@Nullable HouseManagerListFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId 0 is
     * the beanObs registration made in executeBindings; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanObs((androidx.databinding.ObservableField<HouseQueryRequestModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all), such as the one ObservableField sends from set,
     * mark bit 0x1 and return true. Any other field id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelBeanObs(androidx.databinding.ObservableField<HouseQueryRequestModel> ViewModelBeanObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The dirty bits are copied and cleared under the lock,
     * so a change that arrives while views are being updated sets fresh bits and causes another
     * pass instead of being lost. Example: after setViewModel alone the snapshot is 0x2, which
     * selects the 0x7 and 0x6 blocks but skips the 0x4 block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanHighRiskName = null;
        android.view.View.OnClickListener viewModelOnUnderWriteFlagClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnHighRiskClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanMonitoringLevelName = null;
        java.lang.String viewModelBeanUseFlagName = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMonitoringLevelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanSafetyLevelName = null;
        android.view.View.OnClickListener viewModelOnProvinceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnResetAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCityClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanProvinceCodeName = null;
        android.view.View.OnClickListener viewModelOnSafetyLevelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseQueryRequestModel> viewModelBeanObs = null;
        com.dorlarex.model.request.house.HouseQueryRequestModel viewModelBeanObsGet = null;
        java.lang.String viewModelBeanAddress = null;
        java.lang.String viewModelBeanPolicyNo = null;
        java.lang.String viewModelBeanUnderWriteFlagName = null;
        android.view.View.OnClickListener viewModelOnUseFlagClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBeanCityCodeName = null;
        // The view model is read once into a local, so every block below works with the same
        // instance even if setViewModel runs meanwhile.
        com.dorlarex.lfy.app.activitys.safely.house.query.filter.HouseManagerListFilterViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so the values are reread when beanObs notified (0x1),
        // the view model changed (0x2) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model beanObs stays null, and the registration below then
                // leaves nothing observed under id 0.
                if (viewModel != null) {
                    // read viewModel.beanObs
                    viewModelBeanObs = viewModel.getBeanObs();
                }
                // Registers this binding on the current beanObs under local id 0, the id
                // onFieldChange switches on. This replaces any earlier registration, so swapping
                // the view model or its beanObs moves the observation to the new field.
                updateRegistration(0, viewModelBeanObs);


                // A beanObs that holds no object leaves viewModelBeanObsGet null, which the next
                // check turns into null texts.
                if (viewModelBeanObs != null) {
                    // read viewModel.beanObs.get()
                    viewModelBeanObsGet = viewModelBeanObs.get();
                }


                // When no query object is held, all nine values stay null, so the text block below
                // passes null for every view.
                if (viewModelBeanObsGet != null) {
                    // read viewModel.beanObs.get().highRiskName
                        viewModelBeanHighRiskName = viewModelBeanObsGet.getHighRiskName();
                    // read viewModel.beanObs.get().provinceCodeName
                        viewModelBeanProvinceCodeName = viewModelBeanObsGet.getProvinceCodeName();
                    // read viewModel.beanObs.get().policyNo
                        viewModelBeanPolicyNo = viewModelBeanObsGet.getPolicyNo();
                    // read viewModel.beanObs.get().safetyLevelName
                        viewModelBeanSafetyLevelName = viewModelBeanObsGet.getSafetyLevelName();
                    // read viewModel.beanObs.get().underWriteFlagName
                        viewModelBeanUnderWriteFlagName = viewModelBeanObsGet.getUnderWriteFlagName();
                    // read viewModel.beanObs.get().useFlagName
                        viewModelBeanUseFlagName = viewModelBeanObsGet.getUseFlagName();
                    // read viewModel.beanObs.get().address
                        viewModelBeanAddress = viewModelBeanObsGet.getAddress();
                    // read viewModel.beanObs.get().cityCodeName
                        viewModelBeanCityCodeName = viewModelBeanObsGet.getCityCodeName();
                    // read viewModel.beanObs.get().monitoringLevelName
                        viewModelBeanMonitoringLevelName = viewModelBeanObsGet.getMonitoringLevelName();
                }
        }
        // The adapters depend only on the view model, so a snapshot of bit 0x1 alone (a beanObs
        // change) skips this block. Each cached adapter is created on first use and then
        // retargeted with setValue.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model no adapter is touched and every local stays null, so the
                // next block sets null click listeners on all ten views.
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((finishPageListener == null) ? (finishPageListener = new OnFinishPageClickListener()) : finishPageListener).setValue(viewModel));
                    // read viewModel::onReset
                    viewModelOnResetAndroidViewViewOnClickListener = (((resetListener == null) ? (resetListener = new OnResetClickListener()) : resetListener).setValue(viewModel));
                    // read viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListener = (((searchListener == null) ? (searchListener = new OnSearchClickListener()) : searchListener).setValue(viewModel));
                    // read viewModel::onProvinceClick
                    viewModelOnProvinceClickAndroidViewViewOnClickListener = (((provinceListener == null) ? (provinceListener = new OnProvinceClickListener()) : provinceListener).setValue(viewModel));
                    // read viewModel::onCityClick
                    viewModelOnCityClickAndroidViewViewOnClickListener = (((cityListener == null) ? (cityListener = new OnCityClickListener()) : cityListener).setValue(viewModel));
                    // read viewModel::onSafetyLevelClick
                    viewModelOnSafetyLevelClickAndroidViewViewOnClickListener = (((safetyLevelListener == null) ? (safetyLevelListener = new OnSafetyLevelClickListener()) : safetyLevelListener).setValue(viewModel));
                    // read viewModel::onMonitoringLevel
                    viewModelOnMonitoringLevelAndroidViewViewOnClickListener = (((monitoringLevelListener == null) ? (monitoringLevelListener = new OnMonitoringLevelClickListener()) : monitoringLevelListener).setValue(viewModel));
                    // read viewModel::onHighRiskClick
                    viewModelOnHighRiskClickAndroidViewViewOnClickListener = (((highRiskListener == null) ? (highRiskListener = new OnHighRiskClickListener()) : highRiskListener).setValue(viewModel));
                    // read viewModel::onUnderWriteFlagClick
                    viewModelOnUnderWriteFlagClickAndroidViewViewOnClickListener = (((underWriteFlagListener == null) ? (underWriteFlagListener = new OnUnderWriteFlagClickListener()) : underWriteFlagListener).setValue(viewModel));
                    // read viewModel::onUseFlagClick
                    viewModelOnUseFlagClickAndroidViewViewOnClickListener = (((useFlagListener == null) ? (useFlagListener = new OnUseFlagClickListener()) : useFlagListener).setValue(viewModel));
                }
        }
        // Uses the same 0x6 mask as the block above and attaches the adapters, or null, to the ten
        // clickable views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.finishButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.resetView.setOnClickListener(viewModelOnResetAndroidViewViewOnClickListener);
            this.searchView.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.provinceSelect.setOnClickListener(viewModelOnProvinceClickAndroidViewViewOnClickListener);
            this.citySelect.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            this.safetyLevelSelect.setOnClickListener(viewModelOnSafetyLevelClickAndroidViewViewOnClickListener);
            this.monitoringLevelSelect.setOnClickListener(viewModelOnMonitoringLevelAndroidViewViewOnClickListener);
            this.highRiskSelect.setOnClickListener(viewModelOnHighRiskClickAndroidViewViewOnClickListener);
            this.underWriteFlagSelect.setOnClickListener(viewModelOnUnderWriteFlagClickAndroidViewViewOnClickListener);
            this.useFlagSelect.setOnClickListener(viewModelOnUseFlagClickAndroidViewViewOnClickListener);
        }
        // Pushes the nine values into the views under the same 0x7 mask used to read them. For
        // example, a 0x1 snapshot from a beanObs set updates these texts but leaves the click
        // listeners untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.addressInput, viewModelBeanAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNoInput, viewModelBeanPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.provinceSelect, viewModelBeanProvinceCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.citySelect, viewModelBeanCityCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.safetyLevelSelect, viewModelBeanSafetyLevelName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.monitoringLevelSelect, viewModelBeanMonitoringLevelName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.highRiskSelect, viewModelBeanHighRiskName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.underWriteFlagSelect, viewModelBeanUnderWriteFlagName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.useFlagSelect, viewModelBeanUseFlagName);
        }
        // Bit 0x4 is set only by invalidateAll, so the inverse listeners are attached on the first
        // pass and on later full rebinds, not on ordinary view-model or beanObs changes. They read
        // mViewModel at event time, so they need no reattachment when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.addressInput, addressTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.policyNoInput, policyNoTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.provinceSelect, provinceTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.citySelect, cityTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.safetyLevelSelect, safetyLevelTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.monitoringLevelSelect, monitoringLevelTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.highRiskSelect, highRiskTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.underWriteFlagSelect, underWriteFlagTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.useFlagSelect, useFlagTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnSafetyLevelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this adapter forwards clicks to; it is replaced each time executeBindings
         * retargets the adapter.
         */
        private HouseManagerListFilterViewModel value;
        /**
         * Retargets the adapter and returns it, or returns null for a null view model, so the
         * result can go straight to setOnClickListener.
         */
        public OnSafetyLevelClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The adapter is only attached to a view after setValue
            // received a non-null view model in executeBindings, and a null view model detaches
            // it.
            this.value.onSafetyLevelClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the high-risk select to onHighRiskClick, with the same setValue contract
     * as the safety level adapter.
     */
    public static class OnHighRiskClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnHighRiskClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHighRiskClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the use flag select to onUseFlagClick.
     */
    public static class OnUseFlagClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnUseFlagClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseFlagClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the search view to onSearchClick.
     */
    public static class OnSearchClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnSearchClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the back button to onFinishPage.
     */
    public static class OnFinishPageClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnFinishPageClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Forwards clicks on the city select to onCityClick.
     */
    public static class OnCityClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnCityClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the monitoring level select to onMonitoringLevel, whose name has no Click
     * suffix, unlike the others.
     */
    public static class OnMonitoringLevelClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnMonitoringLevelClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonitoringLevel(arg0); 
        }
    }
    /**
     * Forwards clicks on the province select to onProvinceClick.
     */
    public static class OnProvinceClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnProvinceClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProvinceClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the reset view to onReset.
     */
    public static class OnResetClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnResetClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    /**
     * Forwards clicks on the under-write flag select to onUnderWriteFlagClick.
     */
    public static class OnUnderWriteFlagClickListener implements android.view.View.OnClickListener{
        private HouseManagerListFilterViewModel value;
        public OnUnderWriteFlagClickListener setValue(HouseManagerListFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnderWriteFlagClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.beanObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind (invalidateAll)
    flag mapping end*/
}
