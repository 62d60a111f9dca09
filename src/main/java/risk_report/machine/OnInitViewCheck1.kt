/*
 * Returns true only for a non-null string with at least one character.
 */
package risk_report.machine

private object OnInitViewCheck1 : Function1<String?, Boolean> by {
    it.isNullOrEmpty().not()
}
