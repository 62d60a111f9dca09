/*
 * Delegates to a lambda that rejects null and "" and accepts all else.
 */
package risk_report.machine

private object OnInitViewCheck3 : (String?) -> Boolean  by {
    it.isNullOrEmpty().not()
}
