package at.syrodor.convenience.platform

import androidx.recyclerview.widget.GridLayoutManager

class NpaGridLayoutManager(count: Int) : GridLayoutManager(count) {
    /**
     * Predictive item animations are turned off for this grid.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
