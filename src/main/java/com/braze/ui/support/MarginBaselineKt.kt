@file:JvmName("MarginBaselineKt")

package com.braze.ui.support

import android.view.ViewGroup.MarginLayoutParams
import unnamed.InsetsHolder

/**
 * Capture a margin baseline, then apply [baseline] insets plus the maximum
 * safe-area insets from [insets] on left, top, right, and bottom
 * (top only when [applyTopInset] is set).
 */
fun MarginLayoutParams.applySafeAreaMargins(
    insets: InsetsHolder,
    baseline: MarginBaseline,
    applyTopInset: Boolean = true
) {
    // Reading the stored baseline rather than current margins keeps repeated calls stable:
    // baseline left 8 with inset 24 gives 32 every time, not 32, 56, 80.
    val baselineInsets = baseline.getOrCapture(this)

    val newLeft = baselineInsets.left + ViewUtils.getMaxSafeLeftInset(insets)
    // With applyTopInset false the top margin is held at its baseline value.
    val newTop = baselineInsets.top + if (applyTopInset) ViewUtils.getMaxSafeTopInset(insets) else 0
    val newRight = baselineInsets.right + ViewUtils.getMaxSafeRightInset(insets)
    val newBottom = baselineInsets.bottom + ViewUtils.getMaxSafeBottomInset(insets)

    // All four margins are overwritten, including sides whose inset is zero.
    setMargins(newLeft, newTop, newRight, newBottom)
}
