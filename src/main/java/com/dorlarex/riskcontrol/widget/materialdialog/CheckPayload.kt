package com.dorlarex.riskcontrol.widget.materialdialog

/**
 * Marker payload; a row notified with it only has its state set to CHECKED.
 */
internal object CheckPayload
