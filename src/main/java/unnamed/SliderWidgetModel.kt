package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * A slider widget as the models carry it: its optional header, its background and its items
 * (the slider item models, in the server's order).
 */
data class SliderWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val header: HeaderWidgetModel?,
    val backgroundColor: BackgroundColorModelType?,
    val sliderItems: ArrayList<*>,
) : WidgetModel
