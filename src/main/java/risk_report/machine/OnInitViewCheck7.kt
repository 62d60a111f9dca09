/*
 * Null and "" yield false; any other string, even spaces, yields true.
 */
package risk_report.machine

private object OnInitViewCheck7 : (String?) -> Boolean by { !it.isNullOrEmpty() }
