package com.dorlarex.riskctrl.risk_report.liability

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.ArraySet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.DialogSelectCodeBinding

class SelectCodeDialog(
    var activity: FragmentActivity,
    var dataSure: (List<WorkCode>) -> Unit
) : Dialog(activity, R.style.BottomSheetDialog), SelectCodeAdapter.SelectCodeListener {

    lateinit var bind: DialogSelectCodeBinding
    var levelMap: Map<String, List<WorkCode>> = ArrayMap()
    var selectCodeList: MutableList<WorkCode> = mutableListOf()
    var allData: MutableList<WorkCode> = mutableListOf()
    var listLevel1: MutableList<WorkCode> = mutableListOf()
    var listLevel2: MutableList<WorkCode> = mutableListOf()
    var listLevel3: MutableList<WorkCode> = mutableListOf()
    private var listData: List<MutableList<WorkCode>> = listOf()
    lateinit var adapter1: SelectCodeAdapter
    lateinit var adapter2: SelectCodeAdapter
    lateinit var adapter3: SelectCodeAdapter
    private var listAdapter: List<SelectCodeAdapter> = listOf()

    init {
        val w = window!!
        bind = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_code, null, false)
        setContentView(bind.root)
        w.attributes.gravity = Gravity.BOTTOM
        w.setWindowAnimations(R.style.AnimUp)
        val dw: Drawable = ColorDrawable(0)
        w.setBackgroundDrawable(dw)
        w.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        w.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        bind.lifecycleOwner = activity
        // listData and listAdapter must keep the same order, because viewNextLevel pairs them by
        // index.
        listData = listOf(listLevel1, listLevel2, listLevel3)
        initAdapter()
        listAdapter = listOf(adapter1, adapter2, adapter3)
        bind.sure.setOnClickListener { dismiss() }
        // The selection is reported only on dismiss, so both the sure button and any other
        // dismissal deliver selectCodeList to dataSure.
        setOnDismissListener { dataSure.invoke(selectCodeList) }
    }

    /**
     * The caller's selectCodeList is kept by reference, so adding, removing and single checks
     * change the caller's list directly.
     */
    fun setData(
        levelMap: Map<String, List<WorkCode>>, selectCodeList: MutableList<WorkCode>, title: String,
        canSelect: Boolean = true, onlyShowLastCheck: Boolean = false, onlySingleCheck: Boolean = false
    ) {
        this.levelMap = levelMap
        this.selectCodeList = selectCodeList
        bind.title.text = title
        initData()
        listAdapter.forEachIndexed { index, selectCodeAdapter ->
            selectCodeAdapter.selectCodeList = this.selectCodeList
            selectCodeAdapter.setCurrentTypeAllData(allData)
            selectCodeAdapter.setOnlyShowLastCheck(onlyShowLastCheck)
            selectCodeAdapter.setOnlySingleCheck(onlySingleCheck)
            selectCodeAdapter.setCanSelect(canSelect)
            selectCodeAdapter.setList(listData[index])
        }
    }

    /**
     * Only level 1 is shown at first. allData holds all three levels so each adapter can see every
     * code of this type.
     */
    private fun initData() {
        allData.clear()
        listLevel1.clear()
        listLevel1.addAll(levelMap["1"]?: arrayListOf())
        allData.addAll(levelMap["1"]?: arrayListOf())
        allData.addAll(levelMap["2"]?: arrayListOf())
        allData.addAll(levelMap["3"]?: arrayListOf())
    }

    private fun initAdapter() {
        adapter1 = SelectCodeAdapter(this)
        adapter2 = SelectCodeAdapter(this)
        adapter3 = SelectCodeAdapter(this)
        bind.levelRv1.layoutManager = LinearLayoutManager(activity)
        bind.levelRv1.adapter = adapter1
        bind.levelRv2.layoutManager = LinearLayoutManager(activity)
        bind.levelRv2.adapter = adapter2
        bind.levelRv3.layoutManager = LinearLayoutManager(activity)
        bind.levelRv3.adapter = adapter3
    }

    override fun viewNextLevel(item: WorkCode) {
        item.level?.let { level ->
            try {
                // The item's level string is used as an index into listData, so an item at level
                // "1" refills listLevel2 (index 1) with the children whose parentCode matches its
                // code.
                val levelList = listData[level.toInt()]
                levelList.clear()
                // The children come from the next level's key, e.g. level "1" looks up
                // levelMap["2"]. If that key is absent, the column stays empty.
                val list = levelMap[(level.toInt() + 1).toString()]
                list?.forEach {
                    if (item.code == it.parentCode)
                        levelList.add(it)
                    listAdapter[level.toInt()].setList(levelList)
                }
                // This loop clears every deeper column. The upper bound equals listAdapter.size,
                // so the last pass indexes past the end and throws. The catch below swallows that,
                // after the deeper lists are already cleared.
                for (i in level.toInt() + 1..listAdapter.size) {
                    listData[i].clear()
                    listAdapter[i].setList(listData[i])
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun removeData(list: List<WorkCode>) {
        selectCodeList.removeAll(list)
        listAdapter.forEach {
            it.selectCodeList = selectCodeList
            it.notifyDataSetChanged()
        }
    }

    override fun addData(list: List<WorkCode>) {
        // Merging through a set drops duplicates when codes already selected are added again. The
        // merged list's order then follows the set, not insertion order.
        val set = ArraySet<WorkCode>()
        set.addAll(selectCodeList)
        set.addAll(list)
        selectCodeList.clear()
        selectCodeList.addAll(set.toList())
        listAdapter.forEach {
            it.selectCodeList = selectCodeList
            it.notifyDataSetChanged()
        }
    }

    override fun singleCheckData(item: WorkCode) {
        // Single check keeps exactly one item: any earlier selection is replaced.
        if (selectCodeList.isNotEmpty())
            selectCodeList.clear()
        selectCodeList.add(item)
        listAdapter.forEach {
            it.selectCodeList = selectCodeList
            it.notifyDataSetChanged()
        }
    }

}
