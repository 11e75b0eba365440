/*
 * Adapter item that wraps one LessorExchangeItem model.
 */
package unnamed

import at.syrodor.models.rental.LessorExchangeItem

data class LessorExchangeEntryAdapterItem(
    val lessorExchangeItem: LessorExchangeItem
) : AdapterItem()
