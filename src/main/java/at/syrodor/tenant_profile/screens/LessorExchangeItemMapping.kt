/*
 * Wraps a lessor exchange item in a LessorExchangeEntryAdapterItem, returned as a generic
 * AdapterItem.
 */
package at.syrodor.tenant_profile.screens

import at.syrodor.models.rental.LessorExchangeItem
import unnamed.AdapterItem
import unnamed.LessorExchangeEntryAdapterItem

internal fun LessorExchangeItem.toListItem(): AdapterItem =
    LessorExchangeEntryAdapterItem(this)
