/*
 * Gives false for null or zero-length input, true otherwise, including whitespace.
 */
package risk_report.machine

private object OnInitViewCheck5 : (String?) -> Boolean  by {
    it.isNullOrEmpty().not()
}
