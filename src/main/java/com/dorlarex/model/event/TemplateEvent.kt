/*
 * Empty class with no fields; unlike PageRefreshEvent, it is not Serializable.
 */
package com.dorlarex.model.event

class TemplateEvent
