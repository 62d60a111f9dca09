/*
 * Lets the user edit one hidden-danger record. initView reads the bean, the riskDcode and the
 * extras packed by newIntent, fills the form, and adds text listeners that write straight back
 * into bean. Whether each field is editable depends on uploadBeforeImageAccess or
 * uploadAfterImageAccess. The two type pickers use the code tree from getRiskDCodeTree and build
 * localTypeList as [first-level code, second-level code]. The image buttons open
 * ImagesSelectActivity, and an accepted result replaces riskDcode. onBackPressed copies
 * localTypeList into bean and returns position and riskDcode to the caller.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.utils.JsonUtil
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskctrl.databinding.EditHiddenDetailControllerBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditHiddenDetailActivity : BaseWIthTitleActivity<EditHiddenDetailControllerBinding>() {


    /**
     * Extra keys are shared by newIntent and initView. majorHiddenDanger and generalHazards are
     * the values that hazardType is compared against.
     */
    companion object {
        const val ARGS_bean = "ARGS_bean"
        const val ARGS_SHOW_MORE = "showMore"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_POSITION = "POSITION"
        const val ARGS_riskDcode = "riskDcode"
        const val ARGS_serialno = "serialno"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_hazardType = "hazardType"
        const val majorHiddenDanger = 1//重大隐患
        const val generalHazards = 0//一般隐患

        fun newIntent(
            context: Context,
            bean: MapFactoryDangerOneBean,
            riskDcode: RiskDcode,
            staffCodeList: List<String> = mutableListOf(),
            riskFileNo: String, position: Int,
            showMore: Boolean = false,
            serialno: String,
            hazardType: Int
        ) = Intent(context, EditHiddenDetailActivity::class.java).apply {
            // The staff code list travels as a JSON string, and initView parses it back with a
            // TypeToken.
            putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
            putExtra(ARGS_serialno, serialno)
            putExtra(ARGS_SHOW_MORE, showMore)
            putExtra(ARGS_hazardType, hazardType)
            putExtra(ARGS_riskFileNo, riskFileNo)
            putExtra(ARGS_POSITION, position)
            // bean and riskDcode go into the attached bundle, and initView reads them back from
            // bundle rather than from the plain extras.
            setBundle(
                bundleOf(
                    ARGS_bean to bean,
                    ARGS_riskDcode to riskDcode
                )
            )
        }
    }

    override fun getToolbarTitle(): String {
        return "编辑隐患整改信息"
    }

    /**
     * The text listeners in initView change this object in place, so edits build up here until
     * back is pressed.
     */
    lateinit var bean: MapFactoryDangerOneBean
    private lateinit var riskDcode: RiskDcode
    private lateinit var riskFileNo: String
    private lateinit var serialno: String
    private var showMore = false
    private lateinit var staffCodeList: List<String>
    /**
     * Stays empty until the code tree request succeeds; until then the first-level dialog has no
     * items.
     */
    private var codeTreeList = arrayListOf<CodeTreeModel>()
    /**
     * Index 0 holds the first-level type code and index 1 the second-level one; it starts as a
     * copy of bean.typeList.
     */
    private var localTypeList = arrayListOf<String>()
    /**
     * Index into codeTreeList; -1 means nothing is chosen and the dialog shows no checked item.
     */
    private var firstSelect = -1
    /**
     * Index into a children list of the code tree, with -1 meaning no second-level type.
     */
    private var secondSelect = -1
    /**
     * The default -1 falls into the "major" branch of the level check in initView.
     */
    private var hazardType = -1//1 重大隐患 0 一般隐患
    /**
     * Passed back unchanged in the result so the caller knows which item was edited.
     */
    private var position = -1
    /**
     * Result from the image screen replaces riskDcode with the copy returned under the "bean" key.
     * The before-image buttons and the editable after-image button launch through this, so changes
     * made on either image screen are read back here.
     */
    private val startEditHiddenDetailForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code or a missing data intent leaves riskDcode as it was. The !!
            // calls throw if the extras or the "bean" entry are absent.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { intent ->
                    this@EditHiddenDetailActivity.riskDcode = intent.extras!!
                        .getParcelable<RiskDcode>("bean")!!
                }
            }
        }

    // Checks whether the config captions contain the section ("1." before, "2." after) of the given image kind
    private fun hasImages(flag: String): Boolean {
        // Returns true at the first matching caption. An empty or null config list gives false, as
        // does any flag other than the two image kinds. A null caption throws.
        if (flag == SafeFactory.imageKinds_hiddenDetailBefore.first) {
            riskDcode.configList?.configs?.forEach {
                if (it.caption!!.startsWith("1.")) return true
            }
        } else if (flag == SafeFactory.imageKinds_hiddenDetailAfter.first) {
            riskDcode.configList?.configs?.forEach {
                if (it.caption!!.startsWith("2.")) return true
            }
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Reverses the Gson encoding done in newIntent.
        staffCodeList = Gson().fromJson<List<String>>(
            intent.getStringExtra(ARGS_staffCodeList),
            object : TypeToken<List<String>>() {}.type
        )
        showMore = intent.getBooleanExtra(ARGS_SHOW_MORE, false)

        //获取参数
        riskDcode = checkNotNull(bundle.getParcelable(ARGS_riskDcode))
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        bean = checkNotNull(bundle.getParcelable(ARGS_bean))

        position = intent.getIntExtra(ARGS_POSITION, -1)
        // For example, a value of 0 gives level "0" ("一般") below; 1 or the default -1 gives level
        // "1" ("重大").
        hazardType = intent.getIntExtra(ARGS_hazardType, -1)

        binding.description.setMaxCharacters(500)
        //初始化数据
        binding.description.text = bean.dangerDesc
        binding.opinion.text = bean.rectifySuggestion//整改意见
        binding.situation.text = bean.basis//一般隐患整改计划
        binding.position.text = bean.location//隐患位置
        //数据
        if (showMore) {
            // These two fields are shown and bound only when showMore is set. Their listeners are
            // added without any access check.
            binding.explain.visibility = View.VISIBLE
            binding.personLiable.visibility = View.VISIBLE
            binding.personLiable.text = bean.checkPerson
            binding.explain.text = bean.rectifySituation //整改情况说明
            //变更监听
            binding.explain.setAfterTextChanged {
                bean.rectifySituation = it
            }
            //变更监听
            binding.personLiable.setAfterTextChanged {
                bean.checkPerson = it
            }
        }

        //隐患类型
        if (!TextUtils.isEmpty(bean.type))
            // The stored JSON string is parsed into typeList. When type is empty, any existing
            // typeList is kept as it is.
            bean.typeList = JsonUtil.parseJsonToList(
                bean.type,
                object : TypeToken<List<String>>() {}.type
            ) as List<String>
        // The pickers edit this copy. bean.typeList is replaced only in onBackPressed.
        bean.typeList?.let { localTypeList.addAll(it) }

        //监听变化
        if (uploadBeforeImageAccess(staffCodeList)) {
            // With before-image access the description is editable and every change is written to
            // bean.dangerDesc. Without it the field is read-only and bean keeps its value.
            binding.description.readOnly = false
            binding.description.setAfterTextChanged {
                bean.dangerDesc = it
            }

        } else {
            binding.description.readOnly = true
        }
        if (uploadBeforeImageAccess(staffCodeList)) {
            binding.opinion.setAfterTextChanged {
                bean.rectifySuggestion = it
            }
            binding.opinion.readOnly = false
        } else {
            binding.opinion.readOnly = true
        }
        // Only after-image access makes the situation field editable.
        if (uploadAfterImageAccess()) {
            binding.situation.setAfterTextChanged {
                bean.basis = it
            }
            binding.situation.readOnly = false
        } else {
            binding.situation.readOnly = true
        }


        if (uploadAfterImageAccess()) {
            // This goes through the result launcher, so a riskDcode changed on the image screen
            // comes back into this screen.
            binding.afterImage.setOnClickListener {
                startEditHiddenDetailForResult.launch(
                    ImagesSelectActivity.newIntent(
                        this,
                        riskDcode,
                        riskFileNo,
                        SafeFactory.imageKinds_hiddenDetailAfter.first,
                        readOnly = false,
                        serialno
                    )
                )

            }
        } else {
            // Without after-image access the button is relabelled and the image screen opens in
            // check mode (readOnly = true).
            binding.afterImage.text = "整改文件"
            // Opened with startActivity, so no result is read and riskDcode stays unchanged.
            binding.afterImage.setOnClickListener {
                startActivity(
                    ImagesSelectActivity.newIntent(
                        this,
                        riskDcode,
                        riskFileNo,
                        SafeFactory.imageKinds_hiddenDetailAfter.first,
                        readOnly = true,
                        serialno, true
                    )
                )

            }
        }
        if (uploadBeforeImageAccess(staffCodeList)) {
            // Both before-image branches use the launcher, so a returned riskDcode is applied even
            // in read-only mode.
            binding.beforeImage.setOnClickListener {
                startEditHiddenDetailForResult.launch(
                    ImagesSelectActivity.newIntent(
                        this,
                        riskDcode,
                        riskFileNo,
                        SafeFactory.imageKinds_hiddenDetailBefore.first, readOnly = false,
                        serialno, true
                    )
                )
            }
        } else {
            binding.beforeImage.text = "现场照片"
            binding.beforeImage.setOnClickListener {
                startEditHiddenDetailForResult.launch(
                    ImagesSelectActivity.newIntent(
                        this,
                        riskDcode,
                        riskFileNo,
                        SafeFactory.imageKinds_hiddenDetailBefore.first, readOnly = true,
                        serialno, true
                    )
                )
            }
        }
        //隐患等级
        if (hazardType == EditHiddenDetailActivity.generalHazards) {
            // This sets bean.level from hazardType every time the screen opens, replacing any
            // level already in bean.
            bean.level = "0"
            binding.level.text = "一般"
        } else {
            bean.level = "1"
            binding.level.text = "重大"
        }
        binding.typeFirst.setNextAction {
            // Users without before-image access can see the type but cannot open the picker.
            if (!uploadBeforeImageAccess(staffCodeList)) return@setNextAction
            val codeTreeArray = codeTreeList.map {
                it.codeCname
            }.toTypedArray()
            AlertDialog.Builder(this).apply {
                // Choosing an item clears every isSelect flag and marks the chosen one. It
                // restarts localTypeList with the new code and clears the second level so a child
                // from the old parent is not kept. Example: [A, A2] and choosing B gives [B].
                setSingleChoiceItems(codeTreeArray, firstSelect) { dialog, which ->
                    codeTreeList.forEach { it ->
                        it.isSelect = false
                    }
                    localTypeList.clear()
                    codeTreeList[which].isSelect = true
                    firstSelect = which
                    binding.typeFirst.text = codeTreeList[which].codeCname

                    //更新一级类型 先添加第一个
                    localTypeList.add(0, codeTreeList[which].code)
                    //清楚隐患二级类型
                    secondSelect = -1
                    binding.typeSecond.text = ""
                    dialog.dismiss()
                }
                show()
            }

        }


        binding.typeSecond.setNextAction {
            if (!uploadBeforeImageAccess(staffCodeList)) return@setNextAction
            // A second-level list exists only under a chosen first-level node. If that node has
            // null children, nothing opens.
            if (firstSelect == -1) {
                ToastUtils.show("请选择隐患一级类型")
                return@setNextAction
            }
            codeTreeList[firstSelect].children?.let { children ->
                val codeTreeArray = children.map {
                    it.codeCname
                }.toTypedArray()
                AlertDialog.Builder(this).apply {
                    setSingleChoiceItems(codeTreeArray, secondSelect) { dialog, which ->
                        children.forEach { it ->
                            it.isSelect = false
                        }
                        children[which].isSelect = true
                        secondSelect = which
                        binding.typeSecond.text = children[which].codeCname
                        // Slot 1 is replaced when it exists, otherwise appended. Example: [B]
                        // becomes [B, B3], and [B, B2] becomes [B, B3].
                        if (localTypeList.size > 1) {
                            localTypeList.removeAt(1)
                            localTypeList.add(1, children[which].code)
                        } else {
                            localTypeList.add(1, children[which].code)
                        }
                        dialog.dismiss()
                    }
                    show()
                }
            }


        }

        if (uploadBeforeImageAccess(staffCodeList)) {
            binding.position.readOnly = false
            //监听变化
            binding.position.setAfterTextChanged {
                bean.location = it
            }
        } else {
            binding.position.readOnly = true
        }

        // Same check as the uploadAfterImageAccess block above, so after-image access decides
        // whether situation is editable. When it passes, two listeners write the same text into
        // bean.basis.
        if (uploadAfterImageAccess()) {
            binding.situation.readOnly = false
            binding.situation.setAfterTextChanged {
                bean.basis = it
            }
        } else {
            binding.situation.readOnly = true
        }
        // Because of observeOn in getRiskDCodeTree, onSuccess runs on the main thread and can
        // update the views directly.
        getRiskDCodeTree().subscribe(object :
            DefaultObserver<ResponseModel<List<CodeTreeModel>>>(this) {
            override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                // A null payload leaves the tree empty, so the first-level picker offers no
                // choices.
                val data = t.data ?: return
                codeTreeList.addAll(data.toMutableList())
                //默认选中上次选择
                //一级类型
                if (!bean.typeList.isNullOrEmpty()) {
                    val k = bean.typeList!![0]

                    codeTreeList.forEachIndexed { index, codeTreeModel ->
                        if (codeTreeModel.code == k) {
                            binding.typeFirst.text = codeTreeModel.codeCname
                            firstSelect = index
                        }
                    }
                    //二级类型
                    if (bean.typeList!!.size > 1) {
                        val k2 = bean.typeList!![1]
                        // The second stored code is searched in the children of every top-level
                        // node. secondSelect becomes its position within whichever children list
                        // holds it.
                        codeTreeList.mapNotNull {
                            it.children
                        }.forEach { l ->
                            l.forEachIndexed { index2, codeTreeModel ->
                                if (codeTreeModel.code == k2) {
                                    binding.typeSecond.text = codeTreeModel.codeCname
                                    secondSelect = index2
                                }
                            }
                        }

                    }
                }

                // Each code in localTypeList is matched again at both levels. A later match
                // overwrites an earlier index and label.
                localTypeList.forEach {
                    val k = it
                    codeTreeList.forEachIndexed { index, codeTreeModel ->
                        if (k == codeTreeModel.code) {
                            firstSelect = index
                            binding.typeFirst.text = codeTreeModel.codeCname
                        }
                    }
                    codeTreeList.mapNotNull {
                        it.children
                    }.forEach { l ->
                        l.forEachIndexed { index2, codeTreeModel ->
                            if (k == codeTreeModel.code) {
                                secondSelect = index2
                                binding.typeSecond.text = codeTreeModel.codeCname
                            }
                        }
                    }
                }
            }
        })

    }


    /**
     * The result is set before super.onBackPressed so it is in place when the activity finishes.
     */
    override fun onBackPressed() {

        // An empty selection leaves bean.typeList and bean.type as they were. Otherwise bean takes
        // the same list instance, and type is re-encoded as JSON.
        if (localTypeList.isNotEmpty()) {
            bean.typeList = localTypeList
            bean.type = JsonUtil.listToJson(bean.typeList)
        }
        val intent = Intent()
        intent.putExtra(ARGS_POSITION, position)
        // Only riskDcode is sent back, under "bean". Changes to bean itself are not put in this
        // intent.
        intent.putExtras(
            bundleOf(
                Pair(
                    "bean",
                    riskDcode
                )
            )
        )
        setResult(RESULT_OK, intent)

        super.onBackPressed()

    }

    /**
     * Asks for the tree of the "riskFactoryHiddenType" code type. The request runs on the IO
     * scheduler and results are delivered on the main thread.
     */
    private fun getRiskDCodeTree(): Observable<ResponseModel<List<CodeTreeModel>>> {
        val map = HashMap<String, String>()
        map["codeType"] = "riskFactoryHiddenType"
        return HttpApi.apiService.getRiskDCodeTree(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Supplies the view binding that the base activity uses for this screen.
     */
    override fun createBinding(inflater: LayoutInflater) =
        EditHiddenDetailControllerBinding.inflate(inflater)


}
