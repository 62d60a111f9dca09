/*
 * Binds one screen's views to a NoticeViewModel in both directions. Nine text fields show
 * properties of the NotifyDetailResponseModel held in the view model's modelObs, seven views send
 * taps to view-model handlers, and the visibility of one view follows addPersonVisibleObs.
 * setViewModel, invalidateAll and the two registered observables (through onFieldChange) each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and re-applies only the groups whose bits are set. Going the other way,
 * nine InverseBindingListener fields copy text typed into a field back into the model through its
 * setter, following a null-checked chain from mViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.dorlarex.app.lfy.BR;

/**
 * Binding for a layout whose root is a LinearLayoutCompat. mViewModel, tvApplyAvoid and tvNext are
 * not declared here, so they come from the base type, along with whatever the super call's view
 * arguments fill.
 */
public class ActivityEnterpriseNotificationBindingImpl extends ActivityEnterpriseNotificationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them and builds no nested
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them at slots 13 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is built once per class and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_header lands at slot 13, which the constructor passes to the base as the
        // ConstraintLayout.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 13);
        // tv_title lands at slot 14, which is passed last to the base as an AppCompatTextView.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.tv_title, 14);
        // ll_content at slot 15 and ll_check_person at slot 16 both reach the base constructor as
        // LinearLayoutCompat, with slot 16 passed before slot 15.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.ll_content, 15);
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.ll_check_person, 16);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image button at slot 1. Its only binding is the click listener that calls onFinishPage.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Slot 10 shows businessSignDate, writes edits back to it, and calls onShowSignDateClick when
     * tapped.
     */
    private final com.dorlarex.components.view.TextSelectView mboundView10;
    /**
     * Slot 11 is a text input bound two ways to inspectorsSign, with no click handler.
     */
    private final com.dorlarex.components.view.TextInputView mboundView11;
    /**
     * Slot 12 shows inspectorsSignDate and also calls onShowInspectorsSignDate when tapped.
     */
    private final com.dorlarex.components.view.TextSelectView mboundView12;
    /**
     * Slots 3, 4, 7 and 9 are text inputs bound two ways to checkedBusiness, businessAddress,
     * checkedAddress and businessSign, with no click handlers.
     */
    private final com.dorlarex.components.view.TextInputView mboundView3;
    private final com.dorlarex.components.view.TextInputView mboundView4;
    /**
     * Slot 5 is the only view with bound visibility. addPersonVisibleObs shows or hides it, and a
     * tap calls onAddCheckPersonClick.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Slot 6 shows checkedDate and calls onShowCheckDateClick when tapped.
     */
    private final com.dorlarex.components.view.TextSelectView mboundView6;
    private final com.dorlarex.components.view.TextInputView mboundView7;
    private final com.dorlarex.components.view.TextInputView mboundView9;
    // listeners
    private AddCheckPersonClickListener mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener;
    /**
     * Click stubs, each created on the first bind that has a view model and then reused. Each
     * holds the view model from the last time the click group was rebound.
     */
    private FinishPageClickListener mViewModelOnFinishPageAndroidViewViewOnClickListener;
    private ShowApplyAvoidClickListener mViewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener;
    private ShowCheckDateClickListener mViewModelOnShowCheckDateClickAndroidViewViewOnClickListener;
    private ShowInspectorsSignDateClickListener mViewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener;
    private ShowSignDateClickListener mViewModelOnShowSignDateClickAndroidViewViewOnClickListener;
    private TitleRightClickListener mViewModelOnTitleRightClickAndroidViewViewOnClickListener;
    /**
     * Runs when slot 10 reports a text change and writes the new text into businessSignDate of the
     * object held by modelObs. It is attached in executeBindings under flag 0x8.
     */
    private InverseBindingListener mboundView10textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.businessSignDate
            //         is viewModel.modelObs.setBusinessSignDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            // Each link of the chain is checked for null. If the view model, its modelObs or the
            // held object is null, the typed text is dropped and the model is unchanged. For
            // example, before setViewModel is first called mViewModel is null, so nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // modelObs is read when the change happens, not captured at bind time, so the edit
                // goes into whatever object the observable holds at that moment.
                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    // get() returns the observable's current value, which is null until one has
                    // been set.
                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        // The text goes into the held object through its setter. modelObs.set is
                        // not called, so the observable keeps the same object reference.
                        viewModelModelObsGet.setBusinessSignDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the slot 10 listener, but it ends in setInspectorsSign with the text of slot
     * 11.
     */
    private InverseBindingListener mboundView11textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.inspectorsSign
            //         is viewModel.modelObs.setInspectorsSign((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        // No dirty bit of this binding is set by this listener itself. Only the
                        // held object is written.
                        viewModelModelObsGet.setInspectorsSign(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 12's text into inspectorsSignDate. A tap on the same view goes separately to
     * onShowInspectorsSignDate.
     */
    private InverseBindingListener mboundView12textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.inspectorsSignDate
            //         is viewModel.modelObs.setInspectorsSignDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView12);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setInspectorsSignDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 3's text into checkedBusiness, following the same null-checked chain.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.checkedBusiness
            //         is viewModel.modelObs.setCheckedBusiness((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setCheckedBusiness(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 4's text into businessAddress. A null view model, modelObs or held object drops
     * the edit.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.businessAddress
            //         is viewModel.modelObs.setBusinessAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setBusinessAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 6's text into checkedDate. Slot 6 also carries the onShowCheckDateClick handler.
     */
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.checkedDate
            //         is viewModel.modelObs.setCheckedDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setCheckedDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 7's text into checkedAddress through the held model's setter.
     */
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.checkedAddress
            //         is viewModel.modelObs.setCheckedAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setCheckedAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies slot 9's text into businessSign in the same way as the other inverse listeners.
     */
    private InverseBindingListener mboundView9textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.businessSign
            //         is viewModel.modelObs.setBusinessSign((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setBusinessSign(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the inherited tvApplyAvoid view into applyAvoidName. It is the only
     * two-way field whose view is not a field of this class.
     */
    private InverseBindingListener tvApplyAvoidtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelObs.applyAvoidName
            //         is viewModel.modelObs.setApplyAvoidName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(tvApplyAvoid);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelObs
            androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
            // viewModel.modelObs != null
            boolean viewModelModelObsJavaLangObjectNull = false;
            // viewModel.modelObs.get()
            com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
            // viewModel.modelObs.get() != null
            boolean viewModelModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelObs = viewModel.getModelObs();

                viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                if (viewModelModelObsJavaLangObjectNull) {




                    viewModelModelObsGet = viewModelModelObs.get();

                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    if (viewModelModelObsGetJavaLangObjectNull) {




                        viewModelModelObsGet.setApplyAvoidName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings would report true even before the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 17-slot array (indexes 0 to 16). It finds views by
     * their binding tag or by the ids in sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public ActivityEnterpriseNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Reached only from the public constructor, so bindings always comes from mapBindings with the
     * 17-slot layout.
     */
    private ActivityEnterpriseNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for modelObs and
        // slot 1 for addPersonVisibleObs. These match the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.dorlarex.components.view.TextSelectView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Each bound view is taken from its slot and its tag is cleared, because the tag only
        // served mapBindings as a marker.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorlarex.components.view.TextInputView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorlarex.components.view.TextSelectView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.dorlarex.components.view.TextInputView) bindings[9];
        this.mboundView9.setTag(null);
        // tvApplyAvoid and tvNext are inherited fields. Their tags are cleared here in the same
        // way as the views held by this class.
        this.tvApplyAvoid.setTag(null);
        this.tvNext.setTag(null);
        // Ties this binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it requests a rebind that reads
        // them. It sets flag 0x8, so the first executeBindings applies every group and attaches
        // the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the single bit 0x8 already selects every group: each
        // mask tested in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8) contains it. For example,
        // 0x8 & 0xd = 0x8, which is non-zero, so the texts are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. The actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set by another thread is seen.
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is accepted. Any other id returns false without touching
        // state. A value of the wrong type for viewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel ViewModel) {
        // The view model is stored before the flag is raised, so the rebind requested below reads
        // the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes click listeners,
            // texts and visibility. It is not in 0x8, so the text listeners are not re-attached.
            // That is enough because they read mViewModel only when they fire.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for modelObs
        // and 1 for addPersonVisibleObs. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelObs((androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAddPersonVisibleObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handler for slot 0. Only the field id decides the outcome; the observable argument is not
     * inspected.
     */
    private boolean onChangeViewModelModelObs(androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> ViewModelModelObs, int fieldId) {
        // Only a BR._all notification counts, which is what an ObservableField sends when set is
        // called. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in masks 0xf and 0xd, so replacing the held model
                    // refreshes the nine texts and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id reported by modelObs is ignored.
        return false;
    }
    /**
     * Handler for slot 1, with the same rule: only a BR._all change marks the binding dirty.
     */
    private boolean onChangeViewModelAddPersonVisibleObs(androidx.databinding.ObservableBoolean ViewModelAddPersonVisibleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in 0xf and 0xe, so a change to addPersonVisibleObs
                    // re-evaluates only slot 5's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the shared flags and clears them in one locked step. A change that
        // arrives while this method runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.addPersonVisibleObs.get()
        boolean viewModelAddPersonVisibleObsGet = false;
        // viewModel.addPersonVisibleObs
        androidx.databinding.ObservableBoolean viewModelAddPersonVisibleObs = null;
        // viewModel.addPersonVisibleObs != null
        boolean viewModelAddPersonVisibleObsJavaLangObjectNull = false;
        // viewModel
        com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
        int viewModelAddPersonVisibleObsBooleanViewVISIBLEViewGONE = 0;
        // viewModel::onFinishPage
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        // viewModel::onShowInspectorsSignDate
        android.view.View.OnClickListener viewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener = null;
        // viewModel::onAddCheckPersonClick
        android.view.View.OnClickListener viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = null;
        // viewModel::onShowCheckDateClick
        android.view.View.OnClickListener viewModelOnShowCheckDateClickAndroidViewViewOnClickListener = null;
        // viewModel::onShowApplyAvoidClick
        android.view.View.OnClickListener viewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener = null;
        // viewModel::onTitleRightClick
        android.view.View.OnClickListener viewModelOnTitleRightClickAndroidViewViewOnClickListener = null;
        // viewModel::onShowSignDateClick
        android.view.View.OnClickListener viewModelOnShowSignDateClickAndroidViewViewOnClickListener = null;
        // viewModel.modelObs.checkedBusiness
        java.lang.String viewModelModelObsCheckedBusiness = null;
        // viewModel.modelObs
        androidx.databinding.ObservableField<com.dorlarex.model.response.notify.NotifyDetailResponseModel> viewModelModelObs = null;
        // viewModel.modelObs.get()
        com.dorlarex.model.response.notify.NotifyDetailResponseModel viewModelModelObsGet = null;
        // viewModel.modelObs.businessAddress
        java.lang.String viewModelModelObsBusinessAddress = null;
        // viewModel.modelObs.businessSignDate
        java.lang.String viewModelModelObsBusinessSignDate = null;
        // viewModel.modelObs.businessSign
        java.lang.String viewModelModelObsBusinessSign = null;
        // viewModel.modelObs != null
        boolean viewModelModelObsJavaLangObjectNull = false;
        // viewModel.modelObs.inspectorsSignDate
        java.lang.String viewModelModelObsInspectorsSignDate = null;
        // viewModel.modelObs.inspectorsSign
        java.lang.String viewModelModelObsInspectorsSign = null;
        // viewModel.modelObs.checkedDate
        java.lang.String viewModelModelObsCheckedDate = null;
        // viewModel.modelObs.checkedAddress
        java.lang.String viewModelModelObsCheckedAddress = null;
        // viewModel.modelObs.applyAvoidName
        java.lang.String viewModelModelObsApplyAvoidName = null;
        // viewModel.modelObs.get() != null
        boolean viewModelModelObsGetJavaLangObjectNull = false;


        // 0xf covers bits 0 to 3, and every group below tests a subset of it. When none of these
        // bits is set, nothing is read from the view model and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel
                viewModel = mViewModel;
            // Click handlers depend only on the view model itself (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With a null view model the listener locals stay null, so the
                    // setOnClickListener calls further down remove the handlers.
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel::onFinishPage
                        viewModelOnFinishPageAndroidViewViewOnClickListener = (((mViewModelOnFinishPageAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishPageAndroidViewViewOnClickListener = new FinishPageClickListener()) : mViewModelOnFinishPageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowInspectorsSignDate
                        viewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener = (((mViewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener == null) ? (mViewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener = new ShowInspectorsSignDateClickListener()) : mViewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onAddCheckPersonClick
                        viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = (((mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener = new AddCheckPersonClickListener()) : mViewModelOnAddCheckPersonClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowCheckDateClick
                        viewModelOnShowCheckDateClickAndroidViewViewOnClickListener = (((mViewModelOnShowCheckDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowCheckDateClickAndroidViewViewOnClickListener = new ShowCheckDateClickListener()) : mViewModelOnShowCheckDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowApplyAvoidClick
                        viewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener = (((mViewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener = new ShowApplyAvoidClickListener()) : mViewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onTitleRightClick
                        viewModelOnTitleRightClickAndroidViewViewOnClickListener = (((mViewModelOnTitleRightClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleRightClickAndroidViewViewOnClickListener = new TitleRightClickListener()) : mViewModelOnTitleRightClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowSignDateClick
                        viewModelOnShowSignDateClickAndroidViewViewOnClickListener = (((mViewModelOnShowSignDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowSignDateClickAndroidViewViewOnClickListener = new ShowSignDateClickListener()) : mViewModelOnShowSignDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // The texts depend on modelObs (0x1), the view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelObs
                        viewModelModelObs = viewModel.getModelObs();
                    }
                    // Runs even when the view model is null. With null it drops the observer from
                    // the previous observable; with a different observable it moves the
                    // registration. Either way, onFieldChange slot 0 always refers to the
                    // observable read here.
                    updateRegistration(0, viewModelModelObs);


                    // read viewModel.modelObs != null
                    viewModelModelObsJavaLangObjectNull = (viewModelModelObs) != (null);
                    // If modelObs or its value is null, all nine strings stay null and are passed
                    // on as null to setText.
                    if (viewModelModelObsJavaLangObjectNull) {


                        // read viewModel.modelObs.get()
                        viewModelModelObsGet = viewModelModelObs.get();
                    }


                    // read viewModel.modelObs.get() != null
                    viewModelModelObsGetJavaLangObjectNull = (viewModelModelObsGet) != (null);
                    // All getters are read in one pass, so the nine views get their values from
                    // the same model object.
                    if (viewModelModelObsGetJavaLangObjectNull) {


                        // read viewModel.modelObs.applyAvoidName
                        viewModelModelObsApplyAvoidName = viewModelModelObsGet.getApplyAvoidName();
                        // read viewModel.modelObs.checkedDate
                        viewModelModelObsCheckedDate = viewModelModelObsGet.getCheckedDate();
                        // read viewModel.modelObs.businessSign
                        viewModelModelObsBusinessSign = viewModelModelObsGet.getBusinessSign();
                        // read viewModel.modelObs.businessSignDate
                        viewModelModelObsBusinessSignDate = viewModelModelObsGet.getBusinessSignDate();
                        // read viewModel.modelObs.inspectorsSign
                        viewModelModelObsInspectorsSign = viewModelModelObsGet.getInspectorsSign();
                        // read viewModel.modelObs.inspectorsSignDate
                        viewModelModelObsInspectorsSignDate = viewModelModelObsGet.getInspectorsSignDate();
                        // read viewModel.modelObs.checkedAddress
                        viewModelModelObsCheckedAddress = viewModelModelObsGet.getCheckedAddress();
                        // read viewModel.modelObs.businessAddress
                        viewModelModelObsBusinessAddress = viewModelModelObsGet.getBusinessAddress();
                        // read viewModel.modelObs.checkedBusiness
                        viewModelModelObsCheckedBusiness = viewModelModelObsGet.getCheckedBusiness();
                    }
            }
            // Visibility depends on addPersonVisibleObs (0x2), the view model (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPersonVisibleObs
                        viewModelAddPersonVisibleObs = viewModel.getAddPersonVisibleObs();
                    }
                    // Same registration rule as for slot 0, applied to the observable boolean at
                    // slot 1.
                    updateRegistration(1, viewModelAddPersonVisibleObs);


                    // read viewModel.addPersonVisibleObs != null
                    viewModelAddPersonVisibleObsJavaLangObjectNull = (viewModelAddPersonVisibleObs) != (null);
                    // A missing view model or observable leaves the boolean at its default of
                    // false.
                    if (viewModelAddPersonVisibleObsJavaLangObjectNull) {


                        // read viewModel.addPersonVisibleObs.get()
                        viewModelAddPersonVisibleObsGet = viewModelAddPersonVisibleObs.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAddPersonVisibleObsGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
                    viewModelAddPersonVisibleObsBooleanViewVISIBLEViewGONE = ((viewModelAddPersonVisibleObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view setters run outside the lock on the snapshot, so the views receive exactly the
        // values read above.
        if ((dirtyFlags & 0xcL) != 0) {

            // Seven click targets. Slot 1 calls onFinishPage; slots 10, 12 and 6 and tvApplyAvoid
            // call their matching onShow handlers; slot 5 calls onAddCheckPersonClick; tvNext
            // calls onTitleRightClick.
            this.mboundView1.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnShowSignDateClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnShowInspectorsSignDateAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnAddCheckPersonClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnShowCheckDateClickAndroidViewViewOnClickListener);
            this.tvApplyAvoid.setOnClickListener(viewModelOnShowApplyAvoidClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelOnTitleRightClickAndroidViewViewOnClickListener);
        }
        // All nine texts are written together whichever of 0x1, 0x4 or 0x8 caused the refresh. A
        // null string is passed through as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView10, viewModelModelObsBusinessSignDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView11, viewModelModelObsInspectorsSign);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView12, viewModelModelObsInspectorsSignDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView3, viewModelModelObsCheckedBusiness);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView4, viewModelModelObsBusinessAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView6, viewModelModelObsCheckedDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView7, viewModelModelObsCheckedAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.mboundView9, viewModelModelObsBusinessSign);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.tvApplyAvoid, viewModelModelObsApplyAvoidName);
        }
        // Text listeners are attached only on a full invalidation, which the constructor triggers,
        // and they are not detached here. A new view model does not need them re-attached, because
        // they read mViewModel when a change fires.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView10, mboundView10textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView11, mboundView11textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView12, mboundView12textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView3, mboundView3textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView4, mboundView4textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView6, mboundView6textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView7, mboundView7textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.mboundView9, mboundView9textAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.tvApplyAvoid, tvApplyAvoidtextAttrChanged);
        }
        // For example, if addPersonVisibleObs holds true, slot 5 gets View.VISIBLE. If it holds
        // false, or the view model or observable is null, slot 5 gets View.GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelAddPersonVisibleObsBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this stub forwards to. It is replaced each time the click group is
         * rebound with a non-null view model.
         */
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns this, which lets one instance be reused across rebinds.
         */
        public FinishPageClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings installs the stub only after
            // setValue returned it for a non-null view model. The tapped view is passed along to
            // the handler.
            this.value.onFinishPage(arg0);
        }
    }
    /**
     * Forwards taps on slot 12 to onShowInspectorsSignDate, with the same null handling in
     * setValue as FinishPageClickListener.
     */
    public static class ShowInspectorsSignDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public ShowInspectorsSignDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowInspectorsSignDate(arg0);
        }
    }
    /**
     * Forwards taps on slot 5 to onAddCheckPersonClick. Slot 5's visibility is also bound, so taps
     * reach it only while it is VISIBLE rather than GONE.
     */
    public static class AddCheckPersonClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public AddCheckPersonClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCheckPersonClick(arg0);
        }
    }
    /**
     * Forwards taps on slot 6 to onShowCheckDateClick, passing the tapped view.
     */
    public static class ShowCheckDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public ShowCheckDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowCheckDateClick(arg0);
        }
    }
    /**
     * Forwards taps on tvApplyAvoid to onShowApplyAvoidClick. That view's text is also bound two
     * ways to applyAvoidName.
     */
    public static class ShowApplyAvoidClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public ShowApplyAvoidClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowApplyAvoidClick(arg0);
        }
    }
    /**
     * Forwards taps on tvNext to onTitleRightClick. tvNext has no other binding.
     */
    public static class TitleRightClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public TitleRightClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTitleRightClick(arg0);
        }
    }
    /**
     * Forwards taps on slot 10 to onShowSignDateClick. Slot 10's text is bound two ways to
     * businessSignDate.
     */
    public static class ShowSignDateClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel value;
        public ShowSignDateClickListener setValue(com.dorlarex.lfy.app.activitys.safely.food.notice.NoticeViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowSignDateClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.modelObs
        flag 1 (0x2L): viewModel.addPersonVisibleObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.addPersonVisibleObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
