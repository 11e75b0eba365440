/*
 * Parcels a linked advert summary as four strings, a flagged attribute list, a serialized image, a
 * flagged context-link list and a flagged boolean. createFromParcel reads these back in exactly
 * the order writeToParcel emits them and hands list items to NameValue and ContextLinkList. Any
 * field that is added or reordered must therefore change both methods together.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.ContextLinkList

data class LinkedAds(
    val adId:String?,
    val title:String?,
    val fullTitle:String?,
    val price:String?,
    val attributes: List<NameValue>?,
    val mainAdvertImage:AdvertImage?,
    val contextLinks:ContextLinkList?,
    val currentAd: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeString(title)
        dest.writeString(fullTitle)
        dest.writeString(price)
        // presence flag, then size, then each attribute
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(dest, flags)
            }
        }
        // The image goes through Java serialization rather than Parcelable, so AdvertImage has to
        // be Serializable.
        dest.writeSerializable(mainAdvertImage)
        // This uses the same presence-flag scheme as the attributes: 0 means null, and nothing
        // else follows it.
        if (contextLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contextLinks.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints: flag 0 for null, otherwise flag 1 followed by 1 for
        // true or 0 for false, so false writes 1, 0.
        if (currentAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (currentAd) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LinkedAds> {
        override fun createFromParcel(parcel: Parcel): LinkedAds {
            val adId = parcel.readString()
            val title = parcel.readString()
            val fullTitle = parcel.readString()
            val price = parcel.readString()
            val attributes: ArrayList<NameValue>?
            if (parcel.readInt() == 0) {
                attributes = null
            } else {
                val size = parcel.readInt()
                attributes = ArrayList(size)
                repeat(size) {
                    attributes.add(NameValue.CREATOR.createFromParcel(parcel))
                }
            }
            // The nullable cast also accepts a null image, which readSerializable returns when a
            // null was written.
            val mainAdvertImage = parcel.readSerializable() as AdvertImage?
            val contextLinks = if (parcel.readInt() == 0) null else ContextLinkList.CREATOR.createFromParcel(parcel)
            // The second readInt happens only when the flag is nonzero, and any nonzero value
            // decodes as true.
            val currentAd = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return LinkedAds(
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

        override fun newArray(size: Int): Array<LinkedAds?> {
            return arrayOfNulls(size)
        }
    }
}
