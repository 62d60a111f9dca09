/*
 * Binds a policy query filter screen to a FilterVM. Text comes from two places: the
 * PolicyQueryRequestModel held in the view model's searchModelObs, and three separate comProvince,
 * comCity and comCounty string observables. Clicks on the back, reset, search and select views go
 * to FilterVM methods. The constructor maps 35 views and calls invalidateAll. setViewModel and the
 * four change handlers only raise bits in mDirtyFlags, and executeBindings later takes and clears
 * those bits and updates just the views whose inputs changed. Edits typed into the views flow back
 * through the InverseBindingListener fields, which flag 5 (0x20) alone causes to be attached.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Keeps one final field per bound view and one lazily created click stub per FilterVM action.
 * mViewModel is not declared in this class, so it comes from the parent binding class, and every
 * bound value is read through it at bind time or event time.
 */
public class ActivityFarmlandPolicyQueryFilterBindingImpl extends ActivityFarmlandPolicyQueryFilterBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null here, and hasPendingBindings has
     * no child bindings to consult besides this class's own dirty bits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by a
     * binding tag; the static block below adds the only entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cl_header takes slot 34, the last of the 35 slots. It goes to the parent constructor and
        // is not stored in a field here, while slots 0 to 33 hold the views this class binds.
        sViewsWithIds.put(R.id.cl_header, 34);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    /**
     * Slot 1. Only a click listener is bound here; FinishPageListener forwards it to
     * FilterVM.onFinishPage, and the listener is cleared whenever no model is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton backButton;
    /**
     * Slot 10. Shows operateDateEnd from the request model and sends clicks to
     * operateDateEndClick. No inverse listener is attached to it, so changes in the view reach the
     * model only through the view model's click handling.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView operateDateEndSelect;
    /**
     * Slot 11. Two-way: text comes from sumPremiumBegin, and edits return through
     * sumPremiumBeginInputTextChanged to setSumPremiumBegin on whichever request model is current.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumPremiumBeginInput;
    /**
     * Slot 12. Two-way with sumPremiumEnd, paired with the begin input above; no check in this
     * class compares the two values.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumPremiumEndInput;
    /**
     * Slot 13. Two-way with sumAmountBegin through sumAmountBeginInputTextChanged; the text is
     * passed as a String with no parsing here.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumAmountBeginInput;
    /**
     * Slot 14. Two-way with sumAmountEnd; edits are written back only when a view model, its
     * searchModelObs and that observable's value are all non-null.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumAmountEndInput;
    /**
     * Slot 15. Two-way with limitFeeBegin through limitFeeBeginInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView limitFeeBeginInput;
    /**
     * Slot 16. Two-way with limitFeeEnd through limitFeeEndInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView limitFeeEndInput;
    /**
     * Slot 17. Two-way with rateBegin; the value stays a String in both directions.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView rateBeginInput;
    /**
     * Slot 18. Two-way with rateEnd through rateEndInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView rateEndInput;
    /**
     * Slot 19. Two-way with nowTurnOverBegin through nowTurnOverBeginInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView nowTurnOverBeginInput;
    /**
     * Slot 2, so slot numbers do not follow field order. Two-way with policyNo through
     * policyNoInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView policyNoInput;
    /**
     * Slot 20. Two-way with nowTurnOverEnd through nowTurnOverEndInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView nowTurnOverEndInput;
    /**
     * Slot 21. Combines three bindings: text from distributionFlagName, clicks to
     * distributionFlagClick, and edits back through setDistributionFlagName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView distributionFlagSelect;
    /**
     * Slot 22. Text from provinceCodeName, clicks to onProvinceClick, and edits back through
     * setProvinceCodeName on the request model.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView provinceSelect;
    /**
     * Slot 23. Text from cityCodeName, clicks to onCityClick, and edits back through
     * setCityCodeName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView citySelect;
    /**
     * Slot 24. Text from countyCodeName, clicks to onCountyClick, and edits back through
     * setCountyCodeName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView countySelect;
    /**
     * Slot 25. Two-way with projectAddress; this input has no click listener.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView projectAddressInput;
    /**
     * Slot 26. Text from serviceFlagName, clicks to serviceFlagClick, and edits back through
     * setServiceFlagName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView serviceFlagSelect;
    /**
     * Slot 27. Text from coinsName, with clicks routed by CoinsFlagListener to coinsFlagClick and
     * edits written back through setCoinsName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView coinsSelect;
    /**
     * Slot 28. Text from masterFlagName, clicks to masterFlagClick, and edits back through
     * setMasterFlagName.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView masterFlagSelect;
    /**
     * Slot 29. Unlike the province select above, its text comes from the view model's own
     * comProvince observable (flag 0), not from the request model. Clicks go to comProvinceClick,
     * and edits set comProvince.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView comProvinceSelect;
    /**
     * Slot 3. Two-way with insuredName through insuredNameInputTextChanged.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView insuredNameInput;
    /**
     * Slot 30. Bound to the view model's comCity observable (flag 1), with clicks to comCityClick
     * and edits back into comCity.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView comCitySelect;
    /**
     * Slot 31. Bound to the view model's comCounty observable (flag 3), with clicks to
     * comCountyClick and edits back into comCounty.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView comCountySelect;
    /**
     * Slot 32. Click only: ResetListener calls FilterVM.onReset. Any views it should empty are
     * refreshed only when the view model changes an observable this binding watches.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView resetButton;
    /**
     * Slot 33. Click only: SearchListener calls FilterVM.onSearchClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView searchButton;
    /**
     * Slot 4. Two-way, but the model property is unifiedSocialCreditCode, not a name matching the
     * field.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView creditCodeInput;
    /**
     * Slot 5. One-way: shows startDateBegin, and clicks go to startDateBeginClick; no inverse
     * listener is attached.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView startDateBeginSelect;
    /**
     * Slot 6. One-way display of startDateFinish, with clicks to startDateFinishClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView startDateFinishSelect;
    /**
     * Slot 7. One-way display of endDateBegin, with clicks to endDateBeginClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView endDateBeginSelect;
    /**
     * Slot 8. One-way display of endDateFinish, with clicks to endDateFinishClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView endDateFinishSelect;
    /**
     * Slot 9. One-way display of operateDateStart, with clicks to operateDateStartClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView operateDateStartSelect;
    // variables
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.FinishPageListener mFinishPageListener;
    /**
     * Stub for startDateBeginSelect. It stays null until the first pass with a non-null model, and
     * the same instance is retargeted by setValue on later passes.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.StartDateBeginListener mStartDateBeginListener;
    /**
     * Stub for searchButton, created once and reused; a pass with a null model leaves the button
     * with no listener rather than clearing this field.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.SearchListener mSearchListener;
    /**
     * Stub for countySelect's clicks, forwarding to onCountyClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CountyListener mCountyListener;
    /**
     * Stub for citySelect's clicks, forwarding to onCityClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CityListener mCityListener;
    /**
     * Stub for comCitySelect's clicks, forwarding to comCityClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComCityListener mComCityListener;
    /**
     * Stub for masterFlagSelect's clicks, forwarding to masterFlagClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.MasterFlagListener mMasterFlagListener;
    /**
     * Stub for comProvinceSelect's clicks, forwarding to comProvinceClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComProvinceListener mComProvinceListener;
    /**
     * Stub for endDateFinishSelect's clicks, forwarding to endDateFinishClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.EndDateFinishListener mEndDateFinishListener;
    /**
     * Stub for distributionFlagSelect's clicks, forwarding to distributionFlagClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.DistributionFlagListener mDistributionFlagListener;
    /**
     * Stub for operateDateEndSelect's clicks, forwarding to operateDateEndClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.OperateDateEndListener mOperateDateEndListener;
    /**
     * Stub for comCountySelect's clicks, forwarding to comCountyClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComCountyListener mComCountyListener;
    /**
     * Stub for coinsSelect; its type name differs from the view's name, but it forwards to
     * coinsFlagClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CoinsFlagListener mCoinsFlagListener;
    /**
     * Stub for startDateFinishSelect's clicks, forwarding to startDateFinishClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.StartDateFinishListener mStartDateFinishListener;
    /**
     * Stub for serviceFlagSelect's clicks, forwarding to serviceFlagClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ServiceFlagListener mServiceFlagListener;
    /**
     * Stub for resetButton, forwarding to onReset.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ResetListener mResetListener;
    /**
     * Stub for provinceSelect, forwarding to onProvinceClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ProvinceListener mProvinceListener;
    /**
     * Stub for endDateBeginSelect, forwarding to endDateBeginClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.EndDateBeginListener mEndDateBeginListener;
    /**
     * Stub for operateDateStartSelect, forwarding to operateDateStartClick.
     */
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.OperateDateStartListener mOperateDateStartListener;

    /**
     * Maps the hierarchy under root into a 35-slot array, finding slots 0 to 33 by binding tags
     * and slot 34 through sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityFarmlandPolicyQueryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type. If the layout puts a different view class in a
     * slot, the cast fails here with a ClassCastException.
     */
    private ActivityFarmlandPolicyQueryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can register, matching ids 0 to 3 in
        // updateRegistration and onFieldChange. The header in slot 34 is passed up to the parent
        // class.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            );
        // The root container is slot 0 and is kept so its tag can be cleared; nothing else binds
        // to it.
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Every mapped view has its tag cleared, as here, once the tag has served to place it in
        // the array, so the tag is not left on the view.
        this.containerLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.operateDateEndSelect = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.operateDateEndSelect.setTag(null);
        this.sumPremiumBeginInput = (com.dorlarex.components.view.TextInputView) bindings[11];
        this.sumPremiumBeginInput.setTag(null);
        this.sumPremiumEndInput = (com.dorlarex.components.view.TextInputView) bindings[12];
        this.sumPremiumEndInput.setTag(null);
        this.sumAmountBeginInput = (com.dorlarex.components.view.TextInputView) bindings[13];
        this.sumAmountBeginInput.setTag(null);
        this.sumAmountEndInput = (com.dorlarex.components.view.TextInputView) bindings[14];
        this.sumAmountEndInput.setTag(null);
        this.limitFeeBeginInput = (com.dorlarex.components.view.TextInputView) bindings[15];
        this.limitFeeBeginInput.setTag(null);
        this.limitFeeEndInput = (com.dorlarex.components.view.TextInputView) bindings[16];
        this.limitFeeEndInput.setTag(null);
        this.rateBeginInput = (com.dorlarex.components.view.TextInputView) bindings[17];
        this.rateBeginInput.setTag(null);
        this.rateEndInput = (com.dorlarex.components.view.TextInputView) bindings[18];
        this.rateEndInput.setTag(null);
        this.nowTurnOverBeginInput = (com.dorlarex.components.view.TextInputView) bindings[19];
        this.nowTurnOverBeginInput.setTag(null);
        // policyNo and insuredName sit in slots 2 and 3 even though they appear later in this
        // sequence; each cast must use its own slot, not its position in the list.
        this.policyNoInput = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.policyNoInput.setTag(null);
        this.nowTurnOverEndInput = (com.dorlarex.components.view.TextInputView) bindings[20];
        this.nowTurnOverEndInput.setTag(null);
        this.distributionFlagSelect = (com.dorlarex.components.view.TextSelectView) bindings[21];
        this.distributionFlagSelect.setTag(null);
        this.provinceSelect = (com.dorlarex.components.view.TextSelectView) bindings[22];
        this.provinceSelect.setTag(null);
        this.citySelect = (com.dorlarex.components.view.TextSelectView) bindings[23];
        this.citySelect.setTag(null);
        this.countySelect = (com.dorlarex.components.view.TextSelectView) bindings[24];
        this.countySelect.setTag(null);
        this.projectAddressInput = (com.dorlarex.components.view.TextInputView) bindings[25];
        this.projectAddressInput.setTag(null);
        this.serviceFlagSelect = (com.dorlarex.components.view.TextSelectView) bindings[26];
        this.serviceFlagSelect.setTag(null);
        this.coinsSelect = (com.dorlarex.components.view.TextSelectView) bindings[27];
        this.coinsSelect.setTag(null);
        this.masterFlagSelect = (com.dorlarex.components.view.TextSelectView) bindings[28];
        this.masterFlagSelect.setTag(null);
        this.comProvinceSelect = (com.dorlarex.components.view.TextSelectView) bindings[29];
        this.comProvinceSelect.setTag(null);
        this.insuredNameInput = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.insuredNameInput.setTag(null);
        this.comCitySelect = (com.dorlarex.components.view.TextSelectView) bindings[30];
        this.comCitySelect.setTag(null);
        this.comCountySelect = (com.dorlarex.components.view.TextSelectView) bindings[31];
        this.comCountySelect.setTag(null);
        // The two action buttons take the last tagged slots, 32 and 33, just before the header's
        // slot 34.
        this.resetButton = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.resetButton.setTag(null);
        this.searchButton = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.searchButton.setTag(null);
        this.creditCodeInput = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.creditCodeInput.setTag(null);
        this.startDateBeginSelect = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.startDateBeginSelect.setTag(null);
        this.startDateFinishSelect = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.startDateFinishSelect.setTag(null);
        this.endDateBeginSelect = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.endDateBeginSelect.setTag(null);
        this.endDateFinishSelect = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.endDateFinishSelect.setTag(null);
        this.operateDateStartSelect = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.operateDateStartSelect.setTag(null);
        // Associates this binding with root so the binding can later be looked up from that view.
        setRootTag(root);
        // Must come after every field assignment above: it marks flag 5 and requests a rebind, and
        // the first executeBindings touches all of these views.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x20 instead of ORing it in. Every mask tested in
     * executeBindings contains bit 5, so the next pass rebinds everything, and only this flag
     * makes that pass attach the inverse listeners. Example: a state of 0x02 becomes 0x20, which
     * still passes the 0x32 comCity test.
     */
    @Override
    public void invalidateAll() {
        // All writes and reads of mDirtyFlags in this class take this object's lock, so a change
        // handler and a binding pass never see a half-updated word.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the pass
        // runs share one update.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set; with no included bindings, this word is the
     * only state checked.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A non-null object of another type fails the cast with
        // ClassCastException, and null passes through and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM) variable);
        }
        else {
            // Any other id is left to the caller, which learns from the false result that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and raises flag 4 (0x10), which is in every mask except 0x20. The next pass
     * therefore re-reads all four observables and rebuilds all click stubs but leaves the inverse
     * listeners as they are. With null, every click listener is cleared and every bound text is
     * set to null.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM ViewModel) {
        // Assigned outside the lock; executeBindings copies mViewModel into a local once per pass,
        // so a pass uses a single model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding that its viewModel property changed, separate
        // from the rebind below.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a pass so the new model's values reach the views; without it, the views would
        // keep the old model's data until another change.
        super.requestRebind();
    }

    /**
     * Dispatches a change reported by a registered observable. localFieldId is the id that
     * executeBindings gave updateRegistration: 0 comProvince, 1 comCity, 2 searchModelObs, 3
     * comCounty. A true result means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel>) object, fieldId);
            case 3 :
                return onChangeViewModelComCounty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 3 are never registered by this class, so they produce no dirty bit.
        return false;
    }
    /**
     * Raises bit 0x1 only for a whole-object notice (fieldId equal to BR._all); any other field id
     * returns false and causes no rebind. On the next pass, only the 0x31 read and the
     * comProvinceSelect text run for this bit.
     */
    private boolean onChangeViewModelComProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelComProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for comCity: a whole-object notice sets 0x2, so the 0x32 read and the
     * comCitySelect text run next pass, and nothing else.
     */
    private boolean onChangeViewModelComCity(androidx.databinding.ObservableField<java.lang.String> ViewModelComCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice on searchModelObs sets 0x4. That single bit refreshes all 27
     * request-model texts at once, because this binding does not tell one property from another.
     */
    private boolean onChangeViewModelSearchModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> ViewModelSearchModelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice on comCounty sets 0x8. Example: with the flags at 0, the word becomes
     * 0x08, and the next pass passes only the 0x3f and 0x38 tests.
     */
    private boolean onChangeViewModelComCounty(androidx.databinding.ObservableField<java.lang.String> ViewModelComCounty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, reads only the values that depend on the
     * set bits, then writes only the affected views. Locals start null, so a missing model or
     * observable pushes null into the views rather than skipping them. Example: flags 0x02 pass
     * 0x3f and 0x32 but fail 0x30, 0x31, 0x34 and 0x38, so only comCitySelect is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported during this pass sets a fresh
        // bit and leads to another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchModelObsStartDateBegin = null;
        // Read once so every step of this pass uses the same model, even if setViewModel runs
        // meanwhile.
        com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.FinishPageListener finishPageListenerAndViewModelAndViewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsOperateDateStart = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.StartDateBeginListener startDateBeginListenerAndViewModelAndViewModelStartDateBeginClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsNowTurnOverEnd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComProvince = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComCity = null;
        java.lang.String viewModelSearchModelObsStartDateFinish = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComCityListener comCityListenerAndViewModelAndViewModelComCityClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CityListener cityListenerAndViewModelAndViewModelOnCityClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsSumPremiumBegin = null;
        java.lang.String viewModelSearchModelObsRateBegin = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CountyListener countyListenerAndViewModelAndViewModelOnCountyClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelComProvinceGet = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComProvinceListener comProvinceListenerAndViewModelAndViewModelComProvinceClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsLimitFeeBegin = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.MasterFlagListener masterFlagListenerAndViewModelAndViewModelMasterFlagClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsRateEnd = null;
        java.lang.String viewModelSearchModelObsCoinsName = null;
        java.lang.String viewModelSearchModelObsDistributionFlagName = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.OperateDateEndListener operateDateEndListenerAndViewModelAndViewModelOperateDateEndClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.DistributionFlagListener distributionFlagListenerAndViewModelAndViewModelDistributionFlagClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
        com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComCounty = null;
        java.lang.String viewModelSearchModelObsProvinceCodeName = null;
        java.lang.String viewModelSearchModelObsPolicyNo = null;
        java.lang.String viewModelSearchModelObsEndDateFinish = null;
        java.lang.String viewModelComCityGet = null;
        java.lang.String viewModelSearchModelObsCityCodeName = null;
        java.lang.String viewModelSearchModelObsProjectAddress = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.EndDateFinishListener endDateFinishListenerAndViewModelAndViewModelEndDateFinishClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsInsuredName = null;
        java.lang.String viewModelSearchModelObsNowTurnOverBegin = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.CoinsFlagListener coinsFlagListenerAndViewModelAndViewModelCoinsFlagClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsSumAmountBegin = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.StartDateFinishListener startDateFinishListenerAndViewModelAndViewModelStartDateFinishClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ServiceFlagListener serviceFlagListenerAndViewModelAndViewModelServiceFlagClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelComCountyGet = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ComCountyListener comCountyListenerAndViewModelAndViewModelComCountyClickAndroidViewViewOnClickListener = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ResetListener resetListenerAndViewModelOnResetAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsSumAmountEnd = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.ProvinceListener provinceListenerAndViewModelOnProvinceClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsEndDateBegin = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.EndDateBeginListener endDateBeginListenerAndViewModelAndViewModelEndDateBeginClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsLimitFeeEnd = null;
        java.lang.String viewModelSearchModelObsCountyCodeName = null;
        java.lang.String viewModelSearchModelObsUnifiedSocialCreditCode = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.SearchListener searchListenerAndViewModelAndViewModelOnSearchClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchModelObsSumPremiumEnd = null;
        java.lang.String viewModelSearchModelObsMasterFlagName = null;
        java.lang.String viewModelSearchModelObsServiceFlagName = null;
        java.lang.String viewModelSearchModelObsOperateDateEnd = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl.OperateDateStartListener operateDateStartListenerAndViewModelAndViewModelOperateDateStartClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flags, so the read phase is skipped only when the word is zero.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Click stubs are refreshed only for flag 4 or 5, and only with a model. Otherwise
                // the locals stay null and the 0x30 block below removes every click listener. Each
                // stub is created on first use and then reused, with setValue pointing it at the
                // current model.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::onFinishPage
                    finishPageListenerAndViewModelAndViewModelOnFinishPageAndroidViewViewOnClickListener = (((mFinishPageListener == null) ? (mFinishPageListener = new FinishPageListener()) : mFinishPageListener).setValue(viewModel));
                    // read viewModel::comCityClick
                    comCityListenerAndViewModelAndViewModelComCityClickAndroidViewViewOnClickListener = (((mComCityListener == null) ? (mComCityListener = new ComCityListener()) : mComCityListener).setValue(viewModel));
                    // read viewModel::operateDateStartClick
                    operateDateStartListenerAndViewModelAndViewModelOperateDateStartClickAndroidViewViewOnClickListener = (((mOperateDateStartListener == null) ? (mOperateDateStartListener = new OperateDateStartListener()) : mOperateDateStartListener).setValue(viewModel));
                    // read viewModel::endDateBeginClick
                    endDateBeginListenerAndViewModelAndViewModelEndDateBeginClickAndroidViewViewOnClickListener = (((mEndDateBeginListener == null) ? (mEndDateBeginListener = new EndDateBeginListener()) : mEndDateBeginListener).setValue(viewModel));
                    // read viewModel::serviceFlagClick
                    serviceFlagListenerAndViewModelAndViewModelServiceFlagClickAndroidViewViewOnClickListener = (((mServiceFlagListener == null) ? (mServiceFlagListener = new ServiceFlagListener()) : mServiceFlagListener).setValue(viewModel));
                    // read viewModel::onProvinceClick
                    provinceListenerAndViewModelOnProvinceClickAndroidViewViewOnClickListener = (((mProvinceListener == null) ? (mProvinceListener = new ProvinceListener()) : mProvinceListener).setValue(viewModel));
                    // read viewModel::onCityClick
                    cityListenerAndViewModelAndViewModelOnCityClickAndroidViewViewOnClickListener = (((mCityListener == null) ? (mCityListener = new CityListener()) : mCityListener).setValue(viewModel));
                    // read viewModel::comProvinceClick
                    comProvinceListenerAndViewModelAndViewModelComProvinceClickAndroidViewViewOnClickListener = (((mComProvinceListener == null) ? (mComProvinceListener = new ComProvinceListener()) : mComProvinceListener).setValue(viewModel));
                    // read viewModel::onCountyClick
                    countyListenerAndViewModelAndViewModelOnCountyClickAndroidViewViewOnClickListener = (((mCountyListener == null) ? (mCountyListener = new CountyListener()) : mCountyListener).setValue(viewModel));
                    // read viewModel::startDateFinishClick
                    startDateFinishListenerAndViewModelAndViewModelStartDateFinishClickAndroidViewViewOnClickListener = (((mStartDateFinishListener == null) ? (mStartDateFinishListener = new StartDateFinishListener()) : mStartDateFinishListener).setValue(viewModel));
                    // read viewModel::coinsFlagClick
                    coinsFlagListenerAndViewModelAndViewModelCoinsFlagClickAndroidViewViewOnClickListener = (((mCoinsFlagListener == null) ? (mCoinsFlagListener = new CoinsFlagListener()) : mCoinsFlagListener).setValue(viewModel));
                    // read viewModel::startDateBeginClick
                    startDateBeginListenerAndViewModelAndViewModelStartDateBeginClickAndroidViewViewOnClickListener = (((mStartDateBeginListener == null) ? (mStartDateBeginListener = new StartDateBeginListener()) : mStartDateBeginListener).setValue(viewModel));
                    // read viewModel::onReset
                    resetListenerAndViewModelOnResetAndroidViewViewOnClickListener = (((mResetListener == null) ? (mResetListener = new ResetListener()) : mResetListener).setValue(viewModel));
                    // read viewModel::onSearchClick
                    searchListenerAndViewModelAndViewModelOnSearchClickAndroidViewViewOnClickListener = (((mSearchListener == null) ? (mSearchListener = new SearchListener()) : mSearchListener).setValue(viewModel));
                    // read viewModel::masterFlagClick
                    masterFlagListenerAndViewModelAndViewModelMasterFlagClickAndroidViewViewOnClickListener = (((mMasterFlagListener == null) ? (mMasterFlagListener = new MasterFlagListener()) : mMasterFlagListener).setValue(viewModel));
                    // read viewModel::endDateFinishClick
                    endDateFinishListenerAndViewModelAndViewModelEndDateFinishClickAndroidViewViewOnClickListener = (((mEndDateFinishListener == null) ? (mEndDateFinishListener = new EndDateFinishListener()) : mEndDateFinishListener).setValue(viewModel));
                    // read viewModel::distributionFlagClick
                    distributionFlagListenerAndViewModelAndViewModelDistributionFlagClickAndroidViewViewOnClickListener = (((mDistributionFlagListener == null) ? (mDistributionFlagListener = new DistributionFlagListener()) : mDistributionFlagListener).setValue(viewModel));
                    // read viewModel::operateDateEndClick
                    operateDateEndListenerAndViewModelAndViewModelOperateDateEndClickAndroidViewViewOnClickListener = (((mOperateDateEndListener == null) ? (mOperateDateEndListener = new OperateDateEndListener()) : mOperateDateEndListener).setValue(viewModel));
                    // read viewModel::comCountyClick
                    comCountyListenerAndViewModelAndViewModelComCountyClickAndroidViewViewOnClickListener = (((mComCountyListener == null) ? (mComCountyListener = new ComCountyListener()) : mComCountyListener).setValue(viewModel));
                }
            // Mask 0x31 is flag 0 plus flags 4 and 5. comProvince is re-read when it notified a
            // change, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {



                    // With no model, viewModelComProvince stays null and the registration below
                    // then drops any earlier observation for id 0.
                    if (viewModel != null) {
                        // read viewModel.comProvince
                        viewModelComProvince = viewModel.getComProvince();
                    }
                    // Runs even with null so that slot 0 always observes the current observable. A
                    // replaced ObservableField is watched instead of the old one, so stale notices
                    // stop arriving.
                    updateRegistration(0, viewModelComProvince);


                    // The observable itself may be null. The text local then stays null and
                    // comProvinceSelect is cleared below.
                    if (viewModelComProvince != null) {
                        // read viewModel.comProvince.get()
                        viewModelComProvinceGet = viewModelComProvince.get();
                    }
            }
            // Mask 0x32 is flag 1 plus flags 4 and 5, mirroring the comProvince step above for
            // comCity.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comCity
                        viewModelComCity = viewModel.getComCity();
                    }
                    // Registers comCity under id 1, the id onFieldChange maps to
                    // onChangeViewModelComCity; changing one without the other would route notices
                    // to the wrong flag.
                    updateRegistration(1, viewModelComCity);


                    if (viewModelComCity != null) {
                        // read viewModel.comCity.get()
                        viewModelComCityGet = viewModelComCity.get();
                    }
            }
            // Mask 0x34 is flag 2, 4 or 5, and this single check governs all 27 request-model
            // properties read below.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.searchModelObs
                        viewModelSearchModelObs = viewModel.getSearchModelObs();
                    }
                    // Observes the ObservableField under id 2, not the properties of the model it
                    // holds. Setting one property on the same request model object does not raise
                    // flag 2 through this registration.
                    updateRegistration(2, viewModelSearchModelObs);


                    // If get() returns null, all 27 text locals stay null and every request-model
                    // view is cleared below.
                    if (viewModelSearchModelObs != null) {
                        // read viewModel.searchModelObs.get()
                        viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    }


                    // Every getter here is assigned to a String local and is later passed to
                    // DataBindingUtil.setText unchanged; no formatting or defaulting happens in
                    // this class.
                    if (viewModelSearchModelObsGet != null) {
                        // read viewModel.searchModelObs.get().startDateBegin
                        viewModelSearchModelObsStartDateBegin = viewModelSearchModelObsGet.getStartDateBegin();
                        // read viewModel.searchModelObs.get().operateDateStart
                        viewModelSearchModelObsOperateDateStart = viewModelSearchModelObsGet.getOperateDateStart();
                        // read viewModel.searchModelObs.get().nowTurnOverEnd
                        viewModelSearchModelObsNowTurnOverEnd = viewModelSearchModelObsGet.getNowTurnOverEnd();
                        // read viewModel.searchModelObs.get().startDateFinish
                        viewModelSearchModelObsStartDateFinish = viewModelSearchModelObsGet.getStartDateFinish();
                        // read viewModel.searchModelObs.get().sumPremiumBegin
                        viewModelSearchModelObsSumPremiumBegin = viewModelSearchModelObsGet.getSumPremiumBegin();
                        // read viewModel.searchModelObs.get().rateBegin
                        viewModelSearchModelObsRateBegin = viewModelSearchModelObsGet.getRateBegin();
                        // read viewModel.searchModelObs.get().limitFeeBegin
                        viewModelSearchModelObsLimitFeeBegin = viewModelSearchModelObsGet.getLimitFeeBegin();
                        // read viewModel.searchModelObs.get().rateEnd
                        viewModelSearchModelObsRateEnd = viewModelSearchModelObsGet.getRateEnd();
                        // read viewModel.searchModelObs.get().coinsName
                        viewModelSearchModelObsCoinsName = viewModelSearchModelObsGet.getCoinsName();
                        // read viewModel.searchModelObs.get().distributionFlagName
                        viewModelSearchModelObsDistributionFlagName = viewModelSearchModelObsGet.getDistributionFlagName();
                        // read viewModel.searchModelObs.get().provinceCodeName
                        viewModelSearchModelObsProvinceCodeName = viewModelSearchModelObsGet.getProvinceCodeName();
                        // read viewModel.searchModelObs.get().policyNo
                        viewModelSearchModelObsPolicyNo = viewModelSearchModelObsGet.getPolicyNo();
                        // read viewModel.searchModelObs.get().endDateFinish
                        viewModelSearchModelObsEndDateFinish = viewModelSearchModelObsGet.getEndDateFinish();
                        // read viewModel.searchModelObs.get().cityCodeName
                        viewModelSearchModelObsCityCodeName = viewModelSearchModelObsGet.getCityCodeName();
                        // read viewModel.searchModelObs.get().projectAddress
                        viewModelSearchModelObsProjectAddress = viewModelSearchModelObsGet.getProjectAddress();
                        // read viewModel.searchModelObs.get().insuredName
                        viewModelSearchModelObsInsuredName = viewModelSearchModelObsGet.getInsuredName();
                        // read viewModel.searchModelObs.get().nowTurnOverBegin
                        viewModelSearchModelObsNowTurnOverBegin = viewModelSearchModelObsGet.getNowTurnOverBegin();
                        // read viewModel.searchModelObs.get().sumAmountBegin
                        viewModelSearchModelObsSumAmountBegin = viewModelSearchModelObsGet.getSumAmountBegin();
                        // read viewModel.searchModelObs.get().sumAmountEnd
                        viewModelSearchModelObsSumAmountEnd = viewModelSearchModelObsGet.getSumAmountEnd();
                        // read viewModel.searchModelObs.get().endDateBegin
                        viewModelSearchModelObsEndDateBegin = viewModelSearchModelObsGet.getEndDateBegin();
                        // read viewModel.searchModelObs.get().limitFeeEnd
                        viewModelSearchModelObsLimitFeeEnd = viewModelSearchModelObsGet.getLimitFeeEnd();
                        // read viewModel.searchModelObs.get().countyCodeName
                        viewModelSearchModelObsCountyCodeName = viewModelSearchModelObsGet.getCountyCodeName();
                        // read viewModel.searchModelObs.get().unifiedSocialCreditCode
                        viewModelSearchModelObsUnifiedSocialCreditCode = viewModelSearchModelObsGet.getUnifiedSocialCreditCode();
                        // read viewModel.searchModelObs.get().sumPremiumEnd
                        viewModelSearchModelObsSumPremiumEnd = viewModelSearchModelObsGet.getSumPremiumEnd();
                        // read viewModel.searchModelObs.get().masterFlagName
                        viewModelSearchModelObsMasterFlagName = viewModelSearchModelObsGet.getMasterFlagName();
                        // read viewModel.searchModelObs.get().serviceFlagName
                        viewModelSearchModelObsServiceFlagName = viewModelSearchModelObsGet.getServiceFlagName();
                        // read viewModel.searchModelObs.get().operateDateEnd
                        viewModelSearchModelObsOperateDateEnd = viewModelSearchModelObsGet.getOperateDateEnd();
                    }
            }
            // Mask 0x38 is flag 3 plus flags 4 and 5, mirroring the steps above for comCounty.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comCounty
                        viewModelComCounty = viewModel.getComCounty();
                    }
                    // Registers comCounty under id 3, which onFieldChange maps to
                    // onChangeViewModelComCounty.
                    updateRegistration(3, viewModelComCounty);


                    if (viewModelComCounty != null) {
                        // read viewModel.comCounty.get()
                        viewModelComCountyGet = viewModelComCounty.get();
                    }
            }
        }
        // Runs only for flag 4 or 5, so a change in one of the four observables never reattaches
        // click listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            // 19 views receive click listeners here. Each value is either a stub bound to the
            // current model or null when no model is set, which removes the listener.
            this.backButton.setOnClickListener(finishPageListenerAndViewModelAndViewModelOnFinishPageAndroidViewViewOnClickListener);
            this.operateDateEndSelect.setOnClickListener(operateDateEndListenerAndViewModelAndViewModelOperateDateEndClickAndroidViewViewOnClickListener);
            this.distributionFlagSelect.setOnClickListener(distributionFlagListenerAndViewModelAndViewModelDistributionFlagClickAndroidViewViewOnClickListener);
            this.provinceSelect.setOnClickListener(provinceListenerAndViewModelOnProvinceClickAndroidViewViewOnClickListener);
            this.citySelect.setOnClickListener(cityListenerAndViewModelAndViewModelOnCityClickAndroidViewViewOnClickListener);
            this.countySelect.setOnClickListener(countyListenerAndViewModelAndViewModelOnCountyClickAndroidViewViewOnClickListener);
            this.serviceFlagSelect.setOnClickListener(serviceFlagListenerAndViewModelAndViewModelServiceFlagClickAndroidViewViewOnClickListener);
            this.coinsSelect.setOnClickListener(coinsFlagListenerAndViewModelAndViewModelCoinsFlagClickAndroidViewViewOnClickListener);
            this.masterFlagSelect.setOnClickListener(masterFlagListenerAndViewModelAndViewModelMasterFlagClickAndroidViewViewOnClickListener);
            this.comProvinceSelect.setOnClickListener(comProvinceListenerAndViewModelAndViewModelComProvinceClickAndroidViewViewOnClickListener);
            this.comCitySelect.setOnClickListener(comCityListenerAndViewModelAndViewModelComCityClickAndroidViewViewOnClickListener);
            this.comCountySelect.setOnClickListener(comCountyListenerAndViewModelAndViewModelComCountyClickAndroidViewViewOnClickListener);
            this.resetButton.setOnClickListener(resetListenerAndViewModelOnResetAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(searchListenerAndViewModelAndViewModelOnSearchClickAndroidViewViewOnClickListener);
            this.startDateBeginSelect.setOnClickListener(startDateBeginListenerAndViewModelAndViewModelStartDateBeginClickAndroidViewViewOnClickListener);
            this.startDateFinishSelect.setOnClickListener(startDateFinishListenerAndViewModelAndViewModelStartDateFinishClickAndroidViewViewOnClickListener);
            this.endDateBeginSelect.setOnClickListener(endDateBeginListenerAndViewModelAndViewModelEndDateBeginClickAndroidViewViewOnClickListener);
            this.endDateFinishSelect.setOnClickListener(endDateFinishListenerAndViewModelAndViewModelEndDateFinishClickAndroidViewViewOnClickListener);
            this.operateDateStartSelect.setOnClickListener(operateDateStartListenerAndViewModelAndViewModelOperateDateStartClickAndroidViewViewOnClickListener);
        }
        // All 27 texts are pushed together when 0x4, 0x10 or 0x20 is set, even if only one
        // property actually changed.
        if ((dirtyFlags & 0x34L) != 0) {

            // The six date selects, the start, end and operate pairs, only receive text here; the
            // 0x20 block gives none of them an inverse listener.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.operateDateEndSelect, viewModelSearchModelObsOperateDateEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumPremiumBeginInput, viewModelSearchModelObsSumPremiumBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumPremiumEndInput, viewModelSearchModelObsSumPremiumEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumAmountBeginInput, viewModelSearchModelObsSumAmountBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumAmountEndInput, viewModelSearchModelObsSumAmountEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.limitFeeBeginInput, viewModelSearchModelObsLimitFeeBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.limitFeeEndInput, viewModelSearchModelObsLimitFeeEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.rateBeginInput, viewModelSearchModelObsRateBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.rateEndInput, viewModelSearchModelObsRateEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.nowTurnOverBeginInput, viewModelSearchModelObsNowTurnOverBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNoInput, viewModelSearchModelObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.nowTurnOverEndInput, viewModelSearchModelObsNowTurnOverEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.distributionFlagSelect, viewModelSearchModelObsDistributionFlagName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.provinceSelect, viewModelSearchModelObsProvinceCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.citySelect, viewModelSearchModelObsCityCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.countySelect, viewModelSearchModelObsCountyCodeName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectAddressInput, viewModelSearchModelObsProjectAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.serviceFlagSelect, viewModelSearchModelObsServiceFlagName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.coinsSelect, viewModelSearchModelObsCoinsName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.masterFlagSelect, viewModelSearchModelObsMasterFlagName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.insuredNameInput, viewModelSearchModelObsInsuredName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.creditCodeInput, viewModelSearchModelObsUnifiedSocialCreditCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.startDateBeginSelect, viewModelSearchModelObsStartDateBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.startDateFinishSelect, viewModelSearchModelObsStartDateFinish);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.endDateBeginSelect, viewModelSearchModelObsEndDateBegin);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.endDateFinishSelect, viewModelSearchModelObsEndDateFinish);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.operateDateStartSelect, viewModelSearchModelObsOperateDateStart);
        }
        // Only flag 5 reaches this block, so inverse listeners are attached once per
        // invalidateAll, normally the one in the constructor, and setViewModel leaves them alone.
        // They read mViewModel when an edit happens, so they still follow a model set later.
        if ((dirtyFlags & 0x20L) != 0) {

            // 24 views get inverse listeners. 21 write into the request model, and three
            // (comProvince, comCity, comCounty) write into the view model's own observables.
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumPremiumBeginInput,sumPremiumBeginInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumPremiumEndInput,sumPremiumEndInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumAmountBeginInput,sumAmountBeginInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumAmountEndInput,sumAmountEndInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.limitFeeBeginInput,limitFeeBeginInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.limitFeeEndInput,limitFeeEndInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.rateBeginInput,rateBeginInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.rateEndInput,rateEndInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.nowTurnOverBeginInput,nowTurnOverBeginInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.policyNoInput,policyNoInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.nowTurnOverEndInput,nowTurnOverEndInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.distributionFlagSelect,distributionFlagSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.provinceSelect,provinceSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.citySelect,citySelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.countySelect,countySelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.projectAddressInput,projectAddressInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.serviceFlagSelect,serviceFlagSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.coinsSelect,coinsSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.masterFlagSelect,masterFlagSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.comProvinceSelect,comProvinceSelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.insuredNameInput,insuredNameInputTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.comCitySelect,comCitySelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.comCountySelect,comCountySelectTextChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.creditCodeInput,creditCodeInputTextChanged);
        }
        // Mask 0x31 matches the read step for comProvince, so this text is pushed exactly when the
        // value was re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.comProvinceSelect, viewModelComProvinceGet);
        }
        // Mask 0x32 matches the comCity read step; with a null model or observable, the pushed
        // text is null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.comCitySelect, viewModelComCityGet);
        }
        // Mask 0x38 matches the comCounty read step, completing the one-to-one pairing of each
        // com* observable with its select view.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.comCountySelect, viewModelComCountyGet);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on every pass that refreshes stubs.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * that would call through null. Otherwise it returns this instance for direct use in
         * setOnClickListener.
         */
        public FinishPageListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires value to be non-null. The binding installs this stub only after setValue
            // returned it for a non-null model.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Forwards startDateBeginSelect clicks to startDateBeginClick; setValue follows the same null
     * rule as FinishPageListener, returning null for a null model.
     */
    public static class StartDateBeginListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public StartDateBeginListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startDateBeginClick(arg0); 
        }
    }
    /**
     * Forwards searchButton clicks to onSearchClick, with the same null-in, null-out setValue.
     */
    public static class SearchListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public SearchListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Forwards countySelect clicks to onCountyClick. Its value field is overwritten in place, so
     * one instance serves every model bound in turn.
     */
    public static class CountyListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public CountyListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountyClick(arg0); 
        }
    }
    /**
     * Forwards citySelect clicks to onCityClick, under the same setValue contract as the stubs
     * above.
     */
    public static class CityListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public CityListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0); 
        }
    }
    /**
     * Forwards comCitySelect clicks to comCityClick; the view passed to onClick is handed through
     * unchanged.
     */
    public static class ComCityListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ComCityListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comCityClick(arg0); 
        }
    }
    /**
     * Forwards masterFlagSelect clicks to masterFlagClick.
     */
    public static class MasterFlagListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public MasterFlagListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.masterFlagClick(arg0); 
        }
    }
    /**
     * Forwards comProvinceSelect clicks to comProvinceClick.
     */
    public static class ComProvinceListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ComProvinceListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comProvinceClick(arg0); 
        }
    }
    /**
     * Forwards endDateFinishSelect clicks to endDateFinishClick.
     */
    public static class EndDateFinishListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public EndDateFinishListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endDateFinishClick(arg0); 
        }
    }
    /**
     * Forwards distributionFlagSelect clicks to distributionFlagClick.
     */
    public static class DistributionFlagListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public DistributionFlagListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.distributionFlagClick(arg0); 
        }
    }
    /**
     * Forwards operateDateEndSelect clicks to operateDateEndClick.
     */
    public static class OperateDateEndListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public OperateDateEndListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.operateDateEndClick(arg0); 
        }
    }
    /**
     * Forwards comCountySelect clicks to comCountyClick.
     */
    public static class ComCountyListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ComCountyListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comCountyClick(arg0); 
        }
    }
    /**
     * Forwards coinsSelect clicks to coinsFlagClick.
     */
    public static class CoinsFlagListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public CoinsFlagListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.coinsFlagClick(arg0); 
        }
    }
    /**
     * Forwards startDateFinishSelect clicks to startDateFinishClick.
     */
    public static class StartDateFinishListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public StartDateFinishListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startDateFinishClick(arg0); 
        }
    }
    /**
     * Forwards serviceFlagSelect clicks to serviceFlagClick.
     */
    public static class ServiceFlagListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ServiceFlagListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.serviceFlagClick(arg0); 
        }
    }
    /**
     * Forwards resetButton clicks to onReset.
     */
    public static class ResetListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ResetListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    /**
     * Forwards provinceSelect clicks to onProvinceClick.
     */
    public static class ProvinceListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public ProvinceListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProvinceClick(arg0); 
        }
    }
    /**
     * Forwards endDateBeginSelect clicks to endDateBeginClick.
     */
    public static class EndDateBeginListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public EndDateBeginListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endDateBeginClick(arg0); 
        }
    }
    /**
     * Forwards operateDateStartSelect clicks to operateDateStartClick.
     */
    public static class OperateDateStartListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value;
        public OperateDateStartListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.operateDateStartClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sumPremiumBeginInputTextChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text through DataBindingUtil.getText, then walks viewModel,
        // searchModelObs and its value, stopping at the first null. setSumPremiumBegin runs only
        // when all three exist, so an edit made while no model is set is dropped, not queued.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().sumPremiumBegin
            //         is viewModel.searchModelObs.get().setSumPremiumBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumPremiumBeginInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            // mViewModel is read when the edit happens, so the text goes into whichever model is
            // bound now, not the one bound when this listener was attached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    // The request model is fetched fresh on each edit, so after searchModelObs
                    // holds a new model, edits go to that new object.
                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        // Writes only through the model's setter and does not set searchModelObs
                        // again, so this handler raises no flag 2 change itself and leaves the
                        // other request-model texts untouched.
                        viewModelSearchModelObsGet.setSumPremiumBegin(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes sumPremiumEndInput's text into setSumPremiumEnd, under the same three null checks as
     * the handler above.
     */
    private androidx.databinding.InverseBindingListener sumPremiumEndInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().sumPremiumEnd
            //         is viewModel.searchModelObs.get().setSumPremiumEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumPremiumEndInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        // An edit made while the observable holds null is discarded; nothing here
                        // creates a request model to receive it.
                        viewModelSearchModelObsGet.setSumPremiumEnd(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes sumAmountBeginInput's text into setSumAmountBegin on the current request model.
     */
    private androidx.databinding.InverseBindingListener sumAmountBeginInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().sumAmountBegin
            //         is viewModel.searchModelObs.get().setSumAmountBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumAmountBeginInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        // The value stored is exactly the String from getText, with no trimming or
                        // number parsing in between.
                        viewModelSearchModelObsGet.setSumAmountBegin(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes sumAmountEndInput's text into setSumAmountEnd on the current request model.
     */
    private androidx.databinding.InverseBindingListener sumAmountEndInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().sumAmountEnd
            //         is viewModel.searchModelObs.get().setSumAmountEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumAmountEndInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setSumAmountEnd(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes limitFeeBeginInput's text into setLimitFeeBegin on the current request model.
     */
    private androidx.databinding.InverseBindingListener limitFeeBeginInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().limitFeeBegin
            //         is viewModel.searchModelObs.get().setLimitFeeBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(limitFeeBeginInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setLimitFeeBegin(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes limitFeeEndInput's text into setLimitFeeEnd on the current request model.
     */
    private androidx.databinding.InverseBindingListener limitFeeEndInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().limitFeeEnd
            //         is viewModel.searchModelObs.get().setLimitFeeEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(limitFeeEndInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setLimitFeeEnd(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes rateBeginInput's text into setRateBegin on the current request model.
     */
    private androidx.databinding.InverseBindingListener rateBeginInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().rateBegin
            //         is viewModel.searchModelObs.get().setRateBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(rateBeginInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setRateBegin(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes rateEndInput's text into setRateEnd on the current request model.
     */
    private androidx.databinding.InverseBindingListener rateEndInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().rateEnd
            //         is viewModel.searchModelObs.get().setRateEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(rateEndInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setRateEnd(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes nowTurnOverBeginInput's text into setNowTurnOverBegin on the current request model.
     */
    private androidx.databinding.InverseBindingListener nowTurnOverBeginInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().nowTurnOverBegin
            //         is viewModel.searchModelObs.get().setNowTurnOverBegin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(nowTurnOverBeginInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setNowTurnOverBegin(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes nowTurnOverEndInput's text into setNowTurnOverEnd on the current request model.
     */
    private androidx.databinding.InverseBindingListener nowTurnOverEndInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().nowTurnOverEnd
            //         is viewModel.searchModelObs.get().setNowTurnOverEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(nowTurnOverEndInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setNowTurnOverEnd(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes policyNoInput's text into setPolicyNo on the current request model.
     */
    private androidx.databinding.InverseBindingListener policyNoInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().policyNo
            //         is viewModel.searchModelObs.get().setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(policyNoInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setPolicyNo(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes distributionFlagSelect's text into setDistributionFlagName; only the displayed name
     * is written back, and no other property is touched.
     */
    private androidx.databinding.InverseBindingListener distributionFlagSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().distributionFlagName
            //         is viewModel.searchModelObs.get().setDistributionFlagName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(distributionFlagSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setDistributionFlagName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes provinceSelect's text into setProvinceCodeName. This differs from comProvinceSelect,
     * which writes into a view model observable instead.
     */
    private androidx.databinding.InverseBindingListener provinceSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().provinceCodeName
            //         is viewModel.searchModelObs.get().setProvinceCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(provinceSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setProvinceCodeName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes citySelect's text into setCityCodeName on the current request model.
     */
    private androidx.databinding.InverseBindingListener citySelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().cityCodeName
            //         is viewModel.searchModelObs.get().setCityCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(citySelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setCityCodeName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes countySelect's text into setCountyCodeName on the current request model.
     */
    private androidx.databinding.InverseBindingListener countySelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().countyCodeName
            //         is viewModel.searchModelObs.get().setCountyCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(countySelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setCountyCodeName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes projectAddressInput's text into setProjectAddress on the current request model.
     */
    private androidx.databinding.InverseBindingListener projectAddressInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().projectAddress
            //         is viewModel.searchModelObs.get().setProjectAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(projectAddressInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setProjectAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes serviceFlagSelect's text into setServiceFlagName on the current request model.
     */
    private androidx.databinding.InverseBindingListener serviceFlagSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().serviceFlagName
            //         is viewModel.searchModelObs.get().setServiceFlagName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(serviceFlagSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setServiceFlagName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes coinsSelect's text into setCoinsName on the current request model.
     */
    private androidx.databinding.InverseBindingListener coinsSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().coinsName
            //         is viewModel.searchModelObs.get().setCoinsName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(coinsSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setCoinsName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes masterFlagSelect's text into setMasterFlagName on the current request model.
     */
    private androidx.databinding.InverseBindingListener masterFlagSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().masterFlagName
            //         is viewModel.searchModelObs.get().setMasterFlagName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(masterFlagSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setMasterFlagName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the request-model handlers, this one sets the view model's comProvince observable
     * directly, with two null checks instead of three. When the new String is a different object
     * from the current one, set notifies, onFieldChange id 0 raises 0x1, and the next pass pushes
     * the value back into comProvinceSelect.
     */
    private androidx.databinding.InverseBindingListener comProvinceSelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comProvince.get()
            //         is viewModel.comProvince.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(comProvinceSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;
            // viewModel.comProvince != null
            boolean viewModelComProvinceJavaLangObjectNull = false;
            // viewModel.comProvince
            androidx.databinding.ObservableField<java.lang.String> viewModelComProvince = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComProvince = viewModel.getComProvince();

                viewModelComProvinceJavaLangObjectNull = (viewModelComProvince) != (null);
                if (viewModelComProvinceJavaLangObjectNull) {




                    // The cast changes nothing, since callbackArg_0 is already a String; a null
                    // from getText is stored as null.
                    viewModelComProvince.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes insuredNameInput's text into setInsuredName on the current request model.
     */
    private androidx.databinding.InverseBindingListener insuredNameInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().insuredName
            //         is viewModel.searchModelObs.get().setInsuredName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(insuredNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        viewModelSearchModelObsGet.setInsuredName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Sets comCity from comCitySelect's text. Through id 1 and flag 0x2, that set leads to a pass
     * that refreshes only comCitySelect.
     */
    private androidx.databinding.InverseBindingListener comCitySelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comCity.get()
            //         is viewModel.comCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(comCitySelect);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comCity != null
            boolean viewModelComCityJavaLangObjectNull = false;
            // viewModel.comCity
            androidx.databinding.ObservableField<java.lang.String> viewModelComCity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComCity = viewModel.getComCity();

                viewModelComCityJavaLangObjectNull = (viewModelComCity) != (null);
                if (viewModelComCityJavaLangObjectNull) {




                    // Skipped when the view model or its comCity observable is null, so the typed
                    // text then stays only in the view.
                    viewModelComCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sets comCounty from comCountySelect's text. A resulting notice raises 0x8, and the next pass
     * updates only comCountySelect.
     */
    private androidx.databinding.InverseBindingListener comCountySelectTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comCounty.get()
            //         is viewModel.comCounty.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(comCountySelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comCounty != null
            boolean viewModelComCountyJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;
            // viewModel.comCounty
            androidx.databinding.ObservableField<java.lang.String> viewModelComCounty = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComCounty = viewModel.getComCounty();

                viewModelComCountyJavaLangObjectNull = (viewModelComCounty) != (null);
                if (viewModelComCountyJavaLangObjectNull) {




                    // Like the other two com handlers, this writes the observable itself rather
                    // than a model property, which is why it can trigger its own rebind.
                    viewModelComCounty.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes creditCodeInput's text into setUnifiedSocialCreditCode, the property that
     * executeBindings reads for this view.
     */
    private androidx.databinding.InverseBindingListener creditCodeInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.get().unifiedSocialCreditCode
            //         is viewModel.searchModelObs.get().setUnifiedSocialCreditCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(creditCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs.get()
            com.dorlarex.model.request.farmland.PolicyQueryRequestModel viewModelSearchModelObsGet = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs.get() != null
            boolean viewModelSearchModelObsGetJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyQueryRequestModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.FilterVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {




                    viewModelSearchModelObsGet = viewModelSearchModelObs.get();

                    viewModelSearchModelObsGetJavaLangObjectNull = (viewModelSearchModelObsGet) != (null);
                    if (viewModelSearchModelObsGetJavaLangObjectNull) {




                        // The same three-level null chain applies; with no request model present,
                        // the credit code edit is not stored anywhere.
                        viewModelSearchModelObsGet.setUnifiedSocialCreditCode(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comProvince
        flag 1 (0x2L): viewModel.comCity
        flag 2 (0x4L): viewModel.searchModelObs
        flag 3 (0x8L): viewModel.comCounty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
