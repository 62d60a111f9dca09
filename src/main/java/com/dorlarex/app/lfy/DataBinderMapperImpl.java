/*
 * Maps this module's layout resources to their data binding classes, and answers the reverse
 * lookups that the androidx data binding runtime asks of a DataBinderMapper. A request to
 * getDataBinder passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout id into a dense
 * internal number from 1 to 140. That number picks one of three helper methods, and the helper's
 * switch checks the root view's tag string before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * names the four binding variable ids. Every table is static, filled once at class initialization
 * and only read after that.
 */
package com.dorlarex.app.lfy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.databinding.ActivityCreateReportBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityDeviceCheckBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityEnterpriseNotificationBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryEmergencyPlanAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryEmergencyPlanListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryQuestionAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryQuestionListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryTrainPersonAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFactoryTrainPersonListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandDetailCoveredItemsBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandOrganizationQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePatrolBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManagePositionBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFileUploadBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentResultBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyFireRiskAssessmentBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodCheckTableBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodMessageDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodReportListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodReportListSearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListSearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerEarlyWarningReportBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerHistoryDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerListFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPolicyAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskAssessmentBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskClassificationFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskPerformTemplateBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskScreeningDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityImageCloudUploadBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryCompanySearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryCurriculumScreenBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryPolicySearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustrySelectCurriculumBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceApplyBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceQuerySearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityIndustryTrainingBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityLocationMapBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityLoginSelectAccountBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityMsnContactsListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityPatrolTrackMapBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityReportFileDownloadBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolCheckTableBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolListSearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolMessageDetailBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolReportListBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolReportListFilterBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySchoolServiceObjectBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivitySelfBuildHouseBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityServiceObjectBindingImpl;
import com.dorlarex.app.lfy.databinding.ActivityShowImageListBindingImpl;
import com.dorlarex.app.lfy.databinding.DialogDevcieImageOperateBindingImpl;
import com.dorlarex.app.lfy.databinding.DialogPolicyInfoBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentCheckTabCompanyInfoBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentCheckTabContentBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentCheckTabResultBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentCheckTabSchoolInfoBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentFarmlandOrganizationBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentFoodTabMessageBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailBasicBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailHistoryBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailImageBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailPolicyBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskScreeningBasicBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabClassificationBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabDetailedScreeningBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabPrimaryScreeningBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentMsnContactsListBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentPatrolTabAllTaskBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentPatrolTabMySelfTaskBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentSchoolTabMessageBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentTabSiteManageBasicBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentTabSiteManageFilesBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentTemplateReportDownBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentTemplateViewBindingImpl;
import com.dorlarex.app.lfy.databinding.FragmentTrainingMaterialsDownBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemCloudUploadBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemDeviceCheckCategory1BindingImpl;
import com.dorlarex.app.lfy.databinding.ItemDeviceCheckCategory2BindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFactoryEmergencyPlanBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFactoryQuestionBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandClockRecordBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandCoveredItemsBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandOrganizationPersonnelBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandOrganizationTisBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandPolicyQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandSiteManageBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFarmlandSpatrolTrackBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFileUploadBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFoodCheckBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemFoodSafeMessageBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerHistoryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerListBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerPatrolAllTaskBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerPolicyBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerReportBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerRiskTabClassificationBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemHouseManagerRiskTabPrimaryScreeningBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemImageAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemIndustryCompanySearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemIndustryPolicySearchBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemIndustrySelectCurriculumBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemIndustryServiceQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemMsnContactsBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemPolicyInfoBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemReportFileDownloadBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemReportQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemRiskAssessmentBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemSchoolQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemSchoolReportQueryBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemShowImageAddBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemShowImageBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemTemplateReportFileBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemTrainPersonBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemTrainingMaterialsDownBindingImpl;
import com.dorlarex.app.lfy.databinding.ItemTrainingMaterialsThirdPlatBindingImpl;
import com.dorlarex.app.lfy.databinding.LayoutDeviceInfoBindingImpl;
import com.dorlarex.app.lfy.databinding.LayoutDeviceOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that handles its number's block, and a tag key
 * in InnerLayoutIdLookup. Leave out the lookup entry or the case and that layout's binding request
 * returns null. Leave out the tag key and getLayoutId returns 0. Let the case's tag literal differ
 * from the key and the helper throws IllegalArgumentException. Adding, removing or renaming a
 * layout therefore means editing all four places together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any value not above 0 as a layout this mapper does not own. A
   * constant set to 0 would make its layout unreachable. The numbers follow the alphabetical order
   * of the layout names and run from 1 to 140 with no gaps, so the count of constants and the
   * highest number are the same.
   */
  private static final int LAYOUT_ACTIVITYCREATEREPORT = 1;

  private static final int LAYOUT_ACTIVITYDEVICECHECK = 2;

  private static final int LAYOUT_ACTIVITYENTERPRISENOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYFACTORYEMERGENCYPLANADD = 4;

  private static final int LAYOUT_ACTIVITYFACTORYEMERGENCYPLANLIST = 5;

  private static final int LAYOUT_ACTIVITYFACTORYQUESTIONADD = 6;

  private static final int LAYOUT_ACTIVITYFACTORYQUESTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYFACTORYTRAINPERSONADD = 8;

  private static final int LAYOUT_ACTIVITYFACTORYTRAINPERSONLIST = 9;

  private static final int LAYOUT_ACTIVITYFARMLANDCLOCKRECORD = 10;

  private static final int LAYOUT_ACTIVITYFARMLANDCLOCKRECORDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYFARMLANDDETAILCOVEREDITEMS = 12;

  /**
   * Example of why the numbering matters: activity_farmland_organization_query is 13, so (13 - 1)
   * / 50 = 0 sends it to the first helper. Renumbering it without moving its case would still work
   * while it stays within 1 to 50, because dispatch depends only on the block, not on the exact
   * value.
   */
  private static final int LAYOUT_ACTIVITYFARMLANDORGANIZATIONQUERY = 13;

  private static final int LAYOUT_ACTIVITYFARMLANDPATROLTRACK = 14;

  private static final int LAYOUT_ACTIVITYFARMLANDPOLICYQUERY = 15;

  private static final int LAYOUT_ACTIVITYFARMLANDPOLICYQUERYDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFARMLANDPOLICYQUERYFILTER = 17;

  private static final int LAYOUT_ACTIVITYFARMLANDSITEMANAGE = 18;

  private static final int LAYOUT_ACTIVITYFARMLANDSITEMANAGEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYFARMLANDSITEMANAGEFILTER = 20;

  private static final int LAYOUT_ACTIVITYFARMLANDSITEMANAGEPATROL = 21;

  private static final int LAYOUT_ACTIVITYFARMLANDSITEMANAGEPOSITION = 22;

  private static final int LAYOUT_ACTIVITYFILEUPLOAD = 23;

  private static final int LAYOUT_ACTIVITYFIRESAFETYASSESSMENTRESULT = 24;

  private static final int LAYOUT_ACTIVITYFIRESAFETYASSESSMENTTEMPLATE = 25;

  private static final int LAYOUT_ACTIVITYFIRESAFETYFIRERISKASSESSMENT = 26;

  private static final int LAYOUT_ACTIVITYFOODCHECKTABLE = 27;

  private static final int LAYOUT_ACTIVITYFOODMESSAGEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYFOODREPORTLIST = 29;

  private static final int LAYOUT_ACTIVITYFOODREPORTLISTSEARCH = 30;

  private static final int LAYOUT_ACTIVITYFOODSAFELYLIST = 31;

  private static final int LAYOUT_ACTIVITYFOODSAFELYLISTSEARCH = 32;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGEREARLYWARNINGREPORT = 34;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERHISTORYDETAIL = 35;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERLIST = 36;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERLISTFILTER = 37;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERPATROLLIST = 38;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERPATROLLISTFILTER = 39;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERPOLICYADD = 40;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERREPORTLIST = 41;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERREPORTLISTFILTER = 42;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERRISKASSESSMENT = 43;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERRISKCLASSIFICATIONFILTER = 44;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERRISKPERFORMTEMPLATE = 45;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERRISKSCREENINGDETAIL = 46;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGERRISKTABSCREENINGFILTER = 47;

  private static final int LAYOUT_ACTIVITYIMAGECLOUDUPLOAD = 48;

  private static final int LAYOUT_ACTIVITYINDUSTRYCOMPANYSEARCH = 49;

  /**
   * Number 50 is the last one the first helper handles, because (50 - 1) / 50 = 0, while 51 gives
   * 50 / 50 = 1. If a layout is inserted alphabetically before this one, every later number shifts
   * up by one and this layout lands in the second helper, so its case would have to move as well.
   */
  private static final int LAYOUT_ACTIVITYINDUSTRYCURRICULUMSCREEN = 50;

  /**
   * First number of the second block, since (51 - 1) / 50 = 1. Its case is the first one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYINDUSTRYPOLICYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYINDUSTRYSELECTCURRICULUM = 52;

  private static final int LAYOUT_ACTIVITYINDUSTRYSERVICEAPPLY = 53;

  private static final int LAYOUT_ACTIVITYINDUSTRYSERVICEQUERY = 54;

  private static final int LAYOUT_ACTIVITYINDUSTRYSERVICEQUERYSEARCH = 55;

  private static final int LAYOUT_ACTIVITYINDUSTRYTRAINING = 56;

  private static final int LAYOUT_ACTIVITYLOCATIONMAP = 57;

  private static final int LAYOUT_ACTIVITYLOGINSELECTACCOUNT = 58;

  private static final int LAYOUT_ACTIVITYMSNCONTACTSLIST = 59;

  private static final int LAYOUT_ACTIVITYPATROLTRACKMAP = 60;

  private static final int LAYOUT_ACTIVITYREPORTFILEDOWNLOAD = 61;

  private static final int LAYOUT_ACTIVITYRISKASSESSMENTDETAIL = 62;

  private static final int LAYOUT_ACTIVITYRISKASSESSMENTLIST = 63;

  private static final int LAYOUT_ACTIVITYSCHOOLCHECKTABLE = 64;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 65;

  private static final int LAYOUT_ACTIVITYSCHOOLLISTSEARCH = 66;

  private static final int LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYSCHOOLREPORTLIST = 68;

  private static final int LAYOUT_ACTIVITYSCHOOLREPORTLISTFILTER = 69;

  private static final int LAYOUT_ACTIVITYSCHOOLSERVICEOBJECT = 70;

  private static final int LAYOUT_ACTIVITYSELFBUILDHOUSE = 71;

  private static final int LAYOUT_ACTIVITYSERVICEOBJECT = 72;

  private static final int LAYOUT_ACTIVITYSHOWIMAGELIST = 73;

  /**
   * The spelling devcie is used as it stands in the resource name, the binding class name, the tag
   * literal in its case and the key in InnerLayoutIdLookup. All four must keep the same spelling
   * or the string comparisons stop matching.
   */
  private static final int LAYOUT_DIALOGDEVCIEIMAGEOPERATE = 74;

  private static final int LAYOUT_DIALOGPOLICYINFO = 75;

  /**
   * Fragment layouts start here. They share numbering and dispatch with the activity, dialog and
   * item layouts, because the mapper handles every layout kind the same way.
   */
  private static final int LAYOUT_FRAGMENTCHECKTABCOMPANYINFO = 76;

  private static final int LAYOUT_FRAGMENTCHECKTABCONTENT = 77;

  private static final int LAYOUT_FRAGMENTCHECKTABRESULT = 78;

  private static final int LAYOUT_FRAGMENTCHECKTABSCHOOLINFO = 79;

  private static final int LAYOUT_FRAGMENTFARMLANDORGANIZATION = 80;

  private static final int LAYOUT_FRAGMENTFOODTABMESSAGE = 81;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERDETAILBASIC = 82;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERDETAILHISTORY = 83;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERDETAILIMAGE = 84;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERDETAILPOLICY = 85;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERRISKSCREENINGBASIC = 86;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERRISKTABCLASSIFICATION = 87;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERRISKTABDETAILEDSCREENING = 88;

  private static final int LAYOUT_FRAGMENTHOUSEMANAGERRISKTABPRIMARYSCREENING = 89;

  private static final int LAYOUT_FRAGMENTMSNCONTACTSLIST = 90;

  private static final int LAYOUT_FRAGMENTPATROLTABALLTASK = 91;

  private static final int LAYOUT_FRAGMENTPATROLTABMYSELFTASK = 92;

  private static final int LAYOUT_FRAGMENTSCHOOLTABMESSAGE = 93;

  private static final int LAYOUT_FRAGMENTTABSITEMANAGEBASIC = 94;

  private static final int LAYOUT_FRAGMENTTABSITEMANAGEFILES = 95;

  private static final int LAYOUT_FRAGMENTTEMPLATEREPORTDOWN = 96;

  private static final int LAYOUT_FRAGMENTTEMPLATEVIEW = 97;

  private static final int LAYOUT_FRAGMENTTRAININGMATERIALSDOWN = 98;

  /**
   * Item layouts start at 99. The first two, 99 and 100, still belong to the second helper, since
   * (99 - 1) / 50 = 1 and (100 - 1) / 50 = 1. Only 101 onward reaches the third helper.
   */
  private static final int LAYOUT_ITEMCLOUDUPLOAD = 99;

  private static final int LAYOUT_ITEMDEVICECHECKCATEGORY1 = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2. This layout and
   * item_device_check_category1 have near-identical names but are handled by different helpers.
   */
  private static final int LAYOUT_ITEMDEVICECHECKCATEGORY2 = 101;

  private static final int LAYOUT_ITEMFACTORYEMERGENCYPLAN = 102;

  private static final int LAYOUT_ITEMFACTORYQUESTION = 103;

  private static final int LAYOUT_ITEMFARMLANDCLOCKRECORD = 104;

  private static final int LAYOUT_ITEMFARMLANDCOVEREDITEMS = 105;

  private static final int LAYOUT_ITEMFARMLANDORGANIZATIONPERSONNEL = 106;

  private static final int LAYOUT_ITEMFARMLANDORGANIZATIONTIS = 107;

  private static final int LAYOUT_ITEMFARMLANDPOLICYQUERY = 108;

  private static final int LAYOUT_ITEMFARMLANDSITEMANAGE = 109;

  private static final int LAYOUT_ITEMFARMLANDSPATROLTRACK = 110;

  private static final int LAYOUT_ITEMFILEUPLOAD = 111;

  private static final int LAYOUT_ITEMFOODCHECK = 112;

  private static final int LAYOUT_ITEMFOODSAFEMESSAGE = 113;

  private static final int LAYOUT_ITEMHOUSEMANAGERHISTORY = 114;

  private static final int LAYOUT_ITEMHOUSEMANAGERLIST = 115;

  private static final int LAYOUT_ITEMHOUSEMANAGERPATROLALLTASK = 116;

  private static final int LAYOUT_ITEMHOUSEMANAGERPOLICY = 117;

  private static final int LAYOUT_ITEMHOUSEMANAGERREPORT = 118;

  private static final int LAYOUT_ITEMHOUSEMANAGERRISKTABCLASSIFICATION = 119;

  private static final int LAYOUT_ITEMHOUSEMANAGERRISKTABPRIMARYSCREENING = 120;

  private static final int LAYOUT_ITEMIMAGEADD = 121;

  private static final int LAYOUT_ITEMINDUSTRYCOMPANYSEARCH = 122;

  private static final int LAYOUT_ITEMINDUSTRYPOLICYSEARCH = 123;

  private static final int LAYOUT_ITEMINDUSTRYSELECTCURRICULUM = 124;

  private static final int LAYOUT_ITEMINDUSTRYSERVICEQUERY = 125;

  private static final int LAYOUT_ITEMMSNCONTACTS = 126;

  private static final int LAYOUT_ITEMPOLICYINFO = 127;

  private static final int LAYOUT_ITEMREPORTFILEDOWNLOAD = 128;

  private static final int LAYOUT_ITEMREPORTQUERY = 129;

  private static final int LAYOUT_ITEMRISKASSESSMENT = 130;

  private static final int LAYOUT_ITEMSCHOOLQUERY = 131;

  private static final int LAYOUT_ITEMSCHOOLREPORTQUERY = 132;

  /**
   * item_show_image is numbered before item_show_image_add because the shorter name sorts first,
   * even though the imports list the ShowImageAdd binding class first. Only these numbers decide
   * dispatch, not the order of imports.
   */
  private static final int LAYOUT_ITEMSHOWIMAGE = 133;

  private static final int LAYOUT_ITEMSHOWIMAGEADD = 134;

  private static final int LAYOUT_ITEMTEMPLATEREPORTFILE = 135;

  private static final int LAYOUT_ITEMTRAINPERSON = 136;

  private static final int LAYOUT_ITEMTRAININGMATERIALSDOWN = 137;

  private static final int LAYOUT_ITEMTRAININGMATERIALSTHIRDPLAT = 138;

  private static final int LAYOUT_LAYOUTDEVICEINFO = 139;

  /**
   * Highest number. Since (140 - 1) / 50 = 2, three helpers cover everything. Numbers 141 to 150
   * would still fall in the third helper, but a 151st layout would need a fourth helper and a
   * matching case 3 in getDataBinder's switch.
   */
  private static final int LAYOUT_LAYOUTDEVICEOPTION = 140;

  /**
   * Translates the app-wide R.layout ids, which are large and sparse, into the dense numbers above
   * so that the helpers can switch on small values. The capacity of 140 matches the 140 puts in
   * the static block, so the array need not grow while it is filled. The capacity is only a sizing
   * hint, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Runs once, during class initialization, before any getDataBinder call can read the table.
    // SparseIntArray.put replaces the value of an existing key. If two entries ever used the same
    // key, only the later put would survive, and the earlier layout would be dispatched to the
    // wrong case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_report, LAYOUT_ACTIVITYCREATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_check, LAYOUT_ACTIVITYDEVICECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_notification, LAYOUT_ACTIVITYENTERPRISENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_emergency_plan_add, LAYOUT_ACTIVITYFACTORYEMERGENCYPLANADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_emergency_plan_list, LAYOUT_ACTIVITYFACTORYEMERGENCYPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_question_add, LAYOUT_ACTIVITYFACTORYQUESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_question_list, LAYOUT_ACTIVITYFACTORYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_train_person_add, LAYOUT_ACTIVITYFACTORYTRAINPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_train_person_list, LAYOUT_ACTIVITYFACTORYTRAINPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_clock_record, LAYOUT_ACTIVITYFARMLANDCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_clock_record_detail, LAYOUT_ACTIVITYFARMLANDCLOCKRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_detail_covered_items, LAYOUT_ACTIVITYFARMLANDDETAILCOVEREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_organization_query, LAYOUT_ACTIVITYFARMLANDORGANIZATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_patrol_track, LAYOUT_ACTIVITYFARMLANDPATROLTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_policy_query, LAYOUT_ACTIVITYFARMLANDPOLICYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_policy_query_detail, LAYOUT_ACTIVITYFARMLANDPOLICYQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_policy_query_filter, LAYOUT_ACTIVITYFARMLANDPOLICYQUERYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_site_manage, LAYOUT_ACTIVITYFARMLANDSITEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_site_manage_detail, LAYOUT_ACTIVITYFARMLANDSITEMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_site_manage_filter, LAYOUT_ACTIVITYFARMLANDSITEMANAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_site_manage_patrol, LAYOUT_ACTIVITYFARMLANDSITEMANAGEPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmland_site_manage_position, LAYOUT_ACTIVITYFARMLANDSITEMANAGEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_upload, LAYOUT_ACTIVITYFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firesafety_assessment_result, LAYOUT_ACTIVITYFIRESAFETYASSESSMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firesafety_assessment_template, LAYOUT_ACTIVITYFIRESAFETYASSESSMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firesafety_fire_risk_assessment, LAYOUT_ACTIVITYFIRESAFETYFIRERISKASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_check_table, LAYOUT_ACTIVITYFOODCHECKTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_message_detail, LAYOUT_ACTIVITYFOODMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_report_list, LAYOUT_ACTIVITYFOODREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_report_list_search, LAYOUT_ACTIVITYFOODREPORTLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_safely_list, LAYOUT_ACTIVITYFOODSAFELYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_safely_list_search, LAYOUT_ACTIVITYFOODSAFELYLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_detail, LAYOUT_ACTIVITYHOUSEMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_early_warning_report, LAYOUT_ACTIVITYHOUSEMANAGEREARLYWARNINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_history_detail, LAYOUT_ACTIVITYHOUSEMANAGERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_list, LAYOUT_ACTIVITYHOUSEMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_list_filter, LAYOUT_ACTIVITYHOUSEMANAGERLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_patrol_list, LAYOUT_ACTIVITYHOUSEMANAGERPATROLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_patrol_list_filter, LAYOUT_ACTIVITYHOUSEMANAGERPATROLLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_policy_add, LAYOUT_ACTIVITYHOUSEMANAGERPOLICYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_report_list, LAYOUT_ACTIVITYHOUSEMANAGERREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_report_list_filter, LAYOUT_ACTIVITYHOUSEMANAGERREPORTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_risk_assessment, LAYOUT_ACTIVITYHOUSEMANAGERRISKASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_risk_classification_filter, LAYOUT_ACTIVITYHOUSEMANAGERRISKCLASSIFICATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_risk_perform_template, LAYOUT_ACTIVITYHOUSEMANAGERRISKPERFORMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_risk_screening_detail, LAYOUT_ACTIVITYHOUSEMANAGERRISKSCREENINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager_risk_tab_screening_filter, LAYOUT_ACTIVITYHOUSEMANAGERRISKTABSCREENINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cloud_upload, LAYOUT_ACTIVITYIMAGECLOUDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_company_search, LAYOUT_ACTIVITYINDUSTRYCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_curriculum_screen, LAYOUT_ACTIVITYINDUSTRYCURRICULUMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_policy_search, LAYOUT_ACTIVITYINDUSTRYPOLICYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_select_curriculum, LAYOUT_ACTIVITYINDUSTRYSELECTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_service_apply, LAYOUT_ACTIVITYINDUSTRYSERVICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_service_query, LAYOUT_ACTIVITYINDUSTRYSERVICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_service_query_search, LAYOUT_ACTIVITYINDUSTRYSERVICEQUERYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_training, LAYOUT_ACTIVITYINDUSTRYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_map, LAYOUT_ACTIVITYLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_select_account, LAYOUT_ACTIVITYLOGINSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msn_contacts_list, LAYOUT_ACTIVITYMSNCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_track_map, LAYOUT_ACTIVITYPATROLTRACKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_file_download, LAYOUT_ACTIVITYREPORTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_assessment_detail, LAYOUT_ACTIVITYRISKASSESSMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_assessment_list, LAYOUT_ACTIVITYRISKASSESSMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_check_table, LAYOUT_ACTIVITYSCHOOLCHECKTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list_search, LAYOUT_ACTIVITYSCHOOLLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_message_detail, LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_report_list, LAYOUT_ACTIVITYSCHOOLREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_report_list_filter, LAYOUT_ACTIVITYSCHOOLREPORTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_service_object, LAYOUT_ACTIVITYSCHOOLSERVICEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_build_house, LAYOUT_ACTIVITYSELFBUILDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_object, LAYOUT_ACTIVITYSERVICEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image_list, LAYOUT_ACTIVITYSHOWIMAGELIST);
    // The dialog layouts follow all the activity layouts because the puts follow the alphabetical
    // numbering. The order of the puts has no effect on lookups except in deciding which value
    // wins if a key repeats.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_devcie_image_operate, LAYOUT_DIALOGDEVCIEIMAGEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_info, LAYOUT_DIALOGPOLICYINFO);
    // From here on, the fragment layouts are registered with numbers 76 to 98, all of which
    // dispatch to the second helper because (76 - 1) / 50 and (98 - 1) / 50 both equal 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_tab_company_info, LAYOUT_FRAGMENTCHECKTABCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_tab_content, LAYOUT_FRAGMENTCHECKTABCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_tab_result, LAYOUT_FRAGMENTCHECKTABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_tab_school_info, LAYOUT_FRAGMENTCHECKTABSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmland_organization, LAYOUT_FRAGMENTFARMLANDORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_tab_message, LAYOUT_FRAGMENTFOODTABMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_detail_basic, LAYOUT_FRAGMENTHOUSEMANAGERDETAILBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_detail_history, LAYOUT_FRAGMENTHOUSEMANAGERDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_detail_image, LAYOUT_FRAGMENTHOUSEMANAGERDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_detail_policy, LAYOUT_FRAGMENTHOUSEMANAGERDETAILPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_risk_screening_basic, LAYOUT_FRAGMENTHOUSEMANAGERRISKSCREENINGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_risk_tab_classification, LAYOUT_FRAGMENTHOUSEMANAGERRISKTABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_risk_tab_detailed_screening, LAYOUT_FRAGMENTHOUSEMANAGERRISKTABDETAILEDSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_manager_risk_tab_primary_screening, LAYOUT_FRAGMENTHOUSEMANAGERRISKTABPRIMARYSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msn_contacts_list, LAYOUT_FRAGMENTMSNCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patrol_tab_all_task, LAYOUT_FRAGMENTPATROLTABALLTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patrol_tab_my_self_task, LAYOUT_FRAGMENTPATROLTABMYSELFTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_tab_message, LAYOUT_FRAGMENTSCHOOLTABMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_site_manage_basic, LAYOUT_FRAGMENTTABSITEMANAGEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_site_manage_files, LAYOUT_FRAGMENTTABSITEMANAGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_report_down, LAYOUT_FRAGMENTTEMPLATEREPORTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_view, LAYOUT_FRAGMENTTEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_materials_down, LAYOUT_FRAGMENTTRAININGMATERIALSDOWN);
    // The item layouts from 99 to 138 are registered from here. The two at 99 and 100 go to the
    // second helper and the rest go to the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_upload, LAYOUT_ITEMCLOUDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_check_category1, LAYOUT_ITEMDEVICECHECKCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_check_category2, LAYOUT_ITEMDEVICECHECKCATEGORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_factory_emergency_plan, LAYOUT_ITEMFACTORYEMERGENCYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_factory_question, LAYOUT_ITEMFACTORYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_clock_record, LAYOUT_ITEMFARMLANDCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_covered_items, LAYOUT_ITEMFARMLANDCOVEREDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_organization_personnel, LAYOUT_ITEMFARMLANDORGANIZATIONPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_organization_tis, LAYOUT_ITEMFARMLANDORGANIZATIONTIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_policy_query, LAYOUT_ITEMFARMLANDPOLICYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_site_manage, LAYOUT_ITEMFARMLANDSITEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmland_spatrol_track, LAYOUT_ITEMFARMLANDSPATROLTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_upload, LAYOUT_ITEMFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_check, LAYOUT_ITEMFOODCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_safe_message, LAYOUT_ITEMFOODSAFEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_history, LAYOUT_ITEMHOUSEMANAGERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_list, LAYOUT_ITEMHOUSEMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_patrol_all_task, LAYOUT_ITEMHOUSEMANAGERPATROLALLTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_policy, LAYOUT_ITEMHOUSEMANAGERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_report, LAYOUT_ITEMHOUSEMANAGERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_risk_tab_classification, LAYOUT_ITEMHOUSEMANAGERRISKTABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_manager_risk_tab_primary_screening, LAYOUT_ITEMHOUSEMANAGERRISKTABPRIMARYSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add, LAYOUT_ITEMIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_company_search, LAYOUT_ITEMINDUSTRYCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_policy_search, LAYOUT_ITEMINDUSTRYPOLICYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_select_curriculum, LAYOUT_ITEMINDUSTRYSELECTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_service_query, LAYOUT_ITEMINDUSTRYSERVICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msn_contacts, LAYOUT_ITEMMSNCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_info, LAYOUT_ITEMPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_file_download, LAYOUT_ITEMREPORTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_query, LAYOUT_ITEMREPORTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_assessment, LAYOUT_ITEMRISKASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_query, LAYOUT_ITEMSCHOOLQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_report_query, LAYOUT_ITEMSCHOOLREPORTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_image, LAYOUT_ITEMSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_image_add, LAYOUT_ITEMSHOWIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_report_file, LAYOUT_ITEMTEMPLATEREPORTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_person, LAYOUT_ITEMTRAINPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_materials_down, LAYOUT_ITEMTRAININGMATERIALSDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_materials_third_plat, LAYOUT_ITEMTRAININGMATERIALSTHIRDPLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info, LAYOUT_LAYOUTDEVICEINFO);
    // Entry for number 140. After this line the table holds 140 keys, one per LAYOUT_ constant,
    // and no other code writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_option, LAYOUT_LAYOUTDEVICEOPTION);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the block that getDataBinder selects with
   * methodIndex 0. Each case accepts exactly one tag string and throws IllegalArgumentException
   * for any other. A view inflated from a different layout, or one whose tag was replaced after
   * inflation, therefore fails immediately instead of getting a binding that does not fit its
   * views. A number outside 1 to 50 matches no case and falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is over the dense internal numbers, not R.layout ids, so the caller must
    // translate the resource id first, as getDataBinder does.
    switch(internalId) {
      // Trace: a root view inflated from activity_create_report arrives with internal number 1,
      // because (1 - 1) / 50 = 0 picked this helper. Its tag must then be exactly the literal
      // below.
      case  LAYOUT_ACTIVITYCREATEREPORT: {
        // equals is called on the literal, not on the tag. A tag that is not a String simply fails
        // the comparison instead of throwing ClassCastException. Null tags never reach this point
        // because getDataBinder rejects them first.
        if ("layout/activity_create_report_0".equals(tag)) {
          return new ActivityCreateReportBindingImpl(component, view);
        }
        // The tag is appended by string concatenation, so a tag that is not a String shows up in
        // the message through its toString.
        throw new IllegalArgumentException("The tag for activity_create_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECHECK: {
        if ("layout/activity_device_check_0".equals(tag)) {
          return new ActivityDeviceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISENOTIFICATION: {
        if ("layout/activity_enterprise_notification_0".equals(tag)) {
          return new ActivityEnterpriseNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYEMERGENCYPLANADD: {
        if ("layout/activity_factory_emergency_plan_add_0".equals(tag)) {
          return new ActivityFactoryEmergencyPlanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_emergency_plan_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYEMERGENCYPLANLIST: {
        if ("layout/activity_factory_emergency_plan_list_0".equals(tag)) {
          return new ActivityFactoryEmergencyPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_emergency_plan_list is invalid. Received: " + tag);
      }
      // Example: activity_factory_question_add has number 6, and (6 - 1) / 50 = 0 routes it here.
      // A view carrying the tag for activity_factory_question_list (number 7) would fail this
      // equals check and throw, even though the two layouts share a prefix.
      case  LAYOUT_ACTIVITYFACTORYQUESTIONADD: {
        if ("layout/activity_factory_question_add_0".equals(tag)) {
          return new ActivityFactoryQuestionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_question_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYQUESTIONLIST: {
        if ("layout/activity_factory_question_list_0".equals(tag)) {
          return new ActivityFactoryQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYTRAINPERSONADD: {
        if ("layout/activity_factory_train_person_add_0".equals(tag)) {
          return new ActivityFactoryTrainPersonAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_train_person_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYTRAINPERSONLIST: {
        if ("layout/activity_factory_train_person_list_0".equals(tag)) {
          return new ActivityFactoryTrainPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factory_train_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDCLOCKRECORD: {
        if ("layout/activity_farmland_clock_record_0".equals(tag)) {
          return new ActivityFarmlandClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_clock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDCLOCKRECORDDETAIL: {
        if ("layout/activity_farmland_clock_record_detail_0".equals(tag)) {
          return new ActivityFarmlandClockRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_clock_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDDETAILCOVEREDITEMS: {
        if ("layout/activity_farmland_detail_covered_items_0".equals(tag)) {
          return new ActivityFarmlandDetailCoveredItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_detail_covered_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDORGANIZATIONQUERY: {
        if ("layout/activity_farmland_organization_query_0".equals(tag)) {
          return new ActivityFarmlandOrganizationQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_organization_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDPATROLTRACK: {
        if ("layout/activity_farmland_patrol_track_0".equals(tag)) {
          return new ActivityFarmlandPatrolTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_patrol_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDPOLICYQUERY: {
        if ("layout/activity_farmland_policy_query_0".equals(tag)) {
          return new ActivityFarmlandPolicyQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_policy_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDPOLICYQUERYDETAIL: {
        if ("layout/activity_farmland_policy_query_detail_0".equals(tag)) {
          return new ActivityFarmlandPolicyQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_policy_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDPOLICYQUERYFILTER: {
        if ("layout/activity_farmland_policy_query_filter_0".equals(tag)) {
          return new ActivityFarmlandPolicyQueryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_policy_query_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDSITEMANAGE: {
        if ("layout/activity_farmland_site_manage_0".equals(tag)) {
          return new ActivityFarmlandSiteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_site_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDSITEMANAGEDETAIL: {
        if ("layout/activity_farmland_site_manage_detail_0".equals(tag)) {
          return new ActivityFarmlandSiteManageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_site_manage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDSITEMANAGEFILTER: {
        if ("layout/activity_farmland_site_manage_filter_0".equals(tag)) {
          return new ActivityFarmlandSiteManageFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_site_manage_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDSITEMANAGEPATROL: {
        if ("layout/activity_farmland_site_manage_patrol_0".equals(tag)) {
          return new ActivityFarmlandSiteManagePatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_site_manage_patrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMLANDSITEMANAGEPOSITION: {
        if ("layout/activity_farmland_site_manage_position_0".equals(tag)) {
          return new ActivityFarmlandSiteManagePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmland_site_manage_position is invalid. Received: " + tag);
      }
      // Number 23, activity_file_upload. Its tag literal is unrelated to item_file_upload's tag,
      // which belongs to number 111 in the third helper, so the two never match each other's
      // cases.
      case  LAYOUT_ACTIVITYFILEUPLOAD: {
        if ("layout/activity_file_upload_0".equals(tag)) {
          return new ActivityFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRESAFETYASSESSMENTRESULT: {
        if ("layout/activity_firesafety_assessment_result_0".equals(tag)) {
          return new ActivityFiresafetyAssessmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firesafety_assessment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRESAFETYASSESSMENTTEMPLATE: {
        if ("layout/activity_firesafety_assessment_template_0".equals(tag)) {
          return new ActivityFiresafetyAssessmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firesafety_assessment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRESAFETYFIRERISKASSESSMENT: {
        if ("layout/activity_firesafety_fire_risk_assessment_0".equals(tag)) {
          return new ActivityFiresafetyFireRiskAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firesafety_fire_risk_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODCHECKTABLE: {
        if ("layout/activity_food_check_table_0".equals(tag)) {
          return new ActivityFoodCheckTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_check_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODMESSAGEDETAIL: {
        if ("layout/activity_food_message_detail_0".equals(tag)) {
          return new ActivityFoodMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODREPORTLIST: {
        if ("layout/activity_food_report_list_0".equals(tag)) {
          return new ActivityFoodReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODREPORTLISTSEARCH: {
        if ("layout/activity_food_report_list_search_0".equals(tag)) {
          return new ActivityFoodReportListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_report_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSAFELYLIST: {
        if ("layout/activity_food_safely_list_0".equals(tag)) {
          return new ActivityFoodSafelyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_safely_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSAFELYLISTSEARCH: {
        if ("layout/activity_food_safely_list_search_0".equals(tag)) {
          return new ActivityFoodSafelyListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_safely_list_search is invalid. Received: " + tag);
      }
      // Number 33 begins the house manager activities, which run through number 47. All of them
      // satisfy (n - 1) / 50 = 0, so they stay together in this helper.
      case  LAYOUT_ACTIVITYHOUSEMANAGERDETAIL: {
        if ("layout/activity_house_manager_detail_0".equals(tag)) {
          return new ActivityHouseManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGEREARLYWARNINGREPORT: {
        if ("layout/activity_house_manager_early_warning_report_0".equals(tag)) {
          return new ActivityHouseManagerEarlyWarningReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_early_warning_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERHISTORYDETAIL: {
        if ("layout/activity_house_manager_history_detail_0".equals(tag)) {
          return new ActivityHouseManagerHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERLIST: {
        if ("layout/activity_house_manager_list_0".equals(tag)) {
          return new ActivityHouseManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERLISTFILTER: {
        if ("layout/activity_house_manager_list_filter_0".equals(tag)) {
          return new ActivityHouseManagerListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERPATROLLIST: {
        if ("layout/activity_house_manager_patrol_list_0".equals(tag)) {
          return new ActivityHouseManagerPatrolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_patrol_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERPATROLLISTFILTER: {
        if ("layout/activity_house_manager_patrol_list_filter_0".equals(tag)) {
          return new ActivityHouseManagerPatrolListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_patrol_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERPOLICYADD: {
        if ("layout/activity_house_manager_policy_add_0".equals(tag)) {
          return new ActivityHouseManagerPolicyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_policy_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERREPORTLIST: {
        if ("layout/activity_house_manager_report_list_0".equals(tag)) {
          return new ActivityHouseManagerReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERREPORTLISTFILTER: {
        if ("layout/activity_house_manager_report_list_filter_0".equals(tag)) {
          return new ActivityHouseManagerReportListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_report_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERRISKASSESSMENT: {
        if ("layout/activity_house_manager_risk_assessment_0".equals(tag)) {
          return new ActivityHouseManagerRiskAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_risk_assessment is invalid. Received: " + tag);
      }
      // Number 44. The equals check compares the full string, so a tag that differs only in the
      // trailing _0 suffix, or in any word of the long layout name, is rejected with the exception
      // below.
      case  LAYOUT_ACTIVITYHOUSEMANAGERRISKCLASSIFICATIONFILTER: {
        if ("layout/activity_house_manager_risk_classification_filter_0".equals(tag)) {
          return new ActivityHouseManagerRiskClassificationFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_risk_classification_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERRISKPERFORMTEMPLATE: {
        if ("layout/activity_house_manager_risk_perform_template_0".equals(tag)) {
          return new ActivityHouseManagerRiskPerformTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_risk_perform_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERRISKSCREENINGDETAIL: {
        if ("layout/activity_house_manager_risk_screening_detail_0".equals(tag)) {
          return new ActivityHouseManagerRiskScreeningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_risk_screening_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEMANAGERRISKTABSCREENINGFILTER: {
        if ("layout/activity_house_manager_risk_tab_screening_filter_0".equals(tag)) {
          return new ActivityHouseManagerRiskTabScreeningFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manager_risk_tab_screening_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECLOUDUPLOAD: {
        if ("layout/activity_image_cloud_upload_0".equals(tag)) {
          return new ActivityImageCloudUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_cloud_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYCOMPANYSEARCH: {
        if ("layout/activity_industry_company_search_0".equals(tag)) {
          return new ActivityIndustryCompanySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_company_search is invalid. Received: " + tag);
      }
      // Last case of the first block, number 50. A case for a number above 50 placed in this
      // helper would never run, because getDataBinder sends 51 and above to the later helpers.
      case  LAYOUT_ACTIVITYINDUSTRYCURRICULUMSCREEN: {
        if ("layout/activity_industry_curriculum_screen_0".equals(tag)) {
          return new ActivityIndustryCurriculumScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_curriculum_screen is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder passes this helper only numbers from
    // 1 to 50, and each of those has a case above, so calls from getDataBinder always either
    // return a binding or throw.
    return null;
  }

  /**
   * Handles numbers 51 to 100, the block selected by methodIndex 1. It follows the same rule as
   * the first helper: build the binding when the tag matches exactly, throw
   * IllegalArgumentException when it does not, and return null for a number outside the block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYINDUSTRYPOLICYSEARCH: {
        if ("layout/activity_industry_policy_search_0".equals(tag)) {
          return new ActivityIndustryPolicySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_policy_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSELECTCURRICULUM: {
        if ("layout/activity_industry_select_curriculum_0".equals(tag)) {
          return new ActivityIndustrySelectCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_select_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSERVICEAPPLY: {
        if ("layout/activity_industry_service_apply_0".equals(tag)) {
          return new ActivityIndustryServiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_service_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSERVICEQUERY: {
        if ("layout/activity_industry_service_query_0".equals(tag)) {
          return new ActivityIndustryServiceQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_service_query is invalid. Received: " + tag);
      }
      // Example: activity_industry_service_query_search is 55, and (55 - 1) / 50 = 1 lands it
      // here. It sits next to activity_industry_service_query (54), whose tag literal is a prefix
      // of this one, but equals needs the whole string, so neither tag passes the other's check.
      case  LAYOUT_ACTIVITYINDUSTRYSERVICEQUERYSEARCH: {
        if ("layout/activity_industry_service_query_search_0".equals(tag)) {
          return new ActivityIndustryServiceQuerySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_service_query_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYTRAINING: {
        if ("layout/activity_industry_training_0".equals(tag)) {
          return new ActivityIndustryTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONMAP: {
        if ("layout/activity_location_map_0".equals(tag)) {
          return new ActivityLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSELECTACCOUNT: {
        if ("layout/activity_login_select_account_0".equals(tag)) {
          return new ActivityLoginSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSNCONTACTSLIST: {
        if ("layout/activity_msn_contacts_list_0".equals(tag)) {
          return new ActivityMsnContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msn_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLTRACKMAP: {
        if ("layout/activity_patrol_track_map_0".equals(tag)) {
          return new ActivityPatrolTrackMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_track_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTFILEDOWNLOAD: {
        if ("layout/activity_report_file_download_0".equals(tag)) {
          return new ActivityReportFileDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_file_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRISKASSESSMENTDETAIL: {
        if ("layout/activity_risk_assessment_detail_0".equals(tag)) {
          return new ActivityRiskAssessmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_assessment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRISKASSESSMENTLIST: {
        if ("layout/activity_risk_assessment_list_0".equals(tag)) {
          return new ActivityRiskAssessmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_assessment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLCHECKTABLE: {
        if ("layout/activity_school_check_table_0".equals(tag)) {
          return new ActivitySchoolCheckTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_check_table is invalid. Received: " + tag);
      }
      // Number 65. Every school activity, from 64 to 70, is in this helper because each gives (n -
      // 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSCHOOLLIST: {
        if ("layout/activity_school_list_0".equals(tag)) {
          return new ActivitySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLISTSEARCH: {
        if ("layout/activity_school_list_search_0".equals(tag)) {
          return new ActivitySchoolListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL: {
        if ("layout/activity_school_message_detail_0".equals(tag)) {
          return new ActivitySchoolMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLREPORTLIST: {
        if ("layout/activity_school_report_list_0".equals(tag)) {
          return new ActivitySchoolReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLREPORTLISTFILTER: {
        if ("layout/activity_school_report_list_filter_0".equals(tag)) {
          return new ActivitySchoolReportListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_report_list_filter is invalid. Received: " + tag);
      }
      // activity_school_service_object (70) and activity_service_object (72) differ only by the
      // school_ word. Because the tag is compared as a whole, one layout's tag never satisfies the
      // other's case.
      case  LAYOUT_ACTIVITYSCHOOLSERVICEOBJECT: {
        if ("layout/activity_school_service_object_0".equals(tag)) {
          return new ActivitySchoolServiceObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_service_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFBUILDHOUSE: {
        if ("layout/activity_self_build_house_0".equals(tag)) {
          return new ActivitySelfBuildHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_build_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEOBJECT: {
        if ("layout/activity_service_object_0".equals(tag)) {
          return new ActivityServiceObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGELIST: {
        if ("layout/activity_show_image_list_0".equals(tag)) {
          return new ActivityShowImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image_list is invalid. Received: " + tag);
      }
      // Number 74: (74 - 1) / 50 = 1, so the dialog layouts are handled in this helper alongside
      // the activities and fragments.
      case  LAYOUT_DIALOGDEVCIEIMAGEOPERATE: {
        if ("layout/dialog_devcie_image_operate_0".equals(tag)) {
          return new DialogDevcieImageOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_devcie_image_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICYINFO: {
        if ("layout/dialog_policy_info_0".equals(tag)) {
          return new DialogPolicyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_info is invalid. Received: " + tag);
      }
      // Number 76 starts the fragment layouts. Like every case, the constructor receives the
      // component passed through getDataBinder unchanged.
      case  LAYOUT_FRAGMENTCHECKTABCOMPANYINFO: {
        if ("layout/fragment_check_tab_company_info_0".equals(tag)) {
          return new FragmentCheckTabCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_tab_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKTABCONTENT: {
        if ("layout/fragment_check_tab_content_0".equals(tag)) {
          return new FragmentCheckTabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_tab_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKTABRESULT: {
        if ("layout/fragment_check_tab_result_0".equals(tag)) {
          return new FragmentCheckTabResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_tab_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKTABSCHOOLINFO: {
        if ("layout/fragment_check_tab_school_info_0".equals(tag)) {
          return new FragmentCheckTabSchoolInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_tab_school_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMLANDORGANIZATION: {
        if ("layout/fragment_farmland_organization_0".equals(tag)) {
          return new FragmentFarmlandOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmland_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODTABMESSAGE: {
        if ("layout/fragment_food_tab_message_0".equals(tag)) {
          return new FragmentFoodTabMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_tab_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERDETAILBASIC: {
        if ("layout/fragment_house_manager_detail_basic_0".equals(tag)) {
          return new FragmentHouseManagerDetailBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_detail_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERDETAILHISTORY: {
        if ("layout/fragment_house_manager_detail_history_0".equals(tag)) {
          return new FragmentHouseManagerDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_detail_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERDETAILIMAGE: {
        if ("layout/fragment_house_manager_detail_image_0".equals(tag)) {
          return new FragmentHouseManagerDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERDETAILPOLICY: {
        if ("layout/fragment_house_manager_detail_policy_0".equals(tag)) {
          return new FragmentHouseManagerDetailPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_detail_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERRISKSCREENINGBASIC: {
        if ("layout/fragment_house_manager_risk_screening_basic_0".equals(tag)) {
          return new FragmentHouseManagerRiskScreeningBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_risk_screening_basic is invalid. Received: " + tag);
      }
      // Example: fragment_house_manager_risk_tab_classification is 87, and (87 - 1) / 50 = 1. The
      // item layout with a similar name is number 119 and is handled by the third helper, with its
      // own tag literal.
      case  LAYOUT_FRAGMENTHOUSEMANAGERRISKTABCLASSIFICATION: {
        if ("layout/fragment_house_manager_risk_tab_classification_0".equals(tag)) {
          return new FragmentHouseManagerRiskTabClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_risk_tab_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERRISKTABDETAILEDSCREENING: {
        if ("layout/fragment_house_manager_risk_tab_detailed_screening_0".equals(tag)) {
          return new FragmentHouseManagerRiskTabDetailedScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_risk_tab_detailed_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEMANAGERRISKTABPRIMARYSCREENING: {
        if ("layout/fragment_house_manager_risk_tab_primary_screening_0".equals(tag)) {
          return new FragmentHouseManagerRiskTabPrimaryScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_manager_risk_tab_primary_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSNCONTACTSLIST: {
        if ("layout/fragment_msn_contacts_list_0".equals(tag)) {
          return new FragmentMsnContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msn_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATROLTABALLTASK: {
        if ("layout/fragment_patrol_tab_all_task_0".equals(tag)) {
          return new FragmentPatrolTabAllTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patrol_tab_all_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATROLTABMYSELFTASK: {
        if ("layout/fragment_patrol_tab_my_self_task_0".equals(tag)) {
          return new FragmentPatrolTabMySelfTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patrol_tab_my_self_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLTABMESSAGE: {
        if ("layout/fragment_school_tab_message_0".equals(tag)) {
          return new FragmentSchoolTabMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_tab_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSITEMANAGEBASIC: {
        if ("layout/fragment_tab_site_manage_basic_0".equals(tag)) {
          return new FragmentTabSiteManageBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_site_manage_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSITEMANAGEFILES: {
        if ("layout/fragment_tab_site_manage_files_0".equals(tag)) {
          return new FragmentTabSiteManageFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_site_manage_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEREPORTDOWN: {
        if ("layout/fragment_template_report_down_0".equals(tag)) {
          return new FragmentTemplateReportDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_report_down is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEVIEW: {
        if ("layout/fragment_template_view_0".equals(tag)) {
          return new FragmentTemplateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGMATERIALSDOWN: {
        if ("layout/fragment_training_materials_down_0".equals(tag)) {
          return new FragmentTrainingMaterialsDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_materials_down is invalid. Received: " + tag);
      }
      // Number 99: (99 - 1) / 50 = 1 keeps this first item layout in the second helper and not
      // with the other items.
      case  LAYOUT_ITEMCLOUDUPLOAD: {
        if ("layout/item_cloud_upload_0".equals(tag)) {
          return new ItemCloudUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_upload is invalid. Received: " + tag);
      }
      // Number 100, the last of this block: (100 - 1) / 50 = 1. The sibling layout
      // item_device_check_category2 is number 101 and is built by the third helper.
      case  LAYOUT_ITEMDEVICECHECKCATEGORY1: {
        if ("layout/item_device_check_category1_0".equals(tag)) {
          return new ItemDeviceCheckCategory1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_check_category1 is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100. getDataBinder never sends such a number here,
    // because it chose this helper from the number's block.
    return null;
  }

  /**
   * Handles numbers 101 to 140, the block selected by methodIndex 2, with the same tag rule as the
   * other helpers. Room remains for numbers up to 150 before a fourth helper would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2, the first case of the last block.
      case  LAYOUT_ITEMDEVICECHECKCATEGORY2: {
        if ("layout/item_device_check_category2_0".equals(tag)) {
          return new ItemDeviceCheckCategory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_check_category2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACTORYEMERGENCYPLAN: {
        if ("layout/item_factory_emergency_plan_0".equals(tag)) {
          return new ItemFactoryEmergencyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_factory_emergency_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACTORYQUESTION: {
        if ("layout/item_factory_question_0".equals(tag)) {
          return new ItemFactoryQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_factory_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDCLOCKRECORD: {
        if ("layout/item_farmland_clock_record_0".equals(tag)) {
          return new ItemFarmlandClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_clock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDCOVEREDITEMS: {
        if ("layout/item_farmland_covered_items_0".equals(tag)) {
          return new ItemFarmlandCoveredItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_covered_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDORGANIZATIONPERSONNEL: {
        if ("layout/item_farmland_organization_personnel_0".equals(tag)) {
          return new ItemFarmlandOrganizationPersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_organization_personnel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDORGANIZATIONTIS: {
        if ("layout/item_farmland_organization_tis_0".equals(tag)) {
          return new ItemFarmlandOrganizationTisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_organization_tis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDPOLICYQUERY: {
        if ("layout/item_farmland_policy_query_0".equals(tag)) {
          return new ItemFarmlandPolicyQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_policy_query is invalid. Received: " + tag);
      }
      // Example: item_farmland_site_manage is 109 and (109 - 1) / 50 = 2. Its tag differs from
      // activity_farmland_site_manage's tag, which belongs to number 18 in the first helper.
      case  LAYOUT_ITEMFARMLANDSITEMANAGE: {
        if ("layout/item_farmland_site_manage_0".equals(tag)) {
          return new ItemFarmlandSiteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_site_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFARMLANDSPATROLTRACK: {
        if ("layout/item_farmland_spatrol_track_0".equals(tag)) {
          return new ItemFarmlandSpatrolTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmland_spatrol_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEUPLOAD: {
        if ("layout/item_file_upload_0".equals(tag)) {
          return new ItemFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODCHECK: {
        if ("layout/item_food_check_0".equals(tag)) {
          return new ItemFoodCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODSAFEMESSAGE: {
        if ("layout/item_food_safe_message_0".equals(tag)) {
          return new ItemFoodSafeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_safe_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERHISTORY: {
        if ("layout/item_house_manager_history_0".equals(tag)) {
          return new ItemHouseManagerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERLIST: {
        if ("layout/item_house_manager_list_0".equals(tag)) {
          return new ItemHouseManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERPATROLALLTASK: {
        if ("layout/item_house_manager_patrol_all_task_0".equals(tag)) {
          return new ItemHouseManagerPatrolAllTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_patrol_all_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERPOLICY: {
        if ("layout/item_house_manager_policy_0".equals(tag)) {
          return new ItemHouseManagerPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERREPORT: {
        if ("layout/item_house_manager_report_0".equals(tag)) {
          return new ItemHouseManagerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERRISKTABCLASSIFICATION: {
        if ("layout/item_house_manager_risk_tab_classification_0".equals(tag)) {
          return new ItemHouseManagerRiskTabClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_risk_tab_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEMANAGERRISKTABPRIMARYSCREENING: {
        if ("layout/item_house_manager_risk_tab_primary_screening_0".equals(tag)) {
          return new ItemHouseManagerRiskTabPrimaryScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_manager_risk_tab_primary_screening is invalid. Received: " + tag);
      }
      // Number 121, item_image_add. The similarly named item_show_image_add is 134. Both are in
      // this helper but have separate cases and tag literals.
      case  LAYOUT_ITEMIMAGEADD: {
        if ("layout/item_image_add_0".equals(tag)) {
          return new ItemImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDUSTRYCOMPANYSEARCH: {
        if ("layout/item_industry_company_search_0".equals(tag)) {
          return new ItemIndustryCompanySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_company_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDUSTRYPOLICYSEARCH: {
        if ("layout/item_industry_policy_search_0".equals(tag)) {
          return new ItemIndustryPolicySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_policy_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDUSTRYSELECTCURRICULUM: {
        if ("layout/item_industry_select_curriculum_0".equals(tag)) {
          return new ItemIndustrySelectCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_select_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDUSTRYSERVICEQUERY: {
        if ("layout/item_industry_service_query_0".equals(tag)) {
          return new ItemIndustryServiceQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_service_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSNCONTACTS: {
        if ("layout/item_msn_contacts_0".equals(tag)) {
          return new ItemMsnContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msn_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYINFO: {
        if ("layout/item_policy_info_0".equals(tag)) {
          return new ItemPolicyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTFILEDOWNLOAD: {
        if ("layout/item_report_file_download_0".equals(tag)) {
          return new ItemReportFileDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_file_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTQUERY: {
        if ("layout/item_report_query_0".equals(tag)) {
          return new ItemReportQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRISKASSESSMENT: {
        if ("layout/item_risk_assessment_0".equals(tag)) {
          return new ItemRiskAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_risk_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLQUERY: {
        if ("layout/item_school_query_0".equals(tag)) {
          return new ItemSchoolQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLREPORTQUERY: {
        if ("layout/item_school_report_query_0".equals(tag)) {
          return new ItemSchoolReportQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_report_query is invalid. Received: " + tag);
      }
      // Full trace: getLayoutId on the tag for item_show_image returns R.layout.item_show_image.
      // getDataBinder maps that id to 133, (133 - 1) / 50 = 2 selects this helper, and this case
      // builds ItemShowImageBindingImpl once the tag matches.
      case  LAYOUT_ITEMSHOWIMAGE: {
        if ("layout/item_show_image_0".equals(tag)) {
          return new ItemShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWIMAGEADD: {
        if ("layout/item_show_image_add_0".equals(tag)) {
          return new ItemShowImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_image_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEREPORTFILE: {
        if ("layout/item_template_report_file_0".equals(tag)) {
          return new ItemTemplateReportFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_report_file is invalid. Received: " + tag);
      }
      // Number 136. The item_train_person name sorts before item_training_materials_down (137)
      // because the underscore sorts before the letter i, which is why the numbers run in this
      // order.
      case  LAYOUT_ITEMTRAINPERSON: {
        if ("layout/item_train_person_0".equals(tag)) {
          return new ItemTrainPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGMATERIALSDOWN: {
        if ("layout/item_training_materials_down_0".equals(tag)) {
          return new ItemTrainingMaterialsDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_materials_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGMATERIALSTHIRDPLAT: {
        if ("layout/item_training_materials_third_plat_0".equals(tag)) {
          return new ItemTrainingMaterialsThirdPlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_materials_third_plat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEINFO: {
        if ("layout/layout_device_info_0".equals(tag)) {
          return new LayoutDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_info is invalid. Received: " + tag);
      }
      // Number 140, the highest in use: (140 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTDEVICEOPTION: {
        if ("layout/layout_device_option_0".equals(tag)) {
          return new LayoutDeviceOptionBindingImpl(component, view);
        }
        // Like every helper case, this names the layout and shows the tag that was received, so a
        // mismatch can be traced to a specific view.
        throw new IllegalArgumentException("The tag for layout_device_option is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 140, which getDataBinder never passes to this
    // helper.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when layoutId is not one of this mapper's
   * 140 layouts, and throws RuntimeException when the root view has no tag. Otherwise it hands off
   * to the helper for the number's block, which returns the binding or throws on a wrong tag.
   * Worked case: R.layout.item_device_check_category2 maps to 101, (101 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 builds ItemDeviceCheckCategory2BindingImpl if the tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and the next check relies on that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result not above 0 means the layout is not listed here. The method then skips reading the
    // tag and returns null, so a layout from another module never throws here, even if its root
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, so a missing tag fails in the same way for every
      // layout. The helpers can then assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException the helpers throw for
        // a tag that is present but wrong, so callers can tell an untagged root from a mismatched
        // one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex can only be 0, 1 or 2 for the numbers 1 to 140 in the table. If a number above
      // 150 were added without a case 3, the switch would fall through to the null return below,
      // and that layout would get no binding and no error.
      switch(methodIndex) {
        case  0: {
          // Numbers 1 to 50. For example, 26 gives (26 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Numbers 51 to 100. For example, 74 gives 73 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          // Numbers 101 to 140. For example, 140 gives 139 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any number whose
    // methodIndex has no case above. A helper's own null is returned directly from its case
    // without reaching this line.
    return null;
  }

  /**
   * Overload for inflation that yields several root views. A null or empty array gives null. For a
   * layout in this mapper's table, only the first view's tag is checked, and a null tag throws. No
   * branch here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking before views[0] avoids an ArrayIndexOutOfBoundsException on an empty array and a
    // NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. A result of 0 means the layout is not listed,
    // and the tag is then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. Later elements may be null or untagged without any
      // effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id through InnerLayoutIdLookup.
   * For example, the tag for item_show_image returns R.layout.item_show_image, which getDataBinder
   * then turns into 133. Null tags and unknown tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so a null tag alone
    // never triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its 140 puts. Later calls
    // only read the map. Matching is exact and case-sensitive, so a tag with any other suffix or
    // spelling misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // unboxing. 0 works as the not-found value because Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only ids 0 to 3 are known;
   * for example, 2 gives listener. Any other id, including a negative one, yields null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its four entries. getDataBinder never
    // reads this table, so binding views alone does not build it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted, so callers receive null for an unknown id and must handle it
    // themselves.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this module's bindings depend on, so the data
   * binding runtime can resolve the layouts for which this class returns null. Every call builds a
   * new list holding new mapper instances; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list keeps the insertion order, so the androidx base adapters mapper is always at index
    // 0 and the viewpager2 mapper at index 6.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The two com.dorlarex mappers are distinct classes that share the simple name
    // DataBinderMapperImpl with this one. The fully qualified names keep them apart without
    // imports.
    result.add(new com.dorlarex.commons.DataBinderMapperImpl());
    result.add(new com.dorlarex.components.DataBinderMapperImpl());
    // Three separate mappers come from the bindingcollectionadapter2 packages: the base package
    // and its recyclerview and viewpager2 subpackages, each added as its own entry.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList. Changing it does not affect later calls, because each
    // call builds a fresh one.
    return result;
  }

  /**
   * The table lives in its own nested class so it is built only when convertBrIdToString first
   * reads sKeys, not when the mapper class itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four ids, 0 to 3, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These ids are dense and start at 0, unlike the layout numbers, because a miss in this
      // table is signalled by null rather than by 0. That leaves 0 free to be a real entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      // viewModel has the highest id, 3. An id added after it must also be put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the input getDataBinder expects, so getLayoutId
   * followed by getDataBinder takes a tagged view back to its binding. The class is nested so that
   * this 140-entry HashMap is built on the first getLayoutId call with a non-null tag rather than
   * when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 140 rounds its table up to 256 slots, and with the default
     * load factor of 0.75 it resizes only past 192 entries. All 140 puts below therefore fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Each key must be exactly the string that the matching helper case compares against. A typo
      // in either place breaks getLayoutId or getDataBinder for that one layout and leaves the
      // others unaffected.
      sKeys.put("layout/activity_create_report_0", R.layout.activity_create_report);
      sKeys.put("layout/activity_device_check_0", R.layout.activity_device_check);
      sKeys.put("layout/activity_enterprise_notification_0", R.layout.activity_enterprise_notification);
      sKeys.put("layout/activity_factory_emergency_plan_add_0", R.layout.activity_factory_emergency_plan_add);
      sKeys.put("layout/activity_factory_emergency_plan_list_0", R.layout.activity_factory_emergency_plan_list);
      sKeys.put("layout/activity_factory_question_add_0", R.layout.activity_factory_question_add);
      sKeys.put("layout/activity_factory_question_list_0", R.layout.activity_factory_question_list);
      sKeys.put("layout/activity_factory_train_person_add_0", R.layout.activity_factory_train_person_add);
      sKeys.put("layout/activity_factory_train_person_list_0", R.layout.activity_factory_train_person_list);
      sKeys.put("layout/activity_farmland_clock_record_0", R.layout.activity_farmland_clock_record);
      sKeys.put("layout/activity_farmland_clock_record_detail_0", R.layout.activity_farmland_clock_record_detail);
      sKeys.put("layout/activity_farmland_detail_covered_items_0", R.layout.activity_farmland_detail_covered_items);
      sKeys.put("layout/activity_farmland_organization_query_0", R.layout.activity_farmland_organization_query);
      sKeys.put("layout/activity_farmland_patrol_track_0", R.layout.activity_farmland_patrol_track);
      sKeys.put("layout/activity_farmland_policy_query_0", R.layout.activity_farmland_policy_query);
      sKeys.put("layout/activity_farmland_policy_query_detail_0", R.layout.activity_farmland_policy_query_detail);
      sKeys.put("layout/activity_farmland_policy_query_filter_0", R.layout.activity_farmland_policy_query_filter);
      sKeys.put("layout/activity_farmland_site_manage_0", R.layout.activity_farmland_site_manage);
      sKeys.put("layout/activity_farmland_site_manage_detail_0", R.layout.activity_farmland_site_manage_detail);
      sKeys.put("layout/activity_farmland_site_manage_filter_0", R.layout.activity_farmland_site_manage_filter);
      sKeys.put("layout/activity_farmland_site_manage_patrol_0", R.layout.activity_farmland_site_manage_patrol);
      sKeys.put("layout/activity_farmland_site_manage_position_0", R.layout.activity_farmland_site_manage_position);
      sKeys.put("layout/activity_file_upload_0", R.layout.activity_file_upload);
      sKeys.put("layout/activity_firesafety_assessment_result_0", R.layout.activity_firesafety_assessment_result);
      sKeys.put("layout/activity_firesafety_assessment_template_0", R.layout.activity_firesafety_assessment_template);
      sKeys.put("layout/activity_firesafety_fire_risk_assessment_0", R.layout.activity_firesafety_fire_risk_assessment);
      sKeys.put("layout/activity_food_check_table_0", R.layout.activity_food_check_table);
      sKeys.put("layout/activity_food_message_detail_0", R.layout.activity_food_message_detail);
      sKeys.put("layout/activity_food_report_list_0", R.layout.activity_food_report_list);
      sKeys.put("layout/activity_food_report_list_search_0", R.layout.activity_food_report_list_search);
      sKeys.put("layout/activity_food_safely_list_0", R.layout.activity_food_safely_list);
      sKeys.put("layout/activity_food_safely_list_search_0", R.layout.activity_food_safely_list_search);
      sKeys.put("layout/activity_house_manager_detail_0", R.layout.activity_house_manager_detail);
      sKeys.put("layout/activity_house_manager_early_warning_report_0", R.layout.activity_house_manager_early_warning_report);
      sKeys.put("layout/activity_house_manager_history_detail_0", R.layout.activity_house_manager_history_detail);
      sKeys.put("layout/activity_house_manager_list_0", R.layout.activity_house_manager_list);
      sKeys.put("layout/activity_house_manager_list_filter_0", R.layout.activity_house_manager_list_filter);
      sKeys.put("layout/activity_house_manager_patrol_list_0", R.layout.activity_house_manager_patrol_list);
      sKeys.put("layout/activity_house_manager_patrol_list_filter_0", R.layout.activity_house_manager_patrol_list_filter);
      sKeys.put("layout/activity_house_manager_policy_add_0", R.layout.activity_house_manager_policy_add);
      sKeys.put("layout/activity_house_manager_report_list_0", R.layout.activity_house_manager_report_list);
      sKeys.put("layout/activity_house_manager_report_list_filter_0", R.layout.activity_house_manager_report_list_filter);
      sKeys.put("layout/activity_house_manager_risk_assessment_0", R.layout.activity_house_manager_risk_assessment);
      sKeys.put("layout/activity_house_manager_risk_classification_filter_0", R.layout.activity_house_manager_risk_classification_filter);
      sKeys.put("layout/activity_house_manager_risk_perform_template_0", R.layout.activity_house_manager_risk_perform_template);
      sKeys.put("layout/activity_house_manager_risk_screening_detail_0", R.layout.activity_house_manager_risk_screening_detail);
      sKeys.put("layout/activity_house_manager_risk_tab_screening_filter_0", R.layout.activity_house_manager_risk_tab_screening_filter);
      sKeys.put("layout/activity_image_cloud_upload_0", R.layout.activity_image_cloud_upload);
      sKeys.put("layout/activity_industry_company_search_0", R.layout.activity_industry_company_search);
      sKeys.put("layout/activity_industry_curriculum_screen_0", R.layout.activity_industry_curriculum_screen);
      sKeys.put("layout/activity_industry_policy_search_0", R.layout.activity_industry_policy_search);
      sKeys.put("layout/activity_industry_select_curriculum_0", R.layout.activity_industry_select_curriculum);
      sKeys.put("layout/activity_industry_service_apply_0", R.layout.activity_industry_service_apply);
      sKeys.put("layout/activity_industry_service_query_0", R.layout.activity_industry_service_query);
      sKeys.put("layout/activity_industry_service_query_search_0", R.layout.activity_industry_service_query_search);
      sKeys.put("layout/activity_industry_training_0", R.layout.activity_industry_training);
      sKeys.put("layout/activity_location_map_0", R.layout.activity_location_map);
      sKeys.put("layout/activity_login_select_account_0", R.layout.activity_login_select_account);
      sKeys.put("layout/activity_msn_contacts_list_0", R.layout.activity_msn_contacts_list);
      sKeys.put("layout/activity_patrol_track_map_0", R.layout.activity_patrol_track_map);
      sKeys.put("layout/activity_report_file_download_0", R.layout.activity_report_file_download);
      sKeys.put("layout/activity_risk_assessment_detail_0", R.layout.activity_risk_assessment_detail);
      sKeys.put("layout/activity_risk_assessment_list_0", R.layout.activity_risk_assessment_list);
      sKeys.put("layout/activity_school_check_table_0", R.layout.activity_school_check_table);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_school_list_search_0", R.layout.activity_school_list_search);
      sKeys.put("layout/activity_school_message_detail_0", R.layout.activity_school_message_detail);
      sKeys.put("layout/activity_school_report_list_0", R.layout.activity_school_report_list);
      sKeys.put("layout/activity_school_report_list_filter_0", R.layout.activity_school_report_list_filter);
      sKeys.put("layout/activity_school_service_object_0", R.layout.activity_school_service_object);
      sKeys.put("layout/activity_self_build_house_0", R.layout.activity_self_build_house);
      sKeys.put("layout/activity_service_object_0", R.layout.activity_service_object);
      sKeys.put("layout/activity_show_image_list_0", R.layout.activity_show_image_list);
      // The key keeps the devcie spelling used by the resource and by the helper case for number
      // 74, so the tag read from the view and the string compared in the case are the same.
      sKeys.put("layout/dialog_devcie_image_operate_0", R.layout.dialog_devcie_image_operate);
      sKeys.put("layout/dialog_policy_info_0", R.layout.dialog_policy_info);
      sKeys.put("layout/fragment_check_tab_company_info_0", R.layout.fragment_check_tab_company_info);
      sKeys.put("layout/fragment_check_tab_content_0", R.layout.fragment_check_tab_content);
      sKeys.put("layout/fragment_check_tab_result_0", R.layout.fragment_check_tab_result);
      sKeys.put("layout/fragment_check_tab_school_info_0", R.layout.fragment_check_tab_school_info);
      sKeys.put("layout/fragment_farmland_organization_0", R.layout.fragment_farmland_organization);
      sKeys.put("layout/fragment_food_tab_message_0", R.layout.fragment_food_tab_message);
      sKeys.put("layout/fragment_house_manager_detail_basic_0", R.layout.fragment_house_manager_detail_basic);
      sKeys.put("layout/fragment_house_manager_detail_history_0", R.layout.fragment_house_manager_detail_history);
      sKeys.put("layout/fragment_house_manager_detail_image_0", R.layout.fragment_house_manager_detail_image);
      sKeys.put("layout/fragment_house_manager_detail_policy_0", R.layout.fragment_house_manager_detail_policy);
      sKeys.put("layout/fragment_house_manager_risk_screening_basic_0", R.layout.fragment_house_manager_risk_screening_basic);
      sKeys.put("layout/fragment_house_manager_risk_tab_classification_0", R.layout.fragment_house_manager_risk_tab_classification);
      sKeys.put("layout/fragment_house_manager_risk_tab_detailed_screening_0", R.layout.fragment_house_manager_risk_tab_detailed_screening);
      sKeys.put("layout/fragment_house_manager_risk_tab_primary_screening_0", R.layout.fragment_house_manager_risk_tab_primary_screening);
      sKeys.put("layout/fragment_msn_contacts_list_0", R.layout.fragment_msn_contacts_list);
      sKeys.put("layout/fragment_patrol_tab_all_task_0", R.layout.fragment_patrol_tab_all_task);
      sKeys.put("layout/fragment_patrol_tab_my_self_task_0", R.layout.fragment_patrol_tab_my_self_task);
      sKeys.put("layout/fragment_school_tab_message_0", R.layout.fragment_school_tab_message);
      sKeys.put("layout/fragment_tab_site_manage_basic_0", R.layout.fragment_tab_site_manage_basic);
      sKeys.put("layout/fragment_tab_site_manage_files_0", R.layout.fragment_tab_site_manage_files);
      sKeys.put("layout/fragment_template_report_down_0", R.layout.fragment_template_report_down);
      sKeys.put("layout/fragment_template_view_0", R.layout.fragment_template_view);
      sKeys.put("layout/fragment_training_materials_down_0", R.layout.fragment_training_materials_down);
      // Item layouts start here. Each key is the layout name followed by _0, and each value is the
      // resource id. This runs opposite to INTERNAL_LAYOUT_ID_LOOKUP, which goes from resource id
      // to internal number.
      sKeys.put("layout/item_cloud_upload_0", R.layout.item_cloud_upload);
      sKeys.put("layout/item_device_check_category1_0", R.layout.item_device_check_category1);
      sKeys.put("layout/item_device_check_category2_0", R.layout.item_device_check_category2);
      sKeys.put("layout/item_factory_emergency_plan_0", R.layout.item_factory_emergency_plan);
      sKeys.put("layout/item_factory_question_0", R.layout.item_factory_question);
      sKeys.put("layout/item_farmland_clock_record_0", R.layout.item_farmland_clock_record);
      sKeys.put("layout/item_farmland_covered_items_0", R.layout.item_farmland_covered_items);
      sKeys.put("layout/item_farmland_organization_personnel_0", R.layout.item_farmland_organization_personnel);
      sKeys.put("layout/item_farmland_organization_tis_0", R.layout.item_farmland_organization_tis);
      sKeys.put("layout/item_farmland_policy_query_0", R.layout.item_farmland_policy_query);
      sKeys.put("layout/item_farmland_site_manage_0", R.layout.item_farmland_site_manage);
      sKeys.put("layout/item_farmland_spatrol_track_0", R.layout.item_farmland_spatrol_track);
      sKeys.put("layout/item_file_upload_0", R.layout.item_file_upload);
      sKeys.put("layout/item_food_check_0", R.layout.item_food_check);
      sKeys.put("layout/item_food_safe_message_0", R.layout.item_food_safe_message);
      sKeys.put("layout/item_house_manager_history_0", R.layout.item_house_manager_history);
      sKeys.put("layout/item_house_manager_list_0", R.layout.item_house_manager_list);
      sKeys.put("layout/item_house_manager_patrol_all_task_0", R.layout.item_house_manager_patrol_all_task);
      sKeys.put("layout/item_house_manager_policy_0", R.layout.item_house_manager_policy);
      sKeys.put("layout/item_house_manager_report_0", R.layout.item_house_manager_report);
      sKeys.put("layout/item_house_manager_risk_tab_classification_0", R.layout.item_house_manager_risk_tab_classification);
      sKeys.put("layout/item_house_manager_risk_tab_primary_screening_0", R.layout.item_house_manager_risk_tab_primary_screening);
      sKeys.put("layout/item_image_add_0", R.layout.item_image_add);
      sKeys.put("layout/item_industry_company_search_0", R.layout.item_industry_company_search);
      sKeys.put("layout/item_industry_policy_search_0", R.layout.item_industry_policy_search);
      sKeys.put("layout/item_industry_select_curriculum_0", R.layout.item_industry_select_curriculum);
      sKeys.put("layout/item_industry_service_query_0", R.layout.item_industry_service_query);
      sKeys.put("layout/item_msn_contacts_0", R.layout.item_msn_contacts);
      sKeys.put("layout/item_policy_info_0", R.layout.item_policy_info);
      sKeys.put("layout/item_report_file_download_0", R.layout.item_report_file_download);
      sKeys.put("layout/item_report_query_0", R.layout.item_report_query);
      sKeys.put("layout/item_risk_assessment_0", R.layout.item_risk_assessment);
      sKeys.put("layout/item_school_query_0", R.layout.item_school_query);
      sKeys.put("layout/item_school_report_query_0", R.layout.item_school_report_query);
      sKeys.put("layout/item_show_image_0", R.layout.item_show_image);
      sKeys.put("layout/item_show_image_add_0", R.layout.item_show_image_add);
      sKeys.put("layout/item_template_report_file_0", R.layout.item_template_report_file);
      sKeys.put("layout/item_train_person_0", R.layout.item_train_person);
      sKeys.put("layout/item_training_materials_down_0", R.layout.item_training_materials_down);
      sKeys.put("layout/item_training_materials_third_plat_0", R.layout.item_training_materials_third_plat);
      sKeys.put("layout/layout_device_info_0", R.layout.layout_device_info);
      // After this line the map holds 140 keys, one per LAYOUT_ constant, and no other code writes
      // to it. Once class initialization has finished, every later read sees all entries, as the
      // JVM guarantees for static initializers.
      sKeys.put("layout/layout_device_option_0", R.layout.layout_device_option);
    }
  }
}
