/*
 * Carries two required string navigation arguments for the report web screen by writing them into
 * a Bundle under fixed keys and reading them back with checks, so toBundle and fromBundle must
 * keep the same key names.
 */
package com.dorlarex.riskctrl.risk_report

import android.os.Bundle
import androidx.navigation.NavArgs

data class RiskH5ReportWebArgs(
    val riskFileNo: String,
    val riskModel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("riskFileNo", this.riskFileNo)
        result.putString("riskModel", this.riskModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiskH5ReportWebArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = RiskH5ReportWebArgs::class.java.classLoader
            // A missing key and a key stored with a null value fail with different messages, so
            // containsKey runs before getString.
            if (!bundle.containsKey("riskFileNo")) {
                throw IllegalArgumentException("Required argument \"riskFileNo\" is missing and does not have an android:defaultValue")
            }
            val riskFileNo: String? = bundle.getString("riskFileNo")
            if (riskFileNo == null) {
                throw IllegalArgumentException("Argument \"riskFileNo\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("riskModel")) {
                throw IllegalArgumentException("Required argument \"riskModel\" is missing and does not have an android:defaultValue")
            }
            val riskModel: String? = bundle.getString("riskModel")
            // Construction happens only here, once both values are non-null; any other path ends
            // in an IllegalArgumentException.
            if (riskModel != null) {
                return RiskH5ReportWebArgs(riskFileNo, riskModel)
            }
            throw IllegalArgumentException("Argument \"riskModel\" is marked as non-null but was passed a null value.")
        }
    }
}
