/*
 * Binds the house history detail screen to a HouseManagerHistoryViewModel. Fifty text views show
 * the properties of the HouseBasicInfoModel held in the view model's basicBean ObservableField,
 * and a back button forwards clicks to the view model's onFinishPage. Data moves both ways:
 * executeBindings copies model getters into the views through the project's
 * DataBindingUtil.setText, and one InverseBindingListener per view copies edited text back into
 * the matching model setter. A three-bit dirty mask, changed only while synchronized on this
 * binding, records whether basicBean changed, the view model changed, or everything was
 * invalidated. That mask decides which blocks of executeBindings run.
 */
package com.dorlarex.app.lfy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.BR;
import com.dorlarex.app.lfy.R;
import com.dorlarex.components.utils.DataBindingUtil;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.house.history.HouseManagerHistoryViewModel;
import com.dorlarex.model.request.house.HouseBasicInfoModel;

/**
 * Holds the view references found by mapBindings and one change listener per text view. btnGps,
 * the header and the content container live in the ActivityHouseManagerHistoryDetailBinding
 * superclass, which receives them through the super constructor call. Only one variable,
 * viewModel, can be set, and only one observable, its basicBean field, is watched through local
 * field id 0.
 */
public class ActivityHouseManagerHistoryDetailBindingImpl extends ActivityHouseManagerHistoryDetailBinding {

    /**
     * Null because this layout binds no included layouts. The public constructor passes it
     * straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expressions of
     * their own and are found by id. The header goes to slot 52 and the content container to slot
     * 53. These slots must stay below the 54 passed to mapBindings and must not overlap the tagged
     * slots 0 to 51.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the bindings-array index each view lands in.
        sViewsWithIds = new SparseIntArray();
        // Slot 52 is cast to ConstraintLayout in the private constructor, so the view with this id
        // must be a ConstraintLayout in the layout.
        sViewsWithIds.put(R.id.cl_header, 52);
        // Slot 53 is cast to LinearLayoutCompat. If either view's type changes in the layout, that
        // cast throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.ll_content, 53);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Back button from slot 1. Its click listener is set in executeBindings whenever the viewModel
     * bit 0x2 or the invalidate bit 0x4 is set, and it forwards clicks to the view model's
     * onFinishPage.
     */
    @NonNull
    private final AppCompatImageButton backButton;
    /**
     * Select view from slot 10 showing basicBean's landCN. It is refreshed from getLandCN on every
     * rebind, and view10TextAttrChanged reads it back.
     */
    @NonNull
    private final TextSelectView view10;
    /**
     * Input view from slot 11 for years. It is filled from getYears and written back through
     * setYears by view11TextAttrChanged.
     */
    @NonNull
    private final TextInputView view11;
    /**
     * Input view from slot 12 for company. getCompany feeds it, and view12TextAttrChanged writes
     * edits back.
     */
    @NonNull
    private final TextInputView view12;
    /**
     * Input view from slot 13 for area. It shows getArea and writes back with setArea.
     */
    @NonNull
    private final TextInputView view13;
    /**
     * Input view from slot 14 bound two ways to the model's history property.
     */
    @NonNull
    private final TextInputView view14;
    /**
     * Input view from slot 15 bound two ways to structureType, as free text, unlike the select
     * view at slot 40.
     */
    @NonNull
    private final TextInputView view15;
    /**
     * Input view from slot 16 for layers. The value travels as a String in both directions.
     */
    @NonNull
    private final TextInputView view16;
    /**
     * Input view from slot 17 for height, read with getHeight and written with setHeight.
     */
    @NonNull
    private final TextInputView view17;
    /**
     * Input view from slot 18 bound to units.
     */
    @NonNull
    private final TextInputView view18;
    /**
     * Input view from slot 19 bound to houseHolds.
     */
    @NonNull
    private final TextInputView view19;
    /**
     * Input view from slot 2, the first text view after the back button, bound two ways to
     * houseName.
     */
    @NonNull
    private final TextInputView view2;
    /**
     * Input view from slot 20 bound to drawings.
     */
    @NonNull
    private final TextInputView view20;
    /**
     * Input view from slot 21 bound to geology.
     */
    @NonNull
    private final TextInputView view21;
    /**
     * Input view from slot 22 bound to baseForm.
     */
    @NonNull
    private final TextInputView view22;
    /**
     * Input view from slot 23 bound to deformation.
     */
    @NonNull
    private final TextInputView view23;
    /**
     * Input view from slot 24 bound to crack.
     */
    @NonNull
    private final TextInputView view24;
    /**
     * Input view from slot 25 bound to appearance.
     */
    @NonNull
    private final TextInputView view25;
    /**
     * Input view from slot 26 bound to irregularities.
     */
    @NonNull
    private final TextInputView view26;
    /**
     * Input view from slot 27 bound to ringBeam.
     */
    @NonNull
    private final TextInputView view27;
    /**
     * Input view from slot 28 bound to degeneration.
     */
    @NonNull
    private final TextInputView view28;
    /**
     * Input view from slot 29 bound to nonBuilding.
     */
    @NonNull
    private final TextInputView view29;
    /**
     * Select view from slot 3 bound two ways to houseTypeCN.
     */
    @NonNull
    private final TextSelectView view3;
    /**
     * Input view from slot 30 bound to architecture.
     */
    @NonNull
    private final TextInputView view30;
    /**
     * Input view from slot 31 bound to the model's other property.
     */
    @NonNull
    private final TextInputView view31;
    /**
     * Select view from slot 32 bound to safetyLevelCN. It starts the run of select views in slots
     * 32 to 38.
     */
    @NonNull
    private final TextSelectView view32;
    /**
     * Select view from slot 33 bound to monitoringLevelCN.
     */
    @NonNull
    private final TextSelectView view33;
    /**
     * Select view from slot 34 bound to highRiskCN.
     */
    @NonNull
    private final TextSelectView view34;
    /**
     * Select view from slot 35 bound to verificationLevelCN.
     */
    @NonNull
    private final TextSelectView view35;
    /**
     * Select view from slot 36 bound to includedInsuranceCN.
     */
    @NonNull
    private final TextSelectView view36;
    /**
     * Select view from slot 37 bound to includedMonitoringCN.
     */
    @NonNull
    private final TextSelectView view37;
    /**
     * Select view from slot 38 bound to stateCN, the last of the select-view run.
     */
    @NonNull
    private final TextSelectView view38;
    /**
     * Input view from slot 39 bound to houseStructure.
     */
    @NonNull
    private final TextInputView view39;
    /**
     * Select view from slot 4 bound to provinceCN. Slots 4, 5 and 6 carry provinceCN, cityCN and
     * countyCN.
     */
    @NonNull
    private final TextSelectView view4;
    /**
     * Select view from slot 40 bound to houseStructureTypeCN. Slot 41 next to it holds
     * otherHouseStructureType as free text.
     */
    @NonNull
    private final TextSelectView view40;
    /**
     * Input view from slot 41 bound to otherHouseStructureType.
     */
    @NonNull
    private final TextInputView view41;
    /**
     * Select view from slot 42 bound to floorStructureCN. Slot 43 holds otherFloorStructure.
     */
    @NonNull
    private final TextSelectView view42;
    /**
     * Input view from slot 43 bound to otherFloorStructure.
     */
    @NonNull
    private final TextInputView view43;
    /**
     * Select view from slot 44 bound to roofStructureCN. Slot 45 holds otherRoofStructure.
     */
    @NonNull
    private final TextSelectView view44;
    /**
     * Input view from slot 45 bound to otherRoofStructure.
     */
    @NonNull
    private final TextInputView view45;
    /**
     * Select view from slot 46 bound to stairsStructureCN. Slot 47 holds otherStairsStructure.
     */
    @NonNull
    private final TextSelectView view46;
    /**
     * Input view from slot 47 bound to otherStairsStructure.
     */
    @NonNull
    private final TextInputView view47;
    /**
     * Select view from slot 48 bound to balconyStructureCN. Slot 49 holds otherBalconyStructure.
     */
    @NonNull
    private final TextSelectView view48;
    /**
     * Input view from slot 49 bound to otherBalconyStructure.
     */
    @NonNull
    private final TextInputView view49;
    /**
     * Select view from slot 5 bound to cityCN.
     */
    @NonNull
    private final TextSelectView view5;
    /**
     * Input view from slot 50, the last text view in this class, bound to environment. Slot 51,
     * btnGps, belongs to the superclass.
     */
    @NonNull
    private final TextInputView view50;
    /**
     * Select view from slot 6 bound to countyCN.
     */
    @NonNull
    private final TextSelectView view6;
    /**
     * Input view from slot 7 bound to town.
     */
    @NonNull
    private final TextInputView view7;
    /**
     * Input view from slot 8 bound to village.
     */
    @NonNull
    private final TextInputView view8;
    /**
     * Select view from slot 9 bound to propertyRightCN.
     */
    @NonNull
    private final TextSelectView view9;
    // variables
    @Nullable
    private OnClickListenerImpl onFinishPageListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnGpsTextAttrChanged = new InverseBindingListener() {
        // Copies the text of btnGps, the superclass's select view, into the model's gpsAddress. It
        // is attached once, in the 0x4 block of executeBindings, and then reads mViewModel afresh
        // on every change, so it needs no rewiring when the view model is replaced.
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.gpsAddress
            //         is viewModel.basicBean.setGpsAddress(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(btnGps);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            // These locals start empty. Each one is filled only after the link before it has
            // proved non-null.
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanGpsAddressJavaLangObjectNull = false;

            // Each flag here is true when its value is non-null. The chain runs mViewModel, then
            // getBasicBeanObs(), then get(). If any link is null, the text is dropped without
            // error and nothing is stored, so edits made before setViewModel is called are lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The ObservableField is fetched on each change rather than cached, so a field
                // object swapped in by the view model is used straight away.
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    // get() returns whichever HouseBasicInfoModel the field holds now, so a model
                    // replaced through basicBean.set receives every later edit.
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanGpsAddressJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanGpsAddressJavaLangObjectNull) {
                        // The model is changed in place through its setter. basicBean.set is not
                        // called here, so this code does not reach onChangeViewModelBasicBean or
                        // set dirty bit 0x1.
                        viewModelBasicBeanGet.setGpsAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view10. Its selection text goes to setLandCN on the current model. It is
     * registered only in the one-off 0x4 block, so it stays attached across setViewModel calls and
     * always acts on whatever mViewModel holds when the change arrives.
     */
    private InverseBindingListener view10TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.landCN
            //         is viewModel.basicBean.setLandCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view10);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanLandCNJavaLangObjectNull = false;

            // Same three-link guard as the btnGps listener. Without a view model the landCN edit
            // is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanLandCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanLandCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setLandCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads view11's text and stores it as the raw String through setYears. No trimming or parsing
     * happens here. If the view model, the field or the model is missing, the edit is discarded.
     */
    private InverseBindingListener view11TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.years
            //         is viewModel.basicBean.setYears(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view11);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanYearsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanYearsJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanYearsJavaLangObjectNull) {
                        viewModelBasicBeanGet.setYears(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view12 into setCompany. Because the model is looked up on every change, a
     * HouseBasicInfoModel swapped into basicBean between two changes receives only the later text.
     */
    private InverseBindingListener view12TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.company
            //         is viewModel.basicBean.setCompany(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view12);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanCompanyJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanCompanyJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanCompanyJavaLangObjectNull) {
                        viewModelBasicBeanGet.setCompany(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view13 into setArea. Worked case: with mViewModel set and basicBean holding
     * a model, entering "120" passes the three checks in turn and calls setArea("120"). If
     * basicBean.get() returns null, the third check fails and nothing is stored.
     */
    private InverseBindingListener view13TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.area
            //         is viewModel.basicBean.setArea(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view13);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanAreaJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    // This third check tests the model object itself, not the area value. An empty
                    // or null area on the model does not block the write.
                    viewModelBasicBeanAreaJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanAreaJavaLangObjectNull) {
                        viewModelBasicBeanGet.setArea(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view14 into setHistory. The listener object is created with this binding
     * and assigned once to view14 in executeBindings, not rebuilt per view model.
     */
    private InverseBindingListener view14TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.history
            //         is viewModel.basicBean.setHistory(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view14);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHistoryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHistoryJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHistoryJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHistory(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view15 into setStructureType. This is the free-text structure type. The
     * select-based houseStructureTypeCN at slot 40 has its own listener.
     */
    private InverseBindingListener view15TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.structureType
            //         is viewModel.basicBean.setStructureType(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view15);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanStructureTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanStructureTypeJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanStructureTypeJavaLangObjectNull) {
                        viewModelBasicBeanGet.setStructureType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view16 into setLayers. The value is stored as the view's text String,
     * exactly as DataBindingUtil.getText returns it.
     */
    private InverseBindingListener view16TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.layers
            //         is viewModel.basicBean.setLayers(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view16);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanLayersJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanLayersJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanLayersJavaLangObjectNull) {
                        viewModelBasicBeanGet.setLayers(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view17 into setHeight. As with every listener here, a missing view model
     * silently skips the write instead of throwing.
     */
    private InverseBindingListener view17TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.height
            //         is viewModel.basicBean.setHeight(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view17);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHeightJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHeightJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHeightJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHeight(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view18 into setUnits. It reads the view through the project's
     * DataBindingUtil.getText, the counterpart of the setText call that fills view18.
     */
    private InverseBindingListener view18TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.units
            //         is viewModel.basicBean.setUnits(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view18);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanUnitsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanUnitsJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanUnitsJavaLangObjectNull) {
                        viewModelBasicBeanGet.setUnits(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view19 into setHouseHolds. Only this one model property is touched, and the
     * other forty-nine views are not refreshed by the edit.
     */
    private InverseBindingListener view19TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.houseHolds
            //         is viewModel.basicBean.setHouseHolds(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view19);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHouseHoldsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHouseHoldsJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHouseHoldsJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHouseHolds(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view2, the first text view, into setHouseName.
     */
    private InverseBindingListener view2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.houseName
            //         is viewModel.basicBean.setHouseName(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view2);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHouseNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHouseNameJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHouseNameJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHouseName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view20 into setDrawings. It is attached in the same 0x4 pass as every other
     * text listener.
     */
    private InverseBindingListener view20TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.drawings
            //         is viewModel.basicBean.setDrawings(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view20);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanDrawingsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanDrawingsJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanDrawingsJavaLangObjectNull) {
                        viewModelBasicBeanGet.setDrawings(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view21 into setGeology. When this fires, mViewModel is read once into a
     * local and the whole chain uses that single value.
     */
    private InverseBindingListener view21TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.geology
            //         is viewModel.basicBean.setGeology(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view21);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanGeologyJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanGeologyJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanGeologyJavaLangObjectNull) {
                        viewModelBasicBeanGet.setGeology(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view22 into setBaseForm.
     */
    private InverseBindingListener view22TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.baseForm
            //         is viewModel.basicBean.setBaseForm(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view22);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanBaseFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanBaseFormJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanBaseFormJavaLangObjectNull) {
                        viewModelBasicBeanGet.setBaseForm(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view23 into setDeformation. Nothing here requests a rebind, so the other
     * views keep their current text after the edit.
     */
    private InverseBindingListener view23TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.deformation
            //         is viewModel.basicBean.setDeformation(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view23);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanDeformationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanDeformationJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanDeformationJavaLangObjectNull) {
                        viewModelBasicBeanGet.setDeformation(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view24 into setCrack.
     */
    private InverseBindingListener view24TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.crack
            //         is viewModel.basicBean.setCrack(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view24);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanCrackJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanCrackJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanCrackJavaLangObjectNull) {
                        viewModelBasicBeanGet.setCrack(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view25 into setAppearance.
     */
    private InverseBindingListener view25TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.appearance
            //         is viewModel.basicBean.setAppearance(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view25);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanAppearanceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanAppearanceJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanAppearanceJavaLangObjectNull) {
                        viewModelBasicBeanGet.setAppearance(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view26 into setIrregularities.
     */
    private InverseBindingListener view26TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.irregularities
            //         is viewModel.basicBean.setIrregularities(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view26);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanIrregularitiesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanIrregularitiesJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanIrregularitiesJavaLangObjectNull) {
                        viewModelBasicBeanGet.setIrregularities(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view27 into setRingBeam.
     */
    private InverseBindingListener view27TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.ringBeam
            //         is viewModel.basicBean.setRingBeam(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view27);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanRingBeamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanRingBeamJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanRingBeamJavaLangObjectNull) {
                        viewModelBasicBeanGet.setRingBeam(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view28 into setDegeneration.
     */
    private InverseBindingListener view28TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.degeneration
            //         is viewModel.basicBean.setDegeneration(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view28);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanDegenerationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanDegenerationJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanDegenerationJavaLangObjectNull) {
                        viewModelBasicBeanGet.setDegeneration(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view29 into setNonBuilding.
     */
    private InverseBindingListener view29TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.nonBuilding
            //         is viewModel.basicBean.setNonBuilding(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view29);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanNonBuildingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanNonBuildingJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanNonBuildingJavaLangObjectNull) {
                        viewModelBasicBeanGet.setNonBuilding(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view3, the house type select view, into setHouseTypeCN. Select views and
     * input views share the same listener shape.
     */
    private InverseBindingListener view3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.houseTypeCN
            //         is viewModel.basicBean.setHouseTypeCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view3);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHouseTypeCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHouseTypeCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHouseTypeCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHouseTypeCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view30 into setArchitecture.
     */
    private InverseBindingListener view30TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.architecture
            //         is viewModel.basicBean.setArchitecture(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view30);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanArchitectureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanArchitectureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanArchitectureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setArchitecture(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view31 into setOther, the model's general other property. It is separate
     * from the structure-specific other fields handled by slots 41 to 49.
     */
    private InverseBindingListener view31TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.other
            //         is viewModel.basicBean.setOther(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view31);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOther(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view32 into setSafetyLevelCN. This is the first of seven consecutive
     * select-view listeners, slots 32 to 38.
     */
    private InverseBindingListener view32TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.safetyLevelCN
            //         is viewModel.basicBean.setSafetyLevelCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view32);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanSafetyLevelCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanSafetyLevelCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanSafetyLevelCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setSafetyLevelCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view33 into setMonitoringLevelCN.
     */
    private InverseBindingListener view33TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.monitoringLevelCN
            //         is viewModel.basicBean.setMonitoringLevelCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view33);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanMonitoringLevelCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanMonitoringLevelCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanMonitoringLevelCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setMonitoringLevelCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view34 into setHighRiskCN.
     */
    private InverseBindingListener view34TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.highRiskCN
            //         is viewModel.basicBean.setHighRiskCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view34);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHighRiskCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHighRiskCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHighRiskCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHighRiskCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view35 into setVerificationLevelCN.
     */
    private InverseBindingListener view35TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.verificationLevelCN
            //         is viewModel.basicBean.setVerificationLevelCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view35);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanVerificationLevelCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanVerificationLevelCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanVerificationLevelCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setVerificationLevelCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view36 into setIncludedInsuranceCN.
     */
    private InverseBindingListener view36TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.includedInsuranceCN
            //         is viewModel.basicBean.setIncludedInsuranceCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view36);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanIncludedInsuranceCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanIncludedInsuranceCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanIncludedInsuranceCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setIncludedInsuranceCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view37 into setIncludedMonitoringCN.
     */
    private InverseBindingListener view37TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.includedMonitoringCN
            //         is viewModel.basicBean.setIncludedMonitoringCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view37);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanIncludedMonitoringCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanIncludedMonitoringCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanIncludedMonitoringCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setIncludedMonitoringCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view38 into setStateCN, closing the run of select views.
     */
    private InverseBindingListener view38TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.stateCN
            //         is viewModel.basicBean.setStateCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view38);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanStateCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanStateCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanStateCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setStateCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view39 into setHouseStructure.
     */
    private InverseBindingListener view39TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.houseStructure
            //         is viewModel.basicBean.setHouseStructure(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view39);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHouseStructureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHouseStructureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHouseStructureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHouseStructure(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view4 into setProvinceCN. The cityCN and countyCN views have independent
     * listeners, so changing one does not touch the others here.
     */
    private InverseBindingListener view4TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.provinceCN
            //         is viewModel.basicBean.setProvinceCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view4);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanProvinceCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanProvinceCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanProvinceCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setProvinceCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view40 into setHouseStructureTypeCN. The free-text partner at slot 41 is
     * written by view41TextAttrChanged, not by this listener.
     */
    private InverseBindingListener view40TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.houseStructureTypeCN
            //         is viewModel.basicBean.setHouseStructureTypeCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view40);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanHouseStructureTypeCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanHouseStructureTypeCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanHouseStructureTypeCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setHouseStructureTypeCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view41 into setOtherHouseStructureType.
     */
    private InverseBindingListener view41TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.otherHouseStructureType
            //         is viewModel.basicBean.setOtherHouseStructureType(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view41);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherHouseStructureTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherHouseStructureTypeJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherHouseStructureTypeJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOtherHouseStructureType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view42 into setFloorStructureCN.
     */
    private InverseBindingListener view42TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.floorStructureCN
            //         is viewModel.basicBean.setFloorStructureCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view42);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanFloorStructureCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanFloorStructureCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanFloorStructureCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setFloorStructureCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view43 into setOtherFloorStructure.
     */
    private InverseBindingListener view43TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.otherFloorStructure
            //         is viewModel.basicBean.setOtherFloorStructure(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view43);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherFloorStructureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherFloorStructureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherFloorStructureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOtherFloorStructure(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view44 into setRoofStructureCN.
     */
    private InverseBindingListener view44TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.roofStructureCN
            //         is viewModel.basicBean.setRoofStructureCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view44);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanRoofStructureCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanRoofStructureCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanRoofStructureCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setRoofStructureCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view45 into setOtherRoofStructure.
     */
    private InverseBindingListener view45TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.otherRoofStructure
            //         is viewModel.basicBean.setOtherRoofStructure(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view45);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherRoofStructureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherRoofStructureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherRoofStructureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOtherRoofStructure(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view46 into setStairsStructureCN.
     */
    private InverseBindingListener view46TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.stairsStructureCN
            //         is viewModel.basicBean.setStairsStructureCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view46);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanStairsStructureCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanStairsStructureCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanStairsStructureCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setStairsStructureCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view47 into setOtherStairsStructure.
     */
    private InverseBindingListener view47TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.otherStairsStructure
            //         is viewModel.basicBean.setOtherStairsStructure(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view47);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherStairsStructureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherStairsStructureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherStairsStructureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOtherStairsStructure(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view48 into setBalconyStructureCN.
     */
    private InverseBindingListener view48TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.balconyStructureCN
            //         is viewModel.basicBean.setBalconyStructureCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view48);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanBalconyStructureCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanBalconyStructureCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanBalconyStructureCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setBalconyStructureCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view49 into setOtherBalconyStructure.
     */
    private InverseBindingListener view49TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.otherBalconyStructure
            //         is viewModel.basicBean.setOtherBalconyStructure(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view49);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanOtherBalconyStructureJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanOtherBalconyStructureJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanOtherBalconyStructureJavaLangObjectNull) {
                        viewModelBasicBeanGet.setOtherBalconyStructure(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view5 into setCityCN.
     */
    private InverseBindingListener view5TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.cityCN
            //         is viewModel.basicBean.setCityCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view5);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanCityCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanCityCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanCityCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setCityCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view50 into setEnvironment. It is the last text view in this class's slots.
     */
    private InverseBindingListener view50TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.environment
            //         is viewModel.basicBean.setEnvironment(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view50);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanEnvironmentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanEnvironmentJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanEnvironmentJavaLangObjectNull) {
                        viewModelBasicBeanGet.setEnvironment(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view6 into setCountyCN.
     */
    private InverseBindingListener view6TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.countyCN
            //         is viewModel.basicBean.setCountyCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view6);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanCountyCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanCountyCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanCountyCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setCountyCN(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view7 into setTown.
     */
    private InverseBindingListener view7TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.town
            //         is viewModel.basicBean.setTown(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view7);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanTownJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanTownJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanTownJavaLangObjectNull) {
                        viewModelBasicBeanGet.setTown(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view8 into setVillage.
     */
    private InverseBindingListener view8TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.village
            //         is viewModel.basicBean.setVillage(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view8);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanVillageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanVillageJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanVillageJavaLangObjectNull) {
                        viewModelBasicBeanGet.setVillage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for view9 into setPropertyRightCN. This is the last of the fifty inverse
     * listeners, all of which are attached together under bit 0x4.
     */
    private InverseBindingListener view9TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basicBean.propertyRightCN
            //         is viewModel.basicBean.setPropertyRightCN(callbackArg_0)
            String callbackArg_0 = DataBindingUtil.getText(view9);
            // localize variables for thread safety
            HouseManagerHistoryViewModel viewModel = mViewModel;
            ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
            HouseBasicInfoModel viewModelBasicBeanGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBasicBeanJavaLangObjectNull = false;
            boolean viewModelBasicBeanPropertyRightCNJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBasicBean = viewModel.getBasicBeanObs();
                viewModelBasicBeanJavaLangObjectNull = (viewModelBasicBean) != (null);
                if (viewModelBasicBeanJavaLangObjectNull) {
                    viewModelBasicBeanGet = viewModelBasicBean.get();
                    viewModelBasicBeanPropertyRightCNJavaLangObjectNull = (viewModelBasicBeanGet) != (null);
                    if (viewModelBasicBeanPropertyRightCNJavaLangObjectNull) {
                        viewModelBasicBeanGet.setPropertyRightCN(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Entry point from a root view. mapBindings walks the tree and fills a 54-slot array: slots 0
     * to 51 come from the layout's binding tags and 52 to 53 from sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public ActivityHouseManagerHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view class, so a layout whose view types differ fails here
     * with ClassCastException. Field initializers, including every inverse listener and the
     * all-ones mDirtyFlags, run after super returns and before this body.
     */
    private ActivityHouseManagerHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching local field id
        // 0 used by updateRegistration and onFieldChange. Slots 51, 52 and 53 go to the superclass
        // as btnGps, the header and the content container.
        super(bindingComponent, root, 1
            , (TextSelectView) bindings[51]
            , (ConstraintLayout) bindings[52]
            , (LinearLayoutCompat) bindings[53]
            );
        // btnGps is already assigned by the superclass at this point. Each setTag(null) clears the
        // tag that was used to find the view during mapping.
        this.btnGps.setTag(null);
        // Slot 0 is the root LinearLayoutCompat, slot 1 the back button, and slots 2 to 50 the
        // text views in numeric order.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageButton) bindings[1];
        this.backButton.setTag(null);
        this.view10 = (TextSelectView) bindings[10];
        this.view10.setTag(null);
        this.view11 = (TextInputView) bindings[11];
        this.view11.setTag(null);
        this.view12 = (TextInputView) bindings[12];
        this.view12.setTag(null);
        this.view13 = (TextInputView) bindings[13];
        this.view13.setTag(null);
        this.view14 = (TextInputView) bindings[14];
        this.view14.setTag(null);
        this.view15 = (TextInputView) bindings[15];
        this.view15.setTag(null);
        this.view16 = (TextInputView) bindings[16];
        this.view16.setTag(null);
        this.view17 = (TextInputView) bindings[17];
        this.view17.setTag(null);
        this.view18 = (TextInputView) bindings[18];
        this.view18.setTag(null);
        this.view19 = (TextInputView) bindings[19];
        this.view19.setTag(null);
        this.view2 = (TextInputView) bindings[2];
        this.view2.setTag(null);
        this.view20 = (TextInputView) bindings[20];
        this.view20.setTag(null);
        this.view21 = (TextInputView) bindings[21];
        this.view21.setTag(null);
        this.view22 = (TextInputView) bindings[22];
        this.view22.setTag(null);
        this.view23 = (TextInputView) bindings[23];
        this.view23.setTag(null);
        this.view24 = (TextInputView) bindings[24];
        this.view24.setTag(null);
        this.view25 = (TextInputView) bindings[25];
        this.view25.setTag(null);
        this.view26 = (TextInputView) bindings[26];
        this.view26.setTag(null);
        this.view27 = (TextInputView) bindings[27];
        this.view27.setTag(null);
        this.view28 = (TextInputView) bindings[28];
        this.view28.setTag(null);
        this.view29 = (TextInputView) bindings[29];
        this.view29.setTag(null);
        this.view3 = (TextSelectView) bindings[3];
        this.view3.setTag(null);
        this.view30 = (TextInputView) bindings[30];
        this.view30.setTag(null);
        this.view31 = (TextInputView) bindings[31];
        this.view31.setTag(null);
        this.view32 = (TextSelectView) bindings[32];
        this.view32.setTag(null);
        this.view33 = (TextSelectView) bindings[33];
        this.view33.setTag(null);
        this.view34 = (TextSelectView) bindings[34];
        this.view34.setTag(null);
        this.view35 = (TextSelectView) bindings[35];
        this.view35.setTag(null);
        this.view36 = (TextSelectView) bindings[36];
        this.view36.setTag(null);
        this.view37 = (TextSelectView) bindings[37];
        this.view37.setTag(null);
        this.view38 = (TextSelectView) bindings[38];
        this.view38.setTag(null);
        this.view39 = (TextInputView) bindings[39];
        this.view39.setTag(null);
        this.view4 = (TextSelectView) bindings[4];
        this.view4.setTag(null);
        this.view40 = (TextSelectView) bindings[40];
        this.view40.setTag(null);
        this.view41 = (TextInputView) bindings[41];
        this.view41.setTag(null);
        this.view42 = (TextSelectView) bindings[42];
        this.view42.setTag(null);
        this.view43 = (TextInputView) bindings[43];
        this.view43.setTag(null);
        this.view44 = (TextSelectView) bindings[44];
        this.view44.setTag(null);
        this.view45 = (TextInputView) bindings[45];
        this.view45.setTag(null);
        this.view46 = (TextSelectView) bindings[46];
        this.view46.setTag(null);
        this.view47 = (TextInputView) bindings[47];
        this.view47.setTag(null);
        this.view48 = (TextSelectView) bindings[48];
        this.view48.setTag(null);
        this.view49 = (TextInputView) bindings[49];
        this.view49.setTag(null);
        this.view5 = (TextSelectView) bindings[5];
        this.view5.setTag(null);
        this.view50 = (TextInputView) bindings[50];
        this.view50.setTag(null);
        this.view6 = (TextSelectView) bindings[6];
        this.view6.setTag(null);
        this.view7 = (TextInputView) bindings[7];
        this.view7.setTag(null);
        this.view8 = (TextInputView) bindings[8];
        this.view8.setTag(null);
        this.view9 = (TextSelectView) bindings[9];
        this.view9.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the root later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and requests a rebind. The first
        // executeBindings therefore fills every view, attaches all fifty inverse listeners and
        // sets the back button listener.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing it. Bit 0x4 alone passes the 0x7, 0x6 and 0x4 tests in
     * executeBindings, so every block runs and any pending 0x1 or 0x2 bit is covered.
     */
    @Override
    public void invalidateAll() {
        // The lock covers only the mask write. requestRebind runs after it is released.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example after setViewModel and before the
        // scheduled executeBindings clears the mask. There are no included bindings whose pending
        // state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and false is returned for any other id so callers can
        // tell the variable was ignored. The value is cast directly: an object of another type
        // under this id throws ClassCastException, while null clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HouseManagerHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseManagerHistoryViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind requested at the end
        // sees the new view model. Example: setViewModel(vm) leaves mask 0x2, and executeBindings
        // then refreshes the texts and rewires the back button without re-attaching the inverse
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding as an Observable that the viewModel variable
        // changed. The rebind request follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes. Id 0 is the basicBean ObservableField
        // registered in executeBindings through updateRegistration(0, ...). Any other id returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasicBean((ObservableField<HouseBasicInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasicBean(ObservableField<HouseBasicInfoModel> ViewModelBasicBean, int fieldId) {
        // Sets bit 0x1 only for BR._all, the id an ObservableField reports when its value is
        // replaced through set. Any other property id returns false and is ignored. A rebind with
        // only 0x1 refreshes the texts but leaves the listeners and the back button alone.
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
        // The mask is copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. If any link from viewModel to basicBean to the model is
        // missing, these nulls are what the fifty setText calls receive.
        String viewModelBasicBeanGpsAddress = null;
        String viewModelBasicBeanProvinceCN = null;
        String viewModelBasicBeanMonitoringLevelCN = null;
        String viewModelBasicBeanVillage = null;
        String viewModelBasicBeanHouseStructure = null;
        String viewModelBasicBeanCountyCN = null;
        String viewModelBasicBeanTown = null;
        String viewModelBasicBeanPropertyRightCN = null;
        String viewModelBasicBeanNonBuilding = null;
        String viewModelBasicBeanSafetyLevelCN = null;
        String viewModelBasicBeanIncludedInsuranceCN = null;
        View.OnClickListener onFinishPage = null;
        String viewModelBasicBeanOtherRoofStructure = null;
        String viewModelBasicBeanHouseStructureTypeCN = null;
        String viewModelBasicBeanBalconyStructureCN = null;
        String viewModelBasicBeanOtherFloorStructure = null;
        HouseBasicInfoModel viewModelBasicBeanGet = null;
        String viewModelBasicBeanLandCN = null;
        String viewModelBasicBeanYears = null;
        String viewModelBasicBeanCompany = null;
        ObservableField<HouseBasicInfoModel> viewModelBasicBean = null;
        String viewModelBasicBeanHouseName = null;
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        HouseManagerHistoryViewModel viewModel = mViewModel;
        String viewModelBasicBeanUnits = null;
        String viewModelBasicBeanHouseHolds = null;
        String viewModelBasicBeanLayers = null;
        String viewModelBasicBeanDeformation = null;
        String viewModelBasicBeanDrawings = null;
        String viewModelBasicBeanCrack = null;
        String viewModelBasicBeanOtherStairsStructure = null;
        String viewModelBasicBeanDegeneration = null;
        String viewModelBasicBeanFloorStructureCN = null;
        String viewModelBasicBeanCityCN = null;
        String viewModelBasicBeanGeology = null;
        String viewModelBasicBeanArea = null;
        String viewModelBasicBeanHighRiskCN = null;
        String viewModelBasicBeanArchitecture = null;
        String viewModelBasicBeanStructureType = null;
        String viewModelBasicBeanOther = null;
        String viewModelBasicBeanBaseForm = null;
        String viewModelBasicBeanHouseTypeCN = null;
        String viewModelBasicBeanAppearance = null;
        String viewModelBasicBeanIrregularities = null;
        String viewModelBasicBeanIncludedMonitoringCN = null;
        String viewModelBasicBeanHistory = null;
        String viewModelBasicBeanEnvironment = null;
        String viewModelBasicBeanRingBeam = null;
        String viewModelBasicBeanStateCN = null;
        String viewModelBasicBeanStairsStructureCN = null;
        String viewModelBasicBeanHeight = null;
        String viewModelBasicBeanRoofStructureCN = null;
        String viewModelBasicBeanVerificationLevelCN = null;
        String viewModelBasicBeanOtherBalconyStructure = null;
        String viewModelBasicBeanOtherHouseStructureType = null;

        // Bits 0x1, 0x2 and 0x4 all need fresh model values, so the reads run if any of them is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.basicBean
                viewModelBasicBean = viewModel.getBasicBeanObs();
            }

            // Registers basicBean as observed field 0 so its changes reach onFieldChange. It runs
            // even when viewModelBasicBean is null, which drops the observation of an earlier
            // field after the view model is cleared or replaced.
            updateRegistration(0, viewModelBasicBean);

            // get() is read once per pass, so all fifty values come from the same model object.
            if (viewModelBasicBean != null) {
                // read viewModel.basicBean.get()
                viewModelBasicBeanGet = viewModelBasicBean.get();
            }

            // Getters run only when a model is present, one per bound property, mirroring the
            // setters the inverse listeners call. Otherwise the locals keep their null values.
            if (viewModelBasicBeanGet != null) {
                // read viewModel.basicBean.get().gpsAddress
                viewModelBasicBeanGpsAddress = viewModelBasicBeanGet.getGpsAddress();
                // read viewModel.basicBean.get().provinceCN
                viewModelBasicBeanProvinceCN = viewModelBasicBeanGet.getProvinceCN();
                // read viewModel.basicBean.get().monitoringLevelCN
                viewModelBasicBeanMonitoringLevelCN = viewModelBasicBeanGet.getMonitoringLevelCN();
                // read viewModel.basicBean.get().village
                viewModelBasicBeanVillage = viewModelBasicBeanGet.getVillage();
                // read viewModel.basicBean.get().houseStructure
                viewModelBasicBeanHouseStructure = viewModelBasicBeanGet.getHouseStructure();
                // read viewModel.basicBean.get().countyCN
                viewModelBasicBeanCountyCN = viewModelBasicBeanGet.getCountyCN();
                // read viewModel.basicBean.get().town
                viewModelBasicBeanTown = viewModelBasicBeanGet.getTown();
                // read viewModel.basicBean.get().propertyRightCN
                viewModelBasicBeanPropertyRightCN = viewModelBasicBeanGet.getPropertyRightCN();
                // read viewModel.basicBean.get().nonBuilding
                viewModelBasicBeanNonBuilding = viewModelBasicBeanGet.getNonBuilding();
                // read viewModel.basicBean.get().safetyLevelCN
                viewModelBasicBeanSafetyLevelCN = viewModelBasicBeanGet.getSafetyLevelCN();
                // read viewModel.basicBean.get().includedInsuranceCN
                viewModelBasicBeanIncludedInsuranceCN = viewModelBasicBeanGet.getIncludedInsuranceCN();
                // read viewModel.basicBean.get().otherRoofStructure
                viewModelBasicBeanOtherRoofStructure = viewModelBasicBeanGet.getOtherRoofStructure();
                // read viewModel.basicBean.get().houseStructureTypeCN
                viewModelBasicBeanHouseStructureTypeCN = viewModelBasicBeanGet.getHouseStructureTypeCN();
                // read viewModel.basicBean.get().balconyStructureCN
                viewModelBasicBeanBalconyStructureCN = viewModelBasicBeanGet.getBalconyStructureCN();
                // read viewModel.basicBean.get().otherFloorStructure
                viewModelBasicBeanOtherFloorStructure = viewModelBasicBeanGet.getOtherFloorStructure();
                // read viewModel.basicBean.get().roofStructureCN
                viewModelBasicBeanRoofStructureCN = viewModelBasicBeanGet.getRoofStructureCN();
                // read viewModel.basicBean.get().verificationLevelCN
                viewModelBasicBeanVerificationLevelCN = viewModelBasicBeanGet.getVerificationLevelCN();
                // read viewModel.basicBean.get().landCN
                viewModelBasicBeanLandCN = viewModelBasicBeanGet.getLandCN();
                // read viewModel.basicBean.get().years
                viewModelBasicBeanYears = viewModelBasicBeanGet.getYears();
                // read viewModel.basicBean.get().company
                viewModelBasicBeanCompany = viewModelBasicBeanGet.getCompany();
                // read viewModel.basicBean.get().houseName
                viewModelBasicBeanHouseName = viewModelBasicBeanGet.getHouseName();
                // read viewModel.basicBean.get().units
                viewModelBasicBeanUnits = viewModelBasicBeanGet.getUnits();
                // read viewModel.basicBean.get().houseHolds
                viewModelBasicBeanHouseHolds = viewModelBasicBeanGet.getHouseHolds();
                // read viewModel.basicBean.get().layers
                viewModelBasicBeanLayers = viewModelBasicBeanGet.getLayers();
                // read viewModel.basicBean.get().deformation
                viewModelBasicBeanDeformation = viewModelBasicBeanGet.getDeformation();
                // read viewModel.basicBean.get().drawings
                viewModelBasicBeanDrawings = viewModelBasicBeanGet.getDrawings();
                // read viewModel.basicBean.get().crack
                viewModelBasicBeanCrack = viewModelBasicBeanGet.getCrack();
                // read viewModel.basicBean.get().otherStairsStructure
                viewModelBasicBeanOtherStairsStructure = viewModelBasicBeanGet.getOtherStairsStructure();
                // read viewModel.basicBean.get().degeneration
                viewModelBasicBeanDegeneration = viewModelBasicBeanGet.getDegeneration();
                // read viewModel.basicBean.get().floorStructureCN
                viewModelBasicBeanFloorStructureCN = viewModelBasicBeanGet.getFloorStructureCN();
                // read viewModel.basicBean.get().cityCN
                viewModelBasicBeanCityCN = viewModelBasicBeanGet.getCityCN();
                // read viewModel.basicBean.get().geology
                viewModelBasicBeanGeology = viewModelBasicBeanGet.getGeology();
                // read viewModel.basicBean.get().area
                viewModelBasicBeanArea = viewModelBasicBeanGet.getArea();
                // read viewModel.basicBean.get().highRiskCN
                viewModelBasicBeanHighRiskCN = viewModelBasicBeanGet.getHighRiskCN();
                // read viewModel.basicBean.get().architecture
                viewModelBasicBeanArchitecture = viewModelBasicBeanGet.getArchitecture();
                // read viewModel.basicBean.get().structureType
                viewModelBasicBeanStructureType = viewModelBasicBeanGet.getStructureType();
                // read viewModel.basicBean.get().other
                viewModelBasicBeanOther = viewModelBasicBeanGet.getOther();
                // read viewModel.basicBean.get().baseForm
                viewModelBasicBeanBaseForm = viewModelBasicBeanGet.getBaseForm();
                // read viewModel.basicBean.get().houseTypeCN
                viewModelBasicBeanHouseTypeCN = viewModelBasicBeanGet.getHouseTypeCN();
                // read viewModel.basicBean.get().appearance
                viewModelBasicBeanAppearance = viewModelBasicBeanGet.getAppearance();
                // read viewModel.basicBean.get().irregularities
                viewModelBasicBeanIrregularities = viewModelBasicBeanGet.getIrregularities();
                // read viewModel.basicBean.get().includedMonitoringCN
                viewModelBasicBeanIncludedMonitoringCN = viewModelBasicBeanGet.getIncludedMonitoringCN();
                // read viewModel.basicBean.get().otherBalconyStructure
                viewModelBasicBeanOtherBalconyStructure = viewModelBasicBeanGet.getOtherBalconyStructure();
                // read viewModel.basicBean.get().otherHouseStructureType
                viewModelBasicBeanOtherHouseStructureType = viewModelBasicBeanGet.getOtherHouseStructureType();
                // read viewModel.basicBean.get().history
                viewModelBasicBeanHistory = viewModelBasicBeanGet.getHistory();
                // read viewModel.basicBean.get().environment
                viewModelBasicBeanEnvironment = viewModelBasicBeanGet.getEnvironment();
                // read viewModel.basicBean.get().ringBeam
                viewModelBasicBeanRingBeam = viewModelBasicBeanGet.getRingBeam();
                // read viewModel.basicBean.get().stateCN
                viewModelBasicBeanStateCN = viewModelBasicBeanGet.getStateCN();
                // read viewModel.basicBean.get().stairsStructureCN
                viewModelBasicBeanStairsStructureCN = viewModelBasicBeanGet.getStairsStructureCN();
                // read viewModel.basicBean.get().height
                viewModelBasicBeanHeight = viewModelBasicBeanGet.getHeight();
            }

            // Example: a mask of 0x1 skips this block because 0x1 & 0x6 is 0. It also skips the
            // setOnClickListener below, so the button keeps its current listener. With a null
            // viewModel this block is skipped as well, and the later block clears the click
            // listener.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // reuse one click listener and point it at the current view model
                OnClickListenerImpl listener = this.onFinishPageListener;
                // One OnClickListenerImpl is created on first use and reused after that, with
                // setValue pointing it at each new view model. Because viewModel is non-null here,
                // setValue returns the listener itself.
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.onFinishPageListener = listener;
                }
                onFinishPage = listener.setValue(viewModel);
            }
        }
        // Every view is written whenever any bit is set, not only the view whose property changed,
        // since the binding has no per-property bits.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingUtil.setText(this.btnGps, viewModelBasicBeanGpsAddress);
            DataBindingUtil.setText(this.view10, viewModelBasicBeanLandCN);
            DataBindingUtil.setText(this.view11, viewModelBasicBeanYears);
            DataBindingUtil.setText(this.view12, viewModelBasicBeanCompany);
            DataBindingUtil.setText(this.view13, viewModelBasicBeanArea);
            DataBindingUtil.setText(this.view14, viewModelBasicBeanHistory);
            DataBindingUtil.setText(this.view15, viewModelBasicBeanStructureType);
            DataBindingUtil.setText(this.view16, viewModelBasicBeanLayers);
            DataBindingUtil.setText(this.view17, viewModelBasicBeanHeight);
            DataBindingUtil.setText(this.view18, viewModelBasicBeanUnits);
            DataBindingUtil.setText(this.view19, viewModelBasicBeanHouseHolds);
            DataBindingUtil.setText(this.view2, viewModelBasicBeanHouseName);
            DataBindingUtil.setText(this.view20, viewModelBasicBeanDrawings);
            DataBindingUtil.setText(this.view21, viewModelBasicBeanGeology);
            DataBindingUtil.setText(this.view22, viewModelBasicBeanBaseForm);
            DataBindingUtil.setText(this.view23, viewModelBasicBeanDeformation);
            DataBindingUtil.setText(this.view24, viewModelBasicBeanCrack);
            DataBindingUtil.setText(this.view25, viewModelBasicBeanAppearance);
            DataBindingUtil.setText(this.view26, viewModelBasicBeanIrregularities);
            DataBindingUtil.setText(this.view27, viewModelBasicBeanRingBeam);
            DataBindingUtil.setText(this.view28, viewModelBasicBeanDegeneration);
            DataBindingUtil.setText(this.view29, viewModelBasicBeanNonBuilding);
            DataBindingUtil.setText(this.view3, viewModelBasicBeanHouseTypeCN);
            DataBindingUtil.setText(this.view30, viewModelBasicBeanArchitecture);
            DataBindingUtil.setText(this.view31, viewModelBasicBeanOther);
            DataBindingUtil.setText(this.view32, viewModelBasicBeanSafetyLevelCN);
            DataBindingUtil.setText(this.view33, viewModelBasicBeanMonitoringLevelCN);
            DataBindingUtil.setText(this.view34, viewModelBasicBeanHighRiskCN);
            DataBindingUtil.setText(this.view35, viewModelBasicBeanVerificationLevelCN);
            DataBindingUtil.setText(this.view36, viewModelBasicBeanIncludedInsuranceCN);
            DataBindingUtil.setText(this.view37, viewModelBasicBeanIncludedMonitoringCN);
            DataBindingUtil.setText(this.view38, viewModelBasicBeanStateCN);
            DataBindingUtil.setText(this.view39, viewModelBasicBeanHouseStructure);
            DataBindingUtil.setText(this.view4, viewModelBasicBeanProvinceCN);
            DataBindingUtil.setText(this.view40, viewModelBasicBeanHouseStructureTypeCN);
            DataBindingUtil.setText(this.view41, viewModelBasicBeanOtherHouseStructureType);
            DataBindingUtil.setText(this.view42, viewModelBasicBeanFloorStructureCN);
            DataBindingUtil.setText(this.view43, viewModelBasicBeanOtherFloorStructure);
            DataBindingUtil.setText(this.view44, viewModelBasicBeanRoofStructureCN);
            DataBindingUtil.setText(this.view45, viewModelBasicBeanOtherRoofStructure);
            DataBindingUtil.setText(this.view46, viewModelBasicBeanStairsStructureCN);
            DataBindingUtil.setText(this.view47, viewModelBasicBeanOtherStairsStructure);
            DataBindingUtil.setText(this.view48, viewModelBasicBeanBalconyStructureCN);
            DataBindingUtil.setText(this.view49, viewModelBasicBeanOtherBalconyStructure);
            DataBindingUtil.setText(this.view5, viewModelBasicBeanCityCN);
            DataBindingUtil.setText(this.view50, viewModelBasicBeanEnvironment);
            DataBindingUtil.setText(this.view6, viewModelBasicBeanCountyCN);
            DataBindingUtil.setText(this.view7, viewModelBasicBeanTown);
            DataBindingUtil.setText(this.view8, viewModelBasicBeanVillage);
            DataBindingUtil.setText(this.view9, viewModelBasicBeanPropertyRightCN);
        }
        // Only the invalidate bit attaches listeners, which happens on the first pass after
        // construction and after any later invalidateAll. The listeners read mViewModel when a
        // change arrives, so they need no rewiring when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingUtil.setListener(this.btnGps, btnGpsTextAttrChanged);
            DataBindingUtil.setListener(this.view10, view10TextAttrChanged);
            DataBindingUtil.setListener(this.view11, view11TextAttrChanged);
            DataBindingUtil.setListener(this.view12, view12TextAttrChanged);
            DataBindingUtil.setListener(this.view13, view13TextAttrChanged);
            DataBindingUtil.setListener(this.view14, view14TextAttrChanged);
            DataBindingUtil.setListener(this.view15, view15TextAttrChanged);
            DataBindingUtil.setListener(this.view16, view16TextAttrChanged);
            DataBindingUtil.setListener(this.view17, view17TextAttrChanged);
            DataBindingUtil.setListener(this.view18, view18TextAttrChanged);
            DataBindingUtil.setListener(this.view19, view19TextAttrChanged);
            DataBindingUtil.setListener(this.view2, view2TextAttrChanged);
            DataBindingUtil.setListener(this.view20, view20TextAttrChanged);
            DataBindingUtil.setListener(this.view21, view21TextAttrChanged);
            DataBindingUtil.setListener(this.view22, view22TextAttrChanged);
            DataBindingUtil.setListener(this.view23, view23TextAttrChanged);
            DataBindingUtil.setListener(this.view24, view24TextAttrChanged);
            DataBindingUtil.setListener(this.view25, view25TextAttrChanged);
            DataBindingUtil.setListener(this.view26, view26TextAttrChanged);
            DataBindingUtil.setListener(this.view27, view27TextAttrChanged);
            DataBindingUtil.setListener(this.view28, view28TextAttrChanged);
            DataBindingUtil.setListener(this.view29, view29TextAttrChanged);
            DataBindingUtil.setListener(this.view3, view3TextAttrChanged);
            DataBindingUtil.setListener(this.view30, view30TextAttrChanged);
            DataBindingUtil.setListener(this.view31, view31TextAttrChanged);
            DataBindingUtil.setListener(this.view32, view32TextAttrChanged);
            DataBindingUtil.setListener(this.view33, view33TextAttrChanged);
            DataBindingUtil.setListener(this.view34, view34TextAttrChanged);
            DataBindingUtil.setListener(this.view35, view35TextAttrChanged);
            DataBindingUtil.setListener(this.view36, view36TextAttrChanged);
            DataBindingUtil.setListener(this.view37, view37TextAttrChanged);
            DataBindingUtil.setListener(this.view38, view38TextAttrChanged);
            DataBindingUtil.setListener(this.view39, view39TextAttrChanged);
            DataBindingUtil.setListener(this.view4, view4TextAttrChanged);
            DataBindingUtil.setListener(this.view40, view40TextAttrChanged);
            DataBindingUtil.setListener(this.view41, view41TextAttrChanged);
            DataBindingUtil.setListener(this.view42, view42TextAttrChanged);
            DataBindingUtil.setListener(this.view43, view43TextAttrChanged);
            DataBindingUtil.setListener(this.view44, view44TextAttrChanged);
            DataBindingUtil.setListener(this.view45, view45TextAttrChanged);
            DataBindingUtil.setListener(this.view46, view46TextAttrChanged);
            DataBindingUtil.setListener(this.view47, view47TextAttrChanged);
            DataBindingUtil.setListener(this.view48, view48TextAttrChanged);
            DataBindingUtil.setListener(this.view49, view49TextAttrChanged);
            DataBindingUtil.setListener(this.view5, view5TextAttrChanged);
            DataBindingUtil.setListener(this.view50, view50TextAttrChanged);
            DataBindingUtil.setListener(this.view6, view6TextAttrChanged);
            DataBindingUtil.setListener(this.view7, view7TextAttrChanged);
            DataBindingUtil.setListener(this.view8, view8TextAttrChanged);
            DataBindingUtil.setListener(this.view9, view9TextAttrChanged);
        }
        // Runs when the view model changes or everything is invalidated. onFinishPage is the
        // shared listener when a view model is set and null otherwise, so clearing the view model
        // also removes the back button's click handling.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(onFinishPage);
        }
    }

    /**
     * Static, so it keeps no reference to the binding. It holds only the view model that clicks
     * are forwarded to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced by each setValue call. executeBindings reuses a single instance for every view
         * model it sees.
         */
        private HouseManagerHistoryViewModel value;

        /**
         * Returns null for a null view model, so a caller passing the result to setOnClickListener
         * clears the click handling. Otherwise it returns this, which allows the assign-and-use
         * form in executeBindings.
         */
        public OnClickListenerImpl setValue(HouseManagerHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to onFinishPage on the view model stored by the latest
            // setValue.
            value.onFinishPage(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basicBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
