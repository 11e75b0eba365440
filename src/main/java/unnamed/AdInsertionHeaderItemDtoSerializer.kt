/*
 * Supplies the SealedSerializer for AdInsertionHeaderItemDto, whose one listed subclass,
 * AdInsertionHeaderChildItem, is paired with AdInsertionHeaderChildItemSerializer, plus one
 * annotation.
 */
package unnamed

import kotlinx.serialization.KSerializer

public object AdInsertionHeaderItemDtoSerializer {
    fun serializer(): KSerializer<AdInsertionHeaderItemDto> = SealedSerializer(
        "at.syrodor.dto.aza.AdInsertionHeaderItemDto",
        AdInsertionHeaderItemDto::class,
        arrayOf(AdInsertionHeaderChildItem::class),
        arrayOf(
            AdInsertionHeaderChildItemSerializer
        ),
        arrayOf<Annotation>(SerialInfoAnnotation(2))
    )
}
