/*
 * Binds each training participant row, showing name, phone, score, and station and attendance
 * labels looked up by index in ChoiceConfig's key lists. In read-only mode the phone is masked,
 * the edit and delete buttons are hidden, and a toggle button shows or masks the number. Update
 * and delete clicks are handed to lambdas registered through onUpdateClick and onDeleteClick,
 * which must be set before a row's button is clicked.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.train

import android.text.TextUtils
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemTrainPersonBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.request.report.TrainUserInfo

class TrainPersonListAdapter :
    BaseBindingRecyclerAdapter<ItemTrainPersonBinding, TrainUserInfo>() {

    var readOnly = false
    /**
     * Left uninitialised until onUpdateClick runs; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var update: (item: TrainUserInfo, position: Int) -> Unit
    private lateinit var delete: (item: TrainUserInfo, position: Int) -> Unit

    override fun onBindItem(binding: ItemTrainPersonBinding, item: TrainUserInfo, position: Int) {

        binding.userName.setValueText(item.trainUserName)

        if (readOnly) {
            binding.phone.setValueText(
                hideMiddleFourDigits(
                    item.trainUserPhone ?: ""
                )
            )
        } else {
            binding.phone.setValueText(item.trainUserPhone)
        }


        // Read-only rows swap the edit and delete buttons for the show-phone toggle.
        if (readOnly) {
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            binding.btnShowPhone.visibility = View.VISIBLE
        }
        ChoiceConfig.post.keys.forEachIndexed { index, s ->
            if (!TextUtils.isEmpty(item.station)) {
                // Station codes are 1-based: a station of "2" selects the key at index 1. A
                // non-numeric value makes toInt throw.
                if (index == item.station!!.toInt() - 1) binding.station.setValueText(s)
            }
        }

        // 分数
        binding.score.setValueText(item.score)

        // 参加状态
        ChoiceConfig.attendStatus.keys.forEachIndexed { index, s ->
            if (!TextUtils.isEmpty(item.status)) {
                // Attendance status is 0-based, unlike station: "0" selects the first key.
                if (index == item.status!!.toInt()) binding.attendStatus.setValueText(s)
            }
        }


        binding.btnUpdate.setOnClickListener {
            update.invoke(item, position)
        }

        binding.btnDelete.setOnClickListener {
            delete.invoke(item, position)
        }

        binding.btnShowPhone.setOnClickListener {
            // The masked state is detected from the '*' in the displayed text, so each click
            // switches between the full and masked number and updates the button label.
            if (binding.phone.valueText!!.contains("*")) {
                binding.phone.setValueText(item.trainUserPhone)
                binding.btnShowPhone.text = "隐藏号码"
            } else {
                binding.phone.setValueText(hideMiddleFourDigits(item.trainUserPhone ?: ""))
                binding.btnShowPhone.text = "显示号码"
            }
        }

    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_train_person

    fun onUpdateClick(update: (item: TrainUserInfo, position: Int) -> Unit) {
        this.update = update
    }

    fun onDeleteClick(delete: (item: TrainUserInfo, position: Int) -> Unit) {
        this.delete = delete
    }

    private fun hideMiddleFourDigits(phoneNumber: String): String {
        // Matches 11 consecutive digits as 3+4+4, e.g. "12345678901" becomes "123****8901"; text
        // without such a run is returned unchanged.
        val regex = Regex("(\\d{3})(\\d{4})(\\d{4})")
        return phoneNumber.replace(regex, "$1****$3")
    }

}
