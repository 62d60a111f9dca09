/*
 * Supplies the holder factory for ReportListActivitySetup, wrapping each inflated item view in a
 * new TemplateNineListItemViewHolder.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.view.View
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateNineListItemViewHolder

object ReportListActivityViewHolderCreator : (View) -> TemplateNineListItemViewHolder {
    override fun invoke(p1: View): TemplateNineListItemViewHolder {
        return TemplateNineListItemViewHolder(p1)
    }
}
