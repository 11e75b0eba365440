/*
 * A search list entry for an empty private seller profile that records only the follow state.
 */
package at.syrodor.models.search.entities

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptySellerProfilePrivate(
    val isFollowing: Boolean,
) : SearchListItem()
