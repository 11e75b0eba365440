/*
 * A singleton error state that carries no data, so its parcel round trip writes nothing and
 * restores this same object, keeping identity checks valid after restore.
 */
package at.syrodor.favorites.screens.favoritefolderselection.parcelables

import android.os.Parcel
import android.os.Parcelable

/**
 * The saved jobs count could not be fetched; it carries nothing.
 */
object FavoriteJobsCountErrorState : FavoriteJobsCountState() {
    override fun describeContents(): Int = 0

    /**
     * Writes no bytes, matching createFromParcel, which reads none.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    @JvmField
    val CREATOR: Parcelable.Creator<FavoriteJobsCountErrorState> = object : Parcelable.Creator<FavoriteJobsCountErrorState> {
        override fun createFromParcel(parcel: Parcel): FavoriteJobsCountErrorState = FavoriteJobsCountErrorState

        override fun newArray(size: Int): Array<FavoriteJobsCountErrorState?> = arrayOfNulls(size)
    }
}
