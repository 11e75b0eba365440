package unnamed

import androidx.recyclerview.widget.DiffUtil
import at.syrodor.models.search.entities.SearchListItem

/**
 * kind selects which item type is compared: 0, 1 and 2 use value equality, and any other value
 * compares SearchListItem entries.
 */
class ItemDiffCallback(
    val kind: Int,
) : DiffUtil.ItemCallback<Any>() {

    /**
     * Shared instances, one for each of the kinds 0 to 2.
     */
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

            0 -> (oldItem as ListEntry) == newItem as ListEntry

            1 -> (oldItem as RowItem) == newItem as RowItem

            2 -> (oldItem as CardEntry) == newItem as CardEntry

            else -> with(oldItem as SearchListItem) {
                val otherItem = newItem as SearchListItem

                // Items whose adId fails this check never count as equal, even to themselves.
                if (adId.isBlank()) {
                    false
                } else {
                    adId == otherItem.adId
                }
            }
        }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {

        0 -> (oldItem as ListEntry) == newItem as ListEntry

        1 -> {
            oldItem as RowItem
            newItem as RowItem
            // Two identified rows match by content id, so an edited row still counts as the same
            // item; any other row type falls back to equality.
            if (oldItem !is IdentifiedRowItem || newItem !is IdentifiedRowItem) {
                oldItem == newItem
            } else {
                oldItem.content.id == newItem.content.id
            }
        }

        2 -> (oldItem as CardEntry) == newItem as CardEntry

        else -> (oldItem as SearchListItem).hashCode() == (newItem as SearchListItem).hashCode()
    }
}
