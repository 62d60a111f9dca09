/*
 * Keeps eight views of the all-tasks patrol layout in step with a PatrolTabAllTaskViewModel: five
 * TextViews show task counts, a refresh layout reflects refreshing, loading and has-more state,
 * and a RecyclerView gets the model's adapter. A new view model, a full invalidate, or a change in
 * one of five observed LiveData or ObservableField holders only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads only the values
 * whose masks are hit, re-registers the observed holders and pushes the results to the views. The
 * flag mapping comment at the end names each bit.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;

public class FragmentPatrolTabAllTaskBindingImpl extends FragmentPatrolTabAllTaskBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views, so all
     * eight views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives both bindSmartRefreshLayout overloads and the refresh/load-more listener, each
     * under its own dirty mask.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
    /**
     * Its adapter is set only when the model changes or on a full invalidate.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public FragmentPatrolTabAllTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tagged views; index i of the returned array becomes mboundView i in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPatrolTabAllTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's binding tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Leaves only the invalidate bit set, and that bit lies in every group mask, so the first
        // pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces rather than ORs. It is contained in 0x75, 0x60, 0x62 and 0x68, so
                // this one bit forces every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false without touching state,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every group mask, so a new model rereads all values and re-registers
            // all five holders. With null, every registration is dropped and the views get null
            // text, a null listener and adapter, and false flags.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 moreLoading, 1 taskNumberModelObs, 2
        // refreshing, 3 autoRefreshEvent, 4 hasMore. Unknown ids return false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTaskNumberModelObs((androidx.databinding.ObservableField<com.dorlarex.model.response.house.TaskNumberResponseModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag and returns true. A change reported
        // for a single property returns false and leaves the views as they are. The other four
        // handlers follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskNumberModelObs(androidx.databinding.ObservableField<com.dorlarex.model.response.house.TaskNumberResponseModel> ViewModelTaskNumberModelObs, int fieldId) {
        // 0x2 is read only by the 0x62 group, so a new count model updates the five TextViews
        // without touching the refresh layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // 0x4 falls in the 0x75 group, so refreshing, moreLoading and hasMore are reread together
        // and passed as one triple.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        // 0x8 is read only by the 0x68 group, which drives the single-argument
        // bindSmartRefreshLayout.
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
        // Copying and zeroing under the lock means a change that arrives while bindings run sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null or false when their group is skipped. Each is used only under the same
        // mask that computed it.
        java.lang.String viewModelTaskNumberModelObsTotalNum = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        androidx.databinding.ObservableField<com.dorlarex.model.response.house.TaskNumberResponseModel> viewModelTaskNumberModelObs = null;
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        boolean viewModelMoreLoadingGetValueSafeUnbox = false;
        java.lang.String viewModelTaskNumberModelObsGetOvertimeFinishNum = null;
        com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskAdapter viewModelAdapter = null;
        java.lang.String viewModelTaskNumberModelObsGetNotFinishNum = null;
        com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskViewModel viewModel = mViewModel;
        com.dorlarex.model.response.house.TaskNumberResponseModel viewModelTaskNumberModelObsGet = null;
        java.lang.String viewModelTaskNumberModelObsGetFinishNum = null;
        boolean viewModelHasMoreGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean viewModelAutoRefreshEventGetValueSafeUnbox = false;
        java.lang.String viewModelTaskNumberModelObsGetOvertimeNotFinishNum = null;
        boolean viewModelRefreshingGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;

        // 0x7f covers all seven flags. For example, a refreshing-only change gives dirtyFlags 0x4,
        // which passes here and hits 0x75 (0x4 & 0x75 = 0x4). It misses 0x60, 0x62 and 0x68, so
        // only the three-argument bindSmartRefreshLayout runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x75 is moreLoading, refreshing, hasMore, viewModel and invalidate. The three
            // holders are read together because one call consumes all three values.
            if ((dirtyFlags & 0x75L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.getHasMore();
                    }
                    // Re-registering on every pass moves the observer to whatever holder the model
                    // now returns, and drops it when the holder is null. The slot numbers must
                    // match the cases in onFieldChange.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(2, viewModelRefreshing);
                    updateLiveDataRegistration(4, viewModelHasMore);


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


                    // read viewModel.moreLoading.getValue() ?: false
                    viewModelMoreLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read viewModel.refreshing.getValue() ?: false
                    viewModelRefreshingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // read viewModel.hasMore.getValue() ?: false
                    viewModelHasMoreGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // Listener and adapter are not observed, so they are read only when the model itself
            // changes or everything is invalidated. Replacing them inside the same model shows up
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x62 is taskNumberModelObs plus viewModel and invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskNumberModelObs
                        viewModelTaskNumberModelObs = viewModel.getTaskNumberModelObs();
                    }
                    // Slot 1 uses updateRegistration rather than the LiveData variant because an
                    // ObservableField is watched through Observable callbacks.
                    updateRegistration(1, viewModelTaskNumberModelObs);


                    if (viewModelTaskNumberModelObs != null) {
                        // read viewModel.taskNumberModelObs.get()
                        viewModelTaskNumberModelObsGet = viewModelTaskNumberModelObs.get();
                    }


                    // When the field holds null, all five counts stay null and the TextViews are
                    // given null.
                    if (viewModelTaskNumberModelObsGet != null) {
                        // read viewModel.taskNumberModelObs.get().totalNum
                        viewModelTaskNumberModelObsTotalNum = viewModelTaskNumberModelObsGet.getTotalNum();
                        // read viewModel.taskNumberModelObs.get().notFinishNum
                        viewModelTaskNumberModelObsGetNotFinishNum = viewModelTaskNumberModelObsGet.getNotFinishNum();
                        // read viewModel.taskNumberModelObs.get().overtimeFinishNum
                        viewModelTaskNumberModelObsGetOvertimeFinishNum = viewModelTaskNumberModelObsGet.getOvertimeFinishNum();
                        // read viewModel.taskNumberModelObs.get().overtimeNotFinishNum
                        viewModelTaskNumberModelObsGetOvertimeNotFinishNum = viewModelTaskNumberModelObsGet.getOvertimeNotFinishNum();
                        // read viewModel.taskNumberModelObs.get().finishNum
                        viewModelTaskNumberModelObsGetFinishNum = viewModelTaskNumberModelObsGet.getFinishNum();
                    }
            }
            // 0x68 is autoRefreshEvent plus viewModel and invalidate; a missing value unboxes to
            // false.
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


                    // read viewModel.autoRefreshEvent.getValue() ?: false
                    viewModelAutoRefreshEventGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // View order is 1 totalNum, 2 finishNum, 3 notFinishNum, 4 overtimeNotFinishNum, 5
            // overtimeFinishNum; swapping getters here changes which count appears where.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskNumberModelObsTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaskNumberModelObsGetFinishNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTaskNumberModelObsGetNotFinishNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTaskNumberModelObsGetOvertimeNotFinishNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTaskNumberModelObsGetOvertimeFinishNum);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This overload and the three-argument one both target mboundView6 but run under
            // different masks, so each fires only for its own inputs. On a full pass both run,
            // this one first.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView6, viewModelAutoRefreshEventGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView6, viewModelRefreshingGetValueSafeUnbox, viewModelMoreLoadingGetValueSafeUnbox, viewModelHasMoreGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object is passed for both listener parameters.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView6, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView7, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLoading
        flag 1 (0x2L): viewModel.taskNumberModelObs
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.autoRefreshEvent
        flag 4 (0x10L): viewModel.hasMore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
