/*
 * Reads AdvertImage lists, either bare or nested under an advertImage member, into an ArrayList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.AdvertImage
import at.syrodor.network.ArrayListDeserializer

class AdvertImageListDeserializerToArrayList : ArrayListDeserializer<AdvertImage>(
    arrayOf("advertImage"),
    AdvertImage::class.java,
    ListParameterizedType(AdvertImage::class.java)
)
