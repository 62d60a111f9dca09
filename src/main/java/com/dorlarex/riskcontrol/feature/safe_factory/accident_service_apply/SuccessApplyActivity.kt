/*
 * A confirmation screen shown after a service application is submitted, with a fixed title and
 * message. Both buttons close this screen. The end button also calls finishActivity with
 * ServiceApplyActivity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskctrl.databinding.SuccessApplyControllerBinding

class SuccessApplyActivity : BaseWIthTitleActivity<SuccessApplyControllerBinding>(){
    companion object {
        /**
         * The intent carries no extras, because the screen shows only fixed text.
         */
        fun newIntent(context: Context) = Intent(context, SuccessApplyActivity::class.java)

    }
    override fun createBinding(inflater: LayoutInflater): SuccessApplyControllerBinding =
        SuccessApplyControllerBinding.inflate(inflater)

    override fun getToolbarTitle(): String=
        "申请成功"

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            txt.text = "发起服务申请成功！"
            startBtn.setOnClickListener {
                finish()
            }
            // Unlike startBtn, this button also passes ServiceApplyActivity to finishActivity
            // after closing this screen.
            endBtn.setOnClickListener {
                finish()
                finishActivity(ServiceApplyActivity::class.java)
            }
        }
    }
}
