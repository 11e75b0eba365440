/*
 * Holds one seller's id, name, subheading, context links and ads, all private, nullable and
 * defaulting to null.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList

data class SellerDto(
    private var id: Long? = null,
    private var name: String? = null,
    private var subheading: String? = null,
    private var contextLinks: ContextLinkList? = null,
    private var ads: AdvertSummaryList? = null
)
