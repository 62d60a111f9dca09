/*
 * Holds one site-management detail record as a flat set of mutable, nullable properties, mostly
 * strings, plus two optional lists of RiskFarmProjectScaleVO. Because every constructor parameter
 * has a default, the Kotlin compiler also generates a parameterless constructor, so the class can
 * be built empty and filled in field by field. Being a data class, it derives equals, hashCode,
 * toString and copy from all of these properties. It is marked Serializable, so instances can be
 * written out with standard Java serialization.
 */
package com.dorlarex.model.response.farmland

import java.io.Serializable

/**
 * Dates, costs, areas and codes are all kept as raw strings, so this class does no parsing or
 * validation and callers must convert them themselves. A value not passed to the constructor
 * starts as an empty string, or as null for the two lists, but any property can still be set to
 * null later. The two lists share an element type, and nothing here keeps them in step. Java
 * serialization of an instance succeeds only if the list elements are serializable too. No
 * serialVersionUID is declared, so adding or removing a property changes the computed one.
 */
data class SiteManageDetailModel(var totalContractCost: String? = "",
                                 var tisId: String? = "",
                                 var linker: String? = "",
                                 var detailAddress: String? = "",
                                 var provinceCode: String? = "",
                                 var cityCode: String? = "",
                                 var countyCode: String? = "",
                                 var projectStatus: String? = "",
                                 var comCode: String? = "",
                                 var completionDate: String? = "",
                                 var completionPermitDate: String? = "",
                                 var completionPermitNumber: String? = "",
                                 var constructionPermitDate: String? = "",
                                 var constructionPermitNumber: String? = "",
                                 var constructionUnit: String? = "",
                                 var designUnit: String? = "",
                                 var drawingReviewUnit: String? = "",
                                 var entrustedCompany: String? = "",
                                 var generalContractor: String? = "",
                                 var itemName: String? = "",
                                 var leadInsuranceCompany: String? = "",
                                 var operateTimeForHis: String? = "",
                                 var policyEndDate: String? = "",
                                 var policyNo: String? = "",
                                 var policyStartDate: String? = "",
                                 var policyType: String? = "",
                                 var projectAddress: String? = "",
                                 var projectOverview: String? = "",
                                 var qualityRequirements: String? = "",
                                 var startDate: String? = "",
                                 var supervisionUnit: String? = "",
                                 var surveyUnit: String? = "",
                                 var surveyOrgCode: String? = "",
                                 var tisEngineeringPhase: String? = "",
                                 var tisInterventionDate: String? = "",
                                 var tisMechanism: String? = "",
                                 var tisMechanismCode: String? = "",
                                 var totalInvestment: String? = "",
                                 var totalLandArea: String? = "",
                                 var riskCode: String? = "",
                                 var contracting: String? = "",
                                 var conditionId: String? = "",
                                 var riskManager: String? = "",
                                 var tisIdentifyNumber: String? = "",
                                 var constructOrganization: String? = "",
                                 var riskFarmProjectScaleVOList: List<RiskFarmProjectScaleVO>? = null,
                                 var riskFarmProjectScaleDTOList: List<RiskFarmProjectScaleVO>? = null) : Serializable
