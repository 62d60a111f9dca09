/*
 * Binds a query screen's views to a QueryVM and keeps them in step with it. Ten LiveData fields of
 * the view model each own one bit of mDirtyFlags. One more bit tracks the view model itself and
 * another tracks a full invalidation. setViewModel and onFieldChange only set bits and request a
 * rebind; executeBindings later snapshots and clears the bits, re-reads the values whose masks
 * match, and pushes them into the views. Two inverse listeners carry text typed into the code and
 * name fields back into comCode and name, and six small listener classes forward clicks to QueryVM
 * handlers.
 */
package com.dorlarex.riskctrl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlarex.riskctrl.R;

/**
 * Holds the views found by mapBindings, keyed by their binding slot, and the current dirty bits.
 * Every write to mDirtyFlags happens under the instance lock, while view updates happen only in
 * executeBindings.
 */
public class ActivityRiskDistributeQueryBindingImpl extends ActivityRiskDistributeQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist here, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no bound expression get slots after the bound ones: the header
        // at 14 and the title at 15. Together with slots 0 to 13, that gives the 16 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * The refresh container at slot 12 receives the refresh/load-more listener, the auto-refresh
     * flag, and the refreshing, loading and has-more flags, through three separate adapter calls.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnFinishPageAndroidViewViewOnClickListener;
    /**
     * These holders are created the first time a view model is bound and are then reused. Each
     * rebind only swaps the view model inside them through setValue, so the views keep the same
     * listener objects.
     */
    private OnClickListenerImpl1 mViewModelOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnTeamQueryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnStatusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnLevelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnQueryClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes. The new text is read from the view at that
        // moment and written to comCode of whatever view model is bound then, not the one present
        // when the watcher was installed.
        @Override
        public void onChange() {
            // Inverse of viewModel.comCode.getValue()
            //         is viewModel.comCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(code);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.riskctrl.home.distribute.QueryVM viewModel = mViewModel;
            // viewModel.comCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComCode = null;
            // viewModel.comCode != null
            boolean viewModelComCodeJavaLangObjectNull = false;



            // With no view model bound, or with comCode null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComCode = viewModel.getComCode();

                viewModelComCodeJavaLangObjectNull = (viewModelComCode) != (null);
                if (viewModelComCodeJavaLangObjectNull) {




                    // Setting the value notifies comCode's observers, which marks bit 0x100 dirty.
                    // The rebind then writes the same text back, and
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so typing does not feed back into itself.
                    viewModelComCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the code field, but from the slot-5 edit text into name. A missing
     * view model or a null name LiveData again drops the text.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.riskctrl.home.distribute.QueryVM viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used with an inflated root: mapBindings walks the hierarchy and fills a 16-entry array
     * indexed by each view's binding slot, which the private constructor then reads.
     */
    public ActivityRiskDistributeQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRiskDistributeQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, matching local field ids 0 to 9 used
        // by updateLiveDataRegistration and onFieldChange. Slots 14, 2, 7 and 15 go to the base
        // class, and slots 2 and 7 are used below as code and status.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The binding tags that mapBindings used to locate each view are cleared once the view is
        // captured in a field.
        this.code.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status.setTag(null);
        // Registers this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings runs every block,
        // including the one that installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x800 alone is enough because every block
                // mask in executeBindings contains it, and the assignment also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids, so the caller can tell the variable does not belong to this
     * layout. Only id 3, the viewModel variable, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the viewModel variable
        if (3 == variableId) {
            // An object that is not a QueryVM makes this cast throw ClassCastException.
            setViewModel((com.dorlarex.riskctrl.home.distribute.QueryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.riskctrl.home.distribute.QueryVM ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x400 also sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every block mask except the text-watcher one. For example,
            // 0x400 & 0xc4a = 0x400, so every LiveData is fetched again from the new view model
            // and re-registered, and the click listeners are rebuilt.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable id 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; for
        // example, slot 3 carries hasMore and slot 8 carries comCode. Ids outside 0 to 9 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTeam((androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.TeamCodeModel>) object, fieldId);
            case 5 :
                return onChangeViewModelIsZs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelComCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLevel, int fieldId) {
        // Only fieldId 0 counts as a change here. It sets bit 0x1 and returns true, which tells
        // the caller a rebind is needed. The nine handlers below follow the same pattern with bits
        // 0x2 through 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. The status view shows the team's name, but only the LiveData is observed, so
     * a name changed inside the existing TeamCodeModel object shows up only when the LiveData
     * itself reports a change.
     */
    private boolean onChangeViewModelTeam(androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.TeamCodeModel> ViewModelTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose mask matches the snapshot of dirty
     * bits; then it writes the collected values into the views. Locals start as null or false, and
     * that is what views receive when the view model or a LiveData is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasMoreGetValue = null;
        java.lang.String viewModelComCodeGetValue = null;
        boolean viewModelMoreLoadingGetValue = false;
        boolean viewModelIsZsGetValue1 = false;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        com.dorlarex.model.response.TeamCodeModel viewModelTeamGetValue = null;
        java.lang.Boolean viewModelMoreLoadingGetValue1 = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        java.lang.String viewModelLevelGetValue = null;
        java.lang.Boolean viewModelIsZsGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelTeamName = null;
        boolean viewModelHasMoreGetValue1 = false;
        java.lang.String viewModelStatusGetValue = null;
        boolean viewModelRefreshingGetValue1 = false;
        boolean viewModelIsZsGetValue2 = false;
        boolean viewModelAutoRefreshEventGetValue1 = false;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnStatusClickAndroidViewViewOnClickListener = null;
        // viewModel.comCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComCode = null;
        // viewModel.name
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        android.view.View.OnClickListener viewModelOnLevelClickAndroidViewViewOnClickListener = null;
        com.dorlarex.riskctrl.home.distribute.DataAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnQueryClickAndroidViewViewOnClickListener = null;
        // viewModel.status
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus1 = null;
        android.view.View.OnClickListener viewModelOnResetClickAndroidViewViewOnClickListener = null;
        // viewModel.team
        androidx.lifecycle.MutableLiveData<com.dorlarex.model.response.TeamCodeModel> viewModelTeam1 = null;
        android.view.View.OnClickListener viewModelOnTeamQueryClickAndroidViewViewOnClickListener = null;
        // viewModel.level
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLevel1 = null;
        // viewModel.autoRefreshEvent
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        // viewModel.refreshing
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing1 = null;
        // viewModel
        com.dorlarex.riskctrl.home.distribute.QueryVM viewModel = mViewModel;
        // viewModel.isZs
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZs1 = null;
        // viewModel.hasMore
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore1 = null;
        // viewModel.moreLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading1 = null;

        // 0xfff covers all twelve bits. With none set, nothing is read, and every write block
        // below is skipped too, since each of their masks lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc00 is the view-model bit plus the full-invalidation bit. With no view model, all
            // the listeners and the adapter stay null, so the views below are given null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.onFinishPage
                viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onResetClick
                viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onTeamQueryClick
                viewModelOnTeamQueryClickAndroidViewViewOnClickListener = (((mViewModelOnTeamQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTeamQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTeamQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onStatusClick
                viewModelOnStatusClickAndroidViewViewOnClickListener = (((mViewModelOnStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnStatusClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onRefreshLoadMoreListener
                viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.onLevelClick
                viewModelOnLevelClickAndroidViewViewOnClickListener = (((mViewModelOnLevelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLevelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnLevelClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onQueryClick
                viewModelOnQueryClickAndroidViewViewOnClickListener = (((mViewModelOnQueryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnQueryClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Each LiveData block fetches its LiveData from the view model only when the view
            // model changed, a full invalidation happened, or its own bit is set. Re-registering
            // under slot 0 keeps one observed object per slot, so level changes come back as
            // onFieldChange(0, ...).
            if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel1 = viewModel.getLevel();
                }
                // Passing the current LiveData, or null when there is no view model, replaces
                // whatever was registered in this slot before.
                updateLiveDataRegistration(0, viewModelLevel1);


                if (viewModelLevel1 != null) {
                    // read viewModel.level.getValue()
                    viewModelLevelGetValue = viewModelLevel1.getValue();
                }
            }
            // 0xc4a joins bits 0x2, 0x8 and 0x40 with 0xc00, because moreLoading, hasMore and
            // refreshing feed one adapter call together. A change to any one of them rereads all
            // three; for example, hasMore alone gives 0x8 & 0xc4a = 0x8.
            if ((dirtyFlags & 0xc4aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.moreLoading
                    viewModelMoreLoading1 = viewModel.getMoreLoading();
                    // read viewModel.hasMore
                    viewModelHasMore1 = viewModel.getHasMore();
                    // read viewModel.refreshing
                    viewModelRefreshing1 = viewModel.getRefreshing();
                }
                // The slot numbers must match the cases in onFieldChange: 1 is moreLoading, 3 is
                // hasMore and 6 is refreshing.
                updateLiveDataRegistration(1, viewModelMoreLoading1);
                updateLiveDataRegistration(3, viewModelHasMore1);
                updateLiveDataRegistration(6, viewModelRefreshing1);


                if (viewModelMoreLoading1 != null) {
                    // read viewModel.moreLoading.getValue()
                    viewModelMoreLoadingGetValue1 = viewModelMoreLoading1.getValue();
                }
                if (viewModelHasMore1 != null) {
                    // read viewModel.hasMore.getValue()
                    viewModelHasMoreGetValue = viewModelHasMore1.getValue();
                }
                // After these reads, safeUnbox turns a null Boolean into false, so an unset
                // LiveData reads as not loading, no more data and not refreshing.
                if (viewModelRefreshing1 != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreLoading.getValue())
                viewModelMoreLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMore.getValue())
                viewModelHasMoreGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            // autoRefreshEvent has its own block and bit 0x4 because it goes to a different
            // overload of bindSmartRefreshLayout than the other three flags.
            if ((dirtyFlags & 0xc04L) != 0) {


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
                viewModelAutoRefreshEventGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            // Only the team's name is used from the TeamCodeModel value.
            if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.team
                    viewModelTeam1 = viewModel.getTeam();
                }
                updateLiveDataRegistration(4, viewModelTeam1);


                if (viewModelTeam1 != null) {
                    // read viewModel.team.getValue()
                    viewModelTeamGetValue = viewModelTeam1.getValue();
                }


                // A null team value, or a null team LiveData, leaves viewModelTeamName null, and
                // the status view then receives null text.
                if (viewModelTeamGetValue != null) {
                    // read viewModel.team.getValue().name
                    viewModelTeamName = viewModelTeamGetValue.getName();
                }
            }
            // isZs yields two values: the unboxed value and its negation. A null isZs unboxes to
            // false, so the negation is true. Unboxing the already primitive negation leaves it
            // unchanged.
            if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isZs
                    viewModelIsZs1 = viewModel.isZs();
                }
                updateLiveDataRegistration(5, viewModelIsZs1);


                if (viewModelIsZs1 != null) {
                    // read viewModel.isZs.getValue()
                    viewModelIsZsGetValue = viewModelIsZs1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZs.getValue())
                viewModelIsZsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZsGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZs.getValue())
                viewModelIsZsGetValue2 = !(viewModelIsZsGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZs.getValue()))
                viewModelIsZsGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZsGetValue2);
            }
            // Bit 0x80 with 0xc00 gates the status text, which goes to mboundView4, not to the
            // status view.
            if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus1 = viewModel.getStatus();
                }
                updateLiveDataRegistration(7, viewModelStatus1);


                if (viewModelStatus1 != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus1.getValue();
                }
            }
            // 0xd00 is comCode's bit 0x100 plus the view-model bit 0x400 and the invalidation bit
            // 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.comCode
                    viewModelComCode = viewModel.getComCode();
                }
                updateLiveDataRegistration(8, viewModelComCode);


                if (viewModelComCode != null) {
                    // read viewModel.comCode.getValue()
                    viewModelComCodeGetValue = viewModelComCode.getValue();
                }
            }
            // 0xe00 likewise pairs name's bit 0x200 with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a comCode change alone (0x100) updates only
        // the code field, while 0x400 or 0x800 refresh every bound view.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelComCodeGetValue);
        }
        // The two text watchers depend on no view-model value, because the listeners read
        // mViewModel when they fire. They are therefore installed only on a full invalidation
        // (0x800), not on setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // With a view model bound, each listener comes from its holder's setValue. Without one,
        // these calls pass null and detach the previous listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnQueryClickAndroidViewViewOnClickListener);
            // The same view-model listener is passed for both the refresh role and the load-more
            // role.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView12, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            // The adapter comes from the view model and is rebound only when the view model
            // changes or on a full invalidation.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView13, viewModelAdapter);
            this.mboundView4.setOnClickListener(viewModelOnStatusClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnLevelClickAndroidViewViewOnClickListener);
            this.status.setOnClickListener(viewModelOnTeamQueryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Receives the unboxed auto-refresh flag, which is false when the LiveData or its
            // value is null.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView12, viewModelAutoRefreshEventGetValue1);
        }
        if ((dirtyFlags & 0xc4aL) != 0) {

            // Argument order is refreshing, then moreLoading, then hasMore, matching the three
            // locals computed in the 0xc4a block.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView12, viewModelRefreshingGetValue1, viewModelMoreLoadingGetValue, viewModelHasMoreGetValue1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView3 and mboundView6 get isZs, while mboundView8 below gets its negation, so
            // mboundView8 always receives the opposite value of the other two rows.
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.mboundView3, viewModelIsZsGetValue1);
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.mboundView6, viewModelIsZsGetValue1);
            com.dorlarex.components.utils.DataBindingUtil.setShow(this.mboundView8, viewModelIsZsGetValue2);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The status text from the view model goes to the slot-4 view, which also carries the
            // status click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Writes name into the slot-5 edit text. The watcher installed above then reports the
            // text, and the write-back stores the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The level text goes to the slot-9 view, which also carries the level click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLevelGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The status view shows the team name and forwards clicks to onTeamQueryClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelTeamName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller would pass null to
            // setOnClickListener rather than a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue only hands out this object after storing a non-null view model;
            // executeBindings skips setValue entirely when no view model is bound.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Forwards clicks to onResetClick; executeBindings attaches it to mboundView10.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTeamQueryClick; executeBindings attaches it to the status view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl2 setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTeamQueryClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onStatusClick; executeBindings attaches it to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl3 setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStatusClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onLevelClick; executeBindings attaches it to mboundView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl4 setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLevelClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onQueryClick; executeBindings attaches it to mboundView11.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorlarex.riskctrl.home.distribute.QueryVM value;
        public OnClickListenerImpl5 setValue(com.dorlarex.riskctrl.home.distribute.QueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQueryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.moreLoading
        flag 2 (0x4L): viewModel.autoRefreshEvent
        flag 3 (0x8L): viewModel.hasMore
        flag 4 (0x10L): viewModel.team
        flag 5 (0x20L): viewModel.isZs
        flag 6 (0x40L): viewModel.refreshing
        flag 7 (0x80L): viewModel.status
        flag 8 (0x100L): viewModel.comCode
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
