/*
 * A parcelable search-list entry that only carries a rating position id.
 */
package at.syrodor.models.search.entities

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingViewItem(val positionId: Int) : SearchListItem()
