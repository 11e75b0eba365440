/*
 * Detail of one transaction, bundling shipping, state, ad and chat parts plus context links, with
 * each part nullable and defaulting to null.
 */
package at.syrodor.models.mytransactions

import at.syrodor.models.common.ContextLink

data class MyTransactionsDetailDto(
    val shippingInformation: ShippingInformation? = null,
    val currentState: CurrentState? = null,
    val adInformation: AdInformation? = null,
    val chatInformation: ChatInformation? = null,
    val contextLinks: kotlin.collections.List<ContextLink>? = null,
)
