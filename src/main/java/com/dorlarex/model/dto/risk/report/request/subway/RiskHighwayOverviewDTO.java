/*
 * Carries the basic project information for a risk report as a flat set of text fields: the risk
 * file number, the building unit, the construction company and any subcontractor, the design,
 * supervision and survey units with their grades, experience and insurance, and notes on new
 * techniques. Every field is a String reached through its own getter and setter. There are no
 * checks, defaults or links between fields, so any value, including null, is stored and returned
 * unchanged. It implements Serializable so whole instances can be written out and read back.
 */
package com.dorlarex.model.dto.risk.report.request.subway;

import java.io.Serializable;

/**
 * 风险报告对应的数据对象 项目基本信息
 *
 */
public class RiskHighwayOverviewDTO implements Serializable {

	/**
	 * Kept fixed at 1 so serialized forms stay readable after compatible changes such as adding a
	 * field; changing it makes earlier serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identifies the risk file this overview belongs to; unlike the other fields it has no inline
	 * note, and like them it stays null until its setter is called.
	 */
	private String riskFileNo;
	
	private String buildUnit;  //建设单位
	
	private String unitNature; //单位性质
	
	/**
	 * The management system, emergency plan, training plan and quality system fields that follow
	 * are free text as well, so whether one counts as present depends only on how the reader of
	 * the report interprets the stored string.
	 */
	private String riskManagementSystem; //安全生产风险管理体系
	
	private String experienceForBuild; //建设单位经验
	
	private String constructionCompanyName; //施工企业名称
	
	private String gradeForConstruction;//施工企业资质等级
	
	private String experienceForConstruction; //施工企业经验
	
	private String responsePlan;  //应急预案
	
	private String regularTrainingPlan; //定期培训计划
	
	private String qualityManagementSystem;  //质量管理体系
	
	/**
	 * Held as text rather than a boolean, so the yes/no value takes whatever form the caller
	 * supplies; nothing ties it to the subcontractor name, grade and experience fields that
	 * follow, which can be filled even when this one says there is none.
	 */
	private String hasSubcontractor;     //是否有分包商
	
	private String subcontractorName;   //分包商名称
	
	private String gradeForSubcontractor;  //分包商资质等级
	
	private String experienceForSubcontractor; //分包商经验
	
	/**
	 * Free text like the rest; an empty string and null are both accepted and are not told apart
	 * by this class.
	 */
	private String illegalOrNonCompliance; //违法违规
	
	private String projectContent;    //项目内容
	
	private String designAgencyName;  //设计单位名称
	
	private String gradeForDesign;   //设计单位资质等级
	
	private String experienceForDesign; //设计单位经验
	
	/**
	 * Another yes/no answer kept as text; the policy type on the next field is stored
	 * independently of it.
	 */
	private String buyDesignInsurance;  //设计单位是否投保工程设计保险
	
	private String designPolicyType;   //设计单位保单类型
	
	private String supervisionUnitName;  //监理单位名称
	
	/**
	 * The general qualification here and the special qualification below are separate fields, so a
	 * unit may have either, both or neither filled; the survey unit follows the same split.
	 */
	private String gradeForSupervision;  //监理单位综合资质
	
	private String proGradeForSupervision;  //监理单位专项资质
	
	private String experienceForSupervision;  //监理单位经验
	
	/**
	 * Same text-based yes/no pattern as the design insurance field, again paired with a separate
	 * policy type field; the survey unit repeats it.
	 */
	private String buySupervisoryInsurance;  //监理单位是否投保
	
	private String supervisoryPolicyType;  //监理单位保单类型
	
	private String surveyingFirmName;  //勘察单位名称
	
	private String gradeForSurvey;    //勘察单位综合资质
	
	private String proGradeForSurvey; //勘察单位专项资质
	
	private String experienceForSurvey; //勘察单位经验
	
	private String buySurveyInsurance;  //勘察单位是否投保
	
	private String surveyPolicyType;   //勘察单位保单类型
	
	/**
	 * The three new design, technique and material fields are independent notes with no shared
	 * format.
	 */
	private String newDesignTechnology;  //新设计技术
	
	private String newTechnique;      //新工艺
	
	private String newMaterials;     //新材料
	
	/**
	 * Catch-all note for anything the fixed fields above do not cover.
	 */
	private String supplementaryDescription; //补充说明
	
	

	/**
	 * Each getter returns the stored reference directly, so it yields null for any field never
	 * set.
	 */
	public String getRiskFileNo() {
		return riskFileNo;
	}

	/**
	 * Each setter assigns without trimming, validation or null checks, and the last call wins.
	 */
	public void setRiskFileNo(String riskFileNo) {
		this.riskFileNo = riskFileNo;
	}

	public String getBuildUnit() {
		return buildUnit;
	}

	public void setBuildUnit(String buildUnit) {
		this.buildUnit = buildUnit;
	}

	public String getUnitNature() {
		return unitNature;
	}

	public void setUnitNature(String unitNature) {
		this.unitNature = unitNature;
	}

	public String getRiskManagementSystem() {
		return riskManagementSystem;
	}

	public void setRiskManagementSystem(String riskManagementSystem) {
		this.riskManagementSystem = riskManagementSystem;
	}

	public String getExperienceForBuild() {
		return experienceForBuild;
	}

	public void setExperienceForBuild(String experienceForBuild) {
		this.experienceForBuild = experienceForBuild;
	}

	public String getConstructionCompanyName() {
		return constructionCompanyName;
	}

	public void setConstructionCompanyName(String constructionCompanyName) {
		this.constructionCompanyName = constructionCompanyName;
	}

	public String getGradeForConstruction() {
		return gradeForConstruction;
	}

	public void setGradeForConstruction(String gradeForConstruction) {
		this.gradeForConstruction = gradeForConstruction;
	}

	public String getExperienceForConstruction() {
		return experienceForConstruction;
	}

	public void setExperienceForConstruction(String experienceForConstruction) {
		this.experienceForConstruction = experienceForConstruction;
	}

	public String getResponsePlan() {
		return responsePlan;
	}

	public void setResponsePlan(String responsePlan) {
		this.responsePlan = responsePlan;
	}

	public String getRegularTrainingPlan() {
		return regularTrainingPlan;
	}

	public void setRegularTrainingPlan(String regularTrainingPlan) {
		this.regularTrainingPlan = regularTrainingPlan;
	}

	public String getQualityManagementSystem() {
		return qualityManagementSystem;
	}

	public void setQualityManagementSystem(String qualityManagementSystem) {
		this.qualityManagementSystem = qualityManagementSystem;
	}

	/**
	 * Returns the raw text; a caller that needs a yes/no decision must interpret the string
	 * itself.
	 */
	public String getHasSubcontractor() {
		return hasSubcontractor;
	}

	public void setHasSubcontractor(String hasSubcontractor) {
		this.hasSubcontractor = hasSubcontractor;
	}

	public String getSubcontractorName() {
		return subcontractorName;
	}

	public void setSubcontractorName(String subcontractorName) {
		this.subcontractorName = subcontractorName;
	}

	public String getGradeForSubcontractor() {
		return gradeForSubcontractor;
	}

	public void setGradeForSubcontractor(String gradeForSubcontractor) {
		this.gradeForSubcontractor = gradeForSubcontractor;
	}

	public String getExperienceForSubcontractor() {
		return experienceForSubcontractor;
	}

	public void setExperienceForSubcontractor(String experienceForSubcontractor) {
		this.experienceForSubcontractor = experienceForSubcontractor;
	}

	public String getIllegalOrNonCompliance() {
		return illegalOrNonCompliance;
	}

	public void setIllegalOrNonCompliance(String illegalOrNonCompliance) {
		this.illegalOrNonCompliance = illegalOrNonCompliance;
	}

	public String getProjectContent() {
		return projectContent;
	}

	public void setProjectContent(String projectContent) {
		this.projectContent = projectContent;
	}

	public String getDesignAgencyName() {
		return designAgencyName;
	}

	public void setDesignAgencyName(String designAgencyName) {
		this.designAgencyName = designAgencyName;
	}

	public String getGradeForDesign() {
		return gradeForDesign;
	}

	public void setGradeForDesign(String gradeForDesign) {
		this.gradeForDesign = gradeForDesign;
	}

	public String getExperienceForDesign() {
		return experienceForDesign;
	}

	public void setExperienceForDesign(String experienceForDesign) {
		this.experienceForDesign = experienceForDesign;
	}

	/**
	 * Like the other insurance getters, returns the stored text without mapping it to a boolean.
	 */
	public String getBuyDesignInsurance() {
		return buyDesignInsurance;
	}

	public void setBuyDesignInsurance(String buyDesignInsurance) {
		this.buyDesignInsurance = buyDesignInsurance;
	}

	public String getDesignPolicyType() {
		return designPolicyType;
	}

	public void setDesignPolicyType(String designPolicyType) {
		this.designPolicyType = designPolicyType;
	}

	public String getSupervisionUnitName() {
		return supervisionUnitName;
	}

	public void setSupervisionUnitName(String supervisionUnitName) {
		this.supervisionUnitName = supervisionUnitName;
	}

	public String getGradeForSupervision() {
		return gradeForSupervision;
	}

	public void setGradeForSupervision(String gradeForSupervision) {
		this.gradeForSupervision = gradeForSupervision;
	}

	public String getProGradeForSupervision() {
		return proGradeForSupervision;
	}

	public void setProGradeForSupervision(String proGradeForSupervision) {
		this.proGradeForSupervision = proGradeForSupervision;
	}

	public String getExperienceForSupervision() {
		return experienceForSupervision;
	}

	public void setExperienceForSupervision(String experienceForSupervision) {
		this.experienceForSupervision = experienceForSupervision;
	}

	public String getBuySupervisoryInsurance() {
		return buySupervisoryInsurance;
	}

	public void setBuySupervisoryInsurance(String buySupervisoryInsurance) {
		this.buySupervisoryInsurance = buySupervisoryInsurance;
	}

	public String getSupervisoryPolicyType() {
		return supervisoryPolicyType;
	}

	public void setSupervisoryPolicyType(String supervisoryPolicyType) {
		this.supervisoryPolicyType = supervisoryPolicyType;
	}

	public String getSurveyingFirmName() {
		return surveyingFirmName;
	}

	public void setSurveyingFirmName(String surveyingFirmName) {
		this.surveyingFirmName = surveyingFirmName;
	}

	public String getGradeForSurvey() {
		return gradeForSurvey;
	}

	public void setGradeForSurvey(String gradeForSurvey) {
		this.gradeForSurvey = gradeForSurvey;
	}

	public String getProGradeForSurvey() {
		return proGradeForSurvey;
	}

	public void setProGradeForSurvey(String proGradeForSurvey) {
		this.proGradeForSurvey = proGradeForSurvey;
	}

	public String getExperienceForSurvey() {
		return experienceForSurvey;
	}

	public void setExperienceForSurvey(String experienceForSurvey) {
		this.experienceForSurvey = experienceForSurvey;
	}

	public String getBuySurveyInsurance() {
		return buySurveyInsurance;
	}

	public void setBuySurveyInsurance(String buySurveyInsurance) {
		this.buySurveyInsurance = buySurveyInsurance;
	}

	public String getSurveyPolicyType() {
		return surveyPolicyType;
	}

	public void setSurveyPolicyType(String surveyPolicyType) {
		this.surveyPolicyType = surveyPolicyType;
	}

	public String getNewDesignTechnology() {
		return newDesignTechnology;
	}

	public void setNewDesignTechnology(String newDesignTechnology) {
		this.newDesignTechnology = newDesignTechnology;
	}

	public String getNewTechnique() {
		return newTechnique;
	}

	public void setNewTechnique(String newTechnique) {
		this.newTechnique = newTechnique;
	}

	public String getNewMaterials() {
		return newMaterials;
	}

	public void setNewMaterials(String newMaterials) {
		this.newMaterials = newMaterials;
	}

	public String getSupplementaryDescription() {
		return supplementaryDescription;
	}

	/**
	 * Instances come from the implicit no-argument constructor and are filled through setters like
	 * this one, so any new field needs its own getter and setter pair to be reachable.
	 */
	public void setSupplementaryDescription(String supplementaryDescription) {
		this.supplementaryDescription = supplementaryDescription;
	}
	
	
}
