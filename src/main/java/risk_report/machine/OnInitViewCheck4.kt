/*
 * Answers true for any string of length one or more, false for null.
 */
package risk_report.machine

private object OnInitViewCheck4 : (String?) -> Boolean  by {
    it.isNullOrEmpty().not()
}
