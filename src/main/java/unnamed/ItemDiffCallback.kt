/*
 * Compares list rows for DiffUtil in one of four modes picked by kind: the three shared instances
 * use kinds 0, 1 and 2, and any other kind treats both rows as SearchListItem. areItemsTheSame
 * decides whether two rows are the same entry and areContentsTheSame whether a matched row needs
 * rebinding. Each mode casts both rows to the type it expects, so a row of any other type throws
 * ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import at.syrodor.models.search.entities.SearchListItem

class ItemDiffCallback(
    val kind: Int,
) : DiffUtil.ItemCallback<Any>() {

    companion object {
        @JvmField
        val FIRST_CALLBACK = ItemDiffCallback(0)

        @JvmField
        val SECOND_CALLBACK = ItemDiffCallback(1)

        @JvmField
        val THIRD_CALLBACK = ItemDiffCallback(2)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (kind) {

            0 -> (oldItem as AdapterItem) == newItem as AdapterItem

            1 -> (oldItem as ListingState) == newItem as ListingState

            2 -> (oldItem as AdapterItem) == newItem as AdapterItem

            else -> with(oldItem as SearchListItem) {
                val otherItem = newItem as SearchListItem

                // A blank adId never matches, so such a search row is always rebound, even when
                // compared with itself.
                if (adId.isBlank()) {
                    false
                } else {
                    adId == otherItem.adId
                }
            }
        }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {

        0 -> (oldItem as AdapterItem) == newItem as AdapterItem

        1 -> {
            oldItem as ListingState
            newItem as ListingState
            // Two advert rows match by their ad's id, so an edited ad still counts as the same
            // item; any other row type falls back to equality.
            if (oldItem !is MyAdsAdvertItem || newItem !is MyAdsAdvertItem) {
                oldItem == newItem
            } else {
                oldItem.adDetail.id == newItem.adDetail.id
            }
        }

        2 -> (oldItem as AdapterItem) == newItem as AdapterItem

        else -> (oldItem as SearchListItem).hashCode() == (newItem as SearchListItem).hashCode()
    }
}
