/*
 * Shows a search-filter form bound to the view model's request object and hands the filled object
 * back to the caller as the activity result. The activity observes three view model events. Submit
 * packs the object into a result Intent and finishes. Reset blanks the object's fields in place.
 * The dictionary event opens a single-choice dialog, and the row picked there is remembered in
 * dcSelectIndex.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolListSearchBinding
import com.dorlarex.commons.BaseViewModelActivity

class SchoolListSearchActivity : BaseViewModelActivity<ActivitySchoolListSearchBinding, SchoolListSearchViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_school_list_search
    }

    override fun createViewModel(): SchoolListSearchViewModel {
        return SchoolListSearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        mBinding.viewModel?.submitQueryEvent?.observe(this, Observer {
            val retBundle = Bundle()
            // The caller must first read the Intent extra "bundle" and then the key "bean" inside
            // it.
            retBundle.putSerializable("bean", it)
            val intent = Intent()
            intent.putExtra("bundle", retBundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        mBinding.viewModel?.resetEvent?.observe(this, Observer {
            // it is the same instance held in searchModelObs, so clearing fields here clears the
            // bound form model directly.
            it.apply {
                policyNo = ""
                serviceEnterpriseName = ""
                domainCategory = ""
                customerClassification = ""
                customerType = ""
                comCode = ""
                comCName = ""
            }
            // This label is set by hand on selection rather than through binding, so it has to be
            // blanked by hand too.
            mBinding.slDomainClassification.setValueText("")
            mBinding.viewModel?.searchModelObs?.notifyChange()
        })
        mBinding.viewModel?.dcObs?.observe(this, Observer {
            // Names are kept in list order so that which indexes both the dialog rows and the
            // original list.
            val dcArray = it.map {
                it.name
            }.toTypedArray()
            AlertDialog.Builder(this).apply {
                setSingleChoiceItems(dcArray, dcSelectIndex) { dialog, which ->
                    //回调的时候会传入选择项的索引值 which
                    it.forEach {
                        it.isSelect = false
                    }
                    it[which].isSelect = true
                    dcSelectIndex = which
                    activityViewModel.searchModelObs.get()?.domainCategory = it[which].code
                    // notifyChange is needed because a field inside the object changed and set was
                    // never called.
                    activityViewModel.searchModelObs.notifyChange()
                    mBinding.slDomainClassification.setValueText(it[which].name)
                    dialog.dismiss()
                }
                show()
            }
        })
    }

    /**
     * Starts at 0, so the first row appears checked the first time the dialog opens.
     */
    var dcSelectIndex = 0
}
