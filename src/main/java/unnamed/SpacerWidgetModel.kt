/*
 * Widget model whose spacing sets its size and whose color is an optional background.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.SpacingModelType

data class SpacerWidgetModel @JvmOverloads constructor(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel? = null,
    val spacing: SpacingModelType,
    val color: BackgroundColorModelType?
) : WidgetModel
