/*
 * Adjusts text selection handles across one or more text layouts. computeHandleLayout resolves
 * both handles through resolveHandleOffset with one shared crossed flag, and snaps to the
 * provider's boundary only when a handle's slot matches its layout's slot. adjustSelectionHandles
 * moves a collapsed selection one offset step, and withResolvedDirection rebuilds each anchor it
 * changes. adjustOffsetForSelection chooses, while a handle is dragged, between the raw offset,
 * the previous anchor and a lazily built snapped anchor. rememberWrapper keeps a saveable
 * DraftWrapper bound to the current controller.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import com.google.common.base.Strings
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Scanner
import kotlin.jvm.internal.Ref

/**
 * TextUtils2's functions that copy Compose foundation's selection adjustment (handle layout, handle offsets, resolved direction, word and paragraph snapping); only the left-out SelectionBoundsCalculator calls them.
 */

fun computeHandleLayout(handle: SelectionHandle, boundaryProvider: DurationProvider): Selection2 {
    // The crossed state is computed once, so both handles resolve against the same orientation.
    val isCrossed = handle.crossStatus() == CrossStatus.CROSSED
    return Selection2(
        resolveHandleOffset(
            info = handle.startInfo(),
            isCrossed = isCrossed,
            isStart = true,
            slot = handle.startSlot(),
            boundaryProvider = boundaryProvider,
        ),
        resolveHandleOffset(
            info = handle.endInfo(),
            isCrossed = isCrossed,
            isStart = false,
            slot = handle.endSlot(),
            boundaryProvider = boundaryProvider,
        ),
        isCrossed,
    )
}

fun resolveHandleOffset(
    info: TextLayoutHolder,
    isCrossed: Boolean,
    isStart: Boolean,
    slot: Int,
    boundaryProvider: DurationProvider,
): SelectionAnchor {
    val offset = if (isStart) info.rawStartOffset else info.rawEndOffset
    // When the handle's slot is not this layout's slot, the raw offset is used without any
    // snapping.
    if (slot != info.slot) {
        return info.anchorForOffset(offset)
    }
    // The boundary packs its start in the upper and its end in the lower 32 bits.
    val boundary = boundaryProvider.boundaryAt(info, offset)
    val left = (boundary shr 32).toInt()
    // Uncrossed, the start handle takes the upper half and the end handle the lower half; crossing
    // swaps them. With a boundary of start 4 and end 9, an uncrossed selection gets 4 and 9, and a
    // crossed one gets 9 and 4.
    val adjusted = if (isCrossed xor isStart) left else (boundary and 0xFFFFFFFF).toInt()
    return info.anchorForOffset(adjusted)
}

fun withResolvedDirection(
    anchor: SelectionAnchor,
    info: TextLayoutHolder,
    offset: Int,
): SelectionAnchor {
    // The direction is read at the new offset, while the selectable id is carried over from the
    // old anchor.
    val direction = info.textLayout.bidiRunDirection(offset)
    val selectableId = anchor.selectableId
    return SelectionAnchor(direction, offset, selectableId)
}

fun adjustSelectionHandles(
    selection: Selection2?,
    handle: SelectionHandle,
): Selection2? {
    val isCollapsed: Boolean
    if (selection != null) {
        val start = selection.start
        val end = selection.end
        // Within a single selectable, the selection is collapsed exactly when both offsets are
        // equal.
        if (start.selectableId == end.selectableId) {
            isCollapsed = start.offset == end.offset
        } else {
            val crossed = selection.handlesCrossed
            // Across selectables, it is still empty when the later side sits at offset 0 and the
            // earlier side sits at the end of the first text. The middle layouts then decide, and
            // the flag stays true unless the traversal callback clears it.
            if ((if (crossed) start else end).offset == 0) {
                val anchor = if (crossed) end else start
                if (handle.firstInfo().textLayout.input.text.value.length == anchor.offset) {
                    val isBackward = Ref.BooleanRef()
                    isBackward.element = true

                    handle.forEachMiddleInfo(TraversalCheckFunction(isBackward, 1))
                    isCollapsed = isBackward.element
                } else {
                    isCollapsed = false
                }
            } else {
                isCollapsed = false
            }
        }
    } else {
        // A null selection is treated as collapsed, but is returned unchanged below.
        isCollapsed = true
    }

    if (isCollapsed && selection != null) {
        val currentText = handle.currentInfo().textLayout.input.text.value
        // A step is taken only for a single-layout handle that has a previous selection and
        // non-empty text.
        if (handle.size() <= 1 && handle.previousSelection() != null && currentText.isNotEmpty()) {
            val info = handle.currentInfo()
            val text = info.textLayout.input.text.value
            val offset = info.rawStartOffset
            val length = text.length
            // At offset 0 the only move is forward. Moving the start handle past the end marks the
            // selection crossed, while moving the end handle forward keeps it uncrossed.
            if (offset == 0) {
                val following = TextOffsets.following(0, text)
                if (handle.isStartHandle()) {
                    return selection!!.copy(start = withResolvedDirection(selection.start, info, following), handlesCrossed = true)
                }
                return selection!!.copy(end = withResolvedDirection(selection.end, info, following), handlesCrossed = false)
            }
            // This mirrors the offset 0 case: at the end of the text the only move is backward,
            // which crosses the end handle instead.
            if (offset == length) {
                val preceding = TextOffsets.preceding(length, text)
                if (handle.isStartHandle()) {
                    return selection!!.copy(start = withResolvedDirection(selection.start, info, preceding), handlesCrossed = false)
                }
                return selection!!.copy(end = withResolvedDirection(selection.end, info, preceding), handlesCrossed = true)
            }
            val previous = handle.previousSelection()
            val crossed = previous != null && previous.handlesCrossed

            // The previous crossed state picks the direction. An uncrossed start handle steps to
            // the preceding offset and an uncrossed end handle to the following one, and crossing
            // swaps both, so the handles keep their earlier order.
            val newOffset =
                if (handle.isStartHandle() xor crossed) TextOffsets.preceding(offset, text) else TextOffsets.following(offset, text)
            if (handle.isStartHandle()) {
                return selection!!.copy(start = withResolvedDirection(selection.start, info, newOffset), handlesCrossed = crossed)
            }
            return selection!!.copy(end = withResolvedDirection(selection.end, info, newOffset), handlesCrossed = crossed)
        }
    }
    return selection
}

fun adjustOffsetForSelection(
    handle: SelectionHandle,
    info: TextLayoutHolder,
    previousAnchor: SelectionAnchor,
): SelectionAnchor {
    val offset = if (handle.isStartHandle()) {
        info.rawStartOffset
    } else {
        info.rawEndOffset
    }
    val handleSlot = if (handle.isStartHandle()) {
        handle.startSlot()
    } else {
        handle.endSlot()
    }
    val infoSlot = info.slot
    val layoutResult = info.textLayout
    val previousOffset = info.rawPreviousOffset

    if (handleSlot != infoSlot) {
        return info.anchorForOffset(offset)
    }

    // Both lazies use NONE, and the line lookup is shared with the snapping initializer, so it
    // runs at most once and only on paths that need it.
    val lineLazy = lazy(LazyThreadSafetyMode.NONE) {
        info.textLayout.lineIndex.lineForOffset(offset)
    }
    val otherOffset = if (handle.isStartHandle()) info.rawEndOffset else info.rawStartOffset
    val anchorLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SnappedAnchorInitializer(info, offset, otherOffset, handle, lineLazy),
    )
    // A handle that moved into a different selectable always snaps.
    if (info.selectableId != previousAnchor.selectableId) {
        return anchorLazy.value
    }
    // An unmoved handle keeps its previous anchor exactly.
    if (offset == previousOffset) {
        return previousAnchor
    }

    val previousLine = layoutResult.lineIndex.lineForOffset(previousOffset)
    // A handle that moved to another line snaps.
    if (lineLazy.value != previousLine) {
        return anchorLazy.value
    }
    val anchorOffset = previousAnchor.offset
    val wordBoundary = layoutResult.wordBoundary(anchorOffset)
    val isStart = handle.isStartHandle()
    // This branch covers the case with no previous offset, or a move in the direction selected by
    // the handle and its crossed state. An uncrossed start handle, for example, qualifies when it
    // moves to a lower offset. Such a move snaps only if the previous anchor sat on an edge of its
    // word boundary, and any other move keeps the raw offset.
    if (previousOffset == -1 ||
        offset != previousOffset &&
        (if (isStart xor (info.rawCrossStatus() == CrossStatus.CROSSED)) offset < previousOffset else offset > previousOffset)
    ) {
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xFFFFFFFF).toInt()) {
            return info.anchorForOffset(offset)
        }
        return anchorLazy.value
    }
    return info.anchorForOffset(offset)
}

/** Compose runtime's rememberSaveableStateHolder: the saved holder, its parent registry set from the composition local on every composition. */
@Composable
fun rememberWrapper(): DraftWrapper {
    // The wrapper is restored through DraftWrapper.Saver, and init runs only when nothing has been
    // saved.
    val wrapper =
        rememberSaveable(
            saver = DraftWrapper.Saver,
            init = { DraftWrapper() },
        )
    wrapper.controller = DraftCompositionLocals.LocalController.current
    return wrapper
}
