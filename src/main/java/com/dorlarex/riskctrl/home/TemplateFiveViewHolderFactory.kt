package com.dorlarex.riskctrl.home

import android.view.View
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateFiveListItemWithTwoBtnViewHolder

/**
 * Stateless factory, so one shared instance serves every bind.
 */
private object TemplateFiveViewHolderFactory : (View) -> TemplateFiveListItemWithTwoBtnViewHolder {

    override fun invoke(view: View): TemplateFiveListItemWithTwoBtnViewHolder =
        TemplateFiveListItemWithTwoBtnViewHolder(view)
}
