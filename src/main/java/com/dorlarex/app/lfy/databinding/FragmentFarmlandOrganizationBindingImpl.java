/*
 * Keeps the farmland organization query screen in step with an OrganizationFragVM through a bit
 * mask of dirty flags. Setting the view model, or a change in any of its eight observable fields,
 * sets a bit and asks for a rebind. executeBindings then takes and clears the mask and refreshes
 * only the views whose mask test matches. The three edit texts also write user input back into the
 * view model through inverse listeners. Two cached click listener classes forward taps on the
 * reset and query views to the view model.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;

public class FragmentFarmlandOrganizationBindingImpl extends FragmentFarmlandOrganizationBinding  {

    /**
     * Both static maps are null, so mapBindings gets no included layouts and no extra id table,
     * and collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // variables
    private com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl mViewModelResetAndroidViewViewOnClickListener;
    private com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl1 mViewModelQueryAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFarmlandOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed here is the size of the bindings array; indices 0 to 7 are read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFarmlandOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Clearing the layout tags after mapping leaves the views' tag slots empty for other code.
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.etOrganization.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers, because that block
        // is keyed on 0x200 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own is enough for a full pass, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM ViewModel) {
        // Written outside the lock; executeBindings reads it once into a local, so a pass works
        // against a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new view model makes every field be read
            // again and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Cases 0, 3, 4, 5 and 7 are LiveData;
        // cases 1, 2 and 6 are ObservableField. Any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrganization((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class the change matters; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganization(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent, int fieldId) {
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
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrganization = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefreshEvent = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationOwnPersonnelAdapter ViewModelOwnPersonnelAdapter = null;
        // These Boolean holders start at false but are overwritten whenever their block runs;
        // safeUnbox later turns a null value into false.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoading = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMore = null;
        android.view.View.OnClickListener ViewModelResetAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCode = null;
        java.lang.String ViewModelTypeInt0CodeHint = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet = null;
        com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl viewModelResetAndroidViewViewOnClickListener = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = 0;
        java.lang.Integer ViewModelTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet1 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet1 = false;
        com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationTisAdapter ViewModelTisAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1 = false;
        java.lang.String ViewModelTypeInt0NameHint = null;
        com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl1 viewModelQueryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ViewModelQueryAndroidViewViewOnClickListener = null;
        com.dorlarex.commons.viewmodel.BaseListViewModel.OnViewModelRefreshLoadMoreListener ViewModelOnRefreshLoadMoreListener = null;
        com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM ViewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter<com.dorlarex.commons.adapter.BaseViewHolder> ViewModelTypeInt0Adapter = null;

        // 0x3ff covers the field bits, the view-model bit and the full-rebind bit. The adapter
        // bits 0x400 to 0x8000 are only ever set on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Listeners are rebuilt only when the view model changes or on a full pass. With a
            // null view model they stay null, so the views end up with no click listener.
            if (((dirtyFlags & 0x300L) != 0) && ViewModel != null) {
                    // read viewModel.reset(view)
                    viewModelResetAndroidViewViewOnClickListener = (mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl()) : mViewModelResetAndroidViewViewOnClickListener;
                    ViewModelResetAndroidViewViewOnClickListener = viewModelResetAndroidViewViewOnClickListener.setValue(ViewModel);
                    // read viewModel.getOnRefreshLoadMoreListener()
                    ViewModelOnRefreshLoadMoreListener = ViewModel.getOnRefreshLoadMoreListener();

                    // read viewModel.query(view)
                    viewModelQueryAndroidViewViewOnClickListener = (mViewModelQueryAndroidViewViewOnClickListener == null) ? (mViewModelQueryAndroidViewViewOnClickListener = new com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl.OnClickListenerImpl1()) : mViewModelQueryAndroidViewViewOnClickListener;
                    ViewModelQueryAndroidViewViewOnClickListener = viewModelQueryAndroidViewViewOnClickListener.setValue(ViewModel);
            }
            // 0x331 joins moreLoading, hasMore and refreshing with 0x300, because one
            // bindSmartRefreshLayout call needs all three values. A change to any one of them
            // re-reads all three.
            if ((dirtyFlags & 0x331L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getMoreLoading()
                        ViewModelMoreLoading = ViewModel.getMoreLoading();
                        // read viewModel.getHasMore()
                        ViewModelHasMore = ViewModel.getHasMore();
                        // read viewModel.getRefreshing()
                        ViewModelRefreshing = ViewModel.getRefreshing();
                    }
                    // Registering with the current LiveData (or null) swaps the observer from any
                    // older instance, so later onFieldChange calls reach ids 0, 4 and 5.
                    updateLiveDataRegistration(0, ViewModelMoreLoading);
                    updateLiveDataRegistration(4, ViewModelHasMore);
                    updateLiveDataRegistration(5, ViewModelRefreshing);


                    if (ViewModelMoreLoading != null) {
                        // read viewModel.moreLoading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet = ViewModelMoreLoading.getValue();
                    }
                    if (ViewModelHasMore != null) {
                        // read viewModel.hasMore.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet = ViewModelHasMore.getValue();
                    }
                    if (ViewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = ViewModelRefreshing.getValue();
                    }


                    // safeUnbox maps a null Boolean to false. For example, a hasMore LiveData that
                    // has not yet been assigned a value yields false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getOrganization()
                        ViewModelOrganization = ViewModel.getOrganization();
                    }
                    // ObservableField registrations use updateRegistration rather than the
                    // LiveData variant; the id 1 must match case 1 in onFieldChange.
                    updateRegistration(1, ViewModelOrganization);


                    if (ViewModelOrganization != null) {
                        // read viewModel.organization.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationGet = ViewModelOrganization.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getCode()
                        ViewModelCode = ViewModel.getCode();
                    }
                    updateRegistration(2, ViewModelCode);


                    if (ViewModelCode != null) {
                        // read viewModel.code.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGet = ViewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getAutoRefreshEvent()
                        ViewModelAutoRefreshEvent = ViewModel.getAutoRefreshEvent();
                    }
                    updateLiveDataRegistration(3, ViewModelAutoRefreshEvent);


                    if (ViewModelAutoRefreshEvent != null) {
                        // read viewModel.autoRefreshEvent.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet = ViewModelAutoRefreshEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefreshEvent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getName()
                        ViewModelName = ViewModel.getName();
                    }
                    updateRegistration(6, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.getType()
                        ViewModelType = ViewModel.getType();
                    }
                    updateLiveDataRegistration(7, ViewModelType);


                    if (ViewModelType != null) {
                        // read viewModel.type.getValue()
                        ViewModelTypeGetValue = ViewModelType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTypeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet) == (0);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1) {
                            // Branch bits on the local mask: type == 0 sets 0x8000, so only
                            // tisAdapter is read; any other type sets 0x4000, so only
                            // ownPersonnelAdapter is read. 0x800/0x2000 and 0x400/0x1000 are set
                            // but not tested later in this method.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // hint for the code field, depending on the type
                    ViewModelTypeInt0CodeHint = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1) ? ("\u8bf7\u8f93\u5165\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801") : ("\u8bf7\u8f93\u5165\u81ea\u6709\u4eba\u5458\u5de5\u53f7"));


                    // hint for the name field, depending on the type
                    ViewModelTypeInt0NameHint = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1) ? ("\u8bf7\u8f93\u5165\u673a\u6784\u540d\u79f0") : ("\u8bf7\u8f93\u5165\u59d3\u540d"));
            }
        }
        // Read only when the type is not 0, and read again on every type or view-model change
        // because the adapter getters are not observed.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.ownPersonnelAdapter
                    ViewModelOwnPersonnelAdapter = ViewModel.getOwnPersonnelAdapter();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.tisAdapter
                    ViewModelTisAdapter = ViewModel.getTisAdapter();
                }
        }
        // Runs whenever the type or view model changes, so the list always shows the adapter
        // matching the current type, or null when there is no view model.
        if ((dirtyFlags & 0x380L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue()) == 0 ? viewModel.tisAdapter : viewModel.ownPersonnelAdapter
                ViewModelTypeInt0Adapter = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet1) ? (ViewModelTisAdapter) : (ViewModelOwnPersonnelAdapter));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // With the text watcher in place, typing runs the inverse listener, which calls
            // code.set, which marks 0x4. The rebind passes back the same text, and
            // TextViewBindingAdapter.setText leaves the view unchanged when the contents already
            // match, which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.etCode.setHint(ViewModelTypeInt0CodeHint);
            this.etName.setHint(ViewModelTypeInt0NameHint);
            // The list view (index 7) gets the adapter chosen above by type.
            com.dorlarex.commons.ComponentBindingKt.bindingRecyclerAdapter(this.mboundView7, ViewModelTypeInt0Adapter);
        }
        // Only on a full pass: the inverse listeners read mViewModel each time they fire, so a new
        // view model needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrganization, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrganizationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrganization, androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView4.setOnClickListener(ViewModelResetAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ViewModelQueryAndroidViewViewOnClickListener);
            // The same view-model listener is passed for both listener parameters of bindListener.
            com.dorlarex.commons.ComponentBindingKt.bindListener(this.mboundView6, ViewModelOnRefreshLoadMoreListener, ViewModelOnRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The single-flag overload is driven only by autoRefreshEvent. The three-flag call
            // below handles refreshing, moreLoading and hasMore.
            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshEventGet1);
        }
        if ((dirtyFlags & 0x331L) != 0) {

            com.dorlarex.commons.ComponentBindingKt.bindSmartRefreshLayout(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet1, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoadingGet1, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMoreGet1);
        }
    }

    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOrganizationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.organization.get()
            //         is viewModel.organization.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrganization);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.organization
            androidx.databinding.ObservableField<java.lang.String> viewModelOrganization = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM viewModel = mViewModel;
            // viewModel.organization != null
            boolean viewModelOrganizationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrganization = viewModel.getOrganization();

                viewModelOrganizationJavaLangObjectNull = (viewModelOrganization) != (null);
                if (viewModelOrganizationJavaLangObjectNull) {




                    viewModelOrganization.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model captured at the last bind; onClick calls it directly.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM value;
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM value) {
            this.value = value;
            // Returns null for a null view model, so the view is given no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls reset on the view model, passing the tapped view.
            this.value.reset(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM value;
        public OnClickListenerImpl1 setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationFragVM value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls query on the view model, passing the tapped view.
            this.value.query(arg0); 
        }
    }
}
