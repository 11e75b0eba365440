/*
 * One transaction row with its ad's data; every field is nullable except currentPageLink, the only
 * one that can be reassigned after construction.
 */
package at.syrodor.models.mytransactions

import at.syrodor.models.common.ContextLink

data class MyTransactionsListItem(
    val flowId: Int?,
    val sectionTitle: String?,
    val currentState: CurrentState?,
    val adId: Int?,
    val adTitle: String?,
    val adPrice: String?,
    val adImageUrl: String?,
    val detailsLink: ContextLink?,

    var currentPageLink: String
)
