/*
 * Binds a scrolling site-management form to a TabSiteManageBasicViewModel in both directions.
 * Values flow from the view model's six ObservableFields (province, city, county, engineering
 * phase, linker and the SiteManageDetailModel holder) into the views inside executeBindings. Bits
 * in mDirtyFlags record which source changed, and only the matching view updates run. Text edits
 * flow back through the InverseBindingListener fields, which write straight into the current
 * detail model. Clicks on select views go through small static listener classes that forward the
 * clicked view to view-model methods. The constructor maps the views and calls invalidateAll,
 * setViewModel supplies the data, and observable changes arrive later through onFieldChange, each
 * ending in a rebind.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.fragment.farmland.basic.TabSiteManageBasicViewModel;
import com.dorlarex.model.response.CodeTreeModel;
import com.dorlarex.model.response.farmland.SiteManageDetailModel;

/**
 * Concrete binding for the layout. The base class holds the views that are reached by id, a few
 * tagged views and the mViewModel field; this class keeps the remaining tagged views as private
 * fields and supplies all the binding logic.
 */
public class FragmentTabSiteManageBasicBindingImpl extends FragmentTabSiteManageBasicBinding  {

    /**
     * A null value means the layout has no include tags, so mapBindings creates no nested bindings
     * and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; tagged views take
     * slots 0–31, so these id-only views take slots 32–38 of the 39-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 32 is cast to LinearLayoutCompat in the private constructor, so the layout element
        // with this id must stay that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.ll_content, 32);
        // Slots 33 and 36 are cast to RelativeLayout, 35 and 38 to AppCompatImageView, and 34 and
        // 37 to TextInputView, all passed to the base constructor in that fixed order.
        sViewsWithIds.put(R.id.layout1, 33);
        sViewsWithIds.put(R.id.linkerTv1, 34);
        sViewsWithIds.put(R.id.linkerEye, 35);
        sViewsWithIds.put(R.id.layout2, 36);
        sViewsWithIds.put(R.id.riskManagerTv1, 37);
        sViewsWithIds.put(R.id.riskManagerEye, 38);
    }
    // views
    private final NestedScrollView rootScrollView;
    /**
     * Views from tagged slots 5–28 are kept here rather than in the base class. The constructor
     * assigns each one once from the bindings array, and executeBindings and the inverse listeners
     * read them from then on.
     */
    private final TextInputView projectAddressView;
    /**
     * Receives totalLandArea as text and sends edits back as a raw String; no number parsing
     * happens in this class.
     */
    private final TextInputView totalLandAreaView;
    /**
     * Only ever gets a click listener (onCoveredItems); no text is bound to it.
     */
    private final TextSelectView coveredItemsView;
    /**
     * Gets no text, only a click listener and the "has text" flag, so it pairs with
     * projectOverviewView: each overview state passes true to exactly one of the two views.
     */
    private final TextSelectView projectOverviewSelectView;
    /**
     * Holds editable overview text and gets the "empty or null" flag, the opposite of the one
     * given to projectOverviewSelectView.
     */
    private final TextInputView projectOverviewView;
    private final TextInputView totalInvestmentView;
    private final TextInputView totalContractCostView;
    /**
     * The date select views get their text from the detail model but change only through click
     * listeners that call the view model; they have no inverse listener here.
     */
    private final TextSelectView startDateView;
    private final TextSelectView completionDateView;
    private final TextSelectView tisInterventionDateView;
    /**
     * Its text comes from the separate tisEngineeringPhaseOb field (dirty bit 0x2), not from the
     * detail model, so replacing the detail model leaves this view unchanged.
     */
    private final TextSelectView tisEngineeringPhaseView;
    private final TextInputView constructionPermitNumberView;
    private final TextSelectView constructionPermitDateView;
    private final TextInputView constructionUnitView;
    private final TextInputView designUnitView;
    private final TextInputView constructOrganizationView;
    private final TextInputView drawingReviewUnitView;
    private final TextInputView supervisionUnitView;
    private final TextInputView generalContractorView;
    private final TextInputView itemNameView;
    private final TextInputView entrustedCompanyView;
    /**
     * Province, city and county views show CodeTreeModel.getCodeCname() from three separate
     * observables with bits 0x1, 0x8 and 0x10, so any one can refresh without re-reading the
     * others.
     */
    private final TextSelectView provinceSelectView;
    private final TextSelectView citySelectView;
    private final TextSelectView countySelectView;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private OnCoveredItemsClick mViewModelOnCoveredItemsAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub instance. It is created on the first bind with a
     * non-null view model and re-pointed through setValue on later binds, so a rebind reuses the
     * same object rather than allocating a new listener per view.
     */
    private OnProjectOverviewClick mViewModelOnProjectOverviewAndroidViewViewOnClickListener;
    private SelectCityClick mViewModelSelectCityAndroidViewViewOnClickListener;
    private SelectCompletionDateClick mViewModelSelectCompletionDateAndroidViewViewOnClickListener;
    private SelectConstructionPermitDateClick mViewModelSelectConstructionPermitDateAndroidViewViewOnClickListener;
    private SelectCountyClick mViewModelSelectCountyAndroidViewViewOnClickListener;
    private SelectLinkerClick mViewModelSelectLinkerAndroidViewViewOnClickListener;
    private SelectProvinceClick mViewModelSelectProvinceAndroidViewViewOnClickListener;
    private SelectStartDateClick mViewModelSelectStartDateAndroidViewViewOnClickListener;
    private SelectTisEngineeringPhaseClick mViewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener;
    private SelectTisInterventionDateClick mViewModelSelectTisInterventionDateAndroidViewViewOnClickListener;
    /**
     * Runs when the project address view reports an edit. It reads the view's current text and
     * walks mViewModel → getModelOb() → get() at call time, so it follows whatever view model is
     * bound when the edit happens.
     */
    private InverseBindingListener projectAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(projectAddressView)
            //         is viewModel.modelOb.projectAddress = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(projectAddressView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model at any point in the chain makes the edit a no-op; the view keeps
            // the text, but the model does not receive it.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                // The holder can be null if the view model has not created it yet; the write is
                // dropped in that case.
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    // A null detail model (nothing loaded yet) also drops the edit without any
                    // error or retry.
                    if (viewModelModelObGet != null) {
                        // The setter writes on the model object rather than calling
                        // ObservableField.set. This binding registers only on the holder, so the
                        // write does not mark bit 0x4 dirty or push the model's text back into the
                        // views.
                        viewModelModelObGet.setProjectAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies totalLandAreaView's text into the detail model's totalLandArea, using the same null
     * chain as the other inverse listeners, so nothing is stored while the view model, holder or
     * model is null.
     */
    private InverseBindingListener totalLandAreaAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(totalLandAreaView)
            //         is viewModel.modelOb.totalLandArea = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(totalLandAreaView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                // Same guard as in the address listener: a missing holder drops the edit rather
                // than creating a model.
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        // The string is stored exactly as typed, including an empty string; any
                        // validation or conversion has to happen elsewhere.
                        viewModelModelObGet.setTotalLandArea(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes projectOverviewView's text into projectOverview. Because the write skips
     * ObservableField.set, the show flags computed in executeBindings are not recomputed until the
     * holder itself changes or the whole form is invalidated.
     */
    private InverseBindingListener projectOverviewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(projectOverviewView)
            //         is viewModel.modelOb.projectOverview = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(projectOverviewView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        // If the user clears the text, "" is stored here; the next full model
                        // rebind then gives the empty-or-null flag to this input and false to the
                        // select view.
                        viewModelModelObGet.setProjectOverview(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies totalInvestmentView's text into totalInvestment as an unparsed string, silently
     * dropped while any link in the view-model chain is null.
     */
    private InverseBindingListener totalInvestmentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(totalInvestmentView)
            //         is viewModel.modelOb.totalInvestment = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(totalInvestmentView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        // Assigned on the model instance returned by get() at this moment; an edit
                        // made after modelOb was replaced goes to the new instance, not the one
                        // shown earlier.
                        viewModelModelObGet.setTotalInvestment(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies totalContractCostView's text into totalContractCost through the same view model →
     * holder → model chain.
     */
    private InverseBindingListener totalContractCostAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(totalContractCostView)
            //         is viewModel.modelOb.totalContractCost = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(totalContractCostView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        // The raw String is stored as typed, with the same behavior on empty text
                        // as the other inputs.
                        viewModelModelObGet.setTotalContractCost(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies constructionPermitNumberView's text into constructionPermitNumber; the matching date
     * is a select view and has no inverse listener.
     */
    private InverseBindingListener constructionPermitNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(constructionPermitNumberView)
            //         is viewModel.modelOb.constructionPermitNumber = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(constructionPermitNumberView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        // The number is kept as free text, so leading zeros or letters survive
                        // unchanged.
                        viewModelModelObGet.setConstructionPermitNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies constructionUnitView's text into constructionUnit, using the same null-guarded chain.
     */
    private InverseBindingListener constructionUnitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(constructionUnitView)
            //         is viewModel.modelOb.constructionUnit = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(constructionUnitView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setConstructionUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies designUnitView's text into designUnit whenever the view reports a change.
     */
    private InverseBindingListener designUnitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(designUnitView)
            //         is viewModel.modelOb.designUnit = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(designUnitView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setDesignUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies constructOrganizationView's text into constructOrganization; attached once in the
     * 0x80 block of executeBindings.
     */
    private InverseBindingListener constructOrganizationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(constructOrganizationView)
            //         is viewModel.modelOb.constructOrganization = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(constructOrganizationView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setConstructOrganization(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies drawingReviewUnitView's text into drawingReviewUnit.
     */
    private InverseBindingListener drawingReviewUnitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(drawingReviewUnitView)
            //         is viewModel.modelOb.drawingReviewUnit = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(drawingReviewUnitView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setDrawingReviewUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies supervisionUnitView's text into supervisionUnit.
     */
    private InverseBindingListener supervisionUnitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(supervisionUnitView)
            //         is viewModel.modelOb.supervisionUnit = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(supervisionUnitView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setSupervisionUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies generalContractorView's text into generalContractor.
     */
    private InverseBindingListener generalContractorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(generalContractorView)
            //         is viewModel.modelOb.generalContractor = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(generalContractorView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setGeneralContractor(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies itemNameView's text (slot 5) into itemName.
     */
    private InverseBindingListener itemNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(itemNameView)
            //         is viewModel.modelOb.itemName = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(itemNameView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setItemName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies entrustedCompanyView's text (slot 6) into entrustedCompany.
     */
    private InverseBindingListener entrustedCompanyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(entrustedCompanyView)
            //         is viewModel.modelOb.entrustedCompany = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(entrustedCompanyView);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setEntrustedCompany(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads from riskManagerTv, a view held by the base class, and writes riskManager; its forward
     * text comes from the same detail model in the 0xc4 block.
     */
    private InverseBindingListener riskManagerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(riskManagerTv)
            //         is viewModel.modelOb.riskManager = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(riskManagerTv);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setRiskManager(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads from tivTisMechanism, another base-class view, and writes tisMechanism. It is the last
     * of the inverse listeners, and all of them are attached together only when bit 0x80 is set.
     */
    private InverseBindingListener tisMechanismAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingUtil.getText(tivTisMechanism)
            //         is viewModel.modelOb.tisMechanism = ((String) callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(tivTisMechanism);
            // viewModel
            TabSiteManageBasicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.modelOb
                ObservableField<SiteManageDetailModel> viewModelModelOb = viewModel.getModelOb();
                boolean viewModelModelObJavaLangObjectNull = (viewModelModelOb) != (null);
                if (viewModelModelObJavaLangObjectNull) {
                    // read viewModel.modelOb.get()
                    SiteManageDetailModel viewModelModelObGet = viewModelModelOb.get();
                    if (viewModelModelObGet != null) {
                        viewModelModelObGet.setTisMechanism(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view tree once and fills a 39-element array,
     * placing tagged views by their tag index and id-mapped views at the slots from sViewsWithIds.
     */
    public FragmentTabSiteManageBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 39 must cover the highest slot in use, 38; a smaller size would leave the cast slots
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands its slots to the base class and this class's fields; any
     * slot whose view is missing from the layout yields null and fails at the first setTag.
     */
    private FragmentTabSiteManageBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable slots updateRegistration and
        // onFieldChange use; they are ids 0–5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[36]
            , (AppCompatImageView) bindings[35]
            , (TextSelectView) bindings[30]
            , (TextInputView) bindings[34]
            , (LinearLayoutCompat) bindings[32]
            , (TextSelectView) bindings[1]
            , (AppCompatImageView) bindings[38]
            , (TextInputView) bindings[31]
            , (TextInputView) bindings[37]
            , (TextInputView) bindings[29]
            , (TextSelectView) bindings[4]
            , (TextSelectView) bindings[3]
            , (TextSelectView) bindings[2]
            );
        // Clearing the tags removes the index markers that mapBindings used to find these views,
        // so they do not remain as view tags after binding.
        this.linkerTv.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView; it is only tag-cleared and never bound to
        // data.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.projectAddressView = (TextInputView) bindings[10];
        this.projectAddressView.setTag(null);
        this.totalLandAreaView = (TextInputView) bindings[11];
        this.totalLandAreaView.setTag(null);
        this.coveredItemsView = (TextSelectView) bindings[12];
        this.coveredItemsView.setTag(null);
        this.projectOverviewSelectView = (TextSelectView) bindings[13];
        this.projectOverviewSelectView.setTag(null);
        this.projectOverviewView = (TextInputView) bindings[14];
        this.projectOverviewView.setTag(null);
        this.totalInvestmentView = (TextInputView) bindings[15];
        this.totalInvestmentView.setTag(null);
        this.totalContractCostView = (TextInputView) bindings[16];
        this.totalContractCostView.setTag(null);
        this.startDateView = (TextSelectView) bindings[17];
        this.startDateView.setTag(null);
        this.completionDateView = (TextSelectView) bindings[18];
        this.completionDateView.setTag(null);
        this.tisInterventionDateView = (TextSelectView) bindings[19];
        this.tisInterventionDateView.setTag(null);
        this.tisEngineeringPhaseView = (TextSelectView) bindings[20];
        this.tisEngineeringPhaseView.setTag(null);
        this.constructionPermitNumberView = (TextInputView) bindings[21];
        this.constructionPermitNumberView.setTag(null);
        this.constructionPermitDateView = (TextSelectView) bindings[22];
        this.constructionPermitDateView.setTag(null);
        this.constructionUnitView = (TextInputView) bindings[23];
        this.constructionUnitView.setTag(null);
        this.designUnitView = (TextInputView) bindings[24];
        this.designUnitView.setTag(null);
        this.constructOrganizationView = (TextInputView) bindings[25];
        this.constructOrganizationView.setTag(null);
        this.drawingReviewUnitView = (TextInputView) bindings[26];
        this.drawingReviewUnitView.setTag(null);
        this.supervisionUnitView = (TextInputView) bindings[27];
        this.supervisionUnitView.setTag(null);
        this.generalContractorView = (TextInputView) bindings[28];
        this.generalContractorView.setTag(null);
        this.itemNameView = (TextInputView) bindings[5];
        this.itemNameView.setTag(null);
        this.entrustedCompanyView = (TextInputView) bindings[6];
        this.entrustedCompanyView.setTag(null);
        this.provinceSelectView = (TextSelectView) bindings[7];
        this.provinceSelectView.setTag(null);
        this.citySelectView = (TextSelectView) bindings[8];
        this.citySelectView.setTag(null);
        this.countySelectView = (TextSelectView) bindings[9];
        this.countySelectView.setTag(null);
        this.policyNo.setTag(null);
        this.riskManagerTv.setTag(null);
        this.tivTisMechanism.setTag(null);
        this.tsvPolicyEndDate.setTag(null);
        this.tsvPolicyStartDate.setTag(null);
        this.tsvRiskCode.setTag(null);
        // Attaches this binding to the root view so the framework can later look up the binding
        // from that view.
        setRootTag(root);
        // Sets every dirty path before the first frame, so the initial executeBindings fills all
        // views and attaches the inverse listeners even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x80 is in every mask tested in
                // executeBindings, so it already implies every other bit; it is also the only bit
                // that enables the inverse-listener block.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter, onFieldChange or invalidateAll, means
            // executeBindings still has work; no child bindings need checking, since the layout
            // has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognized. Any other id returns false so the caller
        // can tell the variable does not exist in this layout; a wrong object type here fails in
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TabSiteManageBasicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TabSiteManageBasicViewModel ViewModel) {
        // Stored before the dirty bit is set, so a rebind triggered by the bit sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only one. A new view model therefore
            // re-reads all six observables, re-registers them and re-points every click stub, but
            // does not reattach the inverse listeners, which read mViewModel themselves.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding object that the viewModel property changed,
        // separately from scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered through updateRegistration fires.
        // localFieldId is the first argument given to updateRegistration: 0 province, 1
        // engineering phase, 2 detail model, 3 city, 4 county, 5 linker.
        switch (localFieldId) {
            case 0 :
                return onChangeProvinceModelOb((ObservableField<CodeTreeModel>) object, fieldId);
            case 1 :
                return onChangeTisEngineeringPhaseOb((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelOb((ObservableField<SiteManageDetailModel>) object, fieldId);
            case 3 :
                return onChangeCityModelOb((ObservableField<CodeTreeModel>) object, fieldId);
            case 4 :
                return onChangeCountyModelOb((ObservableField<CodeTreeModel>) object, fieldId);
            case 5 :
                return onChangeLinker((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, telling the base class not to schedule a rebind.
        return false;
    }
    private boolean onChangeProvinceModelOb(ObservableField<CodeTreeModel> ProvinceModelOb, int fieldId) {
        // ObservableField.set reports the whole-object id BR._all. Only that id sets bit 0x1,
        // which makes executeBindings re-read the province and update provinceSelectView alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTisEngineeringPhaseOb(ObservableField<String> TisEngineeringPhaseOb, int fieldId) {
        // Marks 0x2 so that only tisEngineeringPhaseView's text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOb(ObservableField<SiteManageDetailModel> ModelOb, int fieldId) {
        // Marks 0x4, the widest data path: every detail-model getter is re-read and up to 26 views
        // get new text or show flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityModelOb(ObservableField<CodeTreeModel> CityModelOb, int fieldId) {
        // Marks 0x8 so only citySelectView is refreshed from cityModelOb.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountyModelOb(ObservableField<CodeTreeModel> CountyModelOb, int fieldId) {
        // Marks 0x10 so only countySelectView is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinker(ObservableField<String> Linker, int fieldId) {
        // Marks 0x20 so only linkerTv's text is refreshed; its click listener stays as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a path that is skipped, or that finds a null link, leaves
        // its view's value null if that view is updated in this pass.
        String javaLangStringViewModelProvinceModelObGetCodeCname = null;
        CodeTreeModel viewModelProvinceModelObGet = null;
        ObservableField<CodeTreeModel> viewModelProvinceModelOb = null;
        String viewModelTisEngineeringPhaseObGet = null;
        ObservableField<String> viewModelTisEngineeringPhaseOb = null;
        String viewModelModelObPolicyNoGet = null;
        SiteManageDetailModel viewModelModelObGet = null;
        String viewModelModelObConstructionPermitDateGetString = null;
        String viewModelModelObPolicyStartDateGet = null;
        String viewModelModelObDesignUnitGetString = null;
        String viewModelModelObTisMechanismGetString = null;
        String viewModelModelObEntrustedCompanyGetString = null;
        String viewModelModelObCompletionDateGet = null;
        String viewModelModelObPolicyEndDateGet = null;
        ObservableField<SiteManageDetailModel> viewModelModelOb = null;
        CodeTreeModel viewModelCountyModelObGet = null;
        ObservableField<CodeTreeModel> viewModelCountyModelOb = null;
        CodeTreeModel viewModelCityModelObGet = null;
        ObservableField<CodeTreeModel> viewModelCityModelOb = null;
        String viewModelLinkerGet = null;
        ObservableField<String> viewModelLinker = null;
        String viewModelModelObDrawingReviewUnitGetString = null;
        String viewModelModelObTotalInvestmentGet = null;
        String viewModelCountyModelObGetCodeCname = null;
        String viewModelModelObTisInterventionDateGetString = null;
        String viewModelModelObProjectOverviewGetString = null;
        String viewModelModelObTotalLandAreaGetString = null;
        String viewModelModelObConstructionPermitNumberGetString = null;
        String viewModelModelObConstructOrganizationGetString = null;
        String viewModelModelObStartDateGetString = null;
        String viewModelModelObRiskCodeGet = null;
        String viewModelModelObGeneralContractorGetString = null;
        String viewModelModelObSupervisionUnitGetString = null;
        String viewModelModelObItemNameGetString = null;
        String viewModelModelObConstructionUnitGetString = null;
        TabSiteManageBasicViewModel viewModel = mViewModel;
        String viewModelModelObTotalContractCostGetString = null;
        String viewModelModelObGetProjectAddress = null;
        String viewModelModelObRiskManagerGetString = null;
        String viewModelCityModelObGetCodeCname = null;
        // projectOverview.equals("")
        boolean viewModelModelObProjectOverviewGetExtEmptyStrBoolean = false;
        // projectOverview == null
        boolean viewModelModelObProjectOverviewGetJavaLangObjectNull = false;
        // projectOverview is empty or null
        boolean viewModelModelObProjectOverviewGetEmptyOrNull = false;
        // projectOverview has text
        boolean viewModelModelObProjectOverviewGetNotEmpty = false;
        // Click-listener locals stay null unless the 0xc0 block runs with a non-null view model. A
        // null view model therefore clears every view's click listener when the 0xc0 views are
        // updated.
        View.OnClickListener viewModelSelectCityAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectConstructionPermitDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectStartDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectLinkerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnProjectOverviewAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectProvinceAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectCompletionDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectCountyAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectTisInterventionDateAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCoveredItemsAndroidViewViewOnClickListener = null;

        // 0xff covers the bits 0x1–0x80 that can come from mDirtyFlags; if none is set, only the
        // purely local bits could matter, and those are set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 = viewModel (0x40) | invalidate (0x80) | province (0x1). For example, a
                // province change alone (0x1) enters here and skips the blocks for the other
                // observables.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // A null view model leaves the holder null, and the next call then drops
                        // the old province registration.
                        if(viewModel != null) {
                            // read viewModel.provinceModelOb
                            viewModelProvinceModelOb = viewModel.getProvinceModelOb();
                        }
                        // Registers this binding on the province observable under slot 0,
                        // replacing any earlier one. That registration is what later routes
                        // province changes into onFieldChange case 0.
                        updateRegistration(0, viewModelProvinceModelOb);


                        if (viewModelProvinceModelOb != null) {
                            // read viewModel.provinceModelOb.get()
                            viewModelProvinceModelObGet = viewModelProvinceModelOb.get();
                        }


                        // A null CodeTreeModel (nothing chosen yet) leaves the text null instead
                        // of throwing.
                        if (viewModelProvinceModelObGet != null) {
                            // read viewModel.provinceModelOb.get().getCodeCname()
                            javaLangStringViewModelProvinceModelObGetCodeCname = viewModelProvinceModelObGet.getCodeCname();
                        }
                }
                // 0xc2 = 0x80 | 0x40 | 0x2; it re-reads the engineering-phase string and
                // re-registers slot 1.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.tisEngineeringPhaseOb
                            viewModelTisEngineeringPhaseOb = viewModel.getTisEngineeringPhaseOb();
                        }
                        updateRegistration(1, viewModelTisEngineeringPhaseOb);


                        if (viewModelTisEngineeringPhaseOb != null) {
                            // read viewModel.tisEngineeringPhaseOb.get()
                            viewModelTisEngineeringPhaseObGet = viewModelTisEngineeringPhaseOb.get();
                        }
                }
                // 0xc4 = 0x80 | 0x40 | 0x4; it re-reads the detail holder and all of its getters
                // in one pass, because a single bit covers the whole model.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.modelOb
                            viewModelModelOb = viewModel.getModelOb();
                        }
                        // Slot 2 listens to the holder only, not to the model's own properties, so
                        // setters called on the model do not trigger this path.
                        updateRegistration(2, viewModelModelOb);


                        if (viewModelModelOb != null) {
                            // read viewModel.modelOb.get()
                            viewModelModelObGet = viewModelModelOb.get();
                        }


                        // All getters are read only when a model exists; otherwise every detail
                        // string stays null.
                        if (viewModelModelObGet != null) {
                            // read viewModel.modelOb.get().getPolicyNo()
                            viewModelModelObPolicyNoGet = viewModelModelObGet.getPolicyNo();
                            // read viewModel.modelOb.get().getConstructionPermitDate()
                            viewModelModelObConstructionPermitDateGetString = viewModelModelObGet.getConstructionPermitDate();
                            // read viewModel.modelOb.get().getPolicyStartDate()
                            viewModelModelObPolicyStartDateGet = viewModelModelObGet.getPolicyStartDate();
                            // read viewModel.modelOb.get().getDesignUnit()
                            viewModelModelObDesignUnitGetString = viewModelModelObGet.getDesignUnit();
                            // read viewModel.modelOb.get().getTisMechanism()
                            viewModelModelObTisMechanismGetString = viewModelModelObGet.getTisMechanism();
                            // read viewModel.modelOb.get().getCompletionDate()
                            viewModelModelObCompletionDateGet = viewModelModelObGet.getCompletionDate();
                            // read viewModel.modelOb.get().getPolicyEndDate()
                            viewModelModelObPolicyEndDateGet = viewModelModelObGet.getPolicyEndDate();
                            // read viewModel.modelOb.get().getEntrustedCompany()
                            viewModelModelObEntrustedCompanyGetString = viewModelModelObGet.getEntrustedCompany();
                            // read viewModel.modelOb.get().getTotalInvestment()
                            viewModelModelObTotalInvestmentGet = viewModelModelObGet.getTotalInvestment();
                            // read viewModel.modelOb.get().getDrawingReviewUnit()
                            viewModelModelObDrawingReviewUnitGetString = viewModelModelObGet.getDrawingReviewUnit();
                            // read viewModel.modelOb.get().getTisInterventionDate()
                            viewModelModelObTisInterventionDateGetString = viewModelModelObGet.getTisInterventionDate();
                            // read viewModel.modelOb.get().getProjectOverview()
                            viewModelModelObProjectOverviewGetString = viewModelModelObGet.getProjectOverview();
                            // read viewModel.modelOb.get().getConstructionPermitNumber()
                            viewModelModelObConstructionPermitNumberGetString = viewModelModelObGet.getConstructionPermitNumber();
                            // read viewModel.modelOb.get().getConstructOrganization()
                            viewModelModelObConstructOrganizationGetString = viewModelModelObGet.getConstructOrganization();
                            // read viewModel.modelOb.get().getTotalLandArea()
                            viewModelModelObTotalLandAreaGetString = viewModelModelObGet.getTotalLandArea();
                            // read viewModel.modelOb.get().getTotalContractCost()
                            viewModelModelObTotalContractCostGetString = viewModelModelObGet.getTotalContractCost();
                            // read viewModel.modelOb.get().getRiskCode()
                            viewModelModelObRiskCodeGet = viewModelModelObGet.getRiskCode();
                            // read viewModel.modelOb.get().getGeneralContractor()
                            viewModelModelObGeneralContractorGetString = viewModelModelObGet.getGeneralContractor();
                            // read viewModel.modelOb.get().getSupervisionUnit()
                            viewModelModelObSupervisionUnitGetString = viewModelModelObGet.getSupervisionUnit();
                            // read viewModel.modelOb.get().getItemName()
                            viewModelModelObItemNameGetString = viewModelModelObGet.getItemName();
                            // read viewModel.modelOb.get().getConstructionUnit()
                            viewModelModelObConstructionUnitGetString = viewModelModelObGet.getConstructionUnit();
                            // read viewModel.modelOb.get().getProjectAddress()
                            viewModelModelObGetProjectAddress = viewModelModelObGet.getProjectAddress();
                            // read viewModel.modelOb.get().getRiskManager()
                            viewModelModelObRiskManagerGetString = viewModelModelObGet.getRiskManager();
                            // read viewModel.modelOb.get().getStartDate()
                            viewModelModelObStartDateGetString = viewModelModelObGet.getStartDate();
                        }


                        // Only a non-null overview can be tested with equals; a null overview
                        // leaves the empty-string flag false and is handled by the null check
                        // below.
                        if (viewModelModelObProjectOverviewGetString != null) {
                            // read viewModel.modelOb.projectOverview.equals("")
                            viewModelModelObProjectOverviewGetExtEmptyStrBoolean = viewModelModelObProjectOverviewGetString.equals("");
                        }
                    // Records the outcome as a local-only bit: 0x200 for "", otherwise 0x100,
                    // which makes the null check below run. mDirtyFlags never receives these bits.
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelModelObProjectOverviewGetExtEmptyStrBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // 0xc0 runs only on a new view model or a full invalidation, so the click stubs
                // are re-pointed just when the target view model can have changed.
                if ((dirtyFlags & 0xc0L) != 0) {


                        // setValue returns null for a null view model, but the guard already skips
                        // that case; the cached stub is created once and re-pointed to the current
                        // view model.
                        if (viewModel != null) {
                            // read viewModel::selectStartDate
                            viewModelSelectStartDateAndroidViewViewOnClickListener = (((mViewModelSelectStartDateAndroidViewViewOnClickListener == null) ? (mViewModelSelectStartDateAndroidViewViewOnClickListener = new SelectStartDateClick()) : mViewModelSelectStartDateAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::onProjectOverview
                            viewModelOnProjectOverviewAndroidViewViewOnClickListener = (((mViewModelOnProjectOverviewAndroidViewViewOnClickListener == null) ? (mViewModelOnProjectOverviewAndroidViewViewOnClickListener = new OnProjectOverviewClick()) : mViewModelOnProjectOverviewAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::onCoveredItems
                            viewModelOnCoveredItemsAndroidViewViewOnClickListener = (((mViewModelOnCoveredItemsAndroidViewViewOnClickListener == null) ? (mViewModelOnCoveredItemsAndroidViewViewOnClickListener = new OnCoveredItemsClick()) : mViewModelOnCoveredItemsAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectTisEngineeringPhaseOb
                            viewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener = (((mViewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener == null) ? (mViewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener = new SelectTisEngineeringPhaseClick()) : mViewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectCity
                            viewModelSelectCityAndroidViewViewOnClickListener = (((mViewModelSelectCityAndroidViewViewOnClickListener == null) ? (mViewModelSelectCityAndroidViewViewOnClickListener = new SelectCityClick()) : mViewModelSelectCityAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectProvince
                            viewModelSelectProvinceAndroidViewViewOnClickListener = (((mViewModelSelectProvinceAndroidViewViewOnClickListener == null) ? (mViewModelSelectProvinceAndroidViewViewOnClickListener = new SelectProvinceClick()) : mViewModelSelectProvinceAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectCompletionDate
                            viewModelSelectCompletionDateAndroidViewViewOnClickListener = (((mViewModelSelectCompletionDateAndroidViewViewOnClickListener == null) ? (mViewModelSelectCompletionDateAndroidViewViewOnClickListener = new SelectCompletionDateClick()) : mViewModelSelectCompletionDateAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectConstructionPermitDate
                            viewModelSelectConstructionPermitDateAndroidViewViewOnClickListener = (((mViewModelSelectConstructionPermitDateAndroidViewViewOnClickListener == null) ? (mViewModelSelectConstructionPermitDateAndroidViewViewOnClickListener = new SelectConstructionPermitDateClick()) : mViewModelSelectConstructionPermitDateAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectCounty
                            viewModelSelectCountyAndroidViewViewOnClickListener = (((mViewModelSelectCountyAndroidViewViewOnClickListener == null) ? (mViewModelSelectCountyAndroidViewViewOnClickListener = new SelectCountyClick()) : mViewModelSelectCountyAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectLinker
                            viewModelSelectLinkerAndroidViewViewOnClickListener = (((mViewModelSelectLinkerAndroidViewViewOnClickListener == null) ? (mViewModelSelectLinkerAndroidViewViewOnClickListener = new SelectLinkerClick()) : mViewModelSelectLinkerAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::selectTisInterventionDate
                            viewModelSelectTisInterventionDateAndroidViewViewOnClickListener = (((mViewModelSelectTisInterventionDateAndroidViewViewOnClickListener == null) ? (mViewModelSelectTisInterventionDateAndroidViewViewOnClickListener = new SelectTisInterventionDateClick()) : mViewModelSelectTisInterventionDateAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // 0xc8 = 0x80 | 0x40 | 0x8; this city path mirrors the province path, using
                // registration slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.cityModelOb
                            viewModelCityModelOb = viewModel.getCityModelOb();
                        }
                        updateRegistration(3, viewModelCityModelOb);


                        if (viewModelCityModelOb != null) {
                            // read viewModel.cityModelOb.get()
                            viewModelCityModelObGet = viewModelCityModelOb.get();
                        }


                        if (viewModelCityModelObGet != null) {
                            // read viewModel.cityModelOb.get().getCodeCname()
                            viewModelCityModelObGetCodeCname = viewModelCityModelObGet.getCodeCname();
                        }
                }
                // 0xd0 = 0x80 | 0x40 | 0x10; this county path uses registration slot 4.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.countyModelOb
                            viewModelCountyModelOb = viewModel.getCountyModelOb();
                        }
                        updateRegistration(4, viewModelCountyModelOb);


                        if (viewModelCountyModelOb != null) {
                            // read viewModel.countyModelOb.get()
                            viewModelCountyModelObGet = viewModelCountyModelOb.get();
                        }


                        if (viewModelCountyModelObGet != null) {
                            // read viewModel.countyModelOb.get().getCodeCname()
                            viewModelCountyModelObGetCodeCname = viewModelCountyModelObGet.getCodeCname();
                        }
                }
                // 0xe0 = 0x80 | 0x40 | 0x20; this linker path reads a plain String observable,
                // registered in slot 5.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.linker
                            viewModelLinker = viewModel.getLinker();
                        }
                        updateRegistration(5, viewModelLinker);


                        if (viewModelLinker != null) {
                            // read viewModel.linker.get()
                            viewModelLinkerGet = viewModelLinker.get();
                        }
                }
        }
        // 0x100 is set only when the overview was not "", so the null test runs only when needed.
        if ((dirtyFlags & 0x100L) != 0) {
                // read (viewModel.modelOb.projectOverview) == (null)
                viewModelModelObProjectOverviewGetJavaLangObjectNull = (viewModelModelObProjectOverviewGetString) == (null);
        }
        // Example traces: "" gives empty-or-null true and not-empty false; null gives a false
        // empty-string flag, then the 0x100 path finds null, so empty-or-null is true; "abc" gives
        // false for both tests, so not-empty is true.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.modelOb.projectOverview.equals("") ? true : (viewModel.modelOb.projectOverview) == (null)
            viewModelModelObProjectOverviewGetEmptyOrNull = viewModelModelObProjectOverviewGetExtEmptyStrBoolean ? true : viewModelModelObProjectOverviewGetJavaLangObjectNull;
            viewModelModelObProjectOverviewGetNotEmpty = !viewModelModelObProjectOverviewGetEmptyOrNull;
        }
        // The linker view gets text only here; the other base-class views get theirs from the
        // detail model.
        if ((dirtyFlags & 0xe0L) != 0) {
            DataBindingUtil.setText(this.linkerTv, viewModelLinkerGet);
        }
        // Every click listener is set together, including null ones, so with a null view model
        // every listener is cleared in one step.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.linkerTv.setOnClickListener(viewModelSelectLinkerAndroidViewViewOnClickListener);
            this.coveredItemsView.setOnClickListener(viewModelOnCoveredItemsAndroidViewViewOnClickListener);
            this.projectOverviewSelectView.setOnClickListener(viewModelOnProjectOverviewAndroidViewViewOnClickListener);
            this.startDateView.setOnClickListener(viewModelSelectStartDateAndroidViewViewOnClickListener);
            this.completionDateView.setOnClickListener(viewModelSelectCompletionDateAndroidViewViewOnClickListener);
            this.tisInterventionDateView.setOnClickListener(viewModelSelectTisInterventionDateAndroidViewViewOnClickListener);
            this.tisEngineeringPhaseView.setOnClickListener(viewModelSelectTisEngineeringPhaseObAndroidViewViewOnClickListener);
            this.constructionPermitDateView.setOnClickListener(viewModelSelectConstructionPermitDateAndroidViewViewOnClickListener);
            this.provinceSelectView.setOnClickListener(viewModelSelectProvinceAndroidViewViewOnClickListener);
            this.citySelectView.setOnClickListener(viewModelSelectCityAndroidViewViewOnClickListener);
            this.countySelectView.setOnClickListener(viewModelSelectCountyAndroidViewViewOnClickListener);
        }
        // Sets every detail-model text and both overview flags in one group. A null model
        // therefore writes null into every one of these views and gives the overview input the
        // empty-or-null flag.
        if ((dirtyFlags & 0xc4L) != 0) {
            DataBindingUtil.setText(this.projectAddressView, viewModelModelObGetProjectAddress);
            DataBindingUtil.setText(this.totalLandAreaView, viewModelModelObTotalLandAreaGetString);
            // Gets the "has text" flag, so for a non-empty overview the select view is the one
            // flagged.
            DataBindingUtil.setShow(this.projectOverviewSelectView, viewModelModelObProjectOverviewGetNotEmpty);
            DataBindingUtil.setText(this.projectOverviewView, viewModelModelObProjectOverviewGetString);
            // Gets the opposite flag, so an empty or missing overview flags the editable input
            // instead.
            DataBindingUtil.setShow(this.projectOverviewView, viewModelModelObProjectOverviewGetEmptyOrNull);
            DataBindingUtil.setText(this.totalInvestmentView, viewModelModelObTotalInvestmentGet);
            DataBindingUtil.setText(this.totalContractCostView, viewModelModelObTotalContractCostGetString);
            DataBindingUtil.setText(this.startDateView, viewModelModelObStartDateGetString);
            DataBindingUtil.setText(this.completionDateView, viewModelModelObCompletionDateGet);
            DataBindingUtil.setText(this.tisInterventionDateView, viewModelModelObTisInterventionDateGetString);
            DataBindingUtil.setText(this.constructionPermitNumberView, viewModelModelObConstructionPermitNumberGetString);
            DataBindingUtil.setText(this.constructionPermitDateView, viewModelModelObConstructionPermitDateGetString);
            DataBindingUtil.setText(this.constructionUnitView, viewModelModelObConstructionUnitGetString);
            DataBindingUtil.setText(this.designUnitView, viewModelModelObDesignUnitGetString);
            DataBindingUtil.setText(this.constructOrganizationView, viewModelModelObConstructOrganizationGetString);
            DataBindingUtil.setText(this.drawingReviewUnitView, viewModelModelObDrawingReviewUnitGetString);
            DataBindingUtil.setText(this.supervisionUnitView, viewModelModelObSupervisionUnitGetString);
            DataBindingUtil.setText(this.generalContractorView, viewModelModelObGeneralContractorGetString);
            DataBindingUtil.setText(this.itemNameView, viewModelModelObItemNameGetString);
            DataBindingUtil.setText(this.entrustedCompanyView, viewModelModelObEntrustedCompanyGetString);
            // The policy number, policy dates and risk code are bound one way only; there are no
            // inverse listeners for them.
            DataBindingUtil.setText(this.policyNo, viewModelModelObPolicyNoGet);
            DataBindingUtil.setText(this.riskManagerTv, viewModelModelObRiskManagerGetString);
            DataBindingUtil.setText(this.tivTisMechanism, viewModelModelObTisMechanismGetString);
            DataBindingUtil.setText(this.tsvPolicyEndDate, viewModelModelObPolicyEndDateGet);
            DataBindingUtil.setText(this.tsvPolicyStartDate, viewModelModelObPolicyStartDateGet);
            DataBindingUtil.setText(this.tsvRiskCode, viewModelModelObRiskCodeGet);
        }
        // Runs only after the constructor's or a later invalidateAll. The listeners read
        // mViewModel when called, so they do not need reattaching when setViewModel changes the
        // model.
        if ((dirtyFlags & 0x80L) != 0) {
            DataBindingUtil.setListener(this.projectAddressView, projectAddressAttrChanged);
            DataBindingUtil.setListener(this.totalLandAreaView, totalLandAreaAttrChanged);
            DataBindingUtil.setListener(this.projectOverviewView, projectOverviewAttrChanged);
            DataBindingUtil.setListener(this.totalInvestmentView, totalInvestmentAttrChanged);
            DataBindingUtil.setListener(this.totalContractCostView, totalContractCostAttrChanged);
            DataBindingUtil.setListener(this.constructionPermitNumberView, constructionPermitNumberAttrChanged);
            DataBindingUtil.setListener(this.constructionUnitView, constructionUnitAttrChanged);
            DataBindingUtil.setListener(this.designUnitView, designUnitAttrChanged);
            DataBindingUtil.setListener(this.constructOrganizationView, constructOrganizationAttrChanged);
            DataBindingUtil.setListener(this.drawingReviewUnitView, drawingReviewUnitAttrChanged);
            DataBindingUtil.setListener(this.supervisionUnitView, supervisionUnitAttrChanged);
            DataBindingUtil.setListener(this.generalContractorView, generalContractorAttrChanged);
            DataBindingUtil.setListener(this.itemNameView, itemNameAttrChanged);
            DataBindingUtil.setListener(this.entrustedCompanyView, entrustedCompanyAttrChanged);
            DataBindingUtil.setListener(this.riskManagerTv, riskManagerAttrChanged);
            DataBindingUtil.setListener(this.tivTisMechanism, tisMechanismAttrChanged);
        }
        // Engineering-phase text comes from its own observable, updated independently of the
        // detail model.
        if ((dirtyFlags & 0xc2L) != 0) {
            DataBindingUtil.setText(this.tisEngineeringPhaseView, viewModelTisEngineeringPhaseObGet);
        }
        // Province, city and county texts each come from their own observable's getCodeCname(),
        // null when nothing is chosen.
        if ((dirtyFlags & 0xc1L) != 0) {
            DataBindingUtil.setText(this.provinceSelectView, javaLangStringViewModelProvinceModelObGetCodeCname);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            DataBindingUtil.setText(this.citySelectView, viewModelCityModelObGetCodeCname);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            DataBindingUtil.setText(this.countySelectView, viewModelCountyModelObGetCodeCname);
        }
    }
    // Listener Stub Implementations
    public static class OnCoveredItemsClick implements View.OnClickListener {
        /**
         * The view model the click is forwarded to; replaced on each 0xc0 pass.
         */
        private TabSiteManageBasicViewModel value;
        /**
         * Returns this stub for a non-null view model and null otherwise, so a caller can set the
         * result directly as the view's listener.
         */
        public OnCoveredItemsClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onCoveredItems; it is only attached while value is
            // non-null.
            this.value.onCoveredItems(arg0);
        }
    }
    /**
     * Forwards projectOverviewSelectView clicks to onProjectOverview.
     */
    public static class OnProjectOverviewClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public OnProjectOverviewClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Receives the clicked view, which is the select view shown only when the overview has
            // text.
            this.value.onProjectOverview(arg0);
        }
    }
    /**
     * Forwards citySelectView clicks to selectCity.
     */
    public static class SelectCityClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectCityClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectCity(arg0);
        }
    }
    /**
     * Forwards completionDateView clicks to selectCompletionDate; the chosen date returns through
     * the detail model and the 0x4 path.
     */
    public static class SelectCompletionDateClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectCompletionDateClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectCompletionDate(arg0);
        }
    }
    /**
     * Forwards constructionPermitDateView clicks to selectConstructionPermitDate.
     */
    public static class SelectConstructionPermitDateClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectConstructionPermitDateClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectConstructionPermitDate(arg0);
        }
    }
    /**
     * Forwards countySelectView clicks to selectCounty; the new name returns through countyModelOb
     * and bit 0x10.
     */
    public static class SelectCountyClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectCountyClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectCounty(arg0);
        }
    }
    /**
     * Forwards linkerTv clicks to selectLinker; the result returns through the linker observable
     * and bit 0x20.
     */
    public static class SelectLinkerClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectLinkerClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectLinker(arg0);
        }
    }
    /**
     * Forwards provinceSelectView clicks to selectProvince; the new name returns through
     * provinceModelOb and bit 0x1.
     */
    public static class SelectProvinceClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectProvinceClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectProvince(arg0);
        }
    }
    /**
     * Forwards startDateView clicks to selectStartDate.
     */
    public static class SelectStartDateClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectStartDateClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectStartDate(arg0);
        }
    }
    /**
     * Forwards tisEngineeringPhaseView clicks to selectTisEngineeringPhaseOb; the new text returns
     * through bit 0x2.
     */
    public static class SelectTisEngineeringPhaseClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectTisEngineeringPhaseClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectTisEngineeringPhaseOb(arg0);
        }
    }
    /**
     * Forwards tisInterventionDateView clicks to selectTisInterventionDate.
     */
    public static class SelectTisInterventionDateClick implements View.OnClickListener {
        private TabSiteManageBasicViewModel value;
        public SelectTisInterventionDateClick setValue(TabSiteManageBasicViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same forwarding rule as the other stubs: the view passed in is the one that was
            // tapped.
            this.value.selectTisInterventionDate(arg0);
        }
    }
}
