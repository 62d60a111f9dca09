/*
 * Binds the curriculum-selection screen's views to an IndustrySelectCurriculumViewModel. Setting
 * the view model sets a bit in mDirtyFlags, and so does a change in any of its four observed
 * MutableLiveData<Boolean> fields; either way a rebind is requested. executeBindings then takes
 * and clears the flags and re-reads only the groups whose mask matches. It pushes the results to
 * three buttons, a SmartRefreshLayout and a RecyclerView. The click listeners are cached per
 * binding and pointed at the current view model on each pass. Every read or write of mDirtyFlags
 * holds the instance lock.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityIndustrySelectCurriculumBindingImpl extends ActivityIndustrySelectCurriculumBinding  {

    /**
     * No included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no expressions to slots in the bindings array: cl_header
        // goes to slot 6 and cl_bottom to slot 7, which the private constructor casts and hands to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageButton btnBack;
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl1 mViewModelOnConfirmAndroidViewViewOnClickListener;
    private ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl2 mViewModelOnScreenClickAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityIndustrySelectCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree and fills an 8-slot array: slots 0–5 come from tagged
        // views and slots 6–7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIndustrySelectCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0–3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.btnSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnBack = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.btnBack.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves flag 0x20 set, which is inside every mask in executeBindings (0x3f, 0x30, 0x3b,
        // 0x34), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is what a LiveData value change reports. It sets its own bit,
     * and returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: the views then receive null listeners
        // and adapter, and false for each state.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelMoreLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet = false;
        boolean viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = false;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel viewModel = mViewModel;
        com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        android.view.View.OnClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnScreenClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        java.lang.Boolean viewModelMoreLoadingGet = null;
        java.lang.Boolean viewModelAutoRefreshEventGet = null;
        boolean viewModelAutoRefreshEventAndroidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet = false;
        java.lang.Boolean viewModelRefreshingGet = null;
        java.lang.Boolean viewModelHasMoreGet = null;
        boolean viewModelHasMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet = false;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listeners, the adapter and the refresh/load-more listener depend only on which
            // view model is set, so they are read only for flag 4 (0x10) or flag 5 (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onConfirm
                    viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl1()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onScreenClick
                    viewModelOnScreenClickAndroidViewViewOnClickListener = (((mViewModelOnScreenClickAndroidViewViewOnClickListener == null) ? (mViewModelOnScreenClickAndroidViewViewOnClickListener = new ActivityIndustrySelectCurriculumBindingImpl.OnClickListenerImpl2()) : mViewModelOnScreenClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x3b covers flags 0, 1, 3, 4 and 5. Example: a hasMore change sets 0x8; 0x8 & 0x3b
            // is nonzero, so these three values are re-read, but 0x8 & 0x30 is 0, so the listeners
            // are left alone.
            if ((dirtyFlags & 0x3bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }
                // Moves observation of each slot to the current LiveData, or drops it when the
                // value is null, so a later change reaches onFieldChange under the same id.
                updateLiveDataRegistration(0, viewModelMoreLoading);
                updateLiveDataRegistration(1, viewModelRefreshing);
                updateLiveDataRegistration(3, viewModelHasMore);


                // A LiveData with no value yet gives null here, which safeUnbox below turns into
                // false.
                if (viewModelMoreLoading != null) {
                    // read viewModel.moreLoading.getValue()
                    viewModelMoreLoadingGet = viewModelMoreLoading.getValue();
                }
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGet = viewModelRefreshing.getValue();
                }
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.getValue()
                    viewModelHasMoreGet = viewModelHasMore.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                viewModelMoreLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                viewModelHasMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGet);
            }
            // 0x34 covers flags 2, 4 and 5. autoRefreshEvent is kept apart, so an event change
            // skips re-reading the other three values.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.autoRefreshEvent
                    viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                }
                updateLiveDataRegistration(2, viewModelAutoRefreshEvent);


                if (viewModelAutoRefreshEvent != null) {
                    // read viewModel.autoRefreshEvent.getValue()
                    viewModelAutoRefreshEventGet = viewModelAutoRefreshEvent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                viewModelAutoRefreshEventAndroidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGet);
            }
        }
        // Applied only when the view model changed or everything was invalidated. bindListener
        // receives the same listener object in both argument positions.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnConfirm.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(viewModelOnScreenClickAndroidViewViewOnClickListener);
            this.btnBack.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        // This and the block below call different overloads of bindSmartRefreshLayout. When both
        // masks match, as with 0x20, the auto-refresh value is applied first.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, viewModelAutoRefreshEventAndroidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet);
        }
        // Pushes the refreshing, moreLoading and hasMore states together, so a change in any one
        // of them resends all three.
        if ((dirtyFlags & 0x3bL) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet, viewModelMoreLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet, viewModelHasMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's page-finish handler.
            this.value.onFinishPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value;
        /**
         * Same null-to-null rule as the other stubs; this one backs btnConfirm.
         */
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onConfirm on the current view model.
            this.value.onConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value;
        /**
         * Same null-to-null rule; this stub backs btnSearch.
         */
        public OnClickListenerImpl2 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum.IndustrySelectCurriculumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onScreenClick on the current view model.
            this.value.onScreenClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.autoRefreshEvent
        flag 3 (0x8L): viewModel.hasMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
