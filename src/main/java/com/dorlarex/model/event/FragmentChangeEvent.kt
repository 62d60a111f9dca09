/*
 * Holds nullable target and current tags, both empty strings by default; serializable.
 */
package com.dorlarex.model.event

import java.io.Serializable

data class FragmentChangeEvent(var targetTag: String? = "", var currentTag: String? = "") : Serializable
