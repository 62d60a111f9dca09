/*
 * Connects the school report list screen to a ReportListViewModel. The button at slot 1 calls
 * onFinishPage and the title-right image calls onTitleRightClick. The RecyclerView receives the
 * model's adapter, and the SmartRefreshLayout receives the refresh/load-more listener plus state
 * taken from the LiveData values. LiveData changes reach onFieldChange and set bits 0x1 to 0x8,
 * setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings recomputes each group only
 * when its mask overlaps the pending bits, then applies the results through ComponentBindingKt
 * helpers.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Binding for the school report list screen: maps five views plus the header, and rebinds from one
 * ReportListViewModel whose four LiveData booleans are tracked as local fields 0 to 3.
 */
public class ActivitySchoolReportListBindingImpl extends ActivitySchoolReportListBinding {

    /**
     * There are no included layouts; only the header is located by id, at slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 4 come from the layout's tagged views, so this table holds a single entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView titleRightImage;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private OnClickListenerImpl mOnFinishPageListener;
    /**
     * Like mOnFinishPageListener, this is created on the first bind with a non-null model and then
     * repointed with setValue on each rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mOnTitleRightClickListener;

    public ActivitySchoolReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the observer slots used by updateLiveDataRegistration at indices 0
        // to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Each view is cast from its slot, held in a field, and has its layout binding tag reset
        // to null.
        this.linearContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.titleRightImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.titleRightImage.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        // Marks the root with this binding so that a later lookup on the root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used in executeBindings (0x3d, 0x32 and 0x30), so
                // the first pass computes and applies every value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in all three masks, so a new or null model rereads every LiveData and
            // rebuilds the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index maps to the updateLiveDataRegistration calls: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing. Each handler sets the matching bit from 0x1
        // up to 0x8.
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
        // LiveData changes arrive with BR._all. Returning true after setting the bit makes the
        // base class schedule a rebind; any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData update that lands during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel viewModel = mViewModel;
        boolean viewModelHasMoreGetValueUnboxed = false;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelAutoRefreshEventGetValueUnboxed = false;
        com.dorlarex.lfy.app.activitys.safely.school.report.ReportListAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20. moreLoading, hasMore and refreshing feed one
        // three-argument call, so a change to any of them rereads all three. For example, pending
        // 0x4 gives 0x4 & 0x3d = 0x4, which enters this block and the two that follow. Pending 0x2
        // alone gives 0 and skips them.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read viewModel.moreLoading
            viewModelMoreLoading = ((viewModel == null) ? (null) : (viewModel.getMoreLoading()));


            // Registering even a null value moves observation from a previous model's LiveData to
            // the current one, or drops it.
            updateLiveDataRegistration(0, viewModelMoreLoading);

            java.lang.Boolean viewModelMoreLoadingGetValue = null;
            if (viewModelMoreLoading != null) {
                // read viewModel.moreLoading.getValue()
                viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
            }

            // safeUnbox turns a null Boolean, whether no value has been posted yet or there is no
            // model, into false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
        }
        // 0x32 is autoRefreshEvent 0x2 plus 0x10 and 0x20, so the other three LiveData never reach
        // this block.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.autoRefreshEvent
                viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
            }
            updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


            if (viewModelAutoRefreshEvent != null) {
                // read viewModel.autoRefreshEvent.getValue()
                viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
            viewModelAutoRefreshEventGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
        }
        // This uses the same 0x3d mask as moreLoading, because hasMore is an argument of the same
        // bindSmartRefreshLayout call.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (viewModel != null) {
                // read viewModel.hasMore
                viewModelHasMore = viewModel.getHasMore();
            }
            updateLiveDataRegistration(2, viewModelHasMore);


            if (viewModelHasMore != null) {
                // read viewModel.hasMore.getValue()
                viewModelHasMoreGetValue = viewModelHasMore.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
            viewModelHasMoreGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
        }
        // refreshing is the third input of that call, so it is reread under the same mask.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
            }
            updateLiveDataRegistration(3, viewModelRefreshing);


            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.getValue()
                viewModelRefreshingGetValue = viewModelRefreshing.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
        // 0x30 holds only the model and invalidate bits. The adapter, the refresh listener and
        // both click listeners depend only on which model is set, so LiveData changes never
        // rebuild them.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel::onFinishPage
                OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListenerTemp = (mOnFinishPageListener == null) ? (mOnFinishPageListener = new OnClickListenerImpl()) : mOnFinishPageListener;
                // Repoints the cached listener at the current model. It is non-null here because
                // this branch only runs with a model.
                viewModelOnFinishPageAndroidViewViewOnClickListener = viewModelOnFinishPageAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                // read viewModel.onRefreshLoadMoreListener
                viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                // read viewModel::onTitleRightClick
                OnClickListenerImpl1 viewModelOnTitleRightClickAndroidViewViewOnClickListenerTemp = (mOnTitleRightClickListener == null) ? (mOnTitleRightClickListener = new OnClickListenerImpl1()) : mOnTitleRightClickListener;
                viewModelOnTitleRightClickAndroidViewViewOnClickListener = viewModelOnTitleRightClickAndroidViewViewOnClickListenerTemp.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.titleRightImage.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same refresh/load-more listener object is passed for both of bindListener's
            // listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        // The one-argument bindSmartRefreshLayout overload is fed only by autoRefreshEvent, so an
        // auto-refresh event does not reapply the three list states.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, viewModelAutoRefreshEventGetValueUnboxed);
        }
        // The arguments go in the order refreshing, moreLoading, hasMore, which differs from the
        // order they are read above; keep that order when editing.
        if ((dirtyFlags & 0x3dL) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, viewModelHasMoreGetValueUnboxed);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel value) {
            this.value = value;
            // A null model yields no listener, so the button at slot 1 ends up with no click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFinishPage on the stored model.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.school.report.ReportListViewModel value) {
            this.value = value;
            // Same rule for the title-right image: a null model leaves it without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTitleRightClick on the stored model.
            this.value.onTitleRightClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.autoRefreshEvent
        flag 2 (0x4L): viewModel.hasMore
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
