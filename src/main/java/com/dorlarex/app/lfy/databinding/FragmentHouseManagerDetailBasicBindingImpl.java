/*
 * Binds a house-record form to a view model in both directions. When executeBindings runs, it
 * reads the HouseBasicInfoModel held in the view model's basicBeanObs ObservableField and pushes
 * each string property into a TextInputView or TextSelectView through DataBindingUtil.setText. It
 * also hooks selection views to view-model click handlers and drives the monitoring-level view's
 * selected state from a MutableLiveData<Boolean>. In the other direction, each
 * InverseBindingListener reads a view's text and writes it into the held model through that
 * property's setter. A bit mask in mDirtyFlags, guarded by synchronizing on this, records which
 * inputs changed, so a pass touches only the matching groups of views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;

/**
 * Binding for the house detail basic-info layout. btnGps, ll_content, the otherBalconyStructure,
 * otherFloorStructure, otherHouseStructureType, otherRoofStructure and otherStairsStructure views,
 * xmcj and mViewModel are used here but not declared here, so they are inherited from the parent
 * binding. The parent receives its views through the super call in the private constructor, and
 * every other bound view is a final field of this class.
 */
public class FragmentHouseManagerDetailBasicBindingImpl extends com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailBasicBinding  {

    /**
     * Null because this layout pulls in no included binding layouts, so mapBindings has no nested
     * bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still place those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A SparseIntArray holding just the one id-to-slot pair put below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id ll_content into slot 51, the last slot of the 52-slot array built
        // by mapBindings. The private constructor casts that slot to LinearLayoutCompat and hands
        // it to the parent.
        sViewsWithIds.put(R.id.ll_content, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Slot 1. It exchanges houseName with the held model through setText on the forward pass and
     * houseNameTextAttrChanged on the way back.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView houseName;
    /**
     * Slot 10. The years value moves as a String in both directions, and no numeric conversion
     * happens in this class.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView years;
    /**
     * Slot 11. Carries the company string of the held model.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView company;
    /**
     * Slot 12. Area stays text both ways, so an entry such as 120.5 is stored exactly as typed,
     * with no parsing or rounding.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView area;
    /**
     * Slot 13. Carries the history string.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView history;
    /**
     * Slot 14. A free-text input for structureType. It has no click handler, unlike the CN
     * selection views.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView structureType;
    /**
     * Slot 15. Carries layers as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView layers;
    /**
     * Slot 16. Carries height as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView height;
    /**
     * Slot 17. Carries units as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView units;
    /**
     * Slot 18. Carries houseHolds as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView houseHolds;
    /**
     * Slot 19. Carries drawings as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView drawings;
    /**
     * Slot 20. Carries geology as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView geology;
    /**
     * Slot 21. Carries baseForm as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView baseForm;
    /**
     * Slot 22. Carries deformation as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView deformation;
    /**
     * Slot 23. Carries crack as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView crack;
    /**
     * Slot 24. Carries appearance as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView appearance;
    /**
     * Slot 25. Carries irregularities as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView irregularities;
    /**
     * Slot 26. Carries ringBeam as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView ringBeam;
    /**
     * Slot 27. Carries degeneration as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView degeneration;
    /**
     * Slot 28. Carries nonBuilding as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView nonBuilding;
    /**
     * Slot 29. Carries architecture as text.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView architecture;
    /**
     * Slot 3. A selection view: a tap calls viewModel.onProvinceClick, and its text is both set
     * from provinceCN and written back to it.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView provinceCN;
    /**
     * Slot 30. Carries the model's other string.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView other;
    /**
     * Slot 31. A selection view tied to safetyLevelCN; a tap forwards to viewModel.onSafetyLevel.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView safetyLevelCN;
    /**
     * Slot 32. Gets text from monitoringLevelCN, a tap handler calling onMonitoringLevelCLick, and
     * a selected state from monitoringLevelStatus through TextSelectView.setSelect.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView monitoringLevelCN;
    /**
     * Slot 33. A selection view exchanging text with highRiskCN; executeBindings installs no click
     * listener on it.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView highRiskCN;
    /**
     * Slot 34. A selection view exchanging text with verificationLevelCN; executeBindings installs
     * no click listener on it.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView verificationLevelCN;
    /**
     * Slot 35. Tied to includedInsuranceCN; a tap calls onIncludedInsuranceClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView includedInsuranceCN;
    /**
     * Slot 36. Tied to includedMonitoringCN; a tap calls onIncludedMonitoringClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView includedMonitoringCN;
    /**
     * Slot 37. A selection view exchanging text with stateCN.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView stateCN;
    /**
     * Slot 38. A free-text input for houseStructure, separate from the houseStructureTypeCN
     * selection view.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView houseStructure;
    /**
     * Slot 39. Tied to houseStructureTypeCN; a tap calls onHouseStructureTypeClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView houseStructureTypeCN;
    /**
     * Slot 4. Tied to cityCN; a tap calls onCityClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView cityCN;
    /**
     * Slot 41. A selection view exchanging text with floorStructureCN.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView floorStructureCN;
    /**
     * Slot 43. Tied to roofStructureCN; a tap calls onRoofStructureClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView roofStructureCN;
    /**
     * Slot 45. Tied to stairsStructureCN; a tap calls onStairsStructureClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView stairsStructureCN;
    /**
     * Slot 47. Tied to balconyStructureCN; a tap calls onBalconyStructureClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView balconyStructureCN;
    /**
     * Slot 49. Carries environment, a different model property from serviceEnvironmentDesc, which
     * travels through xmcj.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView environment;
    /**
     * Slot 5. Tied to countyCN; a tap calls onCountyClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView countyCN;
    /**
     * Slot 6. A free-text input for town.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView town;
    /**
     * Slot 7. A free-text input for village.
     */
    @NonNull
    private final com.dorlarex.components.view.TextInputView village;
    /**
     * Slot 8. Tied to propertyRightCN; a tap calls onPropertyRightClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView propertyRightCN;
    /**
     * Slot 9. Tied to landCN; a tap calls onLandClick.
     */
    @NonNull
    private final com.dorlarex.components.view.TextSelectView landCN;
    // listeners
    private BalconyStructureClickListener mViewModelOnBalconyStructureClickAndroidViewViewOnClickListener;
    /**
     * Each cached click listener here starts null and is created the first time executeBindings
     * runs with a non-null view model. Later passes reuse the same object and call setValue to
     * point it at the current view model, so no new listener is made per pass.
     */
    private CityClickListener mViewModelOnCityClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on countyCN to viewModel.onCountyClick.
     */
    private CountyClickListener mViewModelOnCountyClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on houseStructureTypeCN to onHouseStructureTypeClick.
     */
    private HouseStructureTypeClickListener mViewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on includedInsuranceCN to onIncludedInsuranceClick.
     */
    private IncludedInsuranceClickListener mViewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on includedMonitoringCN to onIncludedMonitoringClick.
     */
    private IncludedMonitoringClickListener mViewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on landCN to onLandClick.
     */
    private LandClickListener mViewModelOnLandClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on monitoringLevelCN to the view model method spelled onMonitoringLevelCLick.
     */
    private MonitoringLevelClickListener mViewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener;
    /**
     * Installed on xmcj; its taps go to viewModel.onProjectTypeClick.
     */
    private ProjectTypeClickListener mViewModelOnProjectTypeClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on propertyRightCN to onPropertyRightClick.
     */
    private PropertyRightClickListener mViewModelOnPropertyRightClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on provinceCN to onProvinceClick.
     */
    private ProvinceClickListener mViewModelOnProvinceClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on roofStructureCN to onRoofStructureClick.
     */
    private RoofStructureClickListener mViewModelOnRoofStructureClickAndroidViewViewOnClickListener;
    /**
     * Forwards taps on safetyLevelCN to onSafetyLevel.
     */
    private SafetyLevelClickListener mViewModelOnSafetyLevelAndroidViewViewOnClickListener;
    /**
     * Forwards taps on stairsStructureCN to onStairsStructureClick.
     */
    private StairsStructureClickListener mViewModelOnStairsStructureClickAndroidViewViewOnClickListener;
    /**
     * Holds the listener that forwards to onStructureTypeClick.
     */
    private StructureTypeClickListener mViewModelOnStructureTypeClickAndroidViewViewOnClickListener;
    /**
     * Copies the text of btnGps, a view held by the parent binding, into gpsAddress of the held
     * model. It is attached once under the 0x8 flag. Because it reads mViewModel at call time, it
     * writes into whichever view model was set last, with no reattachment after setViewModel.
     */
    private InverseBindingListener btnGpsTextAttrChanged = new InverseBindingListener() {
        // onChange follows one pattern in every inverse listener: read the view's text, walk
        // viewModel, then basicBeanObs, then the held model, and call one setter only if all three
        // are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().gpsAddress
            //         is viewModel.getBasicBeanObs().get().setGpsAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(btnGps);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            // If no view model is set yet, the text just read is discarded. It is kept nowhere
            // else, so that edit is lost rather than queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // basicBeanObs is fetched on every call instead of cached, so if the view model
                // swaps in another ObservableField the edit follows the new one.
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    // get() returns whatever model the field holds at this moment. If set()
                    // replaced the model after the last forward pass, the edit lands in the new
                    // model even though the view still shows text from the old one.
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        // The write goes through the model's setter, not ObservableField.set, so
                        // basicBeanObs sends no change notification and onChangeBasicBeanObs is
                        // not triggered. The edit therefore does not loop back into another
                        // setText on the same view.
                        viewModelBasicBeanObsGet.setGpsAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of houseName (slot 1) into the held model's houseName. The forward direction
     * is the setText call in executeBindings under the 0xd mask.
     */
    private InverseBindingListener houseNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().houseName
            //         is viewModel.getBasicBeanObs().get().setHouseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(houseName);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            // With viewModel, basicBeanObs and the held model all non-null, the three checks pass
            // in turn and setHouseName stores the text. If the field holds null, the third check
            // fails and the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHouseName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of years (slot 10) into the held model's years as a String. An empty entry
     * is passed on as whatever getText returns for it.
     */
    private InverseBindingListener yearsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().years
            //         is viewModel.getBasicBeanObs().get().setYears((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(years);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setYears(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of company (slot 11) into the held model's company.
     */
    private InverseBindingListener companyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().company
            //         is viewModel.getBasicBeanObs().get().setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(company);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setCompany(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of area (slot 12) into the held model's area, with no numeric parsing on the
     * way.
     */
    private InverseBindingListener areaTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().area
            //         is viewModel.getBasicBeanObs().get().setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(area);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        // Stores the String cast of the value read at the top of onChange. The
                        // cast only restates the type getText already returned.
                        viewModelBasicBeanObsGet.setArea(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of history (slot 13) into the held model's history.
     */
    private InverseBindingListener historyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().history
            //         is viewModel.getBasicBeanObs().get().setHistory((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(history);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHistory(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of structureType (slot 14) into the held model's structureType.
     */
    private InverseBindingListener structureTypeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().structureType
            //         is viewModel.getBasicBeanObs().get().setStructureType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(structureType);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setStructureType(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of layers (slot 15) into the held model's layers, kept as text.
     */
    private InverseBindingListener layersTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().layers
            //         is viewModel.getBasicBeanObs().get().setLayers((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(layers);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setLayers(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of height (slot 16) into the held model's height, kept as text.
     */
    private InverseBindingListener heightTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().height
            //         is viewModel.getBasicBeanObs().get().setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(height);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHeight(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of units (slot 17) into the held model's units.
     */
    private InverseBindingListener unitsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().units
            //         is viewModel.getBasicBeanObs().get().setUnits((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(units);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setUnits(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of houseHolds (slot 18) into the held model's houseHolds.
     */
    private InverseBindingListener houseHoldsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().houseHolds
            //         is viewModel.getBasicBeanObs().get().setHouseHolds((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(houseHolds);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHouseHolds(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of drawings (slot 19) into the held model's drawings.
     */
    private InverseBindingListener drawingsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().drawings
            //         is viewModel.getBasicBeanObs().get().setDrawings((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(drawings);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setDrawings(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of geology (slot 20) into the held model's geology.
     */
    private InverseBindingListener geologyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().geology
            //         is viewModel.getBasicBeanObs().get().setGeology((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(geology);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setGeology(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of baseForm (slot 21) into the held model's baseForm.
     */
    private InverseBindingListener baseFormTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().baseForm
            //         is viewModel.getBasicBeanObs().get().setBaseForm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(baseForm);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setBaseForm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of deformation (slot 22) into the held model's deformation.
     */
    private InverseBindingListener deformationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().deformation
            //         is viewModel.getBasicBeanObs().get().setDeformation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(deformation);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setDeformation(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of crack (slot 23) into the held model's crack.
     */
    private InverseBindingListener crackTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().crack
            //         is viewModel.getBasicBeanObs().get().setCrack((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(crack);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setCrack(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of appearance (slot 24) into the held model's appearance.
     */
    private InverseBindingListener appearanceTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().appearance
            //         is viewModel.getBasicBeanObs().get().setAppearance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(appearance);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setAppearance(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of irregularities (slot 25) into the held model's irregularities.
     */
    private InverseBindingListener irregularitiesTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().irregularities
            //         is viewModel.getBasicBeanObs().get().setIrregularities((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(irregularities);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setIrregularities(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of ringBeam (slot 26) into the held model's ringBeam.
     */
    private InverseBindingListener ringBeamTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().ringBeam
            //         is viewModel.getBasicBeanObs().get().setRingBeam((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(ringBeam);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setRingBeam(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of degeneration (slot 27) into the held model's degeneration.
     */
    private InverseBindingListener degenerationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().degeneration
            //         is viewModel.getBasicBeanObs().get().setDegeneration((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(degeneration);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setDegeneration(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of nonBuilding (slot 28) into the held model's nonBuilding.
     */
    private InverseBindingListener nonBuildingTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().nonBuilding
            //         is viewModel.getBasicBeanObs().get().setNonBuilding((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(nonBuilding);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setNonBuilding(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of architecture (slot 29) into the held model's architecture.
     */
    private InverseBindingListener architectureTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().architecture
            //         is viewModel.getBasicBeanObs().get().setArchitecture((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(architecture);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setArchitecture(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text shown by the provinceCN selection view (slot 3) into provinceCN. Whatever
     * the view model's province handler puts in the view reaches the model through this listener,
     * provided the view reports the change.
     */
    private InverseBindingListener provinceCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().provinceCN
            //         is viewModel.getBasicBeanObs().get().setProvinceCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(provinceCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setProvinceCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of other (slot 30) into the held model's other.
     */
    private InverseBindingListener otherTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().other
            //         is viewModel.getBasicBeanObs().get().setOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(other);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOther(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of safetyLevelCN (slot 31) into the held model's safetyLevelCN.
     */
    private InverseBindingListener safetyLevelCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().safetyLevelCN
            //         is viewModel.getBasicBeanObs().get().setSafetyLevelCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(safetyLevelCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setSafetyLevelCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of monitoringLevelCN into the held model. Its selected state is a separate
     * one-way binding from monitoringLevelStatus, and no listener here writes that state back.
     */
    private InverseBindingListener monitoringLevelCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().monitoringLevelCN
            //         is viewModel.getBasicBeanObs().get().setMonitoringLevelCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(monitoringLevelCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setMonitoringLevelCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of highRiskCN (slot 33) into the held model's highRiskCN.
     */
    private InverseBindingListener highRiskCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().highRiskCN
            //         is viewModel.getBasicBeanObs().get().setHighRiskCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(highRiskCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHighRiskCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of verificationLevelCN (slot 34) into the held model's verificationLevelCN.
     */
    private InverseBindingListener verificationLevelCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().verificationLevelCN
            //         is viewModel.getBasicBeanObs().get().setVerificationLevelCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(verificationLevelCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setVerificationLevelCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of includedInsuranceCN (slot 35) into the held model's includedInsuranceCN.
     */
    private InverseBindingListener includedInsuranceCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().includedInsuranceCN
            //         is viewModel.getBasicBeanObs().get().setIncludedInsuranceCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(includedInsuranceCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setIncludedInsuranceCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of includedMonitoringCN (slot 36) into the held model's
     * includedMonitoringCN.
     */
    private InverseBindingListener includedMonitoringCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().includedMonitoringCN
            //         is viewModel.getBasicBeanObs().get().setIncludedMonitoringCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(includedMonitoringCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setIncludedMonitoringCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of stateCN (slot 37) into the held model's stateCN.
     */
    private InverseBindingListener stateCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().stateCN
            //         is viewModel.getBasicBeanObs().get().setStateCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(stateCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setStateCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of houseStructure (slot 38) into the held model's houseStructure.
     */
    private InverseBindingListener houseStructureTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().houseStructure
            //         is viewModel.getBasicBeanObs().get().setHouseStructure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(houseStructure);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHouseStructure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of houseStructureTypeCN (slot 39) into the held model's
     * houseStructureTypeCN.
     */
    private InverseBindingListener houseStructureTypeCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().houseStructureTypeCN
            //         is viewModel.getBasicBeanObs().get().setHouseStructureTypeCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(houseStructureTypeCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setHouseStructureTypeCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of cityCN (slot 4) into the held model's cityCN.
     */
    private InverseBindingListener cityCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().cityCN
            //         is viewModel.getBasicBeanObs().get().setCityCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(cityCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setCityCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of floorStructureCN (slot 41) into the held model's floorStructureCN.
     */
    private InverseBindingListener floorStructureCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().floorStructureCN
            //         is viewModel.getBasicBeanObs().get().setFloorStructureCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(floorStructureCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setFloorStructureCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of roofStructureCN (slot 43) into the held model's roofStructureCN.
     */
    private InverseBindingListener roofStructureCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().roofStructureCN
            //         is viewModel.getBasicBeanObs().get().setRoofStructureCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(roofStructureCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setRoofStructureCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of stairsStructureCN (slot 45) into the held model's stairsStructureCN.
     */
    private InverseBindingListener stairsStructureCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().stairsStructureCN
            //         is viewModel.getBasicBeanObs().get().setStairsStructureCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(stairsStructureCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setStairsStructureCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of balconyStructureCN (slot 47) into the held model's balconyStructureCN.
     */
    private InverseBindingListener balconyStructureCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().balconyStructureCN
            //         is viewModel.getBasicBeanObs().get().setBalconyStructureCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(balconyStructureCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setBalconyStructureCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of environment (slot 49) into the held model's environment.
     */
    private InverseBindingListener environmentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().environment
            //         is viewModel.getBasicBeanObs().get().setEnvironment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(environment);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setEnvironment(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of countyCN (slot 5) into the held model's countyCN.
     */
    private InverseBindingListener countyCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().countyCN
            //         is viewModel.getBasicBeanObs().get().setCountyCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(countyCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setCountyCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of town (slot 6) into the held model's town.
     */
    private InverseBindingListener townTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().town
            //         is viewModel.getBasicBeanObs().get().setTown((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(town);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setTown(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of village (slot 7) into the held model's village.
     */
    private InverseBindingListener villageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().village
            //         is viewModel.getBasicBeanObs().get().setVillage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(village);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setVillage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of propertyRightCN (slot 8) into the held model's propertyRightCN.
     */
    private InverseBindingListener propertyRightCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().propertyRightCN
            //         is viewModel.getBasicBeanObs().get().setPropertyRightCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(propertyRightCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setPropertyRightCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of landCN (slot 9) into the held model's landCN.
     */
    private InverseBindingListener landCNTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().landCN
            //         is viewModel.getBasicBeanObs().get().setLandCN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(landCN);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setLandCN(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the parent-held otherBalconyStructure view into the model property of the
     * same name. Unlike the CN views, it has no click handler in this class.
     */
    private InverseBindingListener otherBalconyStructuretextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().otherBalconyStructure
            //         is viewModel.getBasicBeanObs().get().setOtherBalconyStructure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(otherBalconyStructure);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOtherBalconyStructure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the parent-held otherFloorStructure view into the model property of the
     * same name.
     */
    private InverseBindingListener otherFloorStructuretextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().otherFloorStructure
            //         is viewModel.getBasicBeanObs().get().setOtherFloorStructure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(otherFloorStructure);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOtherFloorStructure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the parent-held otherHouseStructureType view into the model property of
     * the same name.
     */
    private InverseBindingListener otherHouseStructureTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().otherHouseStructureType
            //         is viewModel.getBasicBeanObs().get().setOtherHouseStructureType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(otherHouseStructureType);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOtherHouseStructureType(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the parent-held otherRoofStructure view into the model property of the
     * same name.
     */
    private InverseBindingListener otherRoofStructuretextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().otherRoofStructure
            //         is viewModel.getBasicBeanObs().get().setOtherRoofStructure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(otherRoofStructure);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOtherRoofStructure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the parent-held otherStairsStructure view into the model property of the
     * same name.
     */
    private InverseBindingListener otherStairsStructuretextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().otherStairsStructure
            //         is viewModel.getBasicBeanObs().get().setOtherStairsStructure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(otherStairsStructure);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        viewModelBasicBeanObsGet.setOtherStairsStructure(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of xmcj into serviceEnvironmentDesc. The view and the property names differ,
     * so search for this listener, not for the property name, when tracing that value.
     */
    private InverseBindingListener xmcjtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasicBeanObs().get().serviceEnvironmentDesc
            //         is viewModel.getBasicBeanObs().get().setServiceEnvironmentDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorlarex.components.utils.DataBindingUtil.getText(xmcj);
            // localize variables for thread safety
            // viewModel.getBasicBeanObs()
            androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get()
            com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;
            // viewModel
            com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
            // viewModel.getBasicBeanObs() != null
            boolean viewModelBasicBeanObsJavaLangObjectNull = false;
            // viewModel.getBasicBeanObs().get() != null
            boolean viewModelBasicBeanObsGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                viewModelBasicBeanObsJavaLangObjectNull = (viewModelBasicBeanObs) != (null);
                if (viewModelBasicBeanObsJavaLangObjectNull) {
                    viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    viewModelBasicBeanObsGetJavaLangObjectNull = (viewModelBasicBeanObsGet) != (null);
                    if (viewModelBasicBeanObsGetJavaLangObjectNull) {
                        // Writes serviceEnvironmentDesc, which the forward pass reads back with
                        // getServiceEnvironmentDesc and pushes into xmcj.
                        viewModelBasicBeanObsGet.setServiceEnvironmentDesc(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 52-slot array: views tagged by the layout land in their
     * numbered slots, and ll_content lands in slot 51 through sViewsWithIds.
     */
    public FragmentHouseManagerDetailBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with that array, so all casts and field assignments
        // live in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout is expected to hold there. If the layout and
     * these casts disagree, construction fails with a ClassCastException rather than later during
     * binding.
     */
    private FragmentHouseManagerDetailBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is basicBeanObs and id 1 is
        // monitoringLevelStatus, matching the ids in onFieldChange and in the registration calls
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.dorlarex.components.view.TextSelectView) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (com.dorlarex.components.view.TextInputView) bindings[48]
            , (com.dorlarex.components.view.TextInputView) bindings[42]
            , (com.dorlarex.components.view.TextInputView) bindings[40]
            , (com.dorlarex.components.view.TextInputView) bindings[44]
            , (com.dorlarex.components.view.TextInputView) bindings[46]
            , (com.dorlarex.components.view.TextSelectView) bindings[2]
            );
        // btnGps was assigned by the parent constructor, so it can be used here. Its tag is
        // cleared like the others because the layout's binding tag has served its purpose once
        // mapBindings has run.
        this.btnGps.setTag(null);
        // Slot 0 is the root of the layout, a RelativeLayout.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag frees it for other use by app code once the view is held in a field.
        this.containerLayout.setTag(null);
        this.houseName = (com.dorlarex.components.view.TextInputView) bindings[1];
        this.houseName.setTag(null);
        this.years = (com.dorlarex.components.view.TextInputView) bindings[10];
        this.years.setTag(null);
        this.company = (com.dorlarex.components.view.TextInputView) bindings[11];
        this.company.setTag(null);
        this.area = (com.dorlarex.components.view.TextInputView) bindings[12];
        this.area.setTag(null);
        this.history = (com.dorlarex.components.view.TextInputView) bindings[13];
        this.history.setTag(null);
        this.structureType = (com.dorlarex.components.view.TextInputView) bindings[14];
        this.structureType.setTag(null);
        this.layers = (com.dorlarex.components.view.TextInputView) bindings[15];
        this.layers.setTag(null);
        this.height = (com.dorlarex.components.view.TextInputView) bindings[16];
        this.height.setTag(null);
        this.units = (com.dorlarex.components.view.TextInputView) bindings[17];
        this.units.setTag(null);
        this.houseHolds = (com.dorlarex.components.view.TextInputView) bindings[18];
        this.houseHolds.setTag(null);
        this.drawings = (com.dorlarex.components.view.TextInputView) bindings[19];
        this.drawings.setTag(null);
        this.geology = (com.dorlarex.components.view.TextInputView) bindings[20];
        this.geology.setTag(null);
        this.baseForm = (com.dorlarex.components.view.TextInputView) bindings[21];
        this.baseForm.setTag(null);
        this.deformation = (com.dorlarex.components.view.TextInputView) bindings[22];
        this.deformation.setTag(null);
        this.crack = (com.dorlarex.components.view.TextInputView) bindings[23];
        this.crack.setTag(null);
        this.appearance = (com.dorlarex.components.view.TextInputView) bindings[24];
        this.appearance.setTag(null);
        this.irregularities = (com.dorlarex.components.view.TextInputView) bindings[25];
        this.irregularities.setTag(null);
        this.ringBeam = (com.dorlarex.components.view.TextInputView) bindings[26];
        this.ringBeam.setTag(null);
        this.degeneration = (com.dorlarex.components.view.TextInputView) bindings[27];
        this.degeneration.setTag(null);
        this.nonBuilding = (com.dorlarex.components.view.TextInputView) bindings[28];
        this.nonBuilding.setTag(null);
        this.architecture = (com.dorlarex.components.view.TextInputView) bindings[29];
        this.architecture.setTag(null);
        // provinceCN sits in slot 3 although its field is declared later. Slot numbers follow the
        // layout, not the field order, so the two must be kept in step when the layout changes.
        this.provinceCN = (com.dorlarex.components.view.TextSelectView) bindings[3];
        this.provinceCN.setTag(null);
        this.other = (com.dorlarex.components.view.TextInputView) bindings[30];
        this.other.setTag(null);
        this.safetyLevelCN = (com.dorlarex.components.view.TextSelectView) bindings[31];
        this.safetyLevelCN.setTag(null);
        this.monitoringLevelCN = (com.dorlarex.components.view.TextSelectView) bindings[32];
        this.monitoringLevelCN.setTag(null);
        this.highRiskCN = (com.dorlarex.components.view.TextSelectView) bindings[33];
        this.highRiskCN.setTag(null);
        this.verificationLevelCN = (com.dorlarex.components.view.TextSelectView) bindings[34];
        this.verificationLevelCN.setTag(null);
        this.includedInsuranceCN = (com.dorlarex.components.view.TextSelectView) bindings[35];
        this.includedInsuranceCN.setTag(null);
        this.includedMonitoringCN = (com.dorlarex.components.view.TextSelectView) bindings[36];
        this.includedMonitoringCN.setTag(null);
        this.stateCN = (com.dorlarex.components.view.TextSelectView) bindings[37];
        this.stateCN.setTag(null);
        this.houseStructure = (com.dorlarex.components.view.TextInputView) bindings[38];
        this.houseStructure.setTag(null);
        this.houseStructureTypeCN = (com.dorlarex.components.view.TextSelectView) bindings[39];
        this.houseStructureTypeCN.setTag(null);
        // Slots 4 to 9 (cityCN, countyCN, town, village, propertyRightCN, landCN) are assigned
        // where they fall in this list, not in slot order.
        this.cityCN = (com.dorlarex.components.view.TextSelectView) bindings[4];
        this.cityCN.setTag(null);
        this.floorStructureCN = (com.dorlarex.components.view.TextSelectView) bindings[41];
        this.floorStructureCN.setTag(null);
        this.roofStructureCN = (com.dorlarex.components.view.TextSelectView) bindings[43];
        this.roofStructureCN.setTag(null);
        this.stairsStructureCN = (com.dorlarex.components.view.TextSelectView) bindings[45];
        this.stairsStructureCN.setTag(null);
        this.balconyStructureCN = (com.dorlarex.components.view.TextSelectView) bindings[47];
        this.balconyStructureCN.setTag(null);
        this.environment = (com.dorlarex.components.view.TextInputView) bindings[49];
        this.environment.setTag(null);
        this.countyCN = (com.dorlarex.components.view.TextSelectView) bindings[5];
        this.countyCN.setTag(null);
        this.town = (com.dorlarex.components.view.TextInputView) bindings[6];
        this.town.setTag(null);
        this.village = (com.dorlarex.components.view.TextInputView) bindings[7];
        this.village.setTag(null);
        this.propertyRightCN = (com.dorlarex.components.view.TextSelectView) bindings[8];
        this.propertyRightCN.setTag(null);
        this.landCN = (com.dorlarex.components.view.TextSelectView) bindings[9];
        this.landCN.setTag(null);
        // These views come from the parent and are already assigned, so only their tags need
        // clearing.
        this.otherBalconyStructure.setTag(null);
        this.otherFloorStructure.setTag(null);
        this.otherHouseStructureType.setTag(null);
        this.otherRoofStructure.setTag(null);
        this.otherStairsStructure.setTag(null);
        this.xmcj.setTag(null);
        // Links this binding to its root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Runs last, after every view field is set, because it requests a rebind whose
        // executeBindings reads those fields.
        invalidateAll();
    }

    /**
     * Requests a full refresh: setting 0x8 alone is enough, since every mask tested in
     * executeBindings (0xf, 0xc, 0xd, 0xe and 0x8) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any bits pending before are subsumed, because 0x8
                // already selects every group. It also replaces the -1 the flags start with.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock, so scheduling the pass never happens while holding the monitor
        // that executeBindings also takes.
        requestRebind();
    }

    /**
     * Reports whether a pass is owed: any set bit, whether from invalidateAll, setViewModel or an
     * observed field, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero is reached only after executeBindings has copied and cleared the flags and no
        // change has arrived since.
        return false;
    }

    /**
     * Generic entry point that lets code set a layout variable by BR id. Here only viewModel is
     * recognized.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under the viewModel id; null passes the cast.
            setViewModel((com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, so the
            // value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a pass. The view model can be null: executeBindings
     * then clears the click listeners and pushes null text into every view.
     */
    @Override
    public void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel ViewModel) {
        // Assigned before the flag is raised. A pass that picks up 0x4 therefore already sees the
        // new value, because executeBindings copies mViewModel only after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending. Example: a pending bean change 0x1 followed by this
            // call gives 0x5, and both groups are handled in the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests the pass that applies the new view model.
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the two registered sources and returns true when a rebind is
     * needed, which then makes the base binding schedule one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 was registered with updateRegistration(0, basicBeanObs) in executeBindings.
            case 0 :
                return onChangeBasicBeanObs((androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel>) object, fieldId);
            // Id 1 was registered with updateLiveDataRegistration(1, monitoringLevelStatus).
            case 1 :
                return onChangeMonitoringLevelStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids other than 0 and 1 are not registered by this class, so they cause no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 when the ObservableField itself announces a change, as happens when set()
     * stores a new model. A change to a property inside the held model raises no bit here, because
     * only the field is observed.
     */
    private boolean onChangeBasicBeanObs(androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> BasicBeanObs, int fieldId) {
        // ObservableField reports its changes with BR._all, so other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks for a pass. With only 0x1 set, the masks choose only the text refresh: 0x1
            // & 0xd is nonzero, while 0x1 & 0xc and 0x1 & 0xe are zero.
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when monitoringLevelStatus emits a new value. The next pass then runs only the
     * setSelect step, since 0x2 & 0xe is nonzero while 0x2 & 0xd and 0x2 & 0xc are zero.
     */
    private boolean onChangeMonitoringLevelStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MonitoringLevelStatus, int fieldId) {
        // LiveData changes arrive with BR._all as the field id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. It takes a snapshot of the flags, reads values
     * from the view model for each group whose bits are set, then writes those values to the views
     * group by group.
     */
    @Override
    protected void executeBindings() {
        // Local snapshot so the rest of the pass works from one consistent set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock. A change that arrives during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. When a branch is skipped because its source is null, the views
        // later receive null text or a null listener, not stale values.
        java.lang.Boolean monitoringLevelStatusGetValue = null;
        android.view.View.OnClickListener viewModelOnCountyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCityClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetProvinceCN = null;
        java.lang.String viewModelBasicBeanObsGetMonitoringLevelCN = null;
        java.lang.String viewModelBasicBeanObsGetVillage = null;
        java.lang.String viewModelBasicBeanObsGetHouseStructure = null;
        android.view.View.OnClickListener viewModelOnPropertyRightClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetCountyCN = null;
        java.lang.String viewModelBasicBeanObsGetTown = null;
        java.lang.String viewModelBasicBeanObsGetNonBuilding = null;
        android.view.View.OnClickListener viewModelOnStructureTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetSafetyLevelCN = null;
        android.view.View.OnClickListener viewModelOnStairsStructureClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetIncludedInsuranceCN = null;
        java.lang.String viewModelBasicBeanObsGetOtherRoofStructure = null;
        java.lang.String viewModelBasicBeanObsGetHouseStructureTypeCN = null;
        java.lang.String viewModelBasicBeanObsGetBalconyStructureCN = null;
        java.lang.String viewModelBasicBeanObsGetOtherFloorStructure = null;
        java.lang.String viewModelBasicBeanObsGetServiceEnvironmentDesc = null;
        java.lang.String viewModelBasicBeanObsGetPropertyRightCN = null;
        java.lang.String viewModelBasicBeanObsGetIrregularities = null;
        java.lang.String viewModelBasicBeanObsGetCompany = null;
        java.lang.String viewModelBasicBeanObsGetRoofStructureCN = null;
        android.view.View.OnClickListener viewModelOnProvinceClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetVerificationLevelCN = null;
        androidx.databinding.ObservableField<com.dorlarex.model.request.house.HouseBasicInfoModel> viewModelBasicBeanObs = null;
        java.lang.String viewModelBasicBeanObsGetHouseName = null;
        java.lang.String viewModelBasicBeanObsGetUnits = null;
        java.lang.String viewModelBasicBeanObsGetHouseHolds = null;
        java.lang.String viewModelBasicBeanObsGetLayers = null;
        java.lang.String viewModelBasicBeanObsGetDeformation = null;
        android.view.View.OnClickListener viewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetDrawings = null;
        java.lang.String viewModelBasicBeanObsGetCrack = null;
        java.lang.String viewModelBasicBeanObsGetOtherStairsStructure = null;
        android.view.View.OnClickListener viewModelOnBalconyStructureClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetDegeneration = null;
        java.lang.String viewModelBasicBeanObsGetFloorStructureCN = null;
        java.lang.String viewModelBasicBeanObsGetCityCN = null;
        android.view.View.OnClickListener viewModelOnProjectTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetGeology = null;
        java.lang.String viewModelBasicBeanObsGetArea = null;
        java.lang.String viewModelBasicBeanObsGetHighRiskCN = null;
        android.view.View.OnClickListener viewModelOnLandClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetArchitecture = null;
        android.view.View.OnClickListener viewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetStructureType = null;
        java.lang.String viewModelBasicBeanObsGetOther = null;
        java.lang.String viewModelBasicBeanObsGetBaseForm = null;
        android.view.View.OnClickListener viewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetAppearance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> monitoringLevelStatus = null;
        java.lang.String viewModelBasicBeanObsGetGpsAddress = null;
        android.view.View.OnClickListener viewModelOnRoofStructureClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetIncludedMonitoringCN = null;
        java.lang.String viewModelBasicBeanObsGetOtherBalconyStructure = null;
        java.lang.String viewModelBasicBeanObsGetOtherHouseStructureType = null;
        java.lang.String viewModelBasicBeanObsGetEnvironment = null;
        java.lang.String viewModelBasicBeanObsGetStateCN = null;
        java.lang.String viewModelBasicBeanObsGetStairsStructureCN = null;
        java.lang.String viewModelBasicBeanObsGetHeight = null;
        java.lang.String viewModelBasicBeanObsGetLandCN = null;
        android.view.View.OnClickListener viewModelOnSafetyLevelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBasicBeanObsGetYears = null;
        java.lang.String viewModelBasicBeanObsGetRingBeam = null;
        // Read once after the flags are taken, so all groups in this pass use the same view model
        // even if setViewModel runs concurrently.
        com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel viewModel = mViewModel;
        java.lang.String viewModelBasicBeanObsGetHistory = null;
        com.dorlarex.model.request.house.HouseBasicInfoModel viewModelBasicBeanObsGet = null;

        // 0xf covers all four bits, so the reads below are skipped entirely when nothing is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the view-model bit 0x4 plus the full-refresh bit 0x8. Click listeners depend
            // only on which view model is set, not on its data.
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model every listener local stays null, and the
                    // setOnClickListener calls below then remove any handler left from an earlier
                    // view model.
                    if (viewModel != null) {
                        // read viewModel::onCountyClick
                        viewModelOnCountyClickAndroidViewViewOnClickListener = (((mViewModelOnCountyClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCountyClickAndroidViewViewOnClickListener = new CountyClickListener()) : mViewModelOnCountyClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCityClick
                        viewModelOnCityClickAndroidViewViewOnClickListener = (((mViewModelOnCityClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCityClickAndroidViewViewOnClickListener = new CityClickListener()) : mViewModelOnCityClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPropertyRightClick
                        viewModelOnPropertyRightClickAndroidViewViewOnClickListener = (((mViewModelOnPropertyRightClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPropertyRightClickAndroidViewViewOnClickListener = new PropertyRightClickListener()) : mViewModelOnPropertyRightClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStructureTypeClick
                        viewModelOnStructureTypeClickAndroidViewViewOnClickListener = (((mViewModelOnStructureTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStructureTypeClickAndroidViewViewOnClickListener = new StructureTypeClickListener()) : mViewModelOnStructureTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStairsStructureClick
                        viewModelOnStairsStructureClickAndroidViewViewOnClickListener = (((mViewModelOnStairsStructureClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStairsStructureClickAndroidViewViewOnClickListener = new StairsStructureClickListener()) : mViewModelOnStairsStructureClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onProvinceClick
                        viewModelOnProvinceClickAndroidViewViewOnClickListener = (((mViewModelOnProvinceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnProvinceClickAndroidViewViewOnClickListener = new ProvinceClickListener()) : mViewModelOnProvinceClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onIncludedMonitoringClick
                        viewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener = (((mViewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener == null) ? (mViewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener = new IncludedMonitoringClickListener()) : mViewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onBalconyStructureClick
                        viewModelOnBalconyStructureClickAndroidViewViewOnClickListener = (((mViewModelOnBalconyStructureClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBalconyStructureClickAndroidViewViewOnClickListener = new BalconyStructureClickListener()) : mViewModelOnBalconyStructureClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onProjectTypeClick
                        viewModelOnProjectTypeClickAndroidViewViewOnClickListener = (((mViewModelOnProjectTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnProjectTypeClickAndroidViewViewOnClickListener = new ProjectTypeClickListener()) : mViewModelOnProjectTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onLandClick
                        viewModelOnLandClickAndroidViewViewOnClickListener = (((mViewModelOnLandClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLandClickAndroidViewViewOnClickListener = new LandClickListener()) : mViewModelOnLandClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onHouseStructureTypeClick
                        viewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener = (((mViewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener = new HouseStructureTypeClickListener()) : mViewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onIncludedInsuranceClick
                        viewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener = (((mViewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener = new IncludedInsuranceClickListener()) : mViewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMonitoringLevelCLick
                        viewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener = (((mViewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener == null) ? (mViewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener = new MonitoringLevelClickListener()) : mViewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRoofStructureClick
                        viewModelOnRoofStructureClickAndroidViewViewOnClickListener = (((mViewModelOnRoofStructureClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRoofStructureClickAndroidViewViewOnClickListener = new RoofStructureClickListener()) : mViewModelOnRoofStructureClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSafetyLevel
                        viewModelOnSafetyLevelAndroidViewViewOnClickListener = (((mViewModelOnSafetyLevelAndroidViewViewOnClickListener == null) ? (mViewModelOnSafetyLevelAndroidViewViewOnClickListener = new SafetyLevelClickListener()) : mViewModelOnSafetyLevelAndroidViewViewOnClickListener).setValue(viewModel));
                    }

            }
            // 0xd is the bean bit 0x1, the view-model bit 0x4 and the full-refresh bit 0x8, the
            // three events that can change the texts.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBasicBeanObs()
                        viewModelBasicBeanObs = viewModel.getBasicBeanObs();
                    }
                    // Runs even when viewModelBasicBeanObs is null. Registering null on id 0 drops
                    // observation of the previous field, so a replaced view model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelBasicBeanObs);

                    // A null field leaves the held model null, and every text local keeps its null
                    // default.
                    if (viewModelBasicBeanObs != null) {
                        // read viewModel.getBasicBeanObs().get()
                        viewModelBasicBeanObsGet = viewModelBasicBeanObs.get();
                    }

                    // All texts are read from one get() result, so each view in this pass reflects
                    // the same model instance.
                    if (viewModelBasicBeanObsGet != null) {
                        // read viewModel.getBasicBeanObs().get().provinceCN
                        viewModelBasicBeanObsGetProvinceCN = viewModelBasicBeanObsGet.getProvinceCN();
                        // read viewModel.getBasicBeanObs().get().monitoringLevelCN
                        viewModelBasicBeanObsGetMonitoringLevelCN = viewModelBasicBeanObsGet.getMonitoringLevelCN();
                        // read viewModel.getBasicBeanObs().get().village
                        viewModelBasicBeanObsGetVillage = viewModelBasicBeanObsGet.getVillage();
                        // read viewModel.getBasicBeanObs().get().houseStructure
                        viewModelBasicBeanObsGetHouseStructure = viewModelBasicBeanObsGet.getHouseStructure();
                        // read viewModel.getBasicBeanObs().get().countyCN
                        viewModelBasicBeanObsGetCountyCN = viewModelBasicBeanObsGet.getCountyCN();
                        // read viewModel.getBasicBeanObs().get().town
                        viewModelBasicBeanObsGetTown = viewModelBasicBeanObsGet.getTown();
                        // read viewModel.getBasicBeanObs().get().nonBuilding
                        viewModelBasicBeanObsGetNonBuilding = viewModelBasicBeanObsGet.getNonBuilding();
                        // read viewModel.getBasicBeanObs().get().safetyLevelCN
                        viewModelBasicBeanObsGetSafetyLevelCN = viewModelBasicBeanObsGet.getSafetyLevelCN();
                        // read viewModel.getBasicBeanObs().get().includedInsuranceCN
                        viewModelBasicBeanObsGetIncludedInsuranceCN = viewModelBasicBeanObsGet.getIncludedInsuranceCN();
                        // read viewModel.getBasicBeanObs().get().otherRoofStructure
                        viewModelBasicBeanObsGetOtherRoofStructure = viewModelBasicBeanObsGet.getOtherRoofStructure();
                        // read viewModel.getBasicBeanObs().get().houseStructureTypeCN
                        viewModelBasicBeanObsGetHouseStructureTypeCN = viewModelBasicBeanObsGet.getHouseStructureTypeCN();
                        // read viewModel.getBasicBeanObs().get().balconyStructureCN
                        viewModelBasicBeanObsGetBalconyStructureCN = viewModelBasicBeanObsGet.getBalconyStructureCN();
                        // read viewModel.getBasicBeanObs().get().otherFloorStructure
                        viewModelBasicBeanObsGetOtherFloorStructure = viewModelBasicBeanObsGet.getOtherFloorStructure();
                        // read viewModel.getBasicBeanObs().get().serviceEnvironmentDesc
                        viewModelBasicBeanObsGetServiceEnvironmentDesc = viewModelBasicBeanObsGet.getServiceEnvironmentDesc();
                        // read viewModel.getBasicBeanObs().get().propertyRightCN
                        viewModelBasicBeanObsGetPropertyRightCN = viewModelBasicBeanObsGet.getPropertyRightCN();
                        // read viewModel.getBasicBeanObs().get().irregularities
                        viewModelBasicBeanObsGetIrregularities = viewModelBasicBeanObsGet.getIrregularities();
                        // read viewModel.getBasicBeanObs().get().company
                        viewModelBasicBeanObsGetCompany = viewModelBasicBeanObsGet.getCompany();
                        // read viewModel.getBasicBeanObs().get().roofStructureCN
                        viewModelBasicBeanObsGetRoofStructureCN = viewModelBasicBeanObsGet.getRoofStructureCN();
                        // read viewModel.getBasicBeanObs().get().verificationLevelCN
                        viewModelBasicBeanObsGetVerificationLevelCN = viewModelBasicBeanObsGet.getVerificationLevelCN();
                        // read viewModel.getBasicBeanObs().get().houseName
                        viewModelBasicBeanObsGetHouseName = viewModelBasicBeanObsGet.getHouseName();
                        // read viewModel.getBasicBeanObs().get().units
                        viewModelBasicBeanObsGetUnits = viewModelBasicBeanObsGet.getUnits();
                        // read viewModel.getBasicBeanObs().get().houseHolds
                        viewModelBasicBeanObsGetHouseHolds = viewModelBasicBeanObsGet.getHouseHolds();
                        // read viewModel.getBasicBeanObs().get().layers
                        viewModelBasicBeanObsGetLayers = viewModelBasicBeanObsGet.getLayers();
                        // read viewModel.getBasicBeanObs().get().deformation
                        viewModelBasicBeanObsGetDeformation = viewModelBasicBeanObsGet.getDeformation();
                        // read viewModel.getBasicBeanObs().get().drawings
                        viewModelBasicBeanObsGetDrawings = viewModelBasicBeanObsGet.getDrawings();
                        // read viewModel.getBasicBeanObs().get().crack
                        viewModelBasicBeanObsGetCrack = viewModelBasicBeanObsGet.getCrack();
                        // read viewModel.getBasicBeanObs().get().otherStairsStructure
                        viewModelBasicBeanObsGetOtherStairsStructure = viewModelBasicBeanObsGet.getOtherStairsStructure();
                        // read viewModel.getBasicBeanObs().get().degeneration
                        viewModelBasicBeanObsGetDegeneration = viewModelBasicBeanObsGet.getDegeneration();
                        // read viewModel.getBasicBeanObs().get().floorStructureCN
                        viewModelBasicBeanObsGetFloorStructureCN = viewModelBasicBeanObsGet.getFloorStructureCN();
                        // read viewModel.getBasicBeanObs().get().cityCN
                        viewModelBasicBeanObsGetCityCN = viewModelBasicBeanObsGet.getCityCN();
                        // read viewModel.getBasicBeanObs().get().geology
                        viewModelBasicBeanObsGetGeology = viewModelBasicBeanObsGet.getGeology();
                        // read viewModel.getBasicBeanObs().get().area
                        viewModelBasicBeanObsGetArea = viewModelBasicBeanObsGet.getArea();
                        // read viewModel.getBasicBeanObs().get().highRiskCN
                        viewModelBasicBeanObsGetHighRiskCN = viewModelBasicBeanObsGet.getHighRiskCN();
                        // read viewModel.getBasicBeanObs().get().architecture
                        viewModelBasicBeanObsGetArchitecture = viewModelBasicBeanObsGet.getArchitecture();
                        // read viewModel.getBasicBeanObs().get().structureType
                        viewModelBasicBeanObsGetStructureType = viewModelBasicBeanObsGet.getStructureType();
                        // read viewModel.getBasicBeanObs().get().other
                        viewModelBasicBeanObsGetOther = viewModelBasicBeanObsGet.getOther();
                        // read viewModel.getBasicBeanObs().get().baseForm
                        viewModelBasicBeanObsGetBaseForm = viewModelBasicBeanObsGet.getBaseForm();
                        // read viewModel.getBasicBeanObs().get().appearance
                        viewModelBasicBeanObsGetAppearance = viewModelBasicBeanObsGet.getAppearance();
                        // read viewModel.getBasicBeanObs().get().gpsAddress
                        viewModelBasicBeanObsGetGpsAddress = viewModelBasicBeanObsGet.getGpsAddress();
                        // read viewModel.getBasicBeanObs().get().includedMonitoringCN
                        viewModelBasicBeanObsGetIncludedMonitoringCN = viewModelBasicBeanObsGet.getIncludedMonitoringCN();
                        // read viewModel.getBasicBeanObs().get().otherBalconyStructure
                        viewModelBasicBeanObsGetOtherBalconyStructure = viewModelBasicBeanObsGet.getOtherBalconyStructure();
                        // read viewModel.getBasicBeanObs().get().otherHouseStructureType
                        viewModelBasicBeanObsGetOtherHouseStructureType = viewModelBasicBeanObsGet.getOtherHouseStructureType();
                        // read viewModel.getBasicBeanObs().get().environment
                        viewModelBasicBeanObsGetEnvironment = viewModelBasicBeanObsGet.getEnvironment();
                        // read viewModel.getBasicBeanObs().get().stateCN
                        viewModelBasicBeanObsGetStateCN = viewModelBasicBeanObsGet.getStateCN();
                        // read viewModel.getBasicBeanObs().get().stairsStructureCN
                        viewModelBasicBeanObsGetStairsStructureCN = viewModelBasicBeanObsGet.getStairsStructureCN();
                        // read viewModel.getBasicBeanObs().get().height
                        viewModelBasicBeanObsGetHeight = viewModelBasicBeanObsGet.getHeight();
                        // read viewModel.getBasicBeanObs().get().landCN
                        viewModelBasicBeanObsGetLandCN = viewModelBasicBeanObsGet.getLandCN();
                        // read viewModel.getBasicBeanObs().get().years
                        viewModelBasicBeanObsGetYears = viewModelBasicBeanObsGet.getYears();
                        // read viewModel.getBasicBeanObs().get().ringBeam
                        viewModelBasicBeanObsGetRingBeam = viewModelBasicBeanObsGet.getRingBeam();
                        // read viewModel.getBasicBeanObs().get().history
                        viewModelBasicBeanObsGetHistory = viewModelBasicBeanObsGet.getHistory();
                    }
            }
            // 0xe is the LiveData bit 0x2, the view-model bit 0x4 and the full-refresh bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMonitoringLevelStatus()
                        monitoringLevelStatus = viewModel.getMonitoringLevelStatus();
                    }
                    // LiveData registration ties observation to the lifecycle owner set on this
                    // binding; when monitoringLevelStatus is null, the previous registration on id
                    // 1 is removed.
                    updateLiveDataRegistration(1, monitoringLevelStatus);

                    // A LiveData that has never been given a value returns null here, which
                    // safeUnbox later turns into false.
                    if (monitoringLevelStatus != null) {
                        // read viewModel.getMonitoringLevelStatus().getValue()
                        monitoringLevelStatusGetValue = monitoringLevelStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Pushes every text read above into its view in one block, including null for each
            // when the view model, its field or the held model is null. What a view shows for null
            // is decided by DataBindingUtil.setText.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.btnGps, viewModelBasicBeanObsGetGpsAddress);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.houseName, viewModelBasicBeanObsGetHouseName);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.years, viewModelBasicBeanObsGetYears);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.company, viewModelBasicBeanObsGetCompany);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.area, viewModelBasicBeanObsGetArea);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.history, viewModelBasicBeanObsGetHistory);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.structureType, viewModelBasicBeanObsGetStructureType);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.layers, viewModelBasicBeanObsGetLayers);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.height, viewModelBasicBeanObsGetHeight);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.units, viewModelBasicBeanObsGetUnits);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.houseHolds, viewModelBasicBeanObsGetHouseHolds);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.drawings, viewModelBasicBeanObsGetDrawings);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.geology, viewModelBasicBeanObsGetGeology);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.baseForm, viewModelBasicBeanObsGetBaseForm);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.deformation, viewModelBasicBeanObsGetDeformation);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.crack, viewModelBasicBeanObsGetCrack);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.appearance, viewModelBasicBeanObsGetAppearance);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.irregularities, viewModelBasicBeanObsGetIrregularities);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.ringBeam, viewModelBasicBeanObsGetRingBeam);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.degeneration, viewModelBasicBeanObsGetDegeneration);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.nonBuilding, viewModelBasicBeanObsGetNonBuilding);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.architecture, viewModelBasicBeanObsGetArchitecture);
            // provinceCN and the other selection views get their text the same way as the input
            // views, so a value set in the model appears on them after the next pass.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.provinceCN, viewModelBasicBeanObsGetProvinceCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.other, viewModelBasicBeanObsGetOther);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.safetyLevelCN, viewModelBasicBeanObsGetSafetyLevelCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.monitoringLevelCN, viewModelBasicBeanObsGetMonitoringLevelCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.highRiskCN, viewModelBasicBeanObsGetHighRiskCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.verificationLevelCN, viewModelBasicBeanObsGetVerificationLevelCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.includedInsuranceCN, viewModelBasicBeanObsGetIncludedInsuranceCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.includedMonitoringCN, viewModelBasicBeanObsGetIncludedMonitoringCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.stateCN, viewModelBasicBeanObsGetStateCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.houseStructure, viewModelBasicBeanObsGetHouseStructure);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.houseStructureTypeCN, viewModelBasicBeanObsGetHouseStructureTypeCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.cityCN, viewModelBasicBeanObsGetCityCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.floorStructureCN, viewModelBasicBeanObsGetFloorStructureCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.roofStructureCN, viewModelBasicBeanObsGetRoofStructureCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.stairsStructureCN, viewModelBasicBeanObsGetStairsStructureCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.balconyStructureCN, viewModelBasicBeanObsGetBalconyStructureCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.environment, viewModelBasicBeanObsGetEnvironment);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.countyCN, viewModelBasicBeanObsGetCountyCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.town, viewModelBasicBeanObsGetTown);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.village, viewModelBasicBeanObsGetVillage);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.propertyRightCN, viewModelBasicBeanObsGetPropertyRightCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.landCN, viewModelBasicBeanObsGetLandCN);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.otherBalconyStructure, viewModelBasicBeanObsGetOtherBalconyStructure);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.otherFloorStructure, viewModelBasicBeanObsGetOtherFloorStructure);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.otherHouseStructureType, viewModelBasicBeanObsGetOtherHouseStructureType);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.otherRoofStructure, viewModelBasicBeanObsGetOtherRoofStructure);
            com.dorlarex.components.utils.DataBindingUtil.setText(this.otherStairsStructure, viewModelBasicBeanObsGetOtherStairsStructure);
            // xmcj shows serviceEnvironmentDesc, the property its inverse listener also writes.
            com.dorlarex.components.utils.DataBindingUtil.setText(this.xmcj, viewModelBasicBeanObsGetServiceEnvironmentDesc);
        }
        // Runs only when 0x8 is set, which in this class comes only from invalidateAll. The
        // inverse listeners are long-lived fields that read mViewModel when they fire, so
        // attaching them once at construction keeps them valid across later setViewModel calls.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.btnGps, btnGpsTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.houseName, houseNameTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.years, yearsTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.company, companyTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.area, areaTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.history, historyTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.structureType, structureTypeTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.layers, layersTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.height, heightTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.units, unitsTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.houseHolds, houseHoldsTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.drawings, drawingsTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.geology, geologyTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.baseForm, baseFormTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.deformation, deformationTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.crack, crackTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.appearance, appearanceTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.irregularities, irregularitiesTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.ringBeam, ringBeamTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.degeneration, degenerationTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.nonBuilding, nonBuildingTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.architecture, architectureTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.provinceCN, provinceCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.other, otherTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.safetyLevelCN, safetyLevelCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.monitoringLevelCN, monitoringLevelCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.highRiskCN, highRiskCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.verificationLevelCN, verificationLevelCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.includedInsuranceCN, includedInsuranceCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.includedMonitoringCN, includedMonitoringCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.stateCN, stateCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.houseStructure, houseStructureTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.houseStructureTypeCN, houseStructureTypeCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.cityCN, cityCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.floorStructureCN, floorStructureCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.roofStructureCN, roofStructureCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.stairsStructureCN, stairsStructureCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.balconyStructureCN, balconyStructureCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.environment, environmentTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.countyCN, countyCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.town, townTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.village, villageTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.propertyRightCN, propertyRightCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.landCN, landCNTextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.otherBalconyStructure, otherBalconyStructuretextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.otherFloorStructure, otherFloorStructuretextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.otherHouseStructureType, otherHouseStructureTypetextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.otherRoofStructure, otherRoofStructuretextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.otherStairsStructure, otherStairsStructuretextAttrChanged);
            com.dorlarex.components.utils.DataBindingUtil.setListener(this.xmcj, xmcjtextAttrChanged);
        }
        // Reattaches click handlers on a view-model change or full refresh. Each local is either
        // the cached listener now pointing at the current view model, or null when there is none.
        if ((dirtyFlags & 0xcL) != 0) {
            this.provinceCN.setOnClickListener(viewModelOnProvinceClickAndroidViewViewOnClickListener);
            this.safetyLevelCN.setOnClickListener(viewModelOnSafetyLevelAndroidViewViewOnClickListener);
            this.monitoringLevelCN.setOnClickListener(viewModelOnMonitoringLevelCLickAndroidViewViewOnClickListener);
            this.includedInsuranceCN.setOnClickListener(viewModelOnIncludedInsuranceClickAndroidViewViewOnClickListener);
            this.includedMonitoringCN.setOnClickListener(viewModelOnIncludedMonitoringClickAndroidViewViewOnClickListener);
            this.houseStructureTypeCN.setOnClickListener(viewModelOnHouseStructureTypeClickAndroidViewViewOnClickListener);
            this.cityCN.setOnClickListener(viewModelOnCityClickAndroidViewViewOnClickListener);
            this.floorStructureCN.setOnClickListener(viewModelOnStructureTypeClickAndroidViewViewOnClickListener);
            this.roofStructureCN.setOnClickListener(viewModelOnRoofStructureClickAndroidViewViewOnClickListener);
            this.stairsStructureCN.setOnClickListener(viewModelOnStairsStructureClickAndroidViewViewOnClickListener);
            this.balconyStructureCN.setOnClickListener(viewModelOnBalconyStructureClickAndroidViewViewOnClickListener);
            this.countyCN.setOnClickListener(viewModelOnCountyClickAndroidViewViewOnClickListener);
            this.propertyRightCN.setOnClickListener(viewModelOnPropertyRightClickAndroidViewViewOnClickListener);
            this.landCN.setOnClickListener(viewModelOnLandClickAndroidViewViewOnClickListener);
            // xmcj receives the listener that calls onProjectTypeClick.
            this.xmcj.setOnClickListener(viewModelOnProjectTypeClickAndroidViewViewOnClickListener);
        }
        // Updates the selected state of monitoringLevelCN whenever monitoringLevelStatus, the view
        // model or a full refresh marks it.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset or missing LiveData shows the
            // view as not selected instead of throwing.
            com.dorlarex.components.view.TextSelectView.setSelect(this.monitoringLevelCN, androidx.databinding.ViewDataBinding.safeUnbox(monitoringLevelStatusGetValue));
        }
    }

    // Listener Stub Implementations
    public static class CountyClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards taps to, replaced through setValue on each pass
         * with a non-null view model.
         */
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Returns this only when the view model is non-null. A null argument yields null, and
         * installing null on a view removes its click handler, so onClick is never reached through
         * a null value.
         */
        public CountyClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called on tap. value is set to a non-null view model before executeBindings installs
            // this listener.
            this.value.onCountyClick(arg0); 
        }
    }

    /**
     * Forwards taps to onCityClick of the stored view model.
     */
    public static class CityClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Same contract as CountyClickListener.setValue: it stores the argument and returns null
         * for a null view model.
         */
        public CityClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler, so the view model can tell which view was
            // touched.
            this.value.onCityClick(arg0); 
        }
    }

    /**
     * Forwards taps on propertyRightCN to onPropertyRightClick.
     */
    public static class PropertyRightClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public PropertyRightClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates directly, with no state of its own beyond the stored view model.
            this.value.onPropertyRightClick(arg0); 
        }
    }

    /**
     * Forwards taps to onStructureTypeClick of the stored view model.
     */
    public static class StructureTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public StructureTypeClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStructureTypeClick(arg0); 
        }
    }

    /**
     * Forwards taps on stairsStructureCN to onStairsStructureClick.
     */
    public static class StairsStructureClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public StairsStructureClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStairsStructureClick(arg0); 
        }
    }

    /**
     * Forwards taps on provinceCN to onProvinceClick.
     */
    public static class ProvinceClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public ProvinceClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProvinceClick(arg0); 
        }
    }

    /**
     * Forwards taps on includedMonitoringCN to onIncludedMonitoringClick.
     */
    public static class IncludedMonitoringClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public IncludedMonitoringClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncludedMonitoringClick(arg0); 
        }
    }

    /**
     * Forwards taps on balconyStructureCN to onBalconyStructureClick.
     */
    public static class BalconyStructureClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public BalconyStructureClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBalconyStructureClick(arg0); 
        }
    }

    /**
     * Installed on xmcj and forwards its taps to onProjectTypeClick.
     */
    public static class ProjectTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public ProjectTypeClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProjectTypeClick(arg0); 
        }
    }

    /**
     * Forwards taps on landCN to onLandClick.
     */
    public static class LandClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public LandClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLandClick(arg0); 
        }
    }

    /**
     * Forwards taps on houseStructureTypeCN to onHouseStructureTypeClick.
     */
    public static class HouseStructureTypeClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public HouseStructureTypeClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHouseStructureTypeClick(arg0); 
        }
    }

    /**
     * Forwards taps on includedInsuranceCN to onIncludedInsuranceClick.
     */
    public static class IncludedInsuranceClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public IncludedInsuranceClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncludedInsuranceClick(arg0); 
        }
    }

    /**
     * Forwards taps on monitoringLevelCN to onMonitoringLevelCLick. The selected state of that
     * view is set separately through setSelect.
     */
    public static class MonitoringLevelClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public MonitoringLevelClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonitoringLevelCLick(arg0); 
        }
    }

    /**
     * Forwards taps on roofStructureCN to onRoofStructureClick.
     */
    public static class RoofStructureClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public RoofStructureClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRoofStructureClick(arg0); 
        }
    }

    /**
     * Forwards taps on safetyLevelCN to onSafetyLevel.
     */
    public static class SafetyLevelClickListener implements android.view.View.OnClickListener{
        private com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value;
        /**
         * Stores the view model and returns this, or null when given null.
         */
        public SafetyLevelClickListener setValue(com.dorlarex.lfy.app.fragment.house.basic.HomeManagerDetailBasicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler name has no Click suffix, unlike its siblings, so a search for
            // onSafetyLevelClick will not find it.
            this.value.onSafetyLevel(arg0); 
        }
    }
}
