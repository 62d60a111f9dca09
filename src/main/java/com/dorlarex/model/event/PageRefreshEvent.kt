/*
 * Serializable class with no fields, state or members of its own.
 */
package com.dorlarex.model.event

import java.io.Serializable

class PageRefreshEvent : Serializable
