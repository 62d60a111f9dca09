/*
 * Maps this module's layout resource ids to their generated data-binding classes, and answers the
 * reverse lookups that data binding asks of a mapper. getDataBinder turns an R.layout id into a
 * local constant 1–33 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching *BindingImpl. getLayoutId runs the
 * other way, from tag string to R.layout id, using InnerLayoutIdLookup, and convertBrIdToString
 * turns a BR id into its variable name through InnerBrLookup. The three tables are static and must
 * list the same 33 layouts with identical tag strings, or a lookup in one direction will fail in
 * the other.
 */
package com.dorlarex.riskctrl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.databinding.ActivityEngineeringReportTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityFireInspectionStandardTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityFireInspectionTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityFreightTransportReportTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityLiabilityReportTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityLockSettingBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityPublicResponsibilityReportTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityRiskAssessmentBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityRiskDistributeQueryBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityRiskReportFullTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityRiskReportTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityRiskReportTemplateBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivitySubwayTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityTeamAccidentTabBindingImpl;
import com.dorlarex.riskctrl.databinding.ActivityUrlWebBindingImpl;
import com.dorlarex.riskctrl.databinding.DialogImageOperateBindingImpl;
import com.dorlarex.riskctrl.databinding.DialogSelectCodeBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentHomeIndexBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentLiveVideoBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentRadarBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentRiskReportAddressListBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentRiskReportFullAddressListBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentTableMeesageBindingImpl;
import com.dorlarex.riskctrl.databinding.FragmentVideoCallBindingImpl;
import com.dorlarex.riskctrl.databinding.ItemCodeSelectBindingImpl;
import com.dorlarex.riskctrl.databinding.ItemRiskDistributeBindingImpl;
import com.dorlarex.riskctrl.databinding.ItemRiskReportSimpleAddressBindingImpl;
import com.dorlarex.riskctrl.databinding.ItemThirdPlatBindingImpl;
import com.dorlarex.riskctrl.databinding.ItemTrainingMaterialsBindingImpl;
import com.dorlarex.riskctrl.databinding.LayoutImageBindingImpl;
import com.dorlarex.riskctrl.databinding.LayoutPhotoTipsBindingImpl;
import com.dorlarex.riskctrl.databinding.LayoutWatermarkViewBindingImpl;
import com.dorlarex.riskctrl.databinding.RiskReportTemplateFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same. Layouts not listed here come back as null or 0, and collectDependencies names
 * the other mappers that cover the rest of the app's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense and start at 1 rather than 0, because SparseIntArray.get returns 0 for a
   * missing key; the value 0 therefore means "not one of this module's layouts" in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYENGINEERINGREPORTTAB = 1;

  private static final int LAYOUT_ACTIVITYFIREINSPECTIONSTANDARDTAB = 2;

  private static final int LAYOUT_ACTIVITYFIREINSPECTIONTAB = 3;

  private static final int LAYOUT_ACTIVITYFREIGHTTRANSPORTREPORTTAB = 4;

  private static final int LAYOUT_ACTIVITYLIABILITYREPORTTAB = 5;

  private static final int LAYOUT_ACTIVITYLOCKSETTING = 6;

  private static final int LAYOUT_ACTIVITYPUBLICRESPONSIBILITYREPORTTAB = 7;

  private static final int LAYOUT_ACTIVITYRISKASSESSMENT = 8;

  private static final int LAYOUT_ACTIVITYRISKDISTRIBUTEQUERY = 9;

  private static final int LAYOUT_ACTIVITYRISKREPORTFULLTAB = 10;

  private static final int LAYOUT_ACTIVITYRISKREPORTTAB = 11;

  private static final int LAYOUT_ACTIVITYRISKREPORTTEMPLATE = 12;

  private static final int LAYOUT_ACTIVITYSUBWAYTAB = 13;

  private static final int LAYOUT_ACTIVITYTEAMACCIDENTTAB = 14;

  private static final int LAYOUT_ACTIVITYURLWEB = 15;

  private static final int LAYOUT_DIALOGIMAGEOPERATE = 16;

  private static final int LAYOUT_DIALOGSELECTCODE = 17;

  private static final int LAYOUT_FRAGMENTHOMEINDEX = 18;

  private static final int LAYOUT_FRAGMENTLIVEVIDEO = 19;

  private static final int LAYOUT_FRAGMENTRADAR = 20;

  private static final int LAYOUT_FRAGMENTRISKREPORTADDRESSLIST = 21;

  private static final int LAYOUT_FRAGMENTRISKREPORTFULLADDRESSLIST = 22;

  private static final int LAYOUT_FRAGMENTTABLEMEESAGE = 23;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 24;

  private static final int LAYOUT_ITEMCODESELECT = 25;

  private static final int LAYOUT_ITEMRISKDISTRIBUTE = 26;

  private static final int LAYOUT_ITEMRISKREPORTSIMPLEADDRESS = 27;

  private static final int LAYOUT_ITEMTHIRDPLAT = 28;

  private static final int LAYOUT_ITEMTRAININGMATERIALS = 29;

  private static final int LAYOUT_LAYOUTIMAGE = 30;

  private static final int LAYOUT_LAYOUTPHOTOTIPS = 31;

  private static final int LAYOUT_LAYOUTWATERMARKVIEW = 32;

  /**
   * The highest local id, 33, equals the number of layouts, which matches the initial capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_RISKREPORTTEMPLATEFRAGMENT = 33;

  /**
   * Translates the app-wide R.layout integers, which are large and sparse, into the small local
   * ids that the switch in getDataBinder can branch on. It is filled once in the static
   * initializer below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one R.layout id with its local constant; adding a layout means adding a
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, all
    // with the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engineering_report_tab, LAYOUT_ACTIVITYENGINEERINGREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fire_inspection_standard_tab, LAYOUT_ACTIVITYFIREINSPECTIONSTANDARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fire_inspection_tab, LAYOUT_ACTIVITYFIREINSPECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_transport_report_tab, LAYOUT_ACTIVITYFREIGHTTRANSPORTREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liability_report_tab, LAYOUT_ACTIVITYLIABILITYREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_setting, LAYOUT_ACTIVITYLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_responsibility_report_tab, LAYOUT_ACTIVITYPUBLICRESPONSIBILITYREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_assessment, LAYOUT_ACTIVITYRISKASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_distribute_query, LAYOUT_ACTIVITYRISKDISTRIBUTEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_report_full_tab, LAYOUT_ACTIVITYRISKREPORTFULLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_report_tab, LAYOUT_ACTIVITYRISKREPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_report_template, LAYOUT_ACTIVITYRISKREPORTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_tab, LAYOUT_ACTIVITYSUBWAYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_accident_tab, LAYOUT_ACTIVITYTEAMACCIDENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_operate, LAYOUT_DIALOGIMAGEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_code, LAYOUT_DIALOGSELECTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_video, LAYOUT_FRAGMENTLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_risk_report_address_list, LAYOUT_FRAGMENTRISKREPORTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_risk_report_full_address_list, LAYOUT_FRAGMENTRISKREPORTFULLADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_meesage, LAYOUT_FRAGMENTTABLEMEESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_code_select, LAYOUT_ITEMCODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_distribute, LAYOUT_ITEMRISKDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_report_simple_address, LAYOUT_ITEMRISKREPORTSIMPLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_plat, LAYOUT_ITEMTHIRDPLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_materials, LAYOUT_ITEMTRAININGMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image, LAYOUT_LAYOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_tips, LAYOUT_LAYOUTPHOTOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watermark_view, LAYOUT_LAYOUTWATERMARKVIEW);
    // Last entry; after this block the table holds exactly 33 keys, one per local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.risk_report_template_fragment, LAYOUT_RISKREPORTTEMPLATEFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the layout id is not one of
   * the 33 listed here. For an unknown id the view is never touched, so even a null view yields
   * null; for a known id a null view would throw NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.fragment_radar gives 20 (LAYOUT_FRAGMENTRADAR); any id not put
    // in the static block gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids reach the tag check, which is why the constants begin at 1.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" marker; a missing tag is rejected before
      // the switch, so every case below can assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks that the tag names the same layout as the id and, if so, constructs the
      // binding; a mismatch throws instead of returning null, so a view inflated from another
      // layout is never bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENGINEERINGREPORTTAB: {
          // The constant string is the receiver of equals, so a tag of any other type, such as an
          // Integer, just compares false and leads to the exception below.
          if ("layout/activity_engineering_report_tab_0".equals(tag)) {
            return new ActivityEngineeringReportTabBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the log shows what the view actually carried, e.g.
          // "layout/activity_engineering_report_tab_1".
          throw new IllegalArgumentException("The tag for activity_engineering_report_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIREINSPECTIONSTANDARDTAB: {
          if ("layout/activity_fire_inspection_standard_tab_0".equals(tag)) {
            return new ActivityFireInspectionStandardTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fire_inspection_standard_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIREINSPECTIONTAB: {
          if ("layout/activity_fire_inspection_tab_0".equals(tag)) {
            return new ActivityFireInspectionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fire_inspection_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTTRANSPORTREPORTTAB: {
          if ("layout/activity_freight_transport_report_tab_0".equals(tag)) {
            return new ActivityFreightTransportReportTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_transport_report_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIABILITYREPORTTAB: {
          if ("layout/activity_liability_report_tab_0".equals(tag)) {
            return new ActivityLiabilityReportTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liability_report_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSETTING: {
          if ("layout/activity_lock_setting_0".equals(tag)) {
            return new ActivityLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICRESPONSIBILITYREPORTTAB: {
          if ("layout/activity_public_responsibility_report_tab_0".equals(tag)) {
            return new ActivityPublicResponsibilityReportTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_responsibility_report_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKASSESSMENT: {
          if ("layout/activity_risk_assessment_0".equals(tag)) {
            return new ActivityRiskAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKDISTRIBUTEQUERY: {
          if ("layout/activity_risk_distribute_query_0".equals(tag)) {
            return new ActivityRiskDistributeQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_distribute_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKREPORTFULLTAB: {
          if ("layout/activity_risk_report_full_tab_0".equals(tag)) {
            return new ActivityRiskReportFullTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_report_full_tab is invalid. Received: " + tag);
        }
        // activity_risk_report_tab and activity_risk_report_full_tab are separate keys with
        // separate tags; a view tagged for one throws when passed with the other's layout id.
        case  LAYOUT_ACTIVITYRISKREPORTTAB: {
          if ("layout/activity_risk_report_tab_0".equals(tag)) {
            return new ActivityRiskReportTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_report_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKREPORTTEMPLATE: {
          if ("layout/activity_risk_report_template_0".equals(tag)) {
            return new ActivityRiskReportTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_report_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBWAYTAB: {
          if ("layout/activity_subway_tab_0".equals(tag)) {
            return new ActivitySubwayTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMACCIDENTTAB: {
          if ("layout/activity_team_accident_tab_0".equals(tag)) {
            return new ActivityTeamAccidentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_accident_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLWEB: {
          if ("layout/activity_url_web_0".equals(tag)) {
            return new ActivityUrlWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEOPERATE: {
          if ("layout/dialog_image_operate_0".equals(tag)) {
            return new DialogImageOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCODE: {
          if ("layout/dialog_select_code_0".equals(tag)) {
            return new DialogSelectCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINDEX: {
          if ("layout/fragment_home_index_0".equals(tag)) {
            return new FragmentHomeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEVIDEO: {
          if ("layout/fragment_live_video_0".equals(tag)) {
            return new FragmentLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_video is invalid. Received: " + tag);
        }
        // Traced example: id 20 with tag "layout/fragment_radar_0" returns a new
        // FragmentRadarBindingImpl built from the given component and view; the tag
        // "layout/fragment_radar_1" throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRISKREPORTADDRESSLIST: {
          if ("layout/fragment_risk_report_address_list_0".equals(tag)) {
            return new FragmentRiskReportAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_risk_report_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRISKREPORTFULLADDRESSLIST: {
          if ("layout/fragment_risk_report_full_address_list_0".equals(tag)) {
            return new FragmentRiskReportFullAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_risk_report_full_address_list is invalid. Received: " + tag);
        }
        // The tag must match the layout name exactly as it is spelled in
        // R.layout.fragment_table_meesage; the string is compared with equals and no
        // normalisation.
        case  LAYOUT_FRAGMENTTABLEMEESAGE: {
          if ("layout/fragment_table_meesage_0".equals(tag)) {
            return new FragmentTableMeesageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_meesage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCALL: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return new FragmentVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCODESELECT: {
          if ("layout/item_code_select_0".equals(tag)) {
            return new ItemCodeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_code_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKDISTRIBUTE: {
          if ("layout/item_risk_distribute_0".equals(tag)) {
            return new ItemRiskDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKREPORTSIMPLEADDRESS: {
          if ("layout/item_risk_report_simple_address_0".equals(tag)) {
            return new ItemRiskReportSimpleAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_report_simple_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPLAT: {
          if ("layout/item_third_plat_0".equals(tag)) {
            return new ItemThirdPlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_plat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGMATERIALS: {
          if ("layout/item_training_materials_0".equals(tag)) {
            return new ItemTrainingMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGE: {
          if ("layout/layout_image_0".equals(tag)) {
            return new LayoutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOTIPS: {
          if ("layout/layout_photo_tips_0".equals(tag)) {
            return new LayoutPhotoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATERMARKVIEW: {
          if ("layout/layout_watermark_view_0".equals(tag)) {
            return new LayoutWatermarkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watermark_view is invalid. Received: " + tag);
        }
        // Final case; there is no default branch, but every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive local id always returns or throws
        // before reaching the end.
        case  LAYOUT_RISKREPORTTEMPLATEFRAGMENT: {
          if ("layout/risk_report_template_fragment_0".equals(tag)) {
            return new RiskReportTemplateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for risk_report_template_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once; otherwise only views[0] is examined, and only for a known layout. No layout in the
   * tables is given a multi-root binding here, so the method returns null whenever it does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Dereferences views[0] only for known layouts, so a null first element throws
      // NullPointerException there and is ignored otherwise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout and also after a known layout passes the tag check.
    return null;
  }

  /**
   * Reverse of the tag check: given "layout/activity_url_web_0" it returns
   * R.layout.activity_url_web. Both a null tag and a tag missing from the map return 0, which
   * callers cannot tell apart, and 0 is not used as a real id here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here triggers its class initialisation on first use, so the map
    // is only built when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; the ternary turns that into 0 before unboxing,
    // which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the bound variable's name using InnerBrLookup; e.g. 3 gives "viewModel". An
   * id outside 0–3 returns null, because SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so their layouts can be
   * resolved as well; this mapper knows only its own 33 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list never grows; each call creates fresh
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorlarex.app.lfy.DataBinderMapperImpl());
    result.add(new com.dorlarex.commons.DataBinderMapperImpl());
    result.add(new com.dorlarex.components.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the BR id-to-name table, initialised the first time convertBrIdToString
   * reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 name the variables "item", "listener" and "viewModel" in
      // that order, and the ids must match the BR constants the bindings use.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Static holder mapping tag strings back to R.layout ids, the inverse of the tag checks in
   * getDataBinder. It is built on first use by getLayoutId, and its 33 keys must match the tags in
   * the switch letter for letter.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Every key follows the pattern "layout/<layout name>_0"; a layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without an entry here would still bind, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/activity_engineering_report_tab_0", R.layout.activity_engineering_report_tab);
      sKeys.put("layout/activity_fire_inspection_standard_tab_0", R.layout.activity_fire_inspection_standard_tab);
      sKeys.put("layout/activity_fire_inspection_tab_0", R.layout.activity_fire_inspection_tab);
      sKeys.put("layout/activity_freight_transport_report_tab_0", R.layout.activity_freight_transport_report_tab);
      sKeys.put("layout/activity_liability_report_tab_0", R.layout.activity_liability_report_tab);
      sKeys.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      sKeys.put("layout/activity_public_responsibility_report_tab_0", R.layout.activity_public_responsibility_report_tab);
      sKeys.put("layout/activity_risk_assessment_0", R.layout.activity_risk_assessment);
      sKeys.put("layout/activity_risk_distribute_query_0", R.layout.activity_risk_distribute_query);
      sKeys.put("layout/activity_risk_report_full_tab_0", R.layout.activity_risk_report_full_tab);
      sKeys.put("layout/activity_risk_report_tab_0", R.layout.activity_risk_report_tab);
      sKeys.put("layout/activity_risk_report_template_0", R.layout.activity_risk_report_template);
      sKeys.put("layout/activity_subway_tab_0", R.layout.activity_subway_tab);
      sKeys.put("layout/activity_team_accident_tab_0", R.layout.activity_team_accident_tab);
      sKeys.put("layout/activity_url_web_0", R.layout.activity_url_web);
      sKeys.put("layout/dialog_image_operate_0", R.layout.dialog_image_operate);
      sKeys.put("layout/dialog_select_code_0", R.layout.dialog_select_code);
      sKeys.put("layout/fragment_home_index_0", R.layout.fragment_home_index);
      sKeys.put("layout/fragment_live_video_0", R.layout.fragment_live_video);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_risk_report_address_list_0", R.layout.fragment_risk_report_address_list);
      sKeys.put("layout/fragment_risk_report_full_address_list_0", R.layout.fragment_risk_report_full_address_list);
      sKeys.put("layout/fragment_table_meesage_0", R.layout.fragment_table_meesage);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      sKeys.put("layout/item_code_select_0", R.layout.item_code_select);
      sKeys.put("layout/item_risk_distribute_0", R.layout.item_risk_distribute);
      sKeys.put("layout/item_risk_report_simple_address_0", R.layout.item_risk_report_simple_address);
      sKeys.put("layout/item_third_plat_0", R.layout.item_third_plat);
      sKeys.put("layout/item_training_materials_0", R.layout.item_training_materials);
      sKeys.put("layout/layout_image_0", R.layout.layout_image);
      sKeys.put("layout/layout_photo_tips_0", R.layout.layout_photo_tips);
      sKeys.put("layout/layout_watermark_view_0", R.layout.layout_watermark_view);
      // Last of the 33 entries; keys are unique strings, so no put overwrites another.
      sKeys.put("layout/risk_report_template_fragment_0", R.layout.risk_report_template_fragment);
    }
  }
}
