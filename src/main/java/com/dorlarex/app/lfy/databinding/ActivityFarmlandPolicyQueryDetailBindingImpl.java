/*
 * Binds a farmland policy detail screen to a DetailVM. Fourteen TextInputView fields show the
 * string properties of the PolicyDetailReponseModel held in the view model's detailModelObs, and a
 * back button forwards clicks to the view model's onFinishPage. Data flows toward the views
 * through executeBindings, which reads the model and writes text into each view. It flows back
 * through one InverseBindingListener per view, which copies edited text into the same model object
 * through its setters. A three-bit mDirtyFlags word, guarded by synchronized(this), is set by
 * setViewModel, invalidateAll and onChangeViewModelDetailModelObs, and executeBindings takes and
 * clears it before choosing which views to update.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.app.lfy.BR;

/**
 * The superclass holds mViewModel and the header view. This class keeps the other views, the
 * inverse listeners, the click forwarder and the dirty-flag state that decides how much each
 * binding pass redoes.
 */
public class ActivityFarmlandPolicyQueryDetailBindingImpl extends ActivityFarmlandPolicyQueryDetailBinding  {

    /**
     * Null, so mapBindings gets no included-layout table and resolves only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings finds by resource id rather than by binding tag, keyed by id
     * with the slot they fill in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Initialised once per class load and shared by every instance, since both tables are
        // static and only read after this block.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is the only entry: its id maps to slot 16, which the constructor passes to
        // the superclass as a ConstraintLayout.
        sViewsWithIds.put(com.dorlarex.app.lfy.R.id.cl_header, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Back button, taken from slot 1. Its click listener is reassigned on passes that carry bit
     * 0x2 or 0x4, and it is cleared when the view model is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton backButton;
    /**
     * The TextInputView fields below fill slots 2 through 15, one per string property of the
     * policy model. Each is paired with an xxxAttrChanged listener that copies edits back, and
     * with a setText call in executeBindings that copies values out.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView limitFeeView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView rateView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView nowTurnOverView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView riskCodeView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView comCodeView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView projectAddressView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView policyNoView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView insuredNameView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView unifiedSocialCreditCodeView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView startDateView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView endDateView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView operateDateView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumPremiumView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView sumAmountView;
    // variables
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryDetailBindingImpl.OnClickListenerImpl onFinishPageListener;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener limitFeeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when limitFeeView reports an edit through the listener attached in executeBindings.
        // It reads the view's current text, walks viewModel, detailModelObs and its current value,
        // and stops silently at the first null. Edits made before a view model and a model are
        // present are therefore dropped rather than stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.limitFee
            //         is viewModel.detailModelObs.setLimitFee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(limitFeeView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            // The three nested checks follow the chain viewModel, detailModelObs, get(). For
            // example, with a view model whose detailModelObs holds null, the first two checks
            // pass, the third fails, and the typed text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getDetailModelObs is read again on each edit, so a field that was swapped after
                // binding is still the one written to.
                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    // The write goes into the object returned by get(), changing it in place.
                    // ObservableField.set is not called, so the field-0 observer registered in
                    // executeBindings receives no event from this path.
                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        // The text is stored exactly as getText returned it, with no trimming or
                        // checking in this binding.
                        viewModelDetailModelObsGet.setLimitFee(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Edits in rateView (slot 11) go to setRate on the model currently held by detailModelObs,
     * behind the same three null checks. With no view model the edit is lost, and the next pass
     * with any of bits 0x7 overwrites the view from getRate.
     */
    private androidx.databinding.InverseBindingListener rateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.rate
            //         is viewModel.detailModelObs.setRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(rateView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setRate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies nowTurnOverView's text (slot 12) into setNowTurnOver. The model is fetched from the
     * observable at edit time, so after detailModelObs receives a new model, edits land in that
     * new model and not in the one first shown.
     */
    private androidx.databinding.InverseBindingListener nowTurnOverAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.nowTurnOver
            //         is viewModel.detailModelObs.setNowTurnOver((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(nowTurnOverView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setNowTurnOver(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies riskCodeView (slot 13) into setRiskCode. The listener keeps no view-model reference
     * of its own; it reads mViewModel on each edit, so it follows whatever setViewModel last
     * stored.
     */
    private androidx.databinding.InverseBindingListener riskCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.riskCode
            //         is viewModel.detailModelObs.setRiskCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(riskCodeView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setRiskCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies comCodeView (slot 14) into setComCode. detailModelObs keeps the same object, so bit
     * 0x1 is not raised and no rebind is requested because of the edit.
     */
    private androidx.databinding.InverseBindingListener comCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.comCode
            //         is viewModel.detailModelObs.setComCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(comCodeView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setComCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies projectAddressView (slot 15) into setProjectAddress, passing the string through
     * exactly as getText returns it.
     */
    private androidx.databinding.InverseBindingListener projectAddressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.projectAddress
            //         is viewModel.detailModelObs.setProjectAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(projectAddressView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setProjectAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies policyNoView (slot 2) into setPolicyNo. If detailModelObs exists but holds no model
     * yet, the third check fails and the typed policy number is kept nowhere.
     */
    private androidx.databinding.InverseBindingListener policyNoAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.policyNo
            //         is viewModel.detailModelObs.setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(policyNoView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setPolicyNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies insuredNameView (slot 3) into setInsuredName. Edits can reach the model only after
     * this listener has been attached, which happens on a pass with bit 0x4 set.
     */
    private androidx.databinding.InverseBindingListener insuredNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.insuredName
            //         is viewModel.detailModelObs.setInsuredName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(insuredNameView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setInsuredName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies unifiedSocialCreditCodeView (slot 4) into setUnifiedSocialCreditCode, storing the
     * code unchanged.
     */
    private androidx.databinding.InverseBindingListener unifiedSocialCreditCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.unifiedSocialCreditCode
            //         is viewModel.detailModelObs.setUnifiedSocialCreditCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(unifiedSocialCreditCodeView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setUnifiedSocialCreditCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies startDateView (slot 5) into setStartDate. Dates travel as plain strings in both
     * directions, and nothing here parses them.
     */
    private androidx.databinding.InverseBindingListener startDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.startDate
            //         is viewModel.detailModelObs.setStartDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(startDateView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setStartDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies endDateView (slot 6) into setEndDate, storing the string as typed, independent of the
     * start date.
     */
    private androidx.databinding.InverseBindingListener endDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.endDate
            //         is viewModel.detailModelObs.setEndDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(endDateView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setEndDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies operateDateView (slot 7) into setOperateDate through the same viewModel,
     * detailModelObs, get() chain, dropping the edit at any null link.
     */
    private androidx.databinding.InverseBindingListener operateDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.operateDate
            //         is viewModel.detailModelObs.setOperateDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(operateDateView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setOperateDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies sumPremiumView (slot 8) into setSumPremium. Amounts stay strings, so this path does
     * no numeric conversion or rounding.
     */
    private androidx.databinding.InverseBindingListener sumPremiumAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.sumPremium
            //         is viewModel.detailModelObs.setSumPremium((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumPremiumView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setSumPremium(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies sumAmountView (slot 9) into setSumAmount. Each of the fourteen listeners is attached
     * to its own view and shares nothing with the others except mViewModel.
     */
    private androidx.databinding.InverseBindingListener sumAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailModelObs.sumAmount
            //         is viewModel.detailModelObs.setSumAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(sumAmountView);
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;
            // viewModel.detailModelObs != null
            boolean viewModelDetailModelObsJavaLangObjectNull = false;
            // viewModel.detailModelObs.get()
            com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
            // viewModel.detailModelObs.get() != null
            boolean viewModelDetailModelObsGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailModelObs = viewModel.getDetailModelObs();

                viewModelDetailModelObsJavaLangObjectNull = (viewModelDetailModelObs) != (null);
                if (viewModelDetailModelObsJavaLangObjectNull) {




                    viewModelDetailModelObsGet = viewModelDetailModelObs.get();

                    viewModelDetailModelObsGetJavaLangObjectNull = (viewModelDetailModelObsGet) != (null);
                    if (viewModelDetailModelObsGetJavaLangObjectNull) {




                        viewModelDetailModelObsGet.setSumAmount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts as -1L, all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x4. Bit 0x1 marks a new value in detailModelObs,
     * 0x2 a new view model, and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 17-slot array: slots 0 to 15 come from the layout's
     * binding tags and slot 16 comes from sViewsWithIds. The filled array is then handed to the
     * private constructor.
     */
    public ActivityFarmlandPolicyQueryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandPolicyQueryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks the base binding to reserve one observable slot, used as local field 0 for
        // detailModelObs. Slot 16 goes up as the header ConstraintLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Slot 0 is the root LinearLayoutCompat; each later cast assumes the view in that slot has
        // exactly the stated type.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag is cleared after each view is cast, dropping the marker mapBindings used to find
        // it.
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.limitFeeView = (com.dorlarex.components.view.TextInputView) bindings[10];
        this.limitFeeView.setTag(null);
        this.rateView = (com.dorlarex.components.view.TextInputView) bindings[11];
        this.rateView.setTag(null);
        this.nowTurnOverView = (com.dorlarex.components.view.TextInputView) bindings[12];
        this.nowTurnOverView.setTag(null);
        this.riskCodeView = (com.dorlarex.components.view.TextInputView) bindings[13];
        this.riskCodeView.setTag(null);
        this.comCodeView = (com.dorlarex.components.view.TextInputView) bindings[14];
        this.comCodeView.setTag(null);
        this.projectAddressView = (com.dorlarex.components.view.TextInputView) bindings[15];
        this.projectAddressView.setTag(null);
        this.policyNoView = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.policyNoView.setTag(null);
        this.insuredNameView = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.insuredNameView.setTag(null);
        this.unifiedSocialCreditCodeView = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.unifiedSocialCreditCodeView.setTag(null);
        this.startDateView = (com.dorlarex.components.view.TextInputView) bindings[5];
        this.startDateView.setTag(null);
        this.endDateView = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.endDateView.setTag(null);
        this.operateDateView = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.operateDateView.setTag(null);
        this.sumPremiumView = (com.dorlarex.components.view.TextInputView) bindings[8];
        this.sumPremiumView.setTag(null);
        this.sumAmountView = (com.dorlarex.components.view.TextInputView) bindings[9];
        this.sumAmountView.setTag(null);
        // invalidateAll comes last, after every view field is assigned, because the pass it
        // requests reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x4 alone still triggers a
                // full pass, because the masks 0x7, 0x6 and 0x4 tested in executeBindings all
                // contain 0x4.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; it asks for executeBindings to run rather than running the
        // bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. executeBindings zeroes the word as soon as it
            // starts, so this turns false when a pass begins, not when it ends.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and an object of another type fails the cast with
        // ClassCastException. Any other id leaves state untouched and returns false, so the caller
        // can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM ViewModel) {
        // The field is written before the flag is raised. executeBindings reads mViewModel only
        // after taking the flags, so the pass sees the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending. For example, with 0x1 pending from a model change,
            // this makes 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only watched field, registered through updateRegistration in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> ViewModelDetailModelObs, int fieldId) {
        // Only a whole-object notification (BR._all) raises bit 0x1 and returns true to ask for a
        // rebind. A notification carrying any other property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the same lock the setters use. A change arriving
            // during the pass sets fresh bits and is left for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailModelObsGetRate = null;
        java.lang.String viewModelDetailModelObsGetComCode = null;
        com.dorlarex.model.request.farmland.PolicyDetailReponseModel viewModelDetailModelObsGet = null;
        java.lang.String viewModelDetailModelObsGetProjectAddress = null;
        java.lang.String viewModelDetailModelObsGetUnifiedSocialCreditCode = null;
        java.lang.String viewModelDetailModelObsGetSumPremium = null;
        // Read once into a local, so the whole pass works from one view-model reference.
        com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM viewModel = mViewModel;
        java.lang.String viewModelDetailModelObsGetLimitFee = null;
        java.lang.String viewModelDetailModelObsGetRiskCode = null;
        java.lang.String viewModelDetailModelObsGetEndDate = null;
        java.lang.String viewModelDetailModelObsGetStartDate = null;
        java.lang.String viewModelDetailModelObsGetNowTurnOver = null;
        java.lang.String viewModelDetailModelObsGetSumAmount = null;
        java.lang.String viewModelDetailModelObsGetOperateDate = null;
        java.lang.String viewModelDetailModelObsGetInsuredName = null;
        android.view.View.OnClickListener viewModelOnFinishPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDetailModelObsGetPolicyNo = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.PolicyDetailReponseModel> viewModelDetailModelObs = null;

        // Mask 0x7 means any of the three bits re-reads the model. For example, after only a
        // detailModelObs change the flags are 0x1: 0x1 & 0x7 = 1 refreshes the texts, while 0x1 &
        // 0x6 = 0 leaves the back-button listener alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelDetailModelObs = viewModel.getDetailModelObs();
                }
            // Runs even when the view model is null. Passing null drops any earlier registration,
            // and passing a new observable moves the watch to it, so only the current view model's
            // field can raise bit 0x1.
            updateRegistration(0, viewModelDetailModelObs);


            // With a null view model or an empty observable, every string local stays null, and
            // those nulls are then written into all fourteen views.
            if (viewModelDetailModelObs != null) {
                // read viewModel.detailModelObs.get()
                viewModelDetailModelObsGet = viewModelDetailModelObs.get();
            }

            // All fourteen getters are read together, so every view is filled from the same model
            // object in one pass.
            if (viewModelDetailModelObsGet != null) {
                // read viewModel.detailModelObs.get().rate
                viewModelDetailModelObsGetRate = viewModelDetailModelObsGet.getRate();
                // read viewModel.detailModelObs.get().comCode
                viewModelDetailModelObsGetComCode = viewModelDetailModelObsGet.getComCode();
                // read viewModel.detailModelObs.get().projectAddress
                viewModelDetailModelObsGetProjectAddress = viewModelDetailModelObsGet.getProjectAddress();
                // read viewModel.detailModelObs.get().unifiedSocialCreditCode
                viewModelDetailModelObsGetUnifiedSocialCreditCode = viewModelDetailModelObsGet.getUnifiedSocialCreditCode();
                // read viewModel.detailModelObs.get().sumPremium
                viewModelDetailModelObsGetSumPremium = viewModelDetailModelObsGet.getSumPremium();
                // read viewModel.detailModelObs.get().limitFee
                viewModelDetailModelObsGetLimitFee = viewModelDetailModelObsGet.getLimitFee();
                // read viewModel.detailModelObs.get().riskCode
                viewModelDetailModelObsGetRiskCode = viewModelDetailModelObsGet.getRiskCode();
                // read viewModel.detailModelObs.get().endDate
                viewModelDetailModelObsGetEndDate = viewModelDetailModelObsGet.getEndDate();
                // read viewModel.detailModelObs.get().startDate
                viewModelDetailModelObsGetStartDate = viewModelDetailModelObsGet.getStartDate();
                // read viewModel.detailModelObs.get().nowTurnOver
                viewModelDetailModelObsGetNowTurnOver = viewModelDetailModelObsGet.getNowTurnOver();
                // read viewModel.detailModelObs.get().sumAmount
                viewModelDetailModelObsGetSumAmount = viewModelDetailModelObsGet.getSumAmount();
                // read viewModel.detailModelObs.get().operateDate
                viewModelDetailModelObsGetOperateDate = viewModelDetailModelObsGet.getOperateDate();
                // read viewModel.detailModelObs.get().insuredName
                viewModelDetailModelObsGetInsuredName = viewModelDetailModelObsGet.getInsuredName();
                // read viewModel.detailModelObs.get().policyNo
                viewModelDetailModelObsGetPolicyNo = viewModelDetailModelObsGet.getPolicyNo();
            }
        }
        // Mask 0x6 means only a new view model or a full rebind touches the back button. For
        // example, setViewModel gives 0x2, and 0x2 & 0x6 = 2, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // A single OnClickListenerImpl is created lazily and reused, and setValue points
                // it at the current view model. With a null view model the local stays null, and
                // the button's listener is cleared.
                if (viewModel != null) {
                    // read (viewModel)::onFinishPage
                    viewModelOnFinishPageAndroidViewViewOnClickListener = (((onFinishPageListener == null) ? (onFinishPageListener = new com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryDetailBindingImpl.OnClickListenerImpl()) : onFinishPageListener).setValue(viewModel));
                }
        }
        // Values are gathered first, and views are written afterwards under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(viewModelOnFinishPageAndroidViewViewOnClickListener);
        }
        // Runs on every pass with any of bits 0x7, including when all values are null, so the
        // views always match the current model or are emptied.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setText(this.limitFeeView, viewModelDetailModelObsGetLimitFee);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.rateView, viewModelDetailModelObsGetRate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.nowTurnOverView, viewModelDetailModelObsGetNowTurnOver);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.riskCodeView, viewModelDetailModelObsGetRiskCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.comCodeView, viewModelDetailModelObsGetComCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectAddressView, viewModelDetailModelObsGetProjectAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNoView, viewModelDetailModelObsGetPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.insuredNameView, viewModelDetailModelObsGetInsuredName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.unifiedSocialCreditCodeView, viewModelDetailModelObsGetUnifiedSocialCreditCode);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.startDateView, viewModelDetailModelObsGetStartDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.endDateView, viewModelDetailModelObsGetEndDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.operateDateView, viewModelDetailModelObsGetOperateDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumPremiumView, viewModelDetailModelObsGetSumPremium);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.sumAmountView, viewModelDetailModelObsGetSumAmount);
        }
        // Inverse listeners are attached only on passes with bit 0x4, which follow invalidateAll.
        // They read mViewModel at edit time, so a later setViewModel needs no reattachment. For
        // example, 0x2 & 0x4 = 0, so setViewModel alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.limitFeeView, limitFeeAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.rateView, rateAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.nowTurnOverView, nowTurnOverAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.riskCodeView, riskCodeAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.comCodeView, comCodeAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.projectAddressView, projectAddressAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.policyNoView, policyNoAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.insuredNameView, insuredNameAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.unifiedSocialCreditCodeView, unifiedSocialCreditCodeAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.startDateView, startDateAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.endDateView, endDateAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.operateDateView, operateDateAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumPremiumView, sumPremiumAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.sumAmountView, sumAmountAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each setValue.
         */
        private com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM value;
        /**
         * Returns null for a null value, so the caller would install no listener rather than one
         * that dereferences null. Otherwise it returns this, so the call can feed
         * setOnClickListener directly.
         */
        public OnClickListenerImpl setValue(com.dorlarex.lfy.app.activitys.safely.farmland.query.DetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. In executeBindings this listener is attached
            // only after setValue was given a non-null view model.
            this.value.onFinishPage(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.detailModelObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
