package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.common.widget.ImageSizeModelType

/**
 * A banner widget as the models carry it: its image at its size, title, body, badge, colours and
 * the action that a tap runs. hasTitle, when set, makes it the titled banner (its value sets the
 * overlay); the wire carries no such flag, so the mapper leaves it null.
 */
data class BannerWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val image: ImageModel?,
    val imageSize: ImageSizeModelType,
    val title: String?,
    val subTitle: String?,
    val badge: BadgeModel?,
    val color: ColorModelType?,
    val backgroundColor: BackgroundColorModelType?,
    val onTapAction: Titled?,
    val hasTitle: Boolean? = null,
) : WidgetModel
