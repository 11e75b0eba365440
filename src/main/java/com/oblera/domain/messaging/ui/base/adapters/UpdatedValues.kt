package com.oblera.domain.messaging.ui.base.adapters

import com.oblera.domain.messaging.utils.isNotNull

import f.v.a.h_2

/**
 * Carries the new item list together with an optional diff result; hasDiffResult is fixed at
 * construction.
 */
class UpdatedValues<ITEM_TYPE>(val items: List<ITEM_TYPE>,
                               val diffResult: h_2.e?) {
    val hasDiffResult: Boolean = diffResult.isNotNull()
}
