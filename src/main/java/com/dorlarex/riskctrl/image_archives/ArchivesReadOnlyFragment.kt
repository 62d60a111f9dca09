/*
 * Shows a read-only view of one risk-control archive passed in through the fragment arguments,
 * with its text fields, a status label and a two-column gallery of image categories. onCreate
 * reads the archive, and onViewCreated fills every view from it, so the object must exist before
 * the view is built. Both the toolbar navigation icon and the system back key pop the navigation
 * stack and post "webRefresh" on the default EventBus. Tapping a gallery cell opens
 * ImgsShowFragmentDialog for that category.
 */
package com.dorlarex.riskctrl.image_archives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.extension.SpaceItemDecorationA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ArchivesReadOnlyFragment : Fragment() {
    companion object {
        /**
         * Bundle key under which callers put the parcelable RiskReportSaleMain that onCreate reads
         * back.
         */
        val RISK_REPORT_SALE_MAIN = "RISK_REPORT_SALE_MAIN"
    }

    /**
     * Assigned in onViewCreated and handed to GalleryAdapter, so it must be set before the adapter
     * is built.
     */
    lateinit var viewScope: CoroutineScope
    private lateinit var galleryAdapter: GalleryAdapter
    lateinit var riskReportSaleMain: RiskReportSaleMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or lack the key, an empty default-constructed
        // RiskReportSaleMain is used and the fields show blanks.
        riskReportSaleMain = arguments?.getParcelable(RISK_REPORT_SALE_MAIN) ?: RiskReportSaleMain()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_archives_readonly, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewScope = MainScope()

        val titleToolbar = requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        // throttleFirst keeps only the first click in each one-second window, so a double tap pops
        // the stack and posts the event only once.
        titleToolbar.navigationClicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {//关闭退出或返回关闭
                findNavController().popBackStack()
                EventBus.getDefault().post("webRefresh")
            }

        //activity返回键
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
            EventBus.getDefault().post("webRefresh")

        }

        //风控单号
        requireView().findViewById<TextInputLayout>(R.id.archive_no_til).setText(riskReportSaleMain.archivesNo ?: "")
        //出险客户
        requireView().findViewById<TextInputLayout>(R.id.company_name_til).setText(riskReportSaleMain.companyName ?: "")
        //标的地址
        requireView().findViewById<TextInputLayout>(R.id.address_til).setText(riskReportSaleMain.exploreAddress ?: "")
        //查勘人
        requireView().findViewById<TextInputLayout>(R.id.explore_til).setText(riskReportSaleMain.explorer ?: "")
        //承保机构
        requireView().findViewById<TextInputLayout>(R.id.explore_com_til).setText(
            riskReportSaleMain.exploreComcodeCName ?: ""
        )
        //查勘时间
        requireView().findViewById<TextInputLayout>(R.id.expore_date_til).setText(riskReportSaleMain.exploreDate ?: "")
        //项目状态
        when (riskReportSaleMain.checkUpFlag) {
            "0" -> requireView().findViewById<TextInputLayout>(R.id.projstatus_til).setText("待办")
            "1" -> requireView().findViewById<TextInputLayout>(R.id.projstatus_til).setText("办结")
            "2" -> requireView().findViewById<TextInputLayout>(R.id.projstatus_til).setText("影像同步中")
        }

        //image
        val imageList = ArrayList<RiskReportSaleImaType>()
        // Keeps only categories whose imageSum parses to more than zero: "3" is kept, while "0",
        // null or "" are skipped.
        riskReportSaleMain.riskReportSaleImaTypeList!!.forEach {
            val imageSum = it.imageSum
            // Acts like continue and moves on to the next category.
            if (imageSum.isNullOrEmpty()) return@forEach
            if (imageSum.toInt() > 0) imageList.add(it)
        }
        galleryAdapter = GalleryAdapter(imageList, viewScope)
        val list = requireView().findViewById<RecyclerView>(R.id.list)
        // Lays the kept categories out two per row, scrolling vertically.
        list.layoutManager = GridLayoutManager(
            list.context, 2, GridLayoutManager.VERTICAL, false
        )
        list.adapter = galleryAdapter

        // The intrinsic width of the divider_empty drawable is the value given to
        // SpaceItemDecorationA.
        val intrinsicWidth = ContextCompat.getDrawable(list.context, R.drawable.divider_empty)!!.intrinsicWidth
        list.addItemDecoration(SpaceItemDecorationA(intrinsicWidth))

        // The adapter calls this with the tapped category, and the lambda passed to show returns
        // that same object to the dialog.
        galleryAdapter.itemListener = { riskReportSaleImaType ->
            // 展示大图弹框
            val frgImgsDialog = ImgsShowFragmentDialog()
            frgImgsDialog.show(childFragmentManager, "ImgsShowFragmentDialog") {
                riskReportSaleImaType
            }
        }
    }
}
