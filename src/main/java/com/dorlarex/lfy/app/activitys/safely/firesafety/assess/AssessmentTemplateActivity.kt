/*
 * Shows an assessment template passed in the launching intent and hands it to the view model.
 * initialize reads the serialized TemplateResponseModel and stores it as the view model's bean. It
 * then displays a TemplateFragment built from the same object inside frameLayout. replaceFragment
 * keeps one fragment visible by hiding the previous one.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.assess

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentTemplateBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.template.TemplateFragment
import com.dorlarex.model.response.template.TemplateResponseModel

class AssessmentTemplateActivity : BaseViewModelActivity<ActivityFiresafetyAssessmentTemplateBinding, AssessmentTemplateViewModel>() {

    override fun createViewModel(): AssessmentTemplateViewModel {
        return AssessmentTemplateViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        getMBinding().viewModel = getActivityViewModel()
        // With no extras, nothing is shown and bean keeps its empty default TemplateResponseModel.
        intent.extras?.apply {
            val templateResponseModel = getSerializable("templateResponseModel") as TemplateResponseModel
            getActivityViewModel().bean = templateResponseModel
            replaceFragment(TemplateFragment.createFragment(templateResponseModel, true))
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_firesafety_assessment_template
    /**
     * Placeholder that is never added; the first replaceFragment call swaps it for the first real
     * fragment.
     */
    private var currentFragment: Fragment = Fragment()
    private fun replaceFragment(fragment: Fragment) {
        if (currentFragment != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(currentFragment)
            currentFragment = fragment
            // A fragment that is already added is only shown again, so passing the same instance
            // twice does not add it to frameLayout twice.
            if (!fragment.isAdded) {
                transaction
                    .add(R.id.frameLayout, fragment)
                    .show(fragment)
                    .commit()
            } else {
                transaction
                    .show(fragment)
                    .commit()
            }
        }
    }

}
