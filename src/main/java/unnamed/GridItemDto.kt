package unnamed

import kotlinx.serialization.Serializable

/**
 * An item of a grid container widget (serial name "at.syrodor.dto.common.widget.GridItemDto"): an
 * advert, a marketing banner or a native advertisement, told apart by its gridItemType
 * (GridItemDtoSerializer).
 */
@Serializable(with = GridItemDtoKSerializer::class)
interface GridItemDto

/** The grid items' sealed serializer, as the grid container widget's item list names it. */
object GridItemDtoKSerializer : SealedSerializerObject<GridItemDto>(GridItemDto::class, GridItemDtoSerializer.serializer())
