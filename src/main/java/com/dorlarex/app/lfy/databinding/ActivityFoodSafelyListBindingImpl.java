/*
 * Connects a list screen's views to a FoodSafelyListViewModel: a back button and a title-right
 * image get click listeners, a SmartRefreshLayout gets a refresh/load-more listener and four
 * Boolean LiveData states, and a RecyclerView gets the view model's adapter. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel and invalidateAll set bits directly, and LiveData
 * callbacks set them through onFieldChange. executeBindings later takes and clears those bits and
 * pushes to the views only the groups whose bits were set. LiveData observers are kept in slots 0
 * to 3 by updateLiveDataRegistration, and those slot numbers must match the cases in
 * onFieldChange.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.commons.ComponentBindingKt;
import com.dorlarex.commons.viewmodel.BaseListViewModel;
import com.dorlarex.lfy.app.activitys.safely.food.list.adapter.FoodSafelyCheckAdapter;

/**
 * Concrete binding for the food-safety list layout; views with no variable bound to them are
 * reached through the superclass fields filled from bindings slots 5 and 6.
 */
public class ActivityFoodSafelyListBindingImpl extends ActivityFoodSafelyListBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their index in the bindings array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton imageButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    @Nullable
    private com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl1 mViewModelOnTitleRightClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow the five bound views in slots 0 to 4, which gives the array size of
        // 7 passed to mapBindings.
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityFoodSafelyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFoodSafelyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to locate this view during mapping; the other bound views
        // are cleared the same way.
        this.linearLayout.setTag(null);
        this.imageButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first executeBindings pushes all values, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask tested in executeBindings (0x3f, 0x30, 0x3d,
                // 0x32), so assigning it alone forces all groups to rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every executeBindings mask, so a new view model, or null,
            // refreshes listeners, adapter and all four LiveData registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing. Returning true asks for a rebind; unknown ids
        // return false.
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
        // LiveData reports changes with BR._all; any other fieldId is ignored and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x32 masks, so this change re-runs just the auto-refresh
     * update.
     */
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x4 falls in the 0x3d masks, so a hasMore change also re-reads refreshing and
     * moreLoading, because all three feed one call.
     */
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x8 likewise reaches only the 0x3d group.
     */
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
        // Reading and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        boolean viewModelMoreLoadingGetValueViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean viewModelAutoRefreshEventGetValueViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelHasMoreGetValueViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean viewModelRefreshingGetValueViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        FoodSafelyCheckAdapter viewModelAdapter = null;
        com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl1 viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel viewModel = mViewModel;
        BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x3f covers all six flags; the reads below run only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The adapter and both listeners depend only on the view-model reference (bits 0x10
            // and 0x20). With a null view model they stay null, so the views below get their
            // listeners and adapter set to null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel::onFinishPage
                viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onRefreshLoadMoreListener
                viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                // read viewModel::onTitleRightClick
                viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl.OnClickListenerImpl1()) : mViewModelOnTitleRightClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x3d covers moreLoading (0x1), hasMore (0x4), refreshing (0x8), viewModel and
            // invalidateAll. The three values are read together because they are pushed in a
            // single call.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Moves the observer in each slot to the current LiveData; passing null, as with
                // no view model, leaves that slot with nothing observed.
                updateLiveDataRegistration(0, viewModelMoreLoading);
                updateLiveDataRegistration(2, viewModelHasMore);
                updateLiveDataRegistration(3, viewModelRefreshing);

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


                // read ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                viewModelMoreLoadingGetValueViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                viewModelHasMoreGetValueViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValueViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // 0x32 covers autoRefreshEvent (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoRefreshEvent
                    viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                }
                // Slot 1 must match case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelAutoRefreshEvent);

                if (viewModelAutoRefreshEvent != null) {
                    // read viewModel.autoRefreshEvent.getValue()
                    viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                viewModelAutoRefreshEventGetValueViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        // Runs only when the view model changed or everything was invalidated, not on LiveData
        // changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.imageButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same listener object is passed for both listener parameters.
            ComponentBindingKt.bindListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            ComponentBindingKt.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null LiveData value becomes false. For example, if autoRefreshEvent holds null, or
            // there is no view model, false is passed.
            ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, ((viewModelAutoRefreshEventGetValue) != null) ? viewModelAutoRefreshEventGetValueViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue : false);
        }
        // After invalidateAll both refresh-layout calls run, the auto-refresh one first and then
        // this three-value one.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The arguments are refreshing, moreLoading and hasMore, in that order, each null
            // mapped to false.
            ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, ((viewModelRefreshingGetValue) != null) ? viewModelRefreshingGetValueViewDataBindingSafeUnboxViewModelRefreshingGetValue : false, ((viewModelMoreLoadingGetValue) != null) ? viewModelMoreLoadingGetValueViewDataBindingSafeUnboxViewModelMoreLoadingGetValue : false, ((viewModelHasMoreGetValue) != null) ? viewModelHasMoreGetValueViewDataBindingSafeUnboxViewModelHasMoreGetValue : false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards clicks to; it is replaced on every rebind through
         * setValue.
         */
        private com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button is left with no listener rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onFinishPage.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onTitleRightClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListViewModel value) {
            this.value = value;
            // A null view model yields a null listener, as in OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
        flag 5 (0x20L): null
    flag mapping end*/
}
