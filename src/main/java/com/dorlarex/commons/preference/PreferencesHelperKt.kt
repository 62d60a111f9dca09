/*
 * Extensions on flow-preferences Preference: an observing flow that also reports the current value
 * at once, += and -= for set-valued preferences, and boolean toggling.
 */
@file:JvmName("PreferencesHelperKt")

package com.dorlarex.commons.preference

import com.fredporciuncula.flow.preferences.Preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * block runs with get() as soon as this is called, before anyone collects, and then again for each
 * emitted value.
 */
inline fun <T> Preference<T>.asImmediateFlow(crossinline block: (T) -> Unit): Flow<T> = asFlow().onEach { block(it) }.also { block(get()) }

operator fun <T> Preference<Set<T>>.plusAssign(item: T) = set(get() + item)
operator fun <T> Preference<Set<T>>.minusAssign(item: T) = set(get() - item)

/**
 * Returns the value read back after the write.
 */
fun Preference<Boolean>.toggle() = set(!get()).let { get() }
