/*
 * Opens four safe-factory screens (service apply, task search, report search and report audit)
 * only once getConidByUserCode hands back the company bean, and passes that bean into each
 * screen's intent. withOwnCompany wraps the lookup and toasts the lookup's own error message. The
 * four Failed functions instead show one fixed retry toast through companyUnknown.
 */
package com.dorlarex.riskctrl.home

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.SearchTaskActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.ServiceApplyActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetConidByUserCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.getConidByUserCode
import com.dorlarex.riskcontrol.feature.safe_factory.template.ReportSearchActivity
import com.dorlarex.riskcontrol.util.system.toast
import kotlinx.coroutines.CoroutineScope

// A guaranteed corporation (an insured company's own user) works on its company only: the
// safe-factory screens open pinned to the company that the user's code belongs to.

private fun CoroutineScope.withOwnCompany(fragment: IndexFragment, open: (GetConidByUserCodeResponse.Bean) -> Unit) =
    getConidByUserCode(this, open) { fragment.toast(it) }

/**
 * The receiver scope is what getConidByUserCode gets as its scope argument, and inside the lambda
 * the company bean is it.
 */
internal fun CoroutineScope.serviceApplyGuarded(fragment: IndexFragment) = withOwnCompany(fragment) {
    fragment.startActivity(ServiceApplyActivity.newIntent(fragment.requireContext(), it))
}

internal fun CoroutineScope.serviceApplySearchGuarded(fragment: IndexFragment) = withOwnCompany(fragment) {
    fragment.startActivity(SearchTaskActivity.newIntent(fragment.requireContext(), it))
}

/**
 * Report search and the audit below both open ReportSearchActivity; only the PageType passed along
 * with the bean tells them apart.
 */
internal fun CoroutineScope.serviceReportSearchGuarded(fragment: IndexFragment) = withOwnCompany(fragment) {
    fragment.startActivity(ReportSearchActivity.newIntent(fragment.requireContext(), it, ReportSearchActivity.PageType.ReportSearch))
}

internal fun CoroutineScope.serviceReportAuditGuarded(fragment: IndexFragment) = withOwnCompany(fragment) {
    fragment.startActivity(ReportSearchActivity.newIntent(fragment.requireContext(), it, ReportSearchActivity.PageType.ReportAudit))
}

/**
 * One message for all four failures: the company info could not be fetched, try again.
 */
private fun companyUnknown(fragment: IndexFragment) = fragment.toast("获取企业信息失败，请重试")

internal fun serviceApplyGuardedFailed(fragment: IndexFragment) = companyUnknown(fragment)

internal fun serviceApplySearchGuardedFailed(fragment: IndexFragment) = companyUnknown(fragment)

internal fun serviceReportSearchGuardedFailed(fragment: IndexFragment) = companyUnknown(fragment)

internal fun serviceReportAuditGuardedFailed(fragment: IndexFragment) = companyUnknown(fragment)
