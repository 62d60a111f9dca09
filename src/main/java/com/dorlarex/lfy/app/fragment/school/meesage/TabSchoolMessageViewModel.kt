package com.dorlarex.lfy.app.fragment.school.meesage

import com.dorlarex.lfy.app.fragment.food.meesage.TabFoodSafeMessageViewModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessagePageResponse
import io.reactivex.Observable

/** The school tab: the same list as the food tab, from the campus articles. */
class TabSchoolMessageViewModel : TabFoodSafeMessageViewModel() {

    /**
     * Read only when an article is tapped, after construction, so this value applies.
     */
    override val detailPage = "/appmain/MessageSchoolDetailActivity"

    override fun queryPage(params: HashMap<String, Int>): Observable<ResponseModel<MessagePageResponse>> =
        TabSchoolMessageModel.queryArticleAppPage(params)
}
