/*
 * Reads AdvertImage items, bare or nested under an advertImage member, and puts the resulting list
 * into the advertImage field of a newly constructed AdvertImageList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.AdvertImageList
import at.syrodor.network.ListWrapperDeserializer

class AdvertImageListDeserializerToWrapper : ListWrapperDeserializer<AdvertImageList, AdvertImage>(
    arrayOf("advertImage"),
    AdvertImage::class.java,
    AdvertImageList::class.java
) {

    override fun constructWrapperWithList(list: ArrayList<AdvertImage>): AdvertImageList {
        val wrapper = AdvertImageList()
        wrapper.advertImage = list
        return wrapper
    }
}
