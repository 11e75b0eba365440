package at.syrodor.convenience.platform

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NpaGridLayoutManager(context: Context?, count: Int) : GridLayoutManager(context, count) {
    /**
     * GridLayoutManager reads nothing from the context, so callers that have none pass only the
     * span count.
     */
    constructor(count: Int) : this(null, count)

    /**
     * Predictive item animations are turned off for this grid.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
