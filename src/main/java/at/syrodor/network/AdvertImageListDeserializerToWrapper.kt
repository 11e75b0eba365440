/*
 * Builds an AdvertImageList from JSON that is either a bare array or an object with an
 * "advertImage" array. The elements are collected by ListWrapperDeserializer.
 */
package at.syrodor.network

import at.syrodor.model.common.AdvertImage
import at.syrodor.model.common.AdvertImageList

class AdvertImageListDeserializerToWrapper : ListWrapperDeserializer<AdvertImageList, AdvertImage>(
    arrayOf("advertImage"),
    AdvertImage::class.java,
    AdvertImageList::class.java
) {
    /**
     * Stores the collected list as is, without copying it.
     */
    override fun constructWrapperWithList(list: ArrayList<AdvertImage>): AdvertImageList {
        val advertImageList = AdvertImageList()
        advertImageList.advertImage = list
        return advertImageList
    }
}
