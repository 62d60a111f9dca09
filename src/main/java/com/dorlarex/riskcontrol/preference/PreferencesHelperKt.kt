/*
 * Adds Preference helpers for observing a value with its current value delivered first, for adding
 * or removing single set items, and for flipping a Boolean.
 */
@file:JvmName("PreferencesHelperKt")

package com.dorlarex.riskcontrol.preference

import com.fredporciuncula.flow.preferences.Preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

inline fun <T> Preference<T>.asImmediateFlow(crossinline block: (@ParameterName(name = "value") T) -> Unit): Flow<T> {
    block(get())
    return asFlow().onEach { block(it) }
}

operator fun <T> Preference<Set<T>>.plusAssign(item: T) = set(get().plus(item))

operator fun <T> Preference<Set<T>>.minusAssign(item: T) = set(get().minus(item))

/**
 * Writes the negation and returns the value read back.
 */
fun Preference<Boolean>.toggle(): Boolean = set(!get()).run { get() }
