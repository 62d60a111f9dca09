/*
 * Hosts the form for a single question and hands its state to ServiceQuestionAddViewModel. It
 * copies the bean, position and read-only flag from the intent extras into the view model before
 * the binding is used. In read-only mode it then disables the two input views. The companion keys
 * are shared with both view models, which build and read the same bundles.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question.add

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryQuestionAddBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.question.QuestionResponseModel

class ServiceQuestionAddActivity :
    BaseViewModelActivity<ActivityFactoryQuestionAddBinding, ServiceQuestionAddViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_factory_question_add
    }

    override fun createViewModel(): ServiceQuestionAddViewModel {
        return ServiceQuestionAddViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        val bundle = intent.extras
        bundle?.let {
            // The cast is non-null, so any caller that sends extras must include a bean under
            // ARGS_BEAN.
            val bean = it.getSerializable(ARGS_BEAN) as QuestionResponseModel
            val position = it.getInt(ARGS_POSITION, -1)
            activityViewModel.readOnly = it.getBoolean(ARGS_READ_ONLY, false)
            activityViewModel.position = position
            activityViewModel.beanObs.set(bean)
            // Forces bound views to refresh, since set alone notifies only when the stored value
            // changes.
            activityViewModel.beanObs.notifyChange()
        }
        // Without extras, readOnly keeps its default false and the inputs stay editable.
        if (activityViewModel.readOnly) {
            mBinding.tvProblemInfo.setEditEnabled(false)
            mBinding.tvProblemValue.setEditEnabled(false)

        }
    }

    companion object {
        const val ARGS_POSITION = "position"

        const val ARGS_BEAN = "bean"

        const val ARGS_READ_ONLY = "readOnly"
    }

}
