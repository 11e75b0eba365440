/*
 * Reports a widget impression: its id plus optional tagging data.
 */
package at.syrodor.widgets.ui.renderer

import unnamed.TaggingDataModel
import unnamed.WidgetAction

data class WidgetImpression(
    val id: String,
    val taggingData: TaggingDataModel?
) : WidgetAction
