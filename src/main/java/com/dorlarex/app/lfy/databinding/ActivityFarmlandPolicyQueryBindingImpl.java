/*
 * Binds the policy query screen to a PolicyQueryVM. It locates twelve views, watches seven
 * LiveData fields of the view model, and pushes their values into button visibility, the title
 * text, the refresh layout and the list. A change to any input only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the LiveData
 * tied to the set bits, re-registers observers on them, and applies only the view updates whose
 * masks match. Bit 0x80 marks a new view model and 0x100 marks a full invalidation; both are part
 * of every mask, so either one refreshes all views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.commons.ComponentBindingKt;
import com.dorlarex.components.utils.DataBindingUtil;

public class ActivityFarmlandPolicyQueryBindingImpl extends ActivityFarmlandPolicyQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource id rather than by binding tag, with their slot in the
     * bindings array. cl_header lands at index 11, which the constructor passes on as clHeader.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views have no public fields and are kept only so executeBindings can attach listeners,
     * the adapter, the refresh state and visibility to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView titleRightView;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView emptyImage;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.FinishPageClickListener finishPageListener;
    /**
     * This stub and the finish-page stub are each created lazily on the first bind with a non-null
     * model. After that they are reused, and only the view model they point to is swapped.
     */
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.TitleRightClickListener titleRightListener;
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6 in the order used by onFieldChange, 0x80
     * stands for a new view model and 0x100 for invalidateAll. The initial -1L sets every bit, so
     * all masks match before the first bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Use the ViewDataBinding.mapBindings method to retrieve child Views of the root
     * Views.  Otherwise, you won't be able to access View that have an ID, but don't
     * have a field associated with them in the Layout.
     */
    public ActivityFarmlandPolicyQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, whose indexes 0 to 11 are read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandPolicyQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots and matches cases 0 to 6 in onFieldChange. The indexes
        // pick the buttons, the header and the title out of the mapped array.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags only served mapBindings in locating each view, so they are cleared once the
        // view is stored. clHeader is found by id and its tag is left as is.
        this.btnAdd.setTag(null);
        this.btnDetail.setTag(null);
        this.btnFenpei.setTag(null);
        this.btnHebing.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.titleRightView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.titleRightView.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.emptyImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.emptyImage.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind. Without this call the views would receive no values until
        // some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 alone is contained in every mask that
                // executeBindings checks, so it makes every section run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded by it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's viewModel property react, then asks for executeBindings
        // to run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slots 0 to 6 map to dirty bits 0x1 to 0x40. An unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHavePermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // A LiveData change is reported with BR._all. Returning true after setting the bit tells
        // ViewDataBinding that a rebind is needed, and any other fieldId is ignored.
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
    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The havePermission bit 0x8 only reaches btnFenpei and btnHebing, through mask 0x1c8.
     */
    private boolean onChangeViewModelHavePermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHavePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pageType bit 0x40 lies inside masks 0x1c0 and 0x1c8, so it updates the title and all
     * four buttons.
     */
    private boolean onChangeViewModelPageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so with a null view model the views receive null
        // listeners, a null adapter and false flags.
        java.lang.Boolean viewModelMoreLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoading = null;
        boolean viewModelPageTypeEqual1 = false;
        boolean viewModelPageTypeEqual2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageType = null;
        boolean viewModelHasDataSafeUnboxViewModelHasDataGetValue = false;
        boolean viewModelHasMoreSafeUnbox = false;
        boolean viewModelAutoRefreshEventSafeUnbox = false;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        java.lang.Boolean viewModelHavePermissionGetValue = null;
        java.lang.Boolean viewModelAutoRefreshEventGetValue = null;
        boolean viewModelPageTypeEqual1ViewModelFenpeiShow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.FinishPageClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        boolean viewModelHasDataSafeUnbox = false;
        java.lang.Boolean viewModelHasMoreGetValue = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        java.lang.Integer viewModelPageTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHavePermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        java.lang.Boolean viewModelHasDataGetValue = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryAdapter viewModelAdapter = null;
        boolean viewModelMoreLoadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefreshEvent = null;
        boolean viewModelRefreshingSafeUnbox = false;
        boolean viewModelHavePermissionSafeUnbox = false;
        com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.TitleRightClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPageTypeEqual1ViewModelAddDetail = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM viewModel = mViewModel;


        // 0x1ff covers the seven LiveData bits plus 0x80 and 0x100. The havePermission block
        // further down sits outside this one because it depends on a branch bit that is set in
        // here.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 means a new view model or a full invalidation. The click listeners, the
            // refresh listener and the adapter come from plain getters rather than LiveData, so
            // only these two bits refresh them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((finishPageListener == null) ? (finishPageListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.FinishPageClickListener()) : finishPageListener).setValue(viewModel));
                        // read viewModel::onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.getOnRefreshLoadMoreListener();
                        // read viewModel::adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::onTitleRightClick
                        viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((titleRightListener == null) ? (titleRightListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.TitleRightClickListener()) : titleRightListener).setValue(viewModel));
                    }


            }

            // 0x1a3 is moreLoading, refreshing, hasMore, 0x80 and 0x100. The three values are read
            // together because a single bindSmartRefreshLayout call takes all three, so a change
            // to any one of them resends all three.
            if ((dirtyFlags & 0x1a3L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::moreLoading
                        viewModelMoreLoading = viewModel.getMoreLoading();
                        // read viewModel::refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                        // read viewModel::hasMore
                        viewModelHasMore = viewModel.getHasMore();
                    }
                    // Moves the observer in each slot to the current LiveData, or drops it when
                    // the value is null, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelMoreLoading);
                    updateLiveDataRegistration(1, viewModelRefreshing);
                    updateLiveDataRegistration(5, viewModelHasMore);


                    // A LiveData with no value yet yields null, and safeUnbox turns that into
                    // false.
                    if (viewModelMoreLoading != null) {
                        // read viewModel::moreLoading.getValue()
                        viewModelMoreLoadingGetValue = viewModelMoreLoading.getValue();
                    }
                    if (viewModelRefreshing != null) {
                        // read viewModel::refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                    if (viewModelHasMore != null) {
                        // read viewModel::hasMore.getValue()
                        viewModelHasMoreGetValue = viewModelHasMore.getValue();
                    }


                    // read safeUnbox(viewModel::moreLoading.getValue())
                    viewModelMoreLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoadingGetValue);
                    // read safeUnbox(viewModel::refreshing.getValue())
                    viewModelRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // read safeUnbox(viewModel::hasMore.getValue())
                    viewModelHasMoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreGetValue);
            }
            // 0x184 is hasData, 0x80 and 0x100. hasData drives two views in opposite ways, and a
            // null value counts as false.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateLiveDataRegistration(2, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel::hasData.getValue()
                        viewModelHasDataGetValue = viewModelHasData.getValue();
                    }


                    // read safeUnbox(viewModel::hasData.getValue())
                    viewModelHasDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
                    // read !safeUnbox(viewModel::hasData.getValue())
                    viewModelHasDataSafeUnboxViewModelHasDataGetValue = !viewModelHasDataSafeUnbox;
            }
            // 0x190 is autoRefreshEvent, 0x80 and 0x100. Its value goes to a separate one-argument
            // bindSmartRefreshLayout call.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::autoRefreshEvent
                        viewModelAutoRefreshEvent = viewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(4, viewModelAutoRefreshEvent);


                    if (viewModelAutoRefreshEvent != null) {
                        // read viewModel::autoRefreshEvent.getValue()
                        viewModelAutoRefreshEventGetValue = viewModelAutoRefreshEvent.getValue();
                    }


                    // read safeUnbox(viewModel::autoRefreshEvent.getValue())
                    viewModelAutoRefreshEventSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshEventGetValue);
            }
            // 0x1c8 adds havePermission (0x8) to pageType's mask 0x1c0, because the visibility of
            // btnFenpei and btnHebing combines both.
            if ((dirtyFlags & 0x1c8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::pageType
                        viewModelPageType = viewModel.getPageType();
                    }
                    updateLiveDataRegistration(6, viewModelPageType);


                    // A null pageType unboxes to 0, which equals neither 1 nor 2. The title then
                    // gets the second literal and all four buttons get false.
                    if (viewModelPageType != null) {
                        // read viewModel::pageType.getValue()
                        viewModelPageTypeGetValue = viewModelPageType.getValue();
                    }


                    // read safeUnbox(viewModel::pageType.getValue())
                    int viewModelPageTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTypeGetValue);
                    // read safeUnbox(viewModel::pageType.getValue()) == 1
                    viewModelPageTypeEqual1 = viewModelPageTypeSafeUnbox == 1;
                // Adds a branch bit to the local copy only. When pageType is 1, 0x400 makes the
                // later block read havePermission; otherwise 0x200 is set and havePermission is
                // left unread.
                if((dirtyFlags & 0x1c8L) != 0) {
                    if(viewModelPageTypeEqual1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelPageTypeEqual1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // pageType 1 selects the first title literal, and any other value selects the
                // second.
                if((dirtyFlags & 0x1c0L) != 0) {
                        // read (safeUnbox(viewModel::pageType.getValue()) == 1) ? title : title
                        viewModelPageTypeEqual1ViewModelAddDetail = (viewModelPageTypeEqual1) ? "保单查询" : "已合并分配保单维护";
                }
                // Only pageType 2 passes true for btnAdd and btnDetail.
                if((dirtyFlags & 0x1c0L) != 0) {
                        // read safeUnbox(viewModel::pageType.getValue()) == 2
                        viewModelPageTypeEqual2 = viewModelPageTypeSafeUnbox == 2;
                }
            }
        }
        // Runs only when pageType was 1 in this pass, so havePermission is re-registered and read
        // only for that page type. For any other type, slot 3 keeps whatever registration it
        // already had.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel::havePermission
                    viewModelHavePermission = viewModel.getHavePermission();
                }
                updateLiveDataRegistration(3, viewModelHavePermission);


                if (viewModelHavePermission != null) {
                    // read viewModel::havePermission.getValue()
                    viewModelHavePermissionGetValue = viewModelHavePermission.getValue();
                }


                // read safeUnbox(viewModel::havePermission.getValue())
                viewModelHavePermissionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHavePermissionGetValue);
        }

        // Example: pageType 1 with havePermission true gives true, so btnFenpei and btnHebing get
        // true. pageType 1 with havePermission false or null gives false, and so does pageType 2,
        // since viewModelHavePermissionSafeUnbox then stays at its initial false.
        if ((dirtyFlags & 0x1c8L) != 0) {
                // read (safeUnbox(viewModel::pageType.getValue()) == 1) ? safeUnbox(viewModel::havePermission.getValue()) : false
                viewModelPageTypeEqual1ViewModelFenpeiShow = ((viewModelPageTypeEqual1) ? (viewModelHavePermissionSafeUnbox) : (false));
        }
        // From here each view update repeats the mask of the values it uses, so only views whose
        // inputs changed are touched. With pageType 2, btnAdd and btnDetail get true and the title
        // gets the second literal.
        if ((dirtyFlags & 0x1c0L) != 0) {
            DataBindingUtil.setShow(this.btnAdd, viewModelPageTypeEqual2);
            DataBindingUtil.setShow(this.btnDetail, viewModelPageTypeEqual2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPageTypeEqual1ViewModelAddDetail);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            DataBindingUtil.setShow(this.btnFenpei, viewModelPageTypeEqual1ViewModelFenpeiShow);
            DataBindingUtil.setShow(this.btnHebing, viewModelPageTypeEqual1ViewModelFenpeiShow);
        }
        // With a null view model, all four targets receive null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.titleRightView.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
            // The same listener object is passed for both listener parameters of bindListener.
            ComponentBindingKt.bindListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener, viewModelOnRefreshLoadMoreListener);
            ComponentBindingKt.bindingRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        // When both masks match, as with a new view model, the autoRefreshEvent call runs before
        // the three-argument call below.
        if ((dirtyFlags & 0x190L) != 0) {
            ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, viewModelAutoRefreshEventSafeUnbox);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            ComponentBindingKt.bindSmartRefreshLayout(this.refreshLayout, viewModelRefreshingSafeUnbox, viewModelMoreLoadingSafeUnbox, viewModelHasMoreSafeUnbox);
        }
        // hasData false or null passes true to setShow for emptyImage and false for recyclerView;
        // hasData true reverses both.
        if ((dirtyFlags & 0x184L) != 0) {
            DataBindingUtil.setShow(this.emptyImage, viewModelHasDataSafeUnboxViewModelHasDataGetValue);
            DataBindingUtil.setShow(this.recyclerView, viewModelHasDataSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to. setValue is only called with a non-null
         * model, so a stub is never handed to a view while this field is null.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM value) {
            this.value = value;
            // Returning null for a null model makes the caller set no listener at all, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.onFinishPage(arg0); 
        }
    }
    /**
     * Works like FinishPageClickListener, but forwards clicks on titleRightView to
     * onTitleRightClick.
     */
    public static class TitleRightClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM value;
        public com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl.TitleRightClickListener setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.PolicyQueryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.onTitleRightClick(arg0); 
        }
    }
}
