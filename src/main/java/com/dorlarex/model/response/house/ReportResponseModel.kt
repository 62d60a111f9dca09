/*
 * Holds one monitoring report as a Serializable data class of nullable, mutable fields, so it can
 * be sent whole through Java serialization. Several values come as a code plus its display name,
 * such as reportType with reportTypeName and monitoringLevel with monitoringLevelName.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

  /**
   * Each String defaults to empty and operation to null, yet every field accepts null when
   * assigned later.
   */
  data class ReportResponseModel(
          /** 监测报告ID	 */
          var reportId: String? = "",
          /** 监测报告名称 */
          var reportName: String? = "",
          /** 所属房屋ID */
          var houseId: String? = "",
          /** 所属房屋名称 */
          var houseName: String? = "",
          /** 监测报告类型 */
          var reportType: String? = "",
          /** 监测报告类型名称 */
          var reportTypeName: String? = "",
          /** 监测等级 */
          var monitoringLevel: String? = "",
          /** 监测等级名称 */
          var monitoringLevelName: String? = "",
          /** 文件名称 */
          var fileName: String? = "",
          /** 文件地址 */
          var fileUrl: String? = "",
          /** 报告说明 */
          var reportText: String? = "",
          /** 上传时间 */
          var uploadTime: String? = "",
          /** 操作列 */
          var operation: OperationModel? = null
  ) : Serializable
