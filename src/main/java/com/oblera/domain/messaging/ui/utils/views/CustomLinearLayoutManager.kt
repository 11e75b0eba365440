/*
 * A LinearLayoutManager with the default vertical orientation that logs layout failures instead of
 * letting them propagate.
 */
package com.oblera.domain.messaging.ui.utils.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Catches exceptions thrown while laying out children and disables predictive item animations.
 */
internal class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // Any exception from the base layout pass is logged under MESSAGING_TAG and not
            // rethrown to the caller.
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Timber.tag("MESSAGING_TAG").e(e, "RecyclerView error when accessing layout children")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
