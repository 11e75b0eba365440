package com.braze.ui.support

import android.view.ViewGroup.MarginLayoutParams
import unnamed.MarginInsets

/**
 * A captured baseline snapshot of [MarginLayoutParams] insets for a view.
 *
 * This is not a live reference to the view's layout params. It captures [MarginLayoutParams.leftMargin],
 * [MarginLayoutParams.rightMargin], [MarginLayoutParams.topMargin], and [MarginLayoutParams.bottomMargin]
 * at the time of the first [captureIfNeeded] call and reuses that snapshot for future safe
 * area adjustments.
 *
 * Keeping the baseline separate prevents this flow from repeatedly adding previously-applied insets
 * back into new margins.
 */
class MarginBaseline {
    /**
     * Null until the first capture; once set it is never replaced, so later margin changes on the
     * same params do not move the baseline.
     */
    private var baselineInsets: MarginInsets? = null

    /**
     * Capture the current margins from [layoutParams] as the baseline if no baseline exists yet.
     */
    fun captureIfNeeded(layoutParams: MarginLayoutParams) {
        // Only the first call records margins, so margins already widened by a safe-area pass are
        // not taken as the new baseline.
        if (baselineInsets == null) {
            baselineInsets = MarginInsets.of(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        }
    }

    /**
     * Return the baseline margins, capturing them from [layoutParams] if needed.
     *
     * Falls back to [MarginInsets.EMPTY] if no baseline is set.
     */
    internal fun getOrCapture(layoutParams: MarginLayoutParams): MarginInsets {
        captureIfNeeded(layoutParams)
        // The fallback only applies if capture left the field null, since captureIfNeeded always
        // assigns it otherwise.
        return baselineInsets ?: MarginInsets.EMPTY
    }
}
