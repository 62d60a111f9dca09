/*
 * Keeps the school message tab in step with its TabSchoolMessageViewModel. A refresh layout gets
 * refresh and load-more state and a listener, a RecyclerView gets the model's adapter, and
 * tvListInfo shows a Spanned count text. Four Boolean LiveData values and one ObservableField are
 * watched, each under its own local id and dirty bit. Replacing the view model or calling
 * invalidateAll sets a bit that every branch checks. executeBindings snapshots the bits and
 * updates only the views whose inputs changed.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

public class FragmentSchoolTabMessageBindingImpl extends FragmentSchoolTabMessageBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no id-only views; all four
     * bound views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The array slots are 0 for the root layout, 1 for tvListInfo (passed to the superclass), 2
     * for the refresh layout and 3 for the list.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // bits 0x1-0x10: observed fields, 0x20: viewModel, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSchoolTabMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-element array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolTabMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local ids 0 to 4 in onFieldChange and in
        // the registrations.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // tvListInfo needs the same tag clearing as the views held here, because it was also
        // located by tag.
        this.tvListInfo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which still selects every branch on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x40, so this
                // bit alone forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings copies and zeroes the flags.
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
        // Any id other than BR.viewModel returns false without side effects; a value of the wrong
        // type throws a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every branch mask, so the next pass re-reads every observable from the
            // new model and re-registers each slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings after the property change has been announced.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids line up with the registrations: 0 moreLoading, 1 listCountInfo, 2 autoRefreshEvent,
        // 3 hasMore, 4 refreshing. A true result makes the base class schedule a rebind.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListCountInfo(androidx.databinding.ObservableField<android.text.Spanned> ViewModelListCountInfo, int fieldId) {
        // Both ObservableField and LiveData changes are handled only when reported as BR._all;
        // other field ids leave the flags untouched.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets a new bit for
        // the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false. With a null viewModel, every slot is unregistered by
        // passing null, the flags unbox to false, the text is set to null, and the adapter and
        // listener passed on are null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelListCountInfo = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        android.text.Spanned viewModelListCountInfoGet = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x79 covers moreLoading, hasMore, refreshing, viewModel and full rebind; the three
            // values are read together because one bind call consumes them all.
            if ((dirtyFlags & 0x79L) != 0) {
                    if (viewModel != null) {
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        viewModelHasMore = viewModel.getHasMore();
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Each call swaps the observer in that slot to the current LiveData, dropping
                    // the one from any earlier view model.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(3, viewModelHasMore);
                    updateLiveDataRegistration(4, viewModelRefreshing);

                    if (viewModelMoreLoading != null) {
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelHasMore != null) {
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }

                    // safeUnbox yields false for a null Boolean, so a LiveData that was never set
                    // reads as false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // 0x62 covers listCountInfo, viewModel or full rebind. Example: the model sets a new
            // Spanned, onFieldChange(1) sets 0x2, and the next pass enters only this block and the
            // setText below; the refresh layout and adapter are left alone.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listCountInfo
                        viewModelListCountInfo = viewModel.getListCountInfo();
                    }
                    // listCountInfo is an ObservableField, not LiveData, so it is registered
                    // through updateRegistration instead of the LiveData variant.
                    updateRegistration(1, viewModelListCountInfo);


                    if (viewModelListCountInfo != null) {
                        // read viewModel.listCountInfo.get()
                        viewModelListCountInfoGet = viewModelListCountInfo.get();
                    }
            }
            // 0x64 covers autoRefreshEvent, viewModel or full rebind; this value goes to the
            // one-argument bindSmartRefreshLayout on its own.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(2, viewModelAutoRefreshEvent);

                    if (viewModelAutoRefreshEvent != null) {
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            // The adapter and listener are read through plain getters with no observer. They
            // change on screen only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    }
            }
        }
        // Every view update reuses the mask of the block that prepared its inputs, so a view is
        // updated only when one of its inputs may have changed.
        if ((dirtyFlags & 0x64L) != 0) {
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same listener object is given for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView2, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        // This runs after the list and refresh updates, but it depends only on the 0x62 bits, so a
        // listCountInfo change alone still reaches the text view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListInfo, viewModelListCountInfoGet);
        }
    }
}
