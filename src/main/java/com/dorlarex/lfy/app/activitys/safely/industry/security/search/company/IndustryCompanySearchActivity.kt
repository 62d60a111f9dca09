/*
 * Shows a searchable company list and loads the first page before any name is typed. When the
 * keyboard's search action fires, the activity copies the text field into the view model's request
 * and reloads from the start.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.company

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryCompanySearchBinding
import com.dorlarex.commons.BaseViewModelActivity

class IndustryCompanySearchActivity : BaseViewModelActivity<ActivityIndustryCompanySearchBinding, IndustryCompanySearchViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_company_search
    }

    override fun createViewModel(): IndustryCompanySearchViewModel {
        return IndustryCompanySearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        initListener()

        activityViewModel.refresh()
    }

    private fun initListener() {
        val editorActionListener =
            TextView.OnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                    // An IME action with a null event triggers a search, and so does the key-down
                    // of a hardware key; the matching key-up falls through and returns false.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        // The name goes into the shared params before refresh(), so the next
                        // loadData sends it with the page request.
                        activityViewModel.params.enterPriseName = mBinding.etSearch.text?.toString()
                        activityViewModel.refresh()
                        return@OnEditorActionListener true
                    }
                // Other actions, and the key-up of a hardware key, return false, so the editor's
                // default handling still runs.
                false
            }

        mBinding.etSearch.setOnEditorActionListener(editorActionListener)
    }

}
