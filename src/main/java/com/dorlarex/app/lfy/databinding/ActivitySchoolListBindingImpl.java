/*
 * Binds the school list screen to a SchoolListViewModel through Android data binding. Two click
 * views forward to the view model, a SmartRefreshLayout gets its listener and Boolean state, and a
 * RecyclerView gets the adapter. Every source of change sets one bit in mDirtyFlags under the
 * object lock and then asks for a rebind: setViewModel sets bit 4, onFieldChange sets bits 0 to 3
 * for the four observed LiveData, and invalidateAll sets bit 5. executeBindings later takes and
 * clears the bits, re-reads only the values those bits affect, re-registers the LiveData observers
 * and writes the results to the views. A null view model or a null LiveData value yields null
 * listeners and false flags.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivitySchoolListBindingImpl extends ActivitySchoolListBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-bearing views that have no expressions to slots 5 and 6 of the bindings
     * array; slots 0 to 4 are views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivitySchoolListBindingImpl.OnClickListenerImpl mFinishPageListener;
    /**
     * Listener wrappers are made on first use in executeBindings and reused afterwards; each
     * rebind only points them at the current view model through setValue.
     */
    private com.dorlarex.app.lfy.databinding.ActivitySchoolListBindingImpl.OnClickListenerImpl1 mTitleRightClickListener;

    public ActivitySchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, the same ids used by
        // updateLiveDataRegistration and onFieldChange; slots 5 and 6 become the header and title
        // fields of the superclass.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in all three group masks (0x30, 0x3d, 0x32), so this one bit is enough
                // to recompute every value; assigning instead of or-ing loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from any source, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all three group masks, so a new view model refreshes every view and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing. Returning true tells the base class to
        // schedule a rebind; an unknown slot returns false.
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
        // A LiveData change arrives as a whole-object change, BR._all; any other field id sets no
        // bit and returns false.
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
            // Taking and clearing the bits in one locked step means a change that lands while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the view model or a LiveData is
        // null, so the views are then cleared rather than left with old values.
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        android.view.View.OnClickListener viewModelFinishPageViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel = null;
        com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListAdapter viewModelAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = false;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnTitleRightClickViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x3f covers all six flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The adapter and the two click listeners depend only on which view model is
                // bound, so only bits 4 and 5 matter here.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onFinishPage
                        viewModelFinishPageViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel = (((mFinishPageListener == null) ? (mFinishPageListener = new com.dorlarex.app.lfy.databinding.ActivitySchoolListBindingImpl.OnClickListenerImpl()) : mFinishPageListener).setValue(viewModel));
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel.onTitleRightClick
                        viewModelOnTitleRightClickViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel = (((mTitleRightClickListener == null) ? (mTitleRightClickListener = new com.dorlarex.app.lfy.databinding.ActivitySchoolListBindingImpl.OnClickListenerImpl1()) : mTitleRightClickListener).setValue(viewModel));
                    }
                }
                // 0x3d is bits 0, 2, 3, 4 and 5: for example, a hasMore change alone (0x4) enters
                // this block but not the 0x30 or 0x32 blocks.
                if ((dirtyFlags & 0x3dL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.moreLoading
                            viewModelMoreLoading = viewModel.getMoreLoading();
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.getHasMore();
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Re-registering with the current LiveData moves the observer to the new
                        // instance after a view model change; passing null drops the old
                        // registration in that slot.
                        updateLiveDataRegistration(0, viewModelMoreLoading);
                        updateLiveDataRegistration(2, viewModelHasMore);
                        updateLiveDataRegistration(3, viewModelRefreshing);


                        // A missing LiveData or an unset value leaves the Boolean null, and
                        // safeUnbox below turns null into false.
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
                // 0x32 is bits 1, 4 and 5, so autoRefreshEvent is read separately from the other
                // three flags.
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
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
                }
        }
        // Same mask as the read block above, so these four writes use the values read there, or
        // nulls when the view model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener here removes the click handler.
            this.mboundView1.setOnClickListener(viewModelFinishPageViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel);
            this.mboundView2.setOnClickListener(viewModelOnTitleRightClickViewPlugInLfyAppActivitysSafelySchoolQuerySchoolListViewModel);
            // The same listener object is passed for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView3, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The one-flag overload takes the autoRefreshEvent value.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The three-flag overload takes refreshing, moreLoading and hasMore in that order; on
            // a view model change both overloads run, with this one second.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }
    /**
     * Click listener tied to one view model; onClick calls its onFinishPage with the clicked view.
     * setValue returns null for a null view model, so the view gets no listener rather than one
     * holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but onClick calls onTitleRightClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.school.query.SchoolListViewModel value) {
            this.value = value;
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
