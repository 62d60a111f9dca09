/*
 * Shows two three-column picture grids for a team accident report. Both are filled from riskInfo's
 * picture list: child path 5.1 goes to the working environment grid and 5.2 goes to the other
 * grid. Taps don't change data here. Preview opens a dialog locally. Add, delete and remark post a
 * string command on the host TeamAccidentActivity's view model msgEvent for the activity to act
 * on. Delete and remark also store the tapped item in that view model's picture. The update
 * methods rebuild a grid from riskInfo. They need onViewCreated to have run first, because the
 * adapters are lateinit.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog

/**
 * A null riskInfo leaves both grids empty. isEdit is handed to both adapters, and only the value 1
 * lets delete and remark commands be posted.
 */
class LiveVideoFragment(var riskInfo: RiskReportMainNewDTO? = null,var isEdit:Int = 0) : Fragment() {

    lateinit var rv1: RecyclerView
    lateinit var rv2: RecyclerView
    lateinit var adapterWorkingEnvironment: ImageSelectAdapter
    lateinit var adapterOther: ImageSelectAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    /**
     * Casts the host to TeamAccidentActivity, so any other host activity throws
     * ClassCastException. Both adapters share the view model's maxSize and this fragment's isEdit.
     */
    private fun initAdapter() {
        rv1 = requireView().findViewById(R.id.rv1)
        rv2 = requireView().findViewById(R.id.rv2)
        adapterWorkingEnvironment = ImageSelectAdapter(requireActivity(),
            (requireActivity() as TeamAccidentActivity).activityViewModel.maxSize,workingEnvironmentEventListener,isEdit)

        adapterOther = ImageSelectAdapter(requireActivity(),
            (requireActivity() as TeamAccidentActivity).activityViewModel.maxSize,otherEventListener,isEdit)


        rv1.layoutManager = GridLayoutManager(requireActivity(),3)
        rv2.layoutManager = GridLayoutManager(requireActivity(),3)
        rv1.adapter = adapterWorkingEnvironment
        rv2.adapter = adapterOther
        // These lookups return the same views as rv1 and rv2.
        TeamAccidentActivity.closeRvAnim(requireView().findViewById(R.id.rv1))
        TeamAccidentActivity.closeRvAnim(requireView().findViewById(R.id.rv2))
        // Fills the grids right away, so saved pictures appear the first time the page is shown.
        updateWorkingEnvironmentImage()
        updateOtherImage()
    }

    /**
     * This listener differs from otherEventListener only in the add command it posts,
     * "addWorkingEnvironment" instead of "addOther".
     */
    private val workingEnvironmentEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("addWorkingEnvironment")
        }

        // Preview opens even when isEdit isn't 1, so read-only reports can still view pictures.
        override fun oneItemElementClick(item: FileSelectBean) {
            val browseImgesaaDialog = BrowseImgesaaDialog()
            browseImgesaaDialog.show(childFragmentManager,"BrowseImgesaaDialog",item.url)
        }

        // picture is set before postValue, so it is already in place when the "delete" command is
        // delivered on the main thread.
        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1){
            (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
            (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }
    }

    private val otherEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("addOther")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            val browseImgesaaDialog = BrowseImgesaaDialog()
            browseImgesaaDialog.show(childFragmentManager,"BrowseImgesaaDialog",item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1){
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1){
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }
    }

    /**
     * Keeps only pictures whose childPath is "5.1". For example, paths 5.1, 5.2, 5.1 give two
     * tiles. A null imageUrl or remark becomes "". When riskInfo or its list is null, the grid is
     * cleared.
     */
    fun updateWorkingEnvironmentImage() {
        val workList = mutableListOf<FileSelectBean>()
        riskInfo?.groupAccidentQueryDTO?.riskReportPictureList?.forEach {
            // working environment pictures are stored under child path 5.1
            if (it.childPath == "5.1") {
                val fileSelectBean = FileSelectBean(it.imageUrl ?:"", type = "img", remark = it.remark ?:"")
                workList.add(fileSelectBean)
            }
        }
        adapterWorkingEnvironment.updateData(workList)
    }

    /**
     * Same filtering as updateWorkingEnvironmentImage, for child path "5.2". For example, paths
     * 5.2, 5.1 give one tile in the other grid.
     */
    fun updateOtherImage() {
        val otherList = mutableListOf<FileSelectBean>()
        riskInfo?.groupAccidentQueryDTO?.riskReportPictureList?.forEach {
            // other pictures are stored under child path 5.2
            if (it.childPath == "5.2") {
                val fileSelectBean = FileSelectBean(it.imageUrl ?:"", type = "img", remark = it.remark ?:"")
                otherList.add(fileSelectBean)
            }
        }
        adapterOther.updateData(otherList)
    }
}
