package at.syrodor.convenience.platform

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NpaLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * LinearLayoutManager reads nothing from the context, so callers that have none pass nothing.
     */
    constructor() : this(null)

    /**
     * Predictive item animations are turned off for this list.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
