/*
 * Exposes the holder's own delete member to the handlers in this package.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

internal val ReportSelectImgOtherFragmentDialog.ImageVH.delete get() = delete
