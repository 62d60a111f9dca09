/*
 * Wraps the password text in a CharSequence whose length and subsequences follow the real text, so
 * the cursor and selection stay in place, while every character reads as '*'; "abc" shows as
 * "***".
 */
package com.dorlarex.components.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Masks a password field with '*' for every character instead of the platform's dots. */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
