/*
 * Keeps a farmland site filter screen and its view model in step: it pushes each text of the view
 * model's search model into sixteen select and input views, wires fourteen views' clicks to
 * view-model methods, and copies text from ten of those views back into the search model. Changes
 * come in through setViewModel and through the observed searchModelObs field, and each one raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the groups they select: 0x1 for a change of the ObservableField's value, 0x2
 * for a new view model, and 0x4, set by invalidateAll, for a full rebind that also installs the
 * inverse listeners. The click stubs are reused objects that hold whichever view model the last
 * pass saw.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel;

/**
 * Binding implementation for the filter layout; mViewModel and the header layout reference are not
 * declared here and so come from the ActivityFarmlandSiteManageFilterBinding superclass, which
 * this class fills through its constructor and setViewModel.
 */
public class ActivityFarmlandSiteManageFilterBindingImpl extends ActivityFarmlandSiteManageFilterBinding  {

    /**
     * Null here, so mapBindings is told the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings locates by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cl_header is found by id, and it goes to slot 20, the last of the 21 slots; the
        // private constructor casts that slot to a ConstraintLayout and hands it to the
        // superclass.
        sViewsWithIds.put(R.id.cl_header, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton finishButton;
    /**
     * TextSelectView fields get both a click handler and bound text; the six date views among them
     * (completion, assort time, start and end) get text one way only, because executeBindings
     * installs no inverse listener on them.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView completionEndDateView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView provinceView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView cityView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView countyView;
    /**
     * TextInputView fields get bound text and report edits back through an inverse listener, but
     * executeBindings sets no click handler on any of them.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView projectAddressView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView projectStatusView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView insuredNameView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView surveyOrgView;
    /**
     * resetView and searchView take only a click handler; no text from the search model is bound
     * to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView resetView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView searchView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView itemNameView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView entrustedCompanyView;
    @NonNull
    private final com.dorlarex.components.view.TextInputView policyNoView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView assortTimeStartView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView assortTimeEndView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView startDateView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView endDateView;
    @NonNull
    private final com.dorlarex.components.view.TextSelectView completionStartDateView;
    // listeners
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.FinishPageClickListener finishPageClickListener;
    /**
     * Each click stub field starts null, is created on the first pass that sees a non-null view
     * model and the 0x6 mask, and is then reused, with setValue swapping in the current view model
     * on later passes.
     */
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.SearchClickListener searchClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.CountyClickListener countyClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.CityClickListener cityClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.AssortTimeStartDateClickListener assortTimeStartDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.SurveyOrgClickListener surveyOrgClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.ResetClickListener resetClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.ProvinceClickListener provinceClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.CompletionStartDateClickListener completionStartDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.AssortTimeEndDateClickListener assortTimeEndDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.ProjectStatusClickListener projectStatusClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.EndDateClickListener endDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.CompletionEndDateClickListener completionEndDateClickListener;
    private com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl.StartDateClickListener startDateClickListener;
    /**
     * Runs when provinceView reports a text change: it reads the text back through
     * DataBindingUtil.getText and stores it with setProvinceCN on the current search model, so a
     * pick made in the view reaches the view model; it is installed only on a full rebind.
     */
    private androidx.databinding.InverseBindingListener provinceTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.provinceCN
            java.lang.String provinceViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(provinceView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The chain viewModel, then searchModelObs, then its value is checked link by link; if
            // any link is null the new text is simply dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read at change time, not cached from the last binding pass, so
                // after the view model or the field's value is replaced the write lands on the
                // current model.
                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        // The model object is changed in place; this listener never calls set on
                        // searchModelObs, so it does not itself trigger the whole-value
                        // notification that onChangeViewModelSearchModelObs reacts to.
                        viewModelSearchModelObsGet.setProvinceCN(((String) (provinceViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the province listener, but for cityView: its text is stored through setCityCN,
     * again only when the view model, the field and its value are all non-null.
     */
    private androidx.databinding.InverseBindingListener cityTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.cityCN
            java.lang.String cityViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(cityView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                // A null searchModelObs ends the chain here, and the city text read above is
                // discarded.
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setCityCN(((String) (cityViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Copies countyView's text into the search model with setCountyCN, using the same null-checked
     * chain as the province and city listeners.
     */
    private androidx.databinding.InverseBindingListener countyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.countyCN
            java.lang.String countyViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(countyView);
            // localize variables for thread safety
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setCountyCN(((String) (countyViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Copies what the user types in projectAddressView into the search model through
     * setProjectAddress; it is one of five TextInputView listeners, the others being insured name,
     * item name, entrusted company and policy number.
     */
    private androidx.databinding.InverseBindingListener projectAddressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.projectAddress
            java.lang.String projectAddressViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(projectAddressView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setProjectAddress(((String) (projectAddressViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Stores projectStatusView's text with setProjectStatusCN; the status picker is opened by the
     * click handler, and this listener is what brings the picked text back into the model.
     */
    private androidx.databinding.InverseBindingListener projectStatusTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.projectStatusCN
            java.lang.String projectStatusViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(projectStatusView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setProjectStatusCN(((String) (projectStatusViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Copies insuredNameView's text into the search model via setInsuredName; if the view model is
     * not yet set, typed text is not kept anywhere by this binding.
     */
    private androidx.databinding.InverseBindingListener insuredNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.insuredName
            java.lang.String insuredNameViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(insuredNameView);
            // localize variables for thread safety
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setInsuredName(((String) (insuredNameViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Stores surveyOrgView's text with setSurveyOrgCodeCN, which is the same property
     * executeBindings reads with getSurveyOrgCodeCN to fill that view.
     */
    private androidx.databinding.InverseBindingListener surveyOrgTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.surveyOrgCodeCN
            java.lang.String surveyOrgViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(surveyOrgView);
            // localize variables for thread safety
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setSurveyOrgCodeCN(((String) (surveyOrgViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Copies itemNameView's text into the search model through setItemName, with the same
     * drop-on-null rule as the other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener itemNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.itemName
            java.lang.String itemNameViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(itemNameView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setItemName(((String) (itemNameViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Writes entrustedCompanyView's text through setEntrustedCompany on the current search model
     * value.
     */
    private androidx.databinding.InverseBindingListener entrustedCompanyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.entrustedCompany
            java.lang.String entrustedCompanyViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(entrustedCompanyView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setEntrustedCompany(((String) (entrustedCompanyViewGetText)));
                    }
                }
            }
        }
    };
    /**
     * Writes policyNoView's text through setPolicyNo; it is the last of the ten inverse listeners
     * that executeBindings installs when bit 0x4 is set.
     */
    private androidx.databinding.InverseBindingListener policyNoTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchModelObs.policyNo
            java.lang.String policyNoViewGetText = com.dorlarex.components.utils.DataBindingUtil.getText(policyNoView);
            // localize variables for thread safety
            // viewModel
            com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;
            // viewModel.searchModelObs
            androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
            // viewModel.searchModelObs != null
            boolean viewModelSearchModelObsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchModelObs = viewModel.getSearchModelObs();

                viewModelSearchModelObsJavaLangObjectNull = (viewModelSearchModelObs) != (null);
                if (viewModelSearchModelObsJavaLangObjectNull) {


                    com.dorlarex.model.request.farmland.SiteManageModel viewModelSearchModelObsGet = viewModelSearchModelObs.get();
                    if (viewModelSearchModelObsGet != null) {
                        viewModelSearchModelObsGet.setPolicyNo(((String) (policyNoViewGetText)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 21 slots, slots 0 to 19 from the
     * layout's tagged views and slot 20 from sViewsWithIds, and that array is passed to the
     * private constructor.
     */
    public ActivityFarmlandSiteManageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFarmlandSiteManageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class, index 0, which executeBindings
        // fills with searchModelObs through updateRegistration and onFieldChange reads back as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Each slot index is fixed by the layout and must match the cast type; for example slot 0
        // is the root LinearLayoutCompat and slot 1 the finish button, while slots 2 to 19 hold
        // the filter fields and the two action views.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag is cleared once the view has been located, so the view carries no binding tag
        // after construction.
        this.rootLayout.setTag(null);
        this.finishButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.finishButton.setTag(null);
        this.completionEndDateView = (com.dorlarex.components.view.TextSelectView) bindings[10];
        this.completionEndDateView.setTag(null);
        this.provinceView = (com.dorlarex.components.view.TextSelectView) bindings[11];
        this.provinceView.setTag(null);
        this.cityView = (com.dorlarex.components.view.TextSelectView) bindings[12];
        this.cityView.setTag(null);
        this.countyView = (com.dorlarex.components.view.TextSelectView) bindings[13];
        this.countyView.setTag(null);
        this.projectAddressView = (com.dorlarex.components.view.TextInputView) bindings[14];
        this.projectAddressView.setTag(null);
        this.projectStatusView = (com.dorlarex.components.view.TextSelectView) bindings[15];
        this.projectStatusView.setTag(null);
        this.insuredNameView = (com.dorlarex.components.view.TextInputView) bindings[16];
        this.insuredNameView.setTag(null);
        this.surveyOrgView = (com.dorlarex.components.view.TextSelectView) bindings[17];
        this.surveyOrgView.setTag(null);
        this.resetView = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.resetView.setTag(null);
        this.searchView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.searchView.setTag(null);
        this.itemNameView = (com.dorlarex.components.view.TextInputView) bindings[2];
        this.itemNameView.setTag(null);
        this.entrustedCompanyView = (com.dorlarex.components.view.TextInputView) bindings[3];
        this.entrustedCompanyView.setTag(null);
        this.policyNoView = (com.dorlarex.components.view.TextInputView) bindings[4];
        this.policyNoView.setTag(null);
        this.assortTimeStartView = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.assortTimeStartView.setTag(null);
        this.assortTimeEndView = (com.dorlarex.components.view.TextSelectView) bindings[6];
        this.assortTimeEndView.setTag(null);
        this.startDateView = (com.dorlarex.components.view.TextSelectView) bindings[7];
        this.startDateView.setTag(null);
        this.endDateView = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.endDateView.setTag(null);
        this.completionStartDateView = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.completionStartDateView.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // The first pass must be a full one; this overwrites the all-ones starting value of
        // mDirtyFlags with 0x4 and schedules the pass that sets texts, clicks and inverse
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it in; nothing is lost because 0x4 passes all three masks in
     * executeBindings (0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero), so every group is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        // The flags are shared with the dirty-marking methods, so every read or write of
        // mDirtyFlags is made under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings instead of binding right away.
        requestRebind();
    }

    /**
     * True whenever any bit is still set, meaning a change has been recorded that executeBindings
     * has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted, and the method returns false for any other id so the
     * caller knows the variable does not belong to this layout; passing an object of another type
     * for that id fails with a ClassCastException in the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 passes the 0x7 and 0x6 masks but not 0x4 (0x2 & 0x4 is 0), so a new view model
     * rewires clicks and texts while the inverse listeners stay as they are; they read mViewModel
     * each time they fire, so they follow the new model anyway.
     */
    @Override
    public void setViewModel(@Nullable FarmlandSiteManageFilterViewModel ViewModel) {
        // The field is set before the bit is raised, so any pass that sees 0x2 also sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field notifies; only slot 0 (searchModelObs) is
     * registered, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchModelObs((androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value notification, the fieldId BR._all, which is what an
     * ObservableField sends when set replaces its value; other field ids are ignored and leave the
     * flags as they were.
     */
    private boolean onChangeViewModelSearchModelObs(androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> ViewModelSearchModelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x7 mask, so the next pass refreshes the sixteen
                    // texts but leaves click handlers and inverse listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes: it snapshots the flags, recomputes the values the set bits need
     * from the view model, then writes them to the views in three groups selected by the masks
     * 0x6, 0x7 and 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener viewModelOnFinishPageListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickListener = null;
        android.view.View.OnClickListener viewModelOnCountyClickListener = null;
        android.view.View.OnClickListener viewModelOnCityClickListener = null;
        android.view.View.OnClickListener viewModelOnAssortTimeStartDateClickListener = null;
        android.view.View.OnClickListener viewModelOnSurveyOrgListener = null;
        android.view.View.OnClickListener viewModelOnResetListener = null;
        android.view.View.OnClickListener viewModelOnProvinceClickListener = null;
        android.view.View.OnClickListener viewModelOnCompletionStartDateListener = null;
        android.view.View.OnClickListener viewModelOnAssortTimeEndDateClickListener = null;
        android.view.View.OnClickListener viewModelOnProjectStatusListener = null;
        android.view.View.OnClickListener viewModelOnEndDateListener = null;
        android.view.View.OnClickListener viewModelOnCompletionEndDateListener = null;
        android.view.View.OnClickListener viewModelOnStartDateListener = null;
        // viewModel.searchModelObs.get() values
        java.lang.String viewModelSearchModelObsProjectAddress = null;
        java.lang.String viewModelSearchModelObsInsuredName = null;
        java.lang.String viewModelSearchModelObsProjectStatusCN = null;
        java.lang.String viewModelSearchModelObsItemName = null;
        java.lang.String viewModelSearchModelObsCountyCN = null;
        java.lang.String viewModelSearchModelObsAssortTimeStart = null;
        java.lang.String viewModelSearchModelObsAssortTimeEnd = null;
        java.lang.String viewModelSearchModelObsCityCN = null;
        java.lang.String viewModelSearchModelObsEntrustedCompany = null;
        java.lang.String viewModelSearchModelObsSurveyOrgCodeCN = null;
        java.lang.String viewModelSearchModelObsStartDate = null;
        java.lang.String viewModelSearchModelObsEndDate = null;
        java.lang.String viewModelSearchModelObsProvinceCN = null;
        java.lang.String viewModelSearchModelObsCompletionEndDate = null;
        java.lang.String viewModelSearchModelObsPolicyNo = null;
        java.lang.String viewModelSearchModelObsCompletionStartDate = null;
        // viewModel.searchModelObs
        androidx.databinding.ObservableField<com.dorlarex.model.request.farmland.SiteManageModel> viewModelSearchModelObs = null;
        // viewModel.searchModelObs.get()
        com.dorlarex.model.request.farmland.SiteManageModel searchModel = null;
        // mViewModel is copied once so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any recorded change leads to reading the view model and
        // its search model.
        if ((dirtyFlags & 0x7L) != 0) {



            // Trace for flags 0x1: 0x1 & 0x6 is 0, so the stubs are not touched and their locals
            // stay null; the matching 0x6 check before setOnClickListener also fails, so those
            // nulls are never applied, and the two checks must stay paired or a text-only change
            // would strip the click handlers.
            if (((dirtyFlags & 0x6L) != 0)) {
                    // With a null view model every click local stays null, and the later
                    // setOnClickListener calls then remove all fourteen click handlers; setValue
                    // likewise returns null for a null argument.
                    if (viewModel != null) {
                        // read viewModel.onFinishPage(view)
                        viewModelOnFinishPageListener = (((finishPageClickListener == null) ? (finishPageClickListener = new FinishPageClickListener()) : finishPageClickListener).setValue(viewModel));
                        // read viewModel.onSearchClick(view)
                        viewModelOnSearchClickListener = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).setValue(viewModel));
                        // read viewModel.onCountyClick(view)
                        viewModelOnCountyClickListener = (((countyClickListener == null) ? (countyClickListener = new CountyClickListener()) : countyClickListener).setValue(viewModel));
                        // read viewModel.onCityClick(view)
                        viewModelOnCityClickListener = (((cityClickListener == null) ? (cityClickListener = new CityClickListener()) : cityClickListener).setValue(viewModel));
                        // read viewModel.onAssortTimeStartDateClick(view)
                        viewModelOnAssortTimeStartDateClickListener = (((assortTimeStartDateClickListener == null) ? (assortTimeStartDateClickListener = new AssortTimeStartDateClickListener()) : assortTimeStartDateClickListener).setValue(viewModel));
                        // read viewModel.onSurveyOrg(view)
                        viewModelOnSurveyOrgListener = (((surveyOrgClickListener == null) ? (surveyOrgClickListener = new SurveyOrgClickListener()) : surveyOrgClickListener).setValue(viewModel));
                        // read viewModel.onReset(view)
                        viewModelOnResetListener = (((resetClickListener == null) ? (resetClickListener = new ResetClickListener()) : resetClickListener).setValue(viewModel));
                        // read viewModel.onProvinceClick(view)
                        viewModelOnProvinceClickListener = (((provinceClickListener == null) ? (provinceClickListener = new ProvinceClickListener()) : provinceClickListener).setValue(viewModel));
                        // read viewModel.onCompletionStartDate(view)
                        viewModelOnCompletionStartDateListener = (((completionStartDateClickListener == null) ? (completionStartDateClickListener = new CompletionStartDateClickListener()) : completionStartDateClickListener).setValue(viewModel));
                        // read viewModel.onAssortTimeEndDateClick(view)
                        viewModelOnAssortTimeEndDateClickListener = (((assortTimeEndDateClickListener == null) ? (assortTimeEndDateClickListener = new AssortTimeEndDateClickListener()) : assortTimeEndDateClickListener).setValue(viewModel));
                        // read viewModel.onProjectStatus(view)
                        viewModelOnProjectStatusListener = (((projectStatusClickListener == null) ? (projectStatusClickListener = new ProjectStatusClickListener()) : projectStatusClickListener).setValue(viewModel));
                        // read viewModel.onEndDate(view)
                        viewModelOnEndDateListener = (((endDateClickListener == null) ? (endDateClickListener = new EndDateClickListener()) : endDateClickListener).setValue(viewModel));
                        // read viewModel.onCompletionEndDate(view)
                        viewModelOnCompletionEndDateListener = (((completionEndDateClickListener == null) ? (completionEndDateClickListener = new CompletionEndDateClickListener()) : completionEndDateClickListener).setValue(viewModel));
                        // read viewModel.onStartDate(view)
                        viewModelOnStartDateListener = (((startDateClickListener == null) ? (startDateClickListener = new StartDateClickListener()) : startDateClickListener).setValue(viewModel));
                    }
            }
            // With no view model the field stays null, which makes updateRegistration below drop
            // the observation on slot 0.
            if (viewModel != null) {
                // read viewModel.searchModelObs
                viewModelSearchModelObs = viewModel.getSearchModelObs();
            }
            // Registers slot 0 on the current field before its value is read, so a later
            // whole-value change on that field calls onFieldChange; passing a different field
            // moves the observation to it.
            updateRegistration(0, viewModelSearchModelObs);


            // Reads the current value of the field; a null field or value leaves searchModel null.
            if (viewModelSearchModelObs != null) {
                // read viewModel.searchModelObs.get()
                searchModel = viewModelSearchModelObs.get();
            }


            // When there is no search model every string local stays null, and the setText calls
            // below then receive null for all sixteen views.
            if (searchModel != null) {
                // read viewModel.searchModelObs.get().getProjectAddress()
                viewModelSearchModelObsProjectAddress = searchModel.getProjectAddress();
                // read viewModel.searchModelObs.get().getInsuredName()
                viewModelSearchModelObsInsuredName = searchModel.getInsuredName();
                // read viewModel.searchModelObs.get().getProjectStatusCN()
                viewModelSearchModelObsProjectStatusCN = searchModel.getProjectStatusCN();
                // read viewModel.searchModelObs.get().getItemName()
                viewModelSearchModelObsItemName = searchModel.getItemName();
                // read viewModel.searchModelObs.get().getCountyCN()
                viewModelSearchModelObsCountyCN = searchModel.getCountyCN();
                // read viewModel.searchModelObs.get().getAssortTimeStar()
                viewModelSearchModelObsAssortTimeStart = searchModel.getAssortTimeStar();
                // read viewModel.searchModelObs.get().getAssortTimeEnd()
                viewModelSearchModelObsAssortTimeEnd = searchModel.getAssortTimeEnd();
                // read viewModel.searchModelObs.get().getCityCN()
                viewModelSearchModelObsCityCN = searchModel.getCityCN();
                // read viewModel.searchModelObs.get().getEntrustedCompany()
                viewModelSearchModelObsEntrustedCompany = searchModel.getEntrustedCompany();
                // read viewModel.searchModelObs.get().getSurveyOrgCodeCN()
                viewModelSearchModelObsSurveyOrgCodeCN = searchModel.getSurveyOrgCodeCN();
                // read viewModel.searchModelObs.get().getStartDate()
                viewModelSearchModelObsStartDate = searchModel.getStartDate();
                // read viewModel.searchModelObs.get().getEndDate()
                viewModelSearchModelObsEndDate = searchModel.getEndDate();
                // read viewModel.searchModelObs.get().getProvinceCN()
                viewModelSearchModelObsProvinceCN = searchModel.getProvinceCN();
                // read viewModel.searchModelObs.get().getCompletionEndDate()
                viewModelSearchModelObsCompletionEndDate = searchModel.getCompletionEndDate();
                // read viewModel.searchModelObs.get().getPolicyNo()
                viewModelSearchModelObsPolicyNo = searchModel.getPolicyNo();
                // read viewModel.searchModelObs.get().getCompletionStartDate()
                viewModelSearchModelObsCompletionStartDate = searchModel.getCompletionStartDate();
            }
        }
        // Clicks are rewired only on a new view model or a full rebind; each view gets the stub
        // for its own view-model method, or null when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.finishButton.setOnClickListener(viewModelOnFinishPageListener);
            this.completionEndDateView.setOnClickListener(viewModelOnCompletionEndDateListener);
            this.provinceView.setOnClickListener(viewModelOnProvinceClickListener);
            this.cityView.setOnClickListener(viewModelOnCityClickListener);
            this.countyView.setOnClickListener(viewModelOnCountyClickListener);
            this.projectStatusView.setOnClickListener(viewModelOnProjectStatusListener);
            this.surveyOrgView.setOnClickListener(viewModelOnSurveyOrgListener);
            this.resetView.setOnClickListener(viewModelOnResetListener);
            this.searchView.setOnClickListener(viewModelOnSearchClickListener);
            this.assortTimeStartView.setOnClickListener(viewModelOnAssortTimeStartDateClickListener);
            this.assortTimeEndView.setOnClickListener(viewModelOnAssortTimeEndDateClickListener);
            this.startDateView.setOnClickListener(viewModelOnStartDateListener);
            this.endDateView.setOnClickListener(viewModelOnEndDateListener);
            this.completionStartDateView.setOnClickListener(viewModelOnCompletionStartDateListener);
        }
        // Every recorded change refreshes the texts; the six date views receive text here but,
        // unlike the other ten, have no inverse listener to send edits back.
        if ((dirtyFlags & 0x7L) != 0) {

            // The values go out through the project's DataBindingUtil.setText, and the same
            // helper's getText is what the inverse listeners use to read them back.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.completionEndDateView, viewModelSearchModelObsCompletionEndDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.provinceView, viewModelSearchModelObsProvinceCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.cityView, viewModelSearchModelObsCityCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.countyView, viewModelSearchModelObsCountyCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectAddressView, viewModelSearchModelObsProjectAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.projectStatusView, viewModelSearchModelObsProjectStatusCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.insuredNameView, viewModelSearchModelObsInsuredName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.surveyOrgView, viewModelSearchModelObsSurveyOrgCodeCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.itemNameView, viewModelSearchModelObsItemName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.entrustedCompanyView, viewModelSearchModelObsEntrustedCompany);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.policyNoView, viewModelSearchModelObsPolicyNo);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.assortTimeStartView, viewModelSearchModelObsAssortTimeStart);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.assortTimeEndView, viewModelSearchModelObsAssortTimeEnd);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.startDateView, viewModelSearchModelObsStartDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.endDateView, viewModelSearchModelObsEndDate);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.completionStartDateView, viewModelSearchModelObsCompletionStartDate);
        }
        // The ten inverse listeners are fixed objects that read mViewModel at change time, so they
        // are attached only on a full rebind (bit 0x4), as set by invalidateAll, and not on every
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorlarex.components.utils.DataBindingUtil.setListener(this.provinceView, (androidx.databinding.InverseBindingListener)provinceTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.cityView, (androidx.databinding.InverseBindingListener)cityTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.countyView, (androidx.databinding.InverseBindingListener)countyTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.projectAddressView, (androidx.databinding.InverseBindingListener)projectAddressTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.projectStatusView, (androidx.databinding.InverseBindingListener)projectStatusTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.insuredNameView, (androidx.databinding.InverseBindingListener)insuredNameTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.surveyOrgView, (androidx.databinding.InverseBindingListener)surveyOrgTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.itemNameView, (androidx.databinding.InverseBindingListener)itemNameTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.entrustedCompanyView, (androidx.databinding.InverseBindingListener)entrustedCompanyTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.policyNoView, (androidx.databinding.InverseBindingListener)policyNoTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class FinishPageClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each pass that passes the 0x6
         * mask with a non-null view model.
         */
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the binding can pass the
         * result straight to setOnClickListener and never installs a stub that holds null.
         */
        public FinishPageClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked finish button to onFinishPage; value is dereferenced without a
            // check, relying on setValue having returned this stub only for a non-null view model.
            this.value.onFinishPage(arg0); 
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Same contract as the finish stub: store the view model and return this, or null when
         * there is none.
         */
        public SearchClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on searchView to onSearchClick.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class CountyClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for countyView's handler and returns this, or null when there is
         * none.
         */
        public CountyClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on countyView to onCountyClick.
            this.value.onCountyClick(arg0); 
        }
    }
    public static class CityClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for cityView's handler and returns this, or null when there is
         * none.
         */
        public CityClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on cityView to onCityClick.
            this.value.onCityClick(arg0); 
        }
    }
    public static class AssortTimeStartDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for assortTimeStartView's handler and returns this, or null when
         * there is none.
         */
        public AssortTimeStartDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on assortTimeStartView to onAssortTimeStartDateClick; any text picked
            // there reaches the view only through the search model and a later rebind, since this
            // view has no inverse listener.
            this.value.onAssortTimeStartDateClick(arg0); 
        }
    }
    public static class SurveyOrgClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for surveyOrgView's handler and returns this, or null when there
         * is none.
         */
        public SurveyOrgClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on surveyOrgView to onSurveyOrg.
            this.value.onSurveyOrg(arg0); 
        }
    }
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for resetView's handler and returns this, or null when there is
         * none.
         */
        public ResetClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on resetView to onReset; the views show the effect only if the view
            // model's change reaches searchModelObs as a whole-value notification or rebinds in
            // some other way.
            this.value.onReset(arg0); 
        }
    }
    public static class ProvinceClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for provinceView's handler and returns this, or null when there is
         * none.
         */
        public ProvinceClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on provinceView to onProvinceClick.
            this.value.onProvinceClick(arg0); 
        }
    }
    public static class CompletionStartDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for completionStartDateView's handler and returns this, or null
         * when there is none.
         */
        public CompletionStartDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on completionStartDateView to onCompletionStartDate.
            this.value.onCompletionStartDate(arg0); 
        }
    }
    public static class AssortTimeEndDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for assortTimeEndView's handler and returns this, or null when
         * there is none.
         */
        public AssortTimeEndDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on assortTimeEndView to onAssortTimeEndDateClick.
            this.value.onAssortTimeEndDateClick(arg0); 
        }
    }
    public static class ProjectStatusClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for projectStatusView's handler and returns this, or null when
         * there is none.
         */
        public ProjectStatusClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on projectStatusView to onProjectStatus.
            this.value.onProjectStatus(arg0); 
        }
    }
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for endDateView's handler and returns this, or null when there is
         * none.
         */
        public EndDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on endDateView to onEndDate.
            this.value.onEndDate(arg0); 
        }
    }
    public static class CompletionEndDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for completionEndDateView's handler and returns this, or null when
         * there is none.
         */
        public CompletionEndDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on completionEndDateView to onCompletionEndDate.
            this.value.onCompletionEndDate(arg0); 
        }
    }
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private FarmlandSiteManageFilterViewModel value;
        /**
         * Stores the view model for startDateView's handler and returns this, or null when there
         * is none.
         */
        public StartDateClickListener setValue(FarmlandSiteManageFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a click on startDateView to onStartDate, the last of the fourteen click paths
            // wired in executeBindings.
            this.value.onStartDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchModelObs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind (inverse binding listeners)
    flag mapping end*/
}
