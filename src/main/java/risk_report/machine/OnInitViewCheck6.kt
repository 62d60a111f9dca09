/*
 * Passes only non-null strings that are not empty; "a" gives true.
 */
package risk_report.machine

private object OnInitViewCheck6 : (String?) -> Boolean by { !it.isNullOrEmpty() }
