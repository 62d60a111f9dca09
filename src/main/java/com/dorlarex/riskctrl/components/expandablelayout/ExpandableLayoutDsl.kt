/*
 * Declares a plain marker annotation that carries no members.
 */
package com.dorlarex.riskctrl.components.expandablelayout

annotation class ExpandableLayoutDsl
