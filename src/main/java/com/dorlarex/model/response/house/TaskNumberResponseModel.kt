/*
 * Carries task counts as nullable Strings, each defaulting to "0".
 */
package com.dorlarex.model.response.house

import java.io.Serializable

  /**
   * Counts are text, so they must be parsed before any arithmetic.
   */
  data class TaskNumberResponseModel(
          /** 总计 */
        var totalNum: String? = "0",

        var finishNum: String? = "0",

        var notFinishNum: String? = "0",


        var overtimeFinishNum: String? = "0",


        var overtimeNotFinishNum: String? = "0"

) : Serializable
