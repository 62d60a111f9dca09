/*
 * Keeps a screening list layout in step with its view model: it holds a root LinearLayoutCompat, a
 * SmartRefreshLayout, a RecyclerView and a text view, watches five observable values on the view
 * model, and pushes their current values into those views. Every change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose inputs were marked. The noDataObs value chooses whether the
 * refresh layout or the text view is shown, while the refresh state, the listener and the adapter
 * go to helpers in ComponentBindingKt.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class FragmentHouseManagerRiskTabPrimaryScreeningBindingImpl extends FragmentHouseManagerRiskTabPrimaryScreeningBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are looked up
     * only by id; mapBindings collects just the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentHouseManagerRiskTabPrimaryScreeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed by their binding tag, and the private
        // constructor casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHouseManagerRiskTabPrimaryScreeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots; ids 0 to 4 are the ones used by
        // onFieldChange and by the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag after capture leaves the views' tag slots free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so that the first pass of executeBindings
        // covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings includes it.
                // Assigning it replaces the all-ones starting value, so stray high bits do not
                // linger.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view-model reference itself, and every mask in executeBindings
            // includes it, so a new view model re-reads all of its fields and re-registers the
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to its registration call in executeBindings,
        // for example slot 4 for hasMore, so the cast in each case is to the type that was
        // registered there. An unknown id reports no change.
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
        return false;
    }
    private boolean onChangeViewModelNoDataObs(androidx.databinding.ObservableBoolean ViewModelNoDataObs, int fieldId) {
        // Only a whole-object change (BR._all) marks the field. A change to any other property id
        // returns false and triggers no rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives while
            // binding runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.databinding.ObservableBoolean viewModelNoDataObs = null;
        boolean viewModelNoDataObsGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        int viewModelNoDataObsViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel viewModel = mViewModel;
        int viewModelNoDataObsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelHasMoreGetValue = null;

        // 0x7f covers all seven bits from 0x1 to 0x40. If none are set, every read below is
        // skipped and every view call is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is noDataObs (0x1), the view model (0x20) and full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataObs
                        viewModelNoDataObs = viewModel.getNoDataObs();
                    }


                    // Points slot 0 at the current noDataObs, so later set() calls on it flag 0x1.
                    // With a null view model the slot is cleared and no longer listens.
                    updateRegistration(0, viewModelNoDataObs);


                    if (viewModelNoDataObs != null) {
                        // read viewModel.noDataObs.get()
                        viewModelNoDataObsGet = viewModelNoDataObs.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelNoDataObsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.noDataObs.get() ? View.GONE : View.VISIBLE
                    viewModelNoDataObsViewGONEViewVISIBLE = ((viewModelNoDataObsGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.noDataObs.get() ? View.VISIBLE : View.GONE
                    viewModelNoDataObsViewVISIBLEViewGONE = ((viewModelNoDataObsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x76 is moreLoading (0x2), refreshing (0x4) and hasMore (0x10), plus 0x20 and 0x40.
            // A change to any one of the three re-reads all three, because they are passed
            // together in a single call.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                    }


                    // Registering before reading the values ensures that a later postValue or
                    // setValue on these LiveData objects lands in onFieldChange and sets its bit.
                    updateLiveDataRegistration(1, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelRefreshing);
                    updateLiveDataRegistration(4, viewModelHasMore);


                    // With a null view model or an unset LiveData, the Boolean stays null and
                    // safeUnbox below turns it into false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel.moreLoading.getValue()
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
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
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // The listener and the adapter are plain getters with no observer, so they are read
            // again only when the view model is replaced (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x68 is autoRefreshEvent (0x8) with 0x20 and 0x40, which keeps this read apart from
            // the other refresh-state values.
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
        if ((dirtyFlags & 0x68L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        // When noDataObs is true, mboundView1 becomes GONE and mboundView3 VISIBLE; when it is
        // false or the view model is null, the refresh layout shows and the text view hides.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(viewModelNoDataObsViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelNoDataObsViewVISIBLEViewGONE);
        }
        // Example: a change to hasMore sets only 0x10. Then 0x10 & 0x76 is nonzero, so this call
        // runs, but 0x10 & 0x61 and 0x10 & 0x68 are zero, so visibility and the auto-refresh call
        // are left untouched.
        if ((dirtyFlags & 0x76L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object is passed as both listener arguments.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView1, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
