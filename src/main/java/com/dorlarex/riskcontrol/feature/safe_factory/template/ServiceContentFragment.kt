package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorlarex.model.response.risk.EvaluateTypeModel
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.databinding.ServiceContentControllerBinding

/**
 * Constructor arguments are not restored when the system re-creates a fragment, which needs a
 * no-argument constructor; readOnly, generalBean and rectification survive only while this
 * instance lives.
 */
class ServiceContentFragment(
    val readOnly: Boolean,
    val generalBean: ReportGeneralBean,
    val rectification: Boolean,
) : Fragment() {

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceContentControllerBinding

    private var serviceModel: String? = null

    private var riskType: String? = null

    private var serviceFormList: List<SingleItemListSheet.Category>? = null

    private var securityLevels: List<SingleItemListSheet.Category>? = null

    private var scoreCategories: List<SingleItemListSheet.Category>? = null

    /**
     * Starts empty rather than null, so it can be read before any evaluate types are loaded.
     */
    private var evaluateTypeList: ArrayList<EvaluateTypeModel> = ArrayList()

    // Launchers for the sub-screens whose results are written back into this form
    private val startRiskAssessmentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRiskAssessmentResult(result)
        }

    /**
     * Each launcher is registered during construction, as the Activity Result API requires
     * registration before the fragment reaches the started state.
     */
    private val startEmergencyPlanForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEmergencyPlanResult(result)
        }

    private val startQuestionForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onQuestionResult(result)
        }

    private val startTrainPersonForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTrainPersonResult(result)
        }

    private val startImageSelectForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImageSelectResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root's layout params come from the fragment
        // container when the fragment manager attaches it.
        binding = ServiceContentControllerBinding.inflate(inflater)
        return binding.root
    }
}
