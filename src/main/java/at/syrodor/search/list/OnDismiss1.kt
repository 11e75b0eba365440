/*
 * Predicate that is true only for items that are RatingViewItem instances.
 */
package at.syrodor.search.list

import android.os.Parcelable

import at.syrodor.search.entities.RatingViewItem

object OnDismiss1 : (Parcelable) -> Boolean {
    override operator fun invoke(it: Parcelable): Boolean = it is RatingViewItem
}
