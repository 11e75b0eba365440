/*
 * A LinearLayoutManager whose layout pass stops quietly if the superclass throws, and which turns
 * off predictive item animations. Otherwise layout runs unchanged through the superclass.
 */
package com.fenlelia.messaging.core.common.ui.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ju.Logger

class CustomLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        // Any Exception from the superclass layout is caught here and is not rethrown, so the
        // RecyclerView's caller never receives it.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            m60.a_2.a.A("MESSAGING_TAG")
            Logger.logError()
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
