/*
 * Groups the similar ads for one vertical with a description and a link. The three scalar fields
 * go into the parcel first, then the list as a count followed by each FavoriteSimilarAdEntity's
 * own fields. createFromParcel reads them back in the same order through the element CREATOR.
 */
package at.syrodor.models.profile.favorites.entities

import android.os.Parcel
import android.os.Parcelable

data class FavoriteSimilarAdsEntity(val verticalId: Int,
                                    val description: String?,
                                    val similarAdsLink: String?,
                                    val similarAds: List<FavoriteSimilarAdEntity>): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(verticalId)
            writeString(description)
            writeString(similarAdsLink)
            // size first, then each entry without a null marker
            writeInt(similarAds.size)
            similarAds.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteSimilarAdsEntity> = object : Parcelable.Creator<FavoriteSimilarAdsEntity> {
            override fun createFromParcel(parcel: Parcel): FavoriteSimilarAdsEntity {
                val verticalId = parcel.readInt()
                val description = parcel.readString()
                val similarAdsLink = parcel.readString()
                val size = parcel.readInt()
                val similarAds = ArrayList<FavoriteSimilarAdEntity>(size)
                // Each element reads its fields from the shared parcel position, so elements must
                // be read back in the order they were written.
                repeat(size) { similarAds.add(FavoriteSimilarAdEntity.CREATOR.createFromParcel(parcel)) }
                return FavoriteSimilarAdsEntity(verticalId, description, similarAdsLink, similarAds)
            }

            override fun newArray(size: Int): Array<FavoriteSimilarAdsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
