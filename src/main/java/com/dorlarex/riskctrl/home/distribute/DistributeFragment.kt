/*
 * Shows a paged list of risk dispatch records, but only when the stored post list contains one of
 * five listed post names; otherwise the list is never set up or loaded. onViewCreated connects the
 * list view to bindData for each row and to getData as its page loader, then starts the first
 * load. getData uses the totalCount from the last server reply to answer pages past the end with
 * an empty result and no request. Each row's button opens QueryActivity with that record's
 * identifiers.
 */
package com.dorlarex.riskctrl.home.distribute

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskDistribute
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ReportInfoFP
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateFiveListItemWithTwoBtnViewHolder
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ControllerSchedulePageBinding

class DistributeFragment : Fragment() {
    private lateinit var binding: ControllerSchedulePageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ControllerSchedulePageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only users holding one of the dispatch posts get the list
        var post = false
        val postList = MyApp.application.preferences.postList().get()
        for(i in postList){
            if (arrayOf("总公司风控调度岗","省公司风控调度岗","市公司风控调度岗","中盛总公司调度岗","中盛省公司调度岗").contains(i)){
                post = true
                break
            }
        }
        if (post){
            binding.ppRv.apply {
                getUserRecyclerView().setup {
                    withDataSource(dataSource)
                    withLayoutManager(LinearLayoutManager(context))
                    withItem<ReportInfoFP, TemplateFiveListItemWithTwoBtnViewHolder>(
                        R.layout.template_five_list_item_with_two_btn
                    ) {
                        onBind(::TemplateFiveListItemWithTwoBtnViewHolder) { index, item ->
                            bindData(this, index, item)
                        }
                    }
                }
                // The list view calls getData with a page number and size whenever it needs a
                // page, and firstLoading below starts the first request.
                requestAction = ::getData
            }
            binding.ppRv.firstLoading()
        }
    }

    /**
     * Holds -1 until a reply arrives, then the server's total record count, which getData checks
     * before each request.
     */
    var totalCount = -1

    private fun bindData(
        vh: TemplateFiveListItemWithTwoBtnViewHolder,
        index: Int,
        element: Any
    ) {
        vh.item1Title.text = "客户名称："
        vh.item2Title.text = "保险财产地址："
        vh.item3Title.text = "风勘日期："
        // The cast happens once here, and Kotlin smart-casts element for the lines below; any
        // other item type throws ClassCastException.
        vh.item1Content.text = (element as ReportInfoFP).insuredName
        vh.item2Content.text = element.address
        try {
            // Keeps the first ten characters of sendtime. A null sendtime becomes empty, and
            // substring throws for any value shorter than ten, so the catch shows the raw value
            // instead.
            vh.item3Content.text = element.sendtime.orEmpty().substring(0, 10)
        } catch (e: Exception) {
            vh.item3Content.text = element.sendtime
        }
        vh.btn1.text = "处理"
        vh.btn1.setOnClickListener {
            val intent = Intent(requireContext(), QueryActivity::class.java)
            // time carries the already trimmed text shown in the row, not the raw sendtime.
            val bundle = bundleOf(
                "ids" to element.businessNo,
                "time" to vh.item3Content.text,
                "type" to element.riskSurveyType
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // The row uses only three fields and one button, so the template's other views are hidden
        // again on every bind.
        vh.item4Title.isVisible = false
        vh.item5Title.isVisible = false
        vh.item4Content.isVisible = false
        vh.item5Content.isVisible = false
        vh.btn2.isVisible = false

    }

    private fun getData(pageNo: Int, pageSize: Int) {
        // With pageSize 10 and totalCount 25, page 4 gives 10 × 3 = 30 ≥ 25 and gets an empty
        // page, while page 3 (20 < 25) is still requested.
        scopeNet {
            // Every record is already loaded, so answer with an empty page
            if (totalCount != -1 && totalCount <= pageSize.times(pageNo - 1)) {
                binding.ppRv.invokeSuccess(arrayListOf<ReportInfoFP>())
            } else {
                // On success, a null data list is passed on as an empty page, and failures go to
                // invokeFailed.
                queryRiskDistribute(
                    this, pageSize, pageNo,
                    success = {
                        totalCount = it.totalCount
                        binding.ppRv.invokeSuccess(it.data ?: arrayListOf<ReportInfoFP>())
                    }, failed = {
                        binding.ppRv.invokeFailed(it)
                    }
                )
            }
        }.catch { e ->
            handleException(e, info = {
                binding.ppRv.invokeFailed(it)
            })
        }
    }

}
