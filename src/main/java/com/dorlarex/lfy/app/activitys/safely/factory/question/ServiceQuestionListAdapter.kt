/*
 * Binds question records to rows showing description and point. Each row has update and delete
 * buttons that forward the item and its position to callbacks registered by the owner. Both
 * callbacks must be set through onUpdateClick and onDeleteClick before a button is tapped in
 * editable mode; read-only hides the buttons instead.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question

import android.view.View

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFactoryQuestionBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.question.QuestionResponseModel

class ServiceQuestionListAdapter : BaseBindingRecyclerAdapter<ItemFactoryQuestionBinding, QuestionResponseModel>() {

    /**
     * Tapping a button before this is registered throws UninitializedPropertyAccessException.
     */
    private lateinit var update: (QuestionResponseModel, Int) -> Unit

    private lateinit var delete: (QuestionResponseModel, Int) -> Unit

    /**
     * Read at bind time, so a change only affects rows bound afterwards.
     */
    var readOnly = false

    override fun onBindItem(
        binding: ItemFactoryQuestionBinding,
        item: QuestionResponseModel,
        position: Int
    ) {
        if (readOnly) {
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        } else {
            // The position is captured when the row is bound, so it is stale if items shift
            // without a rebind.
            binding.btnUpdate.setOnClickListener { update(item, position) }
            binding.btnDelete.setOnClickListener { delete(item, position) }
        }
        binding.tvDescription.setValueText(item.description)
        binding.tvPoint.setValueText(item.point)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_factory_question
    }

    fun onUpdateClick(update: (QuestionResponseModel, Int) -> Unit) {
        this.update = update
    }

    fun onDeleteClick(delete: (QuestionResponseModel, Int) -> Unit) {
        this.delete = delete
    }
}
