/*
 * Describes one linked ad with titles, price, attributes, image, context links and a current-ad
 * flag, and moves it through an Android parcel by hand. writeToParcel and createFromParcel mirror
 * each other field by field. Every nullable item that is not a string is preceded by an int
 * marker, 0 for null and 1 for present. Changing one side alone makes later fields read from the
 * wrong offsets.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class LinkedAdsDto(
    val adId: String?,
    val title: String?,
    val fullTitle: String?,
    val price: String?,
    val attributes: List<NameValueDto>?,
    val mainAdvertImage: AdvertImage?,
    val contextLinks: ContextLinkList?,
    val currentAd: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(adId)
        writeString(title)
        writeString(fullTitle)
        writeString(price)
        // The writer puts the presence marker first, then the count, then each attribute inline.
        // An empty list still writes 1 and then 0, so it comes back empty rather than null.
        if (attributes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(this, flags)
            }
        }
        // The image is written as a Java serialized object, which handles null itself, so it needs
        // no marker.
        writeSerializable(mainAdvertImage)
        if (contextLinks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contextLinks.writeToParcel(this, flags)
        }
        // Two ints keep null, false and true distinct: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (currentAd == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (currentAd) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAdsDto> =
            object : Parcelable.Creator<LinkedAdsDto> {
                override fun createFromParcel(parcel: Parcel): LinkedAdsDto {
                    val adId = parcel.readString()
                    val title = parcel.readString()
                    val fullTitle = parcel.readString()
                    val price = parcel.readString()
                    val attributes: ArrayList<NameValueDto>?
                    if (parcel.readInt() == 0) {
                        attributes = null
                    } else {
                        val size = parcel.readInt()
                        attributes = ArrayList(size)
                        // Each NameValueDto reads its own two strings, so this loop consumes
                        // exactly what the writer's loop produced.
                        repeat(size) {
                            attributes.add(NameValueDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val mainAdvertImage = parcel.readSerializable() as AdvertImage?
                    val contextLinks =
                        if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel)
                    val currentAd = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    return LinkedAdsDto(
                        adId,
                        title,
                        fullTitle,
                        price,
                        attributes,
                        mainAdvertImage,
                        contextLinks,
                        currentAd
                    )
                }

                override fun newArray(size: Int): Array<LinkedAdsDto?> = arrayOfNulls(size)
            }
    }
}
