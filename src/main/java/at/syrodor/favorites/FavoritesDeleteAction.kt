/*
 * Parcelable pair of a folder item id and a title; toString returns only the title.
 */
package at.syrodor.favorites

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FavoritesDeleteAction(val folderItemId: Long, val title: String) : Parcelable {

    override fun toString() : String {
        return title
    }
}
