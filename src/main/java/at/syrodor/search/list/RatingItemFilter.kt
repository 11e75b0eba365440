/*
 * Singleton predicate that accepts a Parcelable only when it is a RatingViewItem.
 */
package at.syrodor.search.list

import android.os.Parcelable
import at.syrodor.search.entities.RatingViewItem

internal object RatingItemFilter : Function1<Parcelable, Boolean> {

    override fun invoke(it: Parcelable) =
            it is RatingViewItem
}
