/*
 * Carries a list of favorite ad entries through a Parcel. The writer puts the count first, then
 * each entry in its own parcel form. CREATOR reads that count back and rebuilds the same number of
 * entries through FavoriteAdEntity.CREATOR, so both sides must keep the same order.
 */
package at.syrodor.models.profile.favorites.entities

import android.os.Parcel
import android.os.Parcelable

class FavoriteAdsEntity(val favoriteAdsList: List<FavoriteAdEntity>): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // size first, then each entry without a null marker
            writeInt(favoriteAdsList.size)
            favoriteAdsList.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteAdsEntity> = object : Parcelable.Creator<FavoriteAdsEntity> {
            override fun createFromParcel(parcel: Parcel): FavoriteAdsEntity {
                val size = parcel.readInt()
                val list = ArrayList<FavoriteAdEntity>(size)
                // Reading stops after exactly size entries, so an empty list writes 0 and reads
                // back as an empty list.
                repeat(size) { list.add(FavoriteAdEntity.CREATOR.createFromParcel(parcel)) }
                return FavoriteAdsEntity(list)
            }
            override fun newArray(size: Int): Array<FavoriteAdsEntity?> = arrayOfNulls(size)
        }
    }
}
