/*
 * True only for non-null, non-empty text; a blank string like " " passes.
 */
package risk_report.machine

private object OnInitViewCheck2 : (String?) -> Boolean by {
    it.isNullOrEmpty().not()
}
