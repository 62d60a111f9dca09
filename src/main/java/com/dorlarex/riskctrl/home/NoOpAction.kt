/*
 * A file-private, stateless callback that takes no arguments and does nothing when invoked.
 */
package com.dorlarex.riskctrl.home

private class NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
