package com.dorlarex.riskctrl.home

private class GoToReportAction(
    private val fragment: MessageFragment,
    private val riskFileNo: String,
) : () -> Unit {

    /**
     * riskFileNo is captured when the action is built.
     */
    override fun invoke() {
        fragment.goToReport(riskFileNo)
    }
}
