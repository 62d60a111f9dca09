/*
 * Binds each course row to a select toggle, four text fields and a cover image loaded with Glide.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum

import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemIndustrySelectCurriculumBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.curriculum.ClassInfoResponse

class IndustrySelectCurriculumAdapter :
        BaseBindingRecyclerAdapter<ItemIndustrySelectCurriculumBinding, ClassInfoResponse.Bean>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_industry_select_curriculum
    }

    override fun onBindItem(binding: ItemIndustrySelectCurriculumBinding, item: ClassInfoResponse.Bean,
                            position: Int) {
        // The selected state is stored on the item itself. It therefore survives rebinding, and
        // the view model reads it when the choice is confirmed.
        binding.ivSelect.isSelected = item.isSelect
        binding.ivSelect.setOnClickListener {
            item.isSelect = !item.isSelect
            // Only this row is rebound, which refreshes its selector from the flipped flag.
            notifyItemChanged(position)
        }
        binding.tvClassName.setValueText(item.className)
        binding.tvClassType.setValueText(item.classType)
        binding.tvClassTime.setValueText(item.classTime)
        binding.tvIntroduce.setValueText(item.introduce)


        // The cover URL is API_HOST, then classCover, then the stored jwtToken. If loading fails,
        // the launcher icon is shown instead.
        Glide.with(binding.ivImage.context)
                .load(
                        "${com.dorlarex.commons.BuildConfig.API_HOST}" +
                                item.classCover + "&jwtToken=" + MainApplication
                                .getMainApplication().preferences.token().get()
                )
                .error(R.mipmap.ic_launcher)
                .into(binding.ivImage)
    }
}
