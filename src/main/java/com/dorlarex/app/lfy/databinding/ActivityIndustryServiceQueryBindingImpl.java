/*
 * Binds the industry service query screen's views to its view model. The constructor picks the
 * views out of the inflated layout. Each later change sets bits in the dirty-flag word
 * mDirtyFlags, which executeBindings reads and clears. Setting the view model sets bit 0x10. A
 * change to one of its four Boolean LiveData values (moreLoading, autoRefreshEvent, hasMore,
 * refreshing) arrives through onFieldChange and sets one of bits 0x1 to 0x8. executeBindings then
 * re-reads only the groups whose masks meet that snapshot, re-registers the LiveData observers,
 * and pushes click listeners, the refresh listener, the adapter and the refresh states into the
 * header buttons, the SmartRefreshLayout and the RecyclerView.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

public class ActivityIndustryServiceQueryBindingImpl extends ActivityIndustryServiceQueryBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to fixed slots in the bindings array.
        // Slots 5 and 6 are later handed to the base class as the header and title views.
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
    /**
     * Created on the first bind and reused afterwards; each rebind only swaps the view model the
     * stub points at.
     */
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnTitleRightClickAndroidViewViewOnClickListener;

    public ActivityIndustryServiceQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 hold the bound views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryServiceQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout tags only serve to locate views during mapBindings, so each is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x20, which lies inside every mask tested in executeBindings (0x30, 0x3d,
        // 0x32), so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; this is enough because
                // 0x20 alone triggers every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a LiveData change that has not yet been
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell it was not applied, and a value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model. Null is accepted, and it makes executeBindings clear the listeners and read every
        // value as empty or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three masks, because every bound value is reached through
            // the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 moreLoading, 1
        // autoRefreshEvent, 2 hasMore, 3 refreshing. Any other id reports no change.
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
        // Only a whole-value change (BR._all) marks the field dirty and returns true to request a
        // rebind; any other field id is ignored.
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
            // The flags are copied and reset under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        boolean viewModelAutoRefreshEventGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceAdapter viewModelAdapter = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flag bits; when none is set, nothing is read and every later branch
        // is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x30 means the view model was replaced or everything was invalidated. The
            // adapter and listeners hang directly off the view model, so a LiveData change alone
            // does not re-read them.
            if ((dirtyFlags & 0x30L) != 0) {
                // With no view model the adapter and refresh listener stay null and are bound as
                // null below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }


                    // viewModel::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                if (viewModel != null) {
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                }


                    // viewModel::onTitleRightClick
                    viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnTitleRightClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Mask 0x3d is moreLoading (0x1), hasMore (0x4) and refreshing (0x8) plus 0x10 and
            // 0x20. For example, a hasMore change alone gives 0x4: 0x4 & 0x3d is nonzero, so all
            // three values are re-read together, while 0x4 & 0x32 is 0, so autoRefreshEvent is
            // skipped.
            if ((dirtyFlags & 0x3dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading = viewModel.getMoreLoading();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Registering under its field id routes that LiveData's later changes to
                // onFieldChange. Registering null, when there is no view model, drops any earlier
                // observer for that id.
                updateLiveDataRegistration(0, viewModelMoreLoading);
                updateLiveDataRegistration(2, viewModelHasMore);
                updateLiveDataRegistration(3, viewModelRefreshing);


                // A missing LiveData, or one that has no value yet, leaves the Boolean null; the
                // safeUnbox calls below turn null into false.
                if (viewModelMoreLoading != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Boolean>.value
                    viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                }
                if (viewModelHasMore != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Boolean>.value
                    viewModelHasMoreGetValue = viewModelHasMore.getValue();
                }
                if (viewModelRefreshing != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Boolean>.value
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // Mask 0x32 is autoRefreshEvent (0x2) plus 0x10 and 0x20. Keeping it separate means an
            // auto-refresh event does not re-push the other three refresh states.
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.autoRefreshEvent
                    viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                }
                // Uses id 1 so changes land in onChangeViewModelAutoRefreshEvent.
                updateLiveDataRegistration(1, viewModelAutoRefreshEvent);


                if (viewModelAutoRefreshEvent != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Boolean>.value
                    viewModelAutoRefreshEventGetValue1 = viewModelAutoRefreshEvent.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.value)
                viewModelAutoRefreshEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue1);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These listeners are null when the view model is null, because the stubs' setValue
            // returns null; the buttons then lose their click handlers.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same view model listener is passed for both listener arguments.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView3, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView4, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This bindSmartRefreshLayout overload takes only the auto-refresh flag. On a full
            // invalidation it runs before the three-state overload below.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, viewModelAutoRefreshEventGetValue);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Gets false for any state whose LiveData is absent or unset, because of safeUnbox.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel value;
        /**
         * Returning null for a null view model lets executeBindings remove the click listener
         * instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached to a view, since setValue returns
            // null for a null model.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel value;
        /**
         * Same rule as OnClickListenerImpl.setValue: a null model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the right title image to the view model.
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
