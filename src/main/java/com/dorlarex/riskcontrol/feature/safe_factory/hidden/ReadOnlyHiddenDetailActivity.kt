/*
 * Shows one hazard record in read-only form and opens its photo and file screens. newIntent packs
 * the record, its code, file numbers, flags and a JSON staff list into the Intent. initView
 * unpacks them, fills and locks the fields, links the buttons, and calls loadData last. loadData
 * fetches the type code tree, stores it in codeTreeList, and maps the record's type codes to
 * display names. bean, codeTreeList and localTypeList are shared between initView and the request
 * callback.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.commons.utils.JsonUtil
import com.dorlarex.lfy.app.activitys.image.ShowImageListActivity
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskctrl.databinding.EditHiddenDetailControllerBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReadOnlyHiddenDetailActivity :
    BaseWIthTitleActivity<EditHiddenDetailControllerBinding>() {
    override fun getToolbarTitle(): String = "隐患整改信息"

    /**
     * Read back from the Intent in initView. Its typeList is replaced there whenever the type
     * string is non-empty.
     */
    lateinit var bean: MapFactoryDangerOneBean
    private lateinit var riskDcode: RiskDcode
    private lateinit var riskFileNo: String
    private lateinit var serialno: String
    /**
     * When true, initView shows the person-liable and explanation fields and the three file-list
     * rows; otherwise they keep their layout visibility.
     */
    private var showMore: Boolean = false

    /**
     * Filled by addAll in each successful loadData, so a second load would append to the earlier
     * entries.
     */
    val codeTreeList = arrayListOf<CodeTreeModel>()
    val localTypeList = arrayListOf<String>()
    /**
     * Stays -1 when the extra is absent; every value except generalHazards, including -1, is shown
     * as "重大".
     */
    private var hazardType = -1

    private lateinit var staffCodeList: List<String>


    companion object {
        const val ARGS_hazardType = "hazardType"
        // Callers should build the Intent here so the extra keys match what initView reads. bean
        // and riskDcode go in as Parcelables, and the staff list as a JSON string.
        fun newIntent(
            context: Context,
            bean: MapFactoryDangerOneBean,
            riskDcode: RiskDcode,
            staffCodeList: List<String>,
            riskFileNo: String,
            showMore: Boolean = false,
            serialno: String,
            hazardType: Int
        ) =
            Intent(context, ReadOnlyHiddenDetailActivity::class.java).apply {
                putExtra(ARGS_bean, bean)
                putExtra(ARGS_riskDcode, riskDcode)
                // A JSON string rather than a list extra; initView decodes it with a TypeToken for
                // List<String>.
                putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
                putExtra(ARGS_riskFileNo, riskFileNo)
                putExtra(ARGS_SHOW_MORE, showMore)
                putExtra(ARGS_serialno, serialno)
                putExtra(ARGS_hazardType, hazardType)

            }

        const val ARGS_bean = "ARGS_bean"
        const val ARGS_riskDcode = "riskDcode"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_SHOW_MORE = "showMore"
        const val ARGS_serialno = "serialno"

        //一般隐患
        const val generalHazards = 0


        //重大隐患
        const val majorHiddenDanger = 1

    }


    override fun createBinding(inflater: LayoutInflater): EditHiddenDetailControllerBinding =
        EditHiddenDetailControllerBinding.inflate(inflater)

    override fun initView(
        savedInstanceState: Bundle?
    ) {
        val typeToken = object : TypeToken<List<String>>() {}.type
        staffCodeList = Gson().fromJson(intent.getStringExtra(ARGS_staffCodeList), typeToken)
        // checkNotNull throws IllegalStateException when a required extra is missing, so the
        // screen fails in initView instead of later.
        riskDcode = checkNotNull(intent.getParcelableExtra<RiskDcode>(ARGS_riskDcode))
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        bean = checkNotNull(intent.getParcelableExtra<MapFactoryDangerOneBean>(ARGS_bean))
        // Absent extras fall back to false and -1, unlike the checked extras above.
        showMore = intent.getBooleanExtra(ARGS_SHOW_MORE, false)
        hazardType = intent.getIntExtra(ARGS_hazardType, -1)
        //隐患描述
        binding.description.text = bean.dangerDesc
        //整改意见
        binding.opinion.text = bean.rectifySuggestion
        //现状描述
        binding.situation.text = bean.basis
        //隐患位置
        binding.position.text = bean.location

        // The fields are locked so the values can be viewed but not changed on this screen.
        binding.description.isReadOnly = true
        binding.opinion.isReadOnly = true
        binding.situation.isReadOnly = true
        binding.position.isReadOnly = true
        binding.tvStatus.visibility = View.VISIBLE
        binding.createTime.visibility = View.VISIBLE
        if (showMore) {
            binding.explain.visibility = View.VISIBLE
            binding.personLiable.visibility = View.VISIBLE
            binding.personLiable.isReadOnly = true
            binding.explain.isReadOnly = true
            //现场人
            binding.personLiable.text = bean.checkPerson
            //说明
            binding.explain.text = bean.rectifySituation
            binding.serviceCurrntFileList.visibility = View.VISIBLE
            binding.serviceProgressFileList.visibility = View.VISIBLE
            binding.serviceResultFileList.visibility = View.VISIBLE
            // Each row opens the image list for its own file string from bean, or an empty string
            // when that field is null.
            binding.serviceCurrntFileList.setNextAction {
                startActivity(
                    ShowImageListActivity.newIntent(
                        this,
                        bean.serviceCurrntFileList ?: ""
                    )
                )
            }
            binding.serviceProgressFileList.setNextAction {
                startActivity(
                    ShowImageListActivity.newIntent(
                        this,
                        bean.serviceProgressFileList ?: ""
                    )
                )
            }
            binding.serviceResultFileList.setNextAction {
                startActivity(
                    ShowImageListActivity.newIntent(
                        this,
                        bean.serviceResultFileList ?: ""
                    )
                )
            }
        }
        // The JSON type string becomes typeList, for example ["A","B"]. loadData then looks up "A"
        // among the top-level codes and "B" among the children. When type is empty, typeList keeps
        // its parcelled value.
        if (!TextUtils.isEmpty(bean.type)) {
            val typeToken = object : TypeToken<List<String>>() {}.type
            bean.typeList = JsonUtil.parseJsonToList(bean.type, typeToken) as List<String>
        }

        // Only 0 selects "一般"; 1, -1 or any other number selects "重大".
        if (hazardType == generalHazards) {
            binding.level.text = "一般"
        } else {
            binding.level.text = "重大"
        }

        binding.afterImage.text = "整改文件"
        // Both image buttons pass the same code, file number and serial number. They differ only
        // in the image kind taken from SafeFactory, after-rectification here and before at
        // beforeImage.
        binding.afterImage.setOnClickListener {
            startActivity(
                ImagesSelectActivity.newIntent(
                    this,
                    riskDcode,
                    riskFileNo,
                    SafeFactory.imageKinds_hiddenDetailAfter.first,
                    true,
                    serialno
                )
            )
        }

        binding.beforeImage.text = "现场照片"
        binding.beforeImage.setOnClickListener {
            startActivity(
                ImagesSelectActivity.newIntent(
                    this,
                    riskDcode,
                    riskFileNo,
                    SafeFactory.imageKinds_hiddenDetailBefore.first,
                    true,
                    serialno
                )
            )
        }

        // The numeric status maps to a label: "-1" gives "待整改" and "2" gives "已驳回". Any other
        // integer gives an empty label. A non-numeric string makes toInt throw.
        if (!TextUtils.isEmpty(bean.status)) {
            binding.tvStatus.text = when (bean.status?.toInt()) {
                -1 -> {
                    "待整改"
                }

                0 -> {
                    "待审核"
                }

                1 -> {
                    "已完成"
                }

                2 -> {
                    "已驳回"
                }

                else -> {
                    ""
                }
            }
        }
        // When createTime is empty, the view keeps the text from the layout.
        if (!TextUtils.isEmpty(bean.createTime)) {
            binding.createTime.text = bean.createTime
        }

        // Called last, so bean.typeList is already parsed when the response arrives.
        loadData()
    }

    private fun loadData() {
        // getRiskDCodeTree observes on the main thread, so onSuccess can update the binding
        // directly.
        getRiskDCodeTree().subscribe(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(this) {
            override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                // When data is null, the type fields stay unchanged.
                t.data.let {
                    if (null != it) {
                        codeTreeList.addAll(it.toMutableList())
                        bean.typeList?.let { beanTypeList ->
                            if (beanTypeList.isNotEmpty() && beanTypeList.isNotEmpty()) {
                                // The first type code is compared with every top-level node. If
                                // several nodes share the code, the last match sets the text.
                                val firstType = bean.typeList!![0]
                                codeTreeList.forEachIndexed { _, codeTreeModel ->
                                    if (codeTreeModel.code == firstType) {
                                        binding.typeFirst.text = codeTreeModel.codeCname
                                    }
                                }
                            }
                            if (beanTypeList.isNotEmpty() && beanTypeList.size > 1) {
                                // The second code is searched among the children of every
                                // top-level node, not only under the node matched for the first
                                // code.
                                val lastType = bean.typeList!![1]
                                codeTreeList.forEach { it1 ->
                                    it1.children?.forEachIndexed { _, childrenList ->
                                        if (childrenList.code == lastType) {
                                            binding.typeSecond.text = childrenList.codeCname
                                        }
                                    }
                                }
                            }
                        }
                        // Each entry is checked at both levels, and its match overwrites any text
                        // set from bean.typeList above.
                        localTypeList.forEach {
                            codeTreeList.forEachIndexed { _, codeTreeModel ->
                                if (it == codeTreeModel.code) {
                                    binding.typeFirst.text = codeTreeModel.codeCname
                                }
                            }
                            codeTreeList.forEach { it1 ->
                                it1.children?.forEachIndexed { _, childrenList ->
                                    if (it == childrenList.code) {
                                        binding.typeSecond.text = childrenList.codeCname
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The request sends only codeType=riskFactoryHiddenType. It subscribes on the IO scheduler and
     * delivers results on the main thread.
     */
    private fun getRiskDCodeTree(): Observable<ResponseModel<List<CodeTreeModel>>> =
        HashMap<String, String>().run {
            put("codeType", "riskFactoryHiddenType")
            HttpApi.apiService.getRiskDCodeTree(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }


}
