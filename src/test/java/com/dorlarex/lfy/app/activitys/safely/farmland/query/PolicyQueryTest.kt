package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.FarmTesting
import com.dorlarex.lfy.app.FarmTesting.waitFor
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.lastRoute
import com.dorlarex.lfy.app.row
import com.dorlarex.lfy.app.start
import com.dorlarex.lfy.app.toast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** J68: farmland policies: one is allocated to a TIS organisation from the policy query, then recalled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PolicyQueryTest {

    @Before
    fun signIn() {
        Backend.reset()
        FarmTesting.signIn("N3302005", "Farm@2024")
    }

    private fun policy(no: String) = Backend.rows("farmPolicies").first { it["policyNo"].asString == no }

    private fun list(root: View): RecyclerView = if (root is RecyclerView) root
        else (0 until (root as? android.view.ViewGroup)?.childCount.let { it ?: 0 }).asSequence()
            .mapNotNull { runCatching { list((root as android.view.ViewGroup).getChildAt(it)) }.getOrNull() }.first()

    private fun layOut(activity: android.app.Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun confirm() {
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aPolicyIsAllocatedToAnOrganisationThenRecalled() {
        val page = Robolectric.buildActivity(PolicyQueryActivity::class.java).setup().get()
        val vm = page.activityViewModel
        waitFor { vm.adapter.itemCount > 0 }
        // the allocation of the checked policies with none checked is refused
        page.mBinding.btnFenpei.performClick()
        assertEquals("请选择分配对象", FarmTesting.toast())

        val policies = list(page.mBinding.root)
        fun rowOf(no: String) = FarmTesting.row(policies, vm.adapter.items!!.indexOfFirst { it.policyNo == no })
        rowOf("PNFA202433020000003").findViewById<View>(R.id.btn_fenpei).performClick()
        val org = FarmTesting.start(OrganizationQueryActivity::class.java, FarmTesting.lastRoute(vm, "/appmain/OrganizationQueryActivity"))
        layOut(org)
        waitFor { org.f0.view != null && org.f1.view != null && org.f0.viewModel.tisAdapter.itemCount > 0 }
        FarmTesting.row(list(org.f0.requireView()), 0).findViewById<View>(R.id.check).performClick()
        org.mBinding.fenpei.performClick()
        confirm()
        waitFor { org.isFinishing }
        assertEquals("1", policy("PNFA202433020000003")["distributionFlag"].asString)
        assertEquals("TIS3302001", policy("PNFA202433020000003")["tisMechanismCode"].asString)

        vm.refresh()
        waitFor { vm.adapter.items!!.any { it.policyNo == "PNFA202433020000003" && it.operationVo?.containsKey("withdrawal") == true } }
        rowOf("PNFA202433020000003").findViewById<View>(R.id.btn_chehui).performClick()
        confirm()
        waitFor { policy("PNFA202433020000003")["distributionFlag"].asString == "0" }
    }
}
