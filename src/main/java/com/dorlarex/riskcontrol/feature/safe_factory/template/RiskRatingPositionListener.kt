/*
 * Reacts to a selected position in a RiskRatingModelFragment: 0 opens the image folder dialog over
 * the fragment's report state, 1 validates the form and images and returns the rating bean and
 * picture list to the host activity, and other positions do nothing.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Intent
import com.dorlarex.riskcontrol.feature.safe_factory.image.ImageFolderList2FragmentDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.extension.toArrayList

@Suppress("CheckResult")
internal class RiskRatingPositionListener(
        val fragment: RiskRatingModelFragment
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // All work runs with the fragment as receiver, so unqualified names such as verifyInfo and
        // childFragmentManager resolve to the fragment.
        with(fragment) {
            when (position) {
                // Each !! throws only if the dialog calls that lambda while the value is null.
                0 -> {
                    // Values are supplied lazily; the dialog reads them when it needs them
                    ImageFolderList2FragmentDialog().show(childFragmentManager, "ImageFolderListFragmentDialog",
                            { "" },
                            { "" },
                            { riskReportAccidentPrevention.riskFileNo!! },
                            { reportGeneralBean.riskRatingPictureList!! },
                            { needList },
                            { true },
                            { riskReportAccidentPrevention.reportModel!! })
                }
                1 -> {
                    val intent = Intent()
                    // && short-circuits, so verifyImgs runs only when verifyInfo passes; setResult
                    // precedes finish so the caller receives the result.
                    if (verifyInfo() && verifyImgs()) {
                        intent.putExtra("bean", reportGeneralBean.riskFactoryRiskRatingMode)
                        intent.putExtra("picList", reportGeneralBean.riskRatingPictureList?.toArrayList())
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    } else {
                        toastLongShow("请填写所有必填项和影像")
                    }
                }
                else -> Unit
            }
        }
    }
}
