/*
 * Holds one similar ad and flattens it into a Parcel in a fixed field order. createFromParcel
 * reads the same fields in that order, so any field added or reordered must change on both sides
 * together. Teaser attributes carry a presence flag, each attribute goes through Java
 * serialization, and the boolean is written as an int.
 */
package at.syrodor.models.profile.favorites.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.model.TeaserAttribute

data class FavoriteSimilarAdEntity(val adId: String,
                                   val verticalId: Int,
                                   val title: String?,
                                   val adTypeId: Int,
                                   val adDetailLink: String?,
                                   val imageUrl: String?,
                                   val priceFormatted: String?,
                                   val teaserAttributes: List<TeaserAttribute>?,
                                   val p2pEnabled: Boolean): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(adId)
            writeInt(verticalId)
            writeString(title)
            writeInt(adTypeId)
            writeString(adDetailLink)
            writeString(imageUrl)
            writeString(priceFormatted)
            // null marker, then size and each attribute serialized
            if (teaserAttributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(teaserAttributes.size)
                teaserAttributes.forEach { writeSerializable(it) }
            }
            writeInt(if (p2pEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteSimilarAdEntity> = object : Parcelable.Creator<FavoriteSimilarAdEntity> {
            override fun createFromParcel(parcel: Parcel): FavoriteSimilarAdEntity {
                // adId is non-null in the constructor, so a null string read here throws
                // NullPointerException.
                val adId = parcel.readString()!!
                val verticalId = parcel.readInt()
                val title = parcel.readString()
                val adTypeId = parcel.readInt()
                val adDetailLink = parcel.readString()
                val imageUrl = parcel.readString()
                val priceFormatted = parcel.readString()
                val teaserAttributes = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TeaserAttribute>(size)
                    // Each serialized element must come back as a TeaserAttribute; any other
                    // object makes the cast throw ClassCastException.
                    repeat(size) { list.add(parcel.readSerializable() as TeaserAttribute) }
                    list
                }
                // Any nonzero int reads as true, matching the 1 or 0 written above.
                val p2pEnabled = parcel.readInt() != 0
                return FavoriteSimilarAdEntity(adId, verticalId, title, adTypeId, adDetailLink, imageUrl,
                    priceFormatted, teaserAttributes, p2pEnabled)
            }
            override fun newArray(size: Int): Array<FavoriteSimilarAdEntity?> = arrayOfNulls(size)
        }
    }
}
