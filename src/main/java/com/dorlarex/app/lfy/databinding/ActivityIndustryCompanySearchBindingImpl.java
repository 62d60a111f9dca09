/*
 * Connects the industry company search screen to an IndustryCompanySearchViewModel. Four LiveData
 * Booleans in the model (moreLoading, autoRefreshEvent, hasMore and refreshing) are observed under
 * local field ids 0 to 3, and each change sets its own bit in mDirtyFlags. setViewModel sets bit
 * 0x10 and invalidateAll sets 0x20. executeBindings takes the bits and uses masks to redo only the
 * affected work. A new model rebinds the listeners and the adapter, an autoRefreshEvent change
 * reapplies the auto-refresh state, and a change to any of the other three reapplies the
 * SmartRefreshLayout state.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityIndustryCompanySearchBindingImpl extends ActivityIndustryCompanySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header, the title and the search field are found by id into slots 4, 5 and 6. Slots
        // 0 to 3 hold the tagged views, so mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    private ActivityIndustryCompanySearchBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;

    public ActivityIndustryCompanySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryCompanySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches ids 0 to 3 in updateLiveDataRegistration. The views
        // are passed in the parent's parameter order, so slot 6 (the search field) comes before
        // slot 5 (the title).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        // The tag is cleared only after the cast, once mapBindings no longer needs the marker to
        // find the view.
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x3f, 0x30, 0x3d and
                // 0x32), so a full invalidate reruns every section.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x30, 0x3d and 0x32. A new model therefore rebinds the
            // listeners and the adapter and re-reads all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases line up with the ids passed to updateLiveDataRegistration: 0 is moreLoading, 1
        // autoRefreshEvent, 2 hasMore and 3 refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // Each handler sets one bit: 0x1 here, then 0x2, 0x4 and 0x8 in the next three. Only
        // BR._all counts, and returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchAdapter viewModelAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;

        // Mask 0x3f is every bit; the nested masks below narrow the work to what changed.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The adapter and both listeners are read only for a new model or a full
                // invalidate (0x30). A LiveData change alone leaves them as they are.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();

                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new ActivityIndustryCompanySearchBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                }
            // Mask 0x3d is every bit except 0x2, so a change to moreLoading, hasMore or refreshing
            // re-reads all three, because one call applies them together. Example: if only hasMore
            // changes, dirtyFlags is 0x4. 0x4 & 0x3d is non-zero while 0x4 & 0x32 and 0x4 & 0x30
            // are zero, so only the three-value bindSmartRefreshLayout call runs.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Registering null when there is no model drops the earlier observer at that
                    // id. LiveData updates reach the binding only once a lifecycle owner is set on
                    // it.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelHasMore);
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns it into false.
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
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // Mask 0x32 (bits 0x20, 0x10 and 0x2) isolates autoRefreshEvent, so its changes do not
            // re-read the other three values.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    // Field id 1 matches the autoRefreshEvent case in onFieldChange.
                    updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // The same listener object fills both listener parameters of bindListener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView2, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The one-argument overload receives the auto-refresh value, which is false when the
            // model or its value is null.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The arguments go in the order refreshing, moreLoading, hasMore.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel value;
        /**
         * Returns null for a null model, which clears the image button's listener in the 0x30
         * section.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel value) {
            this.value = value;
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
