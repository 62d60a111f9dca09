/*
 * Binds a risk classification view model to four views: a linear layout root, a
 * SmartRefreshLayout, a RecyclerView and a text view. A change in the model's noDataObs observable
 * or in its moreLoading, refreshing, autoRefreshEvent or hasMore LiveData sets a bit in
 * mDirtyFlags through onFieldChange. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40.
 * Each pass of executeBindings takes and clears those bits, re-reads only the values whose masks
 * they hit and re-registers the observers. It then pushes the results into the views through
 * helper binding functions.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

public class FragmentHouseManagerRiskTabClassificationBindingImpl extends FragmentHouseManagerRiskTabClassificationBinding {

    /**
     * No included layouts or id-only views are mapped, so both tables are null when handed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Collects the four tagged views of root into an array indexed 0 to 3 and passes it to the
     * private constructor. The count 4 must match the indices read there.
     */
    public FragmentHouseManagerRiskTabClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerRiskTabClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observer slots, one for each local field id 0 to 4 used in onFieldChange
        // and in the registration calls of executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned so the first pass can touch them all. It
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x7f, 0x61, 0x76, 0x60,
                // 0x68), so this single bit forces every value to be re-read and every view to be
                // rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change still waits for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone is enough, because every mask in executeBindings also contains 0x20.
            // So replacing the model re-reads all five observables, the listener and the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 noDataObs, 1 moreLoading, 2
        // refreshing, 3 autoRefreshEvent, 4 hasMore. Returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Each of the five handlers below treats only a whole-object change (BR._all) as a change and
     * sets its single bit, 0x1 through 0x10. Any other field id returns false.
     */
    private boolean onChangeViewModelNoDataObs(androidx.databinding.ObservableBoolean ViewModelNoDataObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNoDataObs = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGet = false;
        com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        int viewModelNoDataObsGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;

        // 0x7f covers bits 0 to 6, every input bit. Every view-update mask below is a subset of
        // it, so with none of these bits set the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: noDataObs is re-read when it changed, when the model was
            // replaced or after invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noDataObs
                        viewModelNoDataObs = viewModel.getNoDataObs();
                    }
                    // Registering slot 0 even with a null observable drops the observer on a
                    // previous model's observable, so an old model stops triggering rebinds.
                    updateRegistration(0, viewModelNoDataObs);


                    // With no model or a null observable the flag stays false. The refresh layout
                    // is then shown and the text view hidden.
                    if (viewModelNoDataObs != null) {
                        // read viewModel.noDataObs.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGet = viewModelNoDataObs.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // Bits 0x80 to 0x400 are added only to the local copy and record which
                    // visibility branch was taken. Example: true gives the refresh layout GONE and
                    // the text VISIBLE, and false gives the reverse, so exactly one of the two is
                    // shown.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.VISIBLE : View.GONE
                    viewModelNoDataObsGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x76 = 0x40 | 0x20 | 0x10 | 0x4 | 0x2. moreLoading, refreshing and hasMore are read
            // together because one bindSmartRefreshLayout call takes all three, so a change to any
            // one of them re-applies all three.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                    }
                    // Slots 1, 2 and 4 match the onFieldChange cases. A null LiveData, as with no
                    // model, removes the observer from the previous one.
                    updateLiveDataRegistration(1, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelRefreshing);
                    updateLiveDataRegistration(4, viewModelHasMore);


                    // The safeUnbox calls below turn a null Boolean, from a missing model or a
                    // LiveData with no value, into false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel.moreLoading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue1 = viewModelMoreLoading.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                    if (viewModelHasMore != null) {
                        // read viewModel.hasMore.getValue()
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // 0x60 = 0x40 | 0x20. The listener and the adapter are not observed, so they are
            // re-read only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x68 adds bit 0x8 for autoRefreshEvent. It has its own slot and its own
            // single-boolean bindSmartRefreshLayout call, so its changes do not re-apply the other
            // refresh states.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(3, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied under the same 0x61 mask that read noDataObs, so both visibilities come from
            // one read of the value.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataObsGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelNoDataObsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object is passed for both arguments of bindListener. With no
            // model, both arguments and the adapter below are null.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView1, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataObs
        flag 1 (0x2L): viewModel.moreLoading
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.autoRefreshEvent
        flag 4 (0x10L): viewModel.hasMore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noDataObs.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
