/*
 * Lists question records, seeded from a list passed in the launching intent. Records returned from
 * an edit page are merged back into the list. newIntent packs the list and a read-only flag.
 * initialize stores the flag, calls loadData, then fills the adapter. onActivityResult appends or
 * replaces a row depending on the returned position.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryQuestionListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.question.QuestionResponseModel

class ServiceQuestionListActivity :
    BaseViewModelActivity<ActivityFactoryQuestionListBinding, ServiceQuestionListViewModel>() {
    companion object {
        const val ARGS_LIST = "list"
        /**
         * The list travels as a Serializable extra, so its concrete type must be serializable or
         * bundleOf rejects it.
         */
        fun newIntent(context: Context, list: List<QuestionResponseModel>, readOnly: Boolean): Intent {
            val intent = Intent(context, ServiceQuestionListActivity::class.java)
            intent.putExtras(bundleOf(ARGS_LIST to list, "readOnly" to readOnly))
            return intent
        }
    }

    override fun createViewModel(): ServiceQuestionListViewModel {
        return ServiceQuestionListViewModel().apply {}
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        intent.extras?.let {
            val localList = it.getSerializable(ARGS_LIST)
            // Read-only defaults to false when the extra is missing.
            activityViewModel.readOnlyObs.set(it.getBoolean("readOnly", false))
            activityViewModel.loadData()
            // Only a passed list fills the adapter; toMutableList gives the adapter its own copy
            // rather than the caller's list.
            if (localList != null) {
                @Suppress("UNCHECKED_CAST")
                val list: List<QuestionResponseModel> = localList as List<QuestionResponseModel>
                activityViewModel.adapter.refreshItems(list.toMutableList())
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 100 that are OK and carry data are merged.
        if ((requestCode == 100)
            && (RESULT_OK == resultCode)
            && data != null
        ) {
            // Throws if the returned intent has no extras.
            val bundle = data.extras!!
            val bean = bundle.getSerializable("bean") as QuestionResponseModel
            val position = bundle.getInt("position", -1)
            // -1 marks a new record, which is appended; any other value replaces that row, so
            // position 2 replaces the third item.
            if (position == -1) {
                activityViewModel.adapter.addItem(bean)
            } else {
                activityViewModel.adapter.refreshItem(position, bean)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_factory_question_list
    }
}
