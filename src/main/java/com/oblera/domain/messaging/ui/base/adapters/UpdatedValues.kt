/*
 * Pairs a new item list with an optional DiffUtil result, and derives hasDiffResult once, at
 * construction.
 */
package com.oblera.domain.messaging.ui.base.adapters

import com.oblera.domain.messaging.utils.isNotNull

import androidx.recyclerview.widget.DiffUtil

class UpdatedValues<ITEM_TYPE>(val items: List<ITEM_TYPE>,
                               val diffResult: DiffUtil.DiffResult?) {
    val hasDiffResult: Boolean = diffResult.isNotNull()
}
