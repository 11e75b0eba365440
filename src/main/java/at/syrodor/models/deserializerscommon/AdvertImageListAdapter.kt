/*
 * Pairs the deserializer that builds an AdvertImageList wrapper with the one that builds a plain
 * list, both over AdvertImage elements.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.AdvertImageList
import at.syrodor.network.ArrayListDeserializer
import at.syrodor.network.ListWrapperDeserializer

class AdvertImageListAdapter(
    toWrapper: ListWrapperDeserializer<AdvertImageList, AdvertImage>,
    toList: ArrayListDeserializer<AdvertImage>
) : ListWrapperAdapter<AdvertImage>(toWrapper, toList)
