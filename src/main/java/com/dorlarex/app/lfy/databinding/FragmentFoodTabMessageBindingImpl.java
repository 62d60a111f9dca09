/*
 * Keeps a list screen's views in step with a view model: a refresh layout, the recycler view
 * inside it and a text view for list counts. Setting the view model, calling invalidateAll, or a
 * change in any of five observed LiveData or ObservableField holders ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the view model properties whose bits are set, moves its observers onto the current
 * holder objects and pushes the values to the views through shared binding helpers. Bits 0x20 (new
 * view model) and 0x40 (full invalidation) are in every mask, so either one refreshes everything.
 */
package com.dorlarex.app.lfy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

/**
 * The only variable accepted is the view model; the count text view is passed to the superclass
 * and used here as tvListInfo, while the other three views are held in private fields.
 */
public class FragmentFoodTabMessageBindingImpl extends FragmentFoodTabMessageBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no views found by
     * id alone; the bindings array holds just the four tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.listCountInfo
        flag 2 (0x4L): viewModel.autoRefreshEvent
        flag 3 (0x8L): viewModel.hasMore
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Index 0 of the bindings array; this root LinearLayoutCompat is used only to clear its tag,
     * and no value is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Index 2; it receives the auto-refresh flag, the refresh and load-more state and the
     * refresh/load-more listener.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    /**
     * Index 3; it receives the view model's adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * mapBindings walks root and collects four views into an array indexed by their binding tags,
     * and that array feeds the private constructor.
     */
    public FragmentFoodTabMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFoodTabMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is how many observable holders this binding can register, matching local field ids
        // 0 to 4 in onFieldChange; bindings[1] becomes tvListInfo.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's binding tag is cleared once the view is stored, since the lookup that needed
        // it is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvListInfo.setTag(null);
        // setRootTag links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values (null and
        // false) even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it, because that bit alone is in every mask in
                // executeBindings (0x7f, 0x60, 0x79, 0x62, 0x64), so the pending pass re-reads and
                // re-applies everything.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1, which has all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false, so a caller can tell this layout does not declare them;
        // a value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new object; bit
        // 0x20 is in every mask, so all five properties, the adapter and the listener are read
        // again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration ids in executeBindings: 0 moreLoading, 1 listCountInfo,
        // 2 autoRefreshEvent, 3 hasMore, 4 refreshing. A true return tells the caller a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListCountInfo((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets bit 0x1; any other field id
        // leaves the flags alone and returns false. The four handlers below follow the same rule
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListCountInfo(androidx.databinding.ObservableField<android.text.Spanned> ViewModelListCountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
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
        // The bits are copied to a local and cleared in one locked step, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = false;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelListCountInfo = null;
        com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEvent = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.text.Spanned viewModelListCountInfoGet = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        // Reading the field once gives the whole pass one view model, even if setViewModel runs
        // meanwhile.
        com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;

        // 0x7f covers all seven bits; with no dirty bits nothing is read, and the apply steps
        // below are skipped because their masks are narrower.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Adapter and listener are plain getters, not observed, so they are re-read only when
            // the view model itself (0x20) or everything (0x40) changed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    }
            }
            // Mask 0x79 is moreLoading 0x1, hasMore 0x8 and refreshing 0x10 plus 0x20 and 0x40;
            // the three are read together because they feed one helper call. Example: refreshing
            // emits, bit 0x10 is set, 0x10 & 0x79 is nonzero, so all three are read again.
            if ((dirtyFlags & 0x79L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Each registration moves the observer for that local id to the holder just
                    // read and drops the old one; a null holder leaves nothing registered for that
                    // id.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(3, viewModelHasMore);
                    updateLiveDataRegistration(4, viewModelRefreshing);


                    // A null view model, a null holder or a null value leaves the Boolean null,
                    // which safeUnbox below turns into false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel.moreLoading.getValue()
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelHasMore != null) {
                        // read viewModel.hasMore.getValue()
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // Mask 0x62 is listCountInfo's own bit 0x2 plus the view model and full-invalidation
            // bits.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listCountInfo
                        viewModelListCountInfo = viewModel.getListCountInfo();
                    }
                    // The ObservableField is registered with updateRegistration rather than the
                    // LiveData variant, under id 1 to match onFieldChange.
                    updateRegistration(1, viewModelListCountInfo);


                    // A null holder leaves the Spanned text null.
                    if (viewModelListCountInfo != null) {
                        // read viewModel.listCountInfo.get()
                        viewModelListCountInfoGet = viewModelListCountInfo.get();
                    }
            }
            // Mask 0x64 handles autoRefreshEvent apart from the other three Booleans because it
            // goes to its own helper overload.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(2, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEvent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // Each apply step uses the same mask as its read step, so a value is pushed only when it
        // was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEvent);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            // The refresh, load-more and has-more states go together in one call, with nulls
            // already unboxed to false.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object is passed for both listener parameters of bindListener.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView2, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            // The adapter passed here is null when there is no view model.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null Spanned is passed straight to setText when the view model or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListInfo, viewModelListCountInfoGet);
        }
    }
}
