/*
 * Shows and edits the school-information tab of a check report, which arrives as a serialized
 * ReportDetailResponseModel under "bean", with "isEdit" choosing editable inputs or a read-only
 * layout. On start it tries to decrypt the contact number by reflection, shows it masked, and lets
 * the eye icon toggle the full number. It builds one TextInputView per checker, at least two,
 * prefilled from checkPeople, and adds one more each time the view model's addPersonEvent fires.
 * When a TemplateEvent arrives on the main thread, the non-empty inputs are copied back into
 * bean.checkPeople; registration with EventBus happens at the end of initialize and is undone in
 * onDestroy.
 */
package com.dorlarex.lfy.app.fragment.school.check

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentCheckTabSchoolInfoBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.components.utils.DataBindingUtil
import com.dorlarex.components.view.TextInputView
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.model.event.TemplateEvent
import com.dorlarex.model.response.report.ReportDetailResponseModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Desc: 学校信息Fragment
 */
class TabSchoolInfoFragment: BaseViewModelFragment<FragmentCheckTabSchoolInfoBinding,TabSchoolInfoViewModel>() {

    /**
     * Set from the arguments in initialize; collected checker names are written back into this
     * same object.
     */
    private lateinit var bean: ReportDetailResponseModel
    /**
     * Running count of checker inputs added so far, used for their numbered titles and for the cap
     * of ten.
     */
    private var layoutTotalSize = 0
    /**
     * Minimum number of checker inputs built on start; raised to the saved list's size when that
     * list is longer.
     */
    private var totalCheckPeopleSize = 2

    /**
     * 复合组件的显示状态
     */
    var showDetail : Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_check_tab_school_info

    override fun createViewModel(): TabSchoolInfoViewModel = TabSchoolInfoViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // Requires a "bean" argument; createFragment sets arguments only when given a non-null
        // model.
        bean = arguments?.getSerializable("bean") as ReportDetailResponseModel

        // E.g. three saved names give three starting inputs, while a single saved name still gives
        // two.
        if (!bean.checkPeople.isNullOrEmpty() && bean.checkPeople!!.size > totalCheckPeopleSize){
            totalCheckPeopleSize = bean.checkPeople!!.size
        }

        // Defaults to true when the flag is absent; it is null only if arguments itself is null.
        val edit: Boolean? = arguments?.getBoolean("isEdit",true)

        // Looks up a static aesDecrypt(String, String) by class name and calls it with a null
        // receiver. A null result keeps the stored number, and any exception is printed and leaves
        // linkNumber unchanged.
        try {
            val decryptMethod = Class.forName("com.dorlarex.riskcontrol.util.AESUtil").getDeclaredMethod("aesDecrypt",String::class.java,String::class.java)
            val decryptString = decryptMethod.invoke(null, bean.linkNumber,"AES_KEY_PLACEHOLDER")
            bean.linkNumber =  decryptString?.toString() ?: bean.linkNumber
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The number starts masked, which matches showDetail starting as false.
        DataBindingUtil.setText(mBinding.phone1,ToolUtil.hidePhoneByRegular(bean.linkNumber))

        mBinding.encryptionEye.setOnClickListener {
            // Each tap flips showDetail: true shows the full number with the hide icon, false
            // restores the mask and the show icon.
            showDetail = !showDetail
            if(showDetail){
                DataBindingUtil.setText(mBinding.phone1, bean.linkNumber)
                mBinding.encryptionEye.setImageResource(R.drawable.text_visibility_off_24)
            }else{
                DataBindingUtil.setText(mBinding.phone1, ToolUtil.hidePhoneByRegular(bean.linkNumber))
                mBinding.encryptionEye.setImageResource(R.drawable.text_visibility_24)
            }


        }


        // ObservableField.set does not notify when given the same instance, so notifyChange forces
        // the bindings to refresh.
        mBinding.viewModel?.modelObs?.set(bean)
        mBinding.viewModel?.modelObs?.notifyChange()

        // The add button starts visible only in edit mode.
        mBinding.viewModel?.addPersonVisibleObs?.set(edit!!)

        // 复合组件的布局参数
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        params.setMargins(0,resources.getDimension(R.dimen.widget_size_10).toInt(),0,0)

        initCreateCheckPersonLayout(params)

        // Passes the edit flag for llContent to CheckTableActivity; the phone input's enabled
        // state is then set directly below.
        CheckTableActivity.setXmlLayoutEditEnableComponents(mBinding.llContent,edit!!)

        mBinding.phone1.etContent?.isEnabled = edit
        // Edit mode shows phone and hides layout1; read-only mode does the reverse.
        mBinding.layout1.visibility = if(edit) View.GONE else View.VISIBLE
        mBinding.phone.visibility = if(edit) View.VISIBLE else View.GONE
        // Registering last means eventMain only runs once bean and the checker inputs exist.
        EventBus.getDefault().register(this)

    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        mBinding.viewModel?.addPersonEvent?.observe(this, Observer {
            // 复合组件的布局参数
            val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            params.setMargins(0,resources.getDimension(R.dimen.widget_size_10).toInt(),0,0)
            // The count rises before the view is built, so the title carries the next number;
            // after two starting inputs, the first added one is titled 3.
            layoutTotalSize ++
            createCheckPersonLayout(params)
            // Once the count reaches ten, the add button is hidden.
            if (layoutTotalSize >= 10){
                mBinding.viewModel?.addPersonVisibleObs?.set(false)
            }
        })
    }

    /**
     * 生成一个检查人员布局
     * @param params LinearLayoutCompat.LayoutParams
     */
    private fun createCheckPersonLayout(params: LinearLayoutCompat.LayoutParams){
        val component = TextInputView(requireContext())
        component.titleText = "检查人员" +"（${layoutTotalSize}" + "）"
        component.contentHint = "请输入检查人员名称"
        component.layoutParams = params

        // Added inputs numbered above two are marked as not required.
        if (layoutTotalSize > 2){
            component.isInputMust = false
        }

        mBinding.llParentCheckPeople.addView(component)
    }

    private fun initCreateCheckPersonLayout(params: LinearLayoutCompat.LayoutParams){
        // Builds totalCheckPeopleSize inputs and fills each one from the saved name at the same
        // index; inputs past the end of the saved names stay empty.
        for (index in 0 until totalCheckPeopleSize){
            layoutTotalSize ++
            val component = TextInputView(requireContext())
            component.titleText = "检查人员" +"（${layoutTotalSize}" + "）"
            component.contentHint = "请输入检查人员名称"

            if (!bean.checkPeople.isNullOrEmpty() && index < bean.checkPeople!!.size){
                component.contentText = (bean.checkPeople!![index])
            }

            component.layoutParams = params

            mBinding.llParentCheckPeople.addView(component)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMain(templateEvent: TemplateEvent) {
        val checkPeople: MutableList<String> = mutableListOf()

        // Children that are not TextInputView, and inputs with empty text, are skipped, so the
        // collected list has no gaps.
        for (index in 0 until mBinding.llParentCheckPeople.childCount){
            val component = mBinding.llParentCheckPeople.getChildAt(index)

            if (component is TextInputView && !TextUtils.isEmpty(component.contentText)){
                checkPeople.add(component.contentText!!)
            }
        }

        // Replaces the whole list on the shared bean rather than merging it with the earlier
        // names.
        bean.checkPeople = checkPeople

    }

    companion object{
        /**
         * 创建学校信息子Fragment
         * @param args ReportDetailResponseModel
         * @param isEdit Boolean
         * @return TabSchoolInfoFragment
         */
        fun createFragment(args: ReportDetailResponseModel?,isEdit: Boolean):TabSchoolInfoFragment{
            val fragment = TabSchoolInfoFragment()
            // Without a model, no arguments are set at all, including isEdit.
            if (args != null){
                val bundle = Bundle()
                bundle.putSerializable("bean",args)
                bundle.putBoolean("isEdit",isEdit)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
