/*
 * Builds a text Selection from a SelectionHandle, choosing the strategy by the integer mode fixed
 * at construction. Mode 0 anchors start at the center's start offset and end at the bounding box's
 * end offset. Mode 1 builds the same selection and then passes it through
 * TextUtils2.adjustSelectionHandles. Modes 2 and 3 delegate to TextUtils2.computeHandleLayout with
 * different layout providers. Any other mode starts from the selection returned by getLayout and
 * moves one anchor, or falls back to computeHandleLayout when getLayout returns null.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus

internal class SelectionBoundsCalculator(
    private val mode: Int,
) {

    fun computeSelection(
        selectionLayout: SelectionHandle,
    ): Selection {
        when (this.mode) {
            0 -> {
                return Selection(
                    start =  selectionLayout.getCenter().anchorForOffset(selectionLayout.getCenter().startOffset),
                    end = selectionLayout.getBoundingBox().anchorForOffset(selectionLayout.getBoundingBox().endOffset),
                    handlesCrossed =  selectionLayout.getCrossStatus() == CrossStatus.CROSSED,
                )
            }
            1 -> {
                return TextUtils2.adjustSelectionHandles(
                    Selection(
                        start =  selectionLayout.getCenter().anchorForOffset(selectionLayout.getCenter().startOffset),
                        end = selectionLayout.getBoundingBox().anchorForOffset(selectionLayout.getBoundingBox().endOffset),
                        handlesCrossed =  selectionLayout.getCrossStatus() == CrossStatus.CROSSED,
                    ),
                    selectionLayout
                )
            }
            2 -> {
                return TextUtils2.computeHandleLayout(
                    selectionLayout,
                    NodeSetters.fallbackLayoutProvider
                )
            }
            3 -> {
                return TextUtils2.computeHandleLayout(
                    selectionLayout,
                    StaticHelpers.layoutProvider
                )
            }
            else -> {
                // A null result here means no anchor is carried over, so the fallback provider
                // computes the whole selection.
                var sel: Selection? = selectionLayout.getLayout()
                if (sel == null) {
                    sel = TextUtils2.computeHandleLayout(
                        selectionLayout,
                        NodeSetters.fallbackLayoutProvider
                    )
                } else {
                    // Only one anchor of the previous selection is recomputed; the other is kept as it was
                    var previousAnchor = sel.end
                    var start = sel.start
                    var end = previousAnchor
                    // When the handle is active, the start anchor is recomputed from the center
                    // and previousAnchor is switched to the old start, so the check below compares
                    // the anchor that moved. Otherwise the end anchor is recomputed from the
                    // bounding box.
                    val changedAnchor = if (selectionLayout.isActive()) {
                        TextUtils2.adjustOffsetForSelection(selectionLayout, selectionLayout.getCenter(), start).also {
                            previousAnchor = start
                            start = it
                        }
                    } else {
                        TextUtils2.adjustOffsetForSelection(selectionLayout, selectionLayout.getBoundingBox(), previousAnchor).also {
                            end = it
                        }
                    }
                    // If the recomputed anchor equals the old one, the selection from getLayout is
                    // returned untouched.
                    if (changedAnchor != previousAnchor) {
                        // Handles count as crossed when the status is CROSSED, or when it is
                        // COLLAPSED yet start offset exceeds end offset, as with start 7 and end
                        // 3.
                        sel = TextUtils2.adjustSelectionHandles(
                            Selection(
                                start =  start,
                                end = end,
                                handlesCrossed = selectionLayout.getCrossStatus() == CrossStatus.CROSSED || (selectionLayout.getCrossStatus() == CrossStatus.COLLAPSED && start.offset > end.offset),
                            ),
                            selectionLayout
                        )
                    }
                }
                return sel
            }
        }
    }
}
