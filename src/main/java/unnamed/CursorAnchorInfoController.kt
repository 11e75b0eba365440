/*
 * Builds the CursorAnchorInfo that an input method uses, from the text layout, its coordinates,
 * and the field's selection, composition and text. buildCursorAnchorInfo first collects the inner,
 * root and outer coordinates and the text layout result from layoutState. It returns null if any
 * of them is missing or detached. It then maps the root and container bounds into the text
 * layout's local space and fills one reused builder. The four include flags switch its sections
 * on, and editor and visible-line bounds also depend on the platform version. The builder, matrix
 * and value array are shared by every call, and each call resets them before filling.
 */
package unnamed

import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
import android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
import android.view.inputmethod.CursorAnchorInfo.FLAG_IS_RTL
import androidx.compose.foundation.text.input.internal.j
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.ResolvedTextDirection

internal class CursorAnchorInfoController(
    private val textFieldState: j,
    private val layoutState: LayoutState,
    private val selectionState: SelectionState,
    private val layoutCoordinates: ScopeOwner,
) {
    var session: SuspendCoroutineBase? = null

    /**
     * Enables the insertion-marker section, which also requires a non-negative selection start.
     */
    var includeInsertionMarker = false

    /**
     * Enables the composing-text section, including per-character bounds for each composed
     * character.
     */
    var includeComposingText = false

    /**
     * Enables visible-line bounds, reported only on API 34 and above and only when the visible
     * rect is not empty.
     */
    var includeVisibleLineBounds: Boolean = false

    /**
     * Gates only the editor-bounds call on API 33 and above; per-character bounds follow
     * includeComposingText instead.
     */
    var includeCharacterBounds = false

    /**
     * Reused across calls; reset() at the start of each build clears whatever the previous call
     * set.
     */
    private val builder = CursorAnchorInfo.Builder()

    /**
     * Scratch values for copyMatrixTo, set back to identity before every fill.
     */
    private val matrixValues = createMatrixValues()

    private val matrix = android.graphics.Matrix()

    /**
     * Builds a new [CursorAnchorInfo], or returns null when a layout is missing or not attached.
     */
    fun buildCursorAnchorInfo(): CursorAnchorInfo? {
        // Each lookup returns null early, so no partially filled info is built; the bounds math
        // below needs all three coordinate sets.
        val layoutCoordinates =
            layoutState.innerCoordinates()?.takeIf { it.isAttached } ?: return null
        val rootCoordinates =
            layoutState.rootCoordinatesState.value?.takeIf { it.isAttached } ?: return null
        val containerCoordinates =
            layoutState.outerCoordinates()?.takeIf { it.isAttached } ?: return null
        val textLayoutResult = layoutState.textLayoutResult() ?: return null
        val textLayout = textLayoutResult.layout
        val textFieldValue = textFieldState.f()

        // Fill the matrix from the text layout's coordinates.
        setIdentity(matrixValues)
        // Writes the text layout's transform over the identity values, which are then loaded into
        // matrix for setMatrix.
        layoutCoordinates.copyMatrixTo(matrixValues)
        AttachmentView.applyMatrixValues(matrix, matrixValues)

        // Root bounds in the text layout's local coordinates.
        val localTextLayoutRect =
            rootCoordinates
                .boundsInRoot()
                .shift(layoutCoordinates.localPositionOf(rootCoordinates, Offset.Zero))
        // Both rects are shifted by the offset of the text layout within each source. Example:
        // root bounds (0,0,100,50) with localPositionOf giving (-10,-20) become (-10,-20,90,30).
        val containerRect =
            containerCoordinates
                .boundsInRoot()
                .shift(layoutCoordinates.localPositionOf(containerCoordinates, Offset.Zero))

        val composition = textFieldValue.composition

        with(builder) {
            // Needed because the builder keeps values from the previous build.
            reset()
            setMatrix(matrix)

            // min and max keep the range ordered, so a selection from 8 back to 3 is reported as
            // 3..8.
            val selectionStart = textFieldValue.selection.min
            val selectionEnd = textFieldValue.selection.max
            setSelectionRange(selectionStart, selectionEnd)

            if (includeInsertionMarker && selectionStart >= 0) {
                var flags = 0

                val cursorRect = textLayoutResult.getCursorRect(selectionStart)
                // Clamps x into the layout width; a cursor left of 105 in a layout 100 wide is
                // reported at 100.
                val insertionMarkerX = cursorRect.left.coerceIn(0f, textLayoutResult.size.width.toFloat())
                // Tests the marker's top point here and its bottom point next, both against the
                // visible local rect.
                val isInsertionMarkerInBounds =
                    localTextLayoutRect.contains(insertionMarkerX, cursorRect.top)
                val isTopHandleInBounds =
                    localTextLayoutRect.contains(insertionMarkerX, cursorRect.bottom)
                val bidiRunDirection = textLayoutResult.directionAt(selectionStart)
                val isRtl = bidiRunDirection == ResolvedTextDirection.Rtl

                // Both points inside gives only the visible flag, one inside gives both flags, and
                // neither gives only the invisible flag.
                if (isInsertionMarkerInBounds || isTopHandleInBounds) {
                    flags = flags or FLAG_HAS_VISIBLE_REGION
                }
                if (!isInsertionMarkerInBounds || !isTopHandleInBounds) {
                    flags = flags or FLAG_HAS_INVISIBLE_REGION
                }
                if (isRtl) {
                    flags = flags or FLAG_IS_RTL
                }
                // Baseline and bottom both get cursorRect.bottom, and the last argument carries
                // the flags built above.
                setInsertionMarkerLocation(
                    insertionMarkerX,
                    cursorRect.top,
                    cursorRect.bottom,
                    /* insertionMarkerBaseline = */ cursorRect.bottom,
                    /* textDirectionHeuristic = */ flags,
                )
            }

            if (includeComposingText) {
                // A missing composition becomes -1, which the check below rejects.
                val composingTextStart = composition?.min ?: -1
                val composingTextEnd = composition?.max ?: -1
                // Skip reporting the composition when its range is empty or invalid.
                if (composingTextStart >= 0 && composingTextStart < composingTextEnd) {
                    setComposingText(
                        composingTextStart,
                        textFieldValue.text.subSequence(composingTextStart, composingTextEnd),
                    )

                    // Four floats per character: a composition 5..8 needs 12 entries.
                    val characterBoundsArray = FloatArray(4 * (composingTextEnd - composingTextStart))

                    textLayout.fillBoundingBoxes(
                        range = LongPacker.createTextRange(composingTextStart, composingTextEnd),
                        array = characterBoundsArray,
                        arrayStart = 0,
                    )

                    // iterate over range and consume character bounds for each offset
                    // in the range
                    for (offset in composingTextStart until composingTextEnd) {
                        // Each character owns four floats in the order left, top, right, bottom;
                        // offset 7 with start 5 reads indices 8 to 11.
                        val charBoundsArrayIndex = (offset - composingTextStart) * 4

                        val charBoundsLeft = characterBoundsArray[charBoundsArrayIndex]
                        val charBoundsTop = characterBoundsArray[charBoundsArrayIndex + 1]
                        val charBoundsRight = characterBoundsArray[charBoundsArrayIndex + 2]
                        val charBoundsBottom = characterBoundsArray[charBoundsArrayIndex + 3]
                        // Strict comparisons mean a box only touching an edge of the visible rect
                        // does not count as overlapping.
                        val isCharBoundInEditBoundsInScreen =
                            localTextLayoutRect.left < charBoundsRight &&
                                charBoundsLeft < localTextLayoutRect.right &&
                                localTextLayoutRect.top < charBoundsBottom &&
                                charBoundsTop < localTextLayoutRect.bottom
                        val isCharHandleInBounds =
                            localTextLayoutRect.contains(charBoundsLeft, charBoundsTop) &&
                                localTextLayoutRect.contains(charBoundsRight, charBoundsBottom)

                        var compositionCharFlags = 0
                        // A box that overlaps the rect but has a corner outside gets both the
                        // visible and invisible flags.
                        if (isCharBoundInEditBoundsInScreen) {
                            compositionCharFlags = compositionCharFlags or FLAG_HAS_VISIBLE_REGION
                        }
                        if (!isCharHandleInBounds) {
                            compositionCharFlags =
                                compositionCharFlags or FLAG_HAS_INVISIBLE_REGION
                        }
                        // Direction is checked per offset, so mixed-direction compositions flag
                        // each character separately.
                        if (textLayoutResult.directionAt(offset) == ResolvedTextDirection.Rtl) {
                            compositionCharFlags = compositionCharFlags or FLAG_IS_RTL
                        }

                        addCharacterBounds(
                            offset,
                            charBoundsLeft,
                            charBoundsTop,
                            charBoundsRight,
                            charBoundsBottom,
                            compositionCharFlags,
                        )
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Pass the container bounds as the editor bounds
                if (includeCharacterBounds) {
                    // The container rect, not the text layout rect, is reported as the editor
                    // bounds.
                    CursorAnchorApi33.setEditorBounds(this, containerRect)
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // collect the bounds of the visible lines
                if (includeVisibleLineBounds && !localTextLayoutRect.isEmpty()) {
                    // Upper bound for the clamps below; it is floored at 0 so an empty layout
                    // still gives a valid range.
                    var firstLineVisible = textLayout.lineCount - 1
                    var lastLineVisible = textLayout.lineCount - 1
                    if (firstLineVisible < 0) firstLineVisible = 0
                    if (lastLineVisible < 0) lastLineVisible = 0
                    firstLineVisible =
                        textLayout
                            .getLineForVerticalPosition(localTextLayoutRect.top)
                            .coerceIn(0, firstLineVisible)
                    lastLineVisible =
                        textLayout
                            .getLineForVerticalPosition(localTextLayoutRect.bottom)
                            .coerceIn(0, lastLineVisible)

                    // Skips reporting when the clamped first line ends up after the last.
                    if (firstLineVisible <= lastLineVisible) {
                        for (line in firstLineVisible..lastLineVisible) {
                            // Left and right come from the result, while top and bottom come from
                            // the layout itself.
                            CursorAnchorApi34.addVisibleLineBounds(
                                this,
                                textLayoutResult.getLineLeft(line),
                                textLayout.getLineTop(line),
                                textLayoutResult.getLineRight(line),
                                textLayout.getLineBottom(line),
                            )
                        }
                    }
                }
            }
        }

        // Each call returns a newly built info from the shared builder.
        return builder.build()
    }
}
