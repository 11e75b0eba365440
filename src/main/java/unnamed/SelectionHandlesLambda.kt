/*
 * Two-argument function object whose branch is picked by variant. The four-argument constructor
 * stores any variant; the two-argument one fixes it at 2. invoke always casts its first argument
 * to a composer. Variants 0 and 1 forward manager and content to ContextMenuArea or
 * SelectionContent. Any other variant reads changed flags from the second argument and draws
 * content and then handles. Each replace group started on a path is ended on that same path, so
 * the group structure stays balanced whether or not handles are drawn.
 */
package unnamed

import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Composable lambdas around a selection: variants 0 and 1 re-run two selection composables,
 * variant 2 draws the content and, for a non-empty selection, both selection handles.
 */
class SelectionHandlesLambda : (Any?, Any?) -> Any? {
    /**
     * Values 0 and 1 get their own branches; every other value takes the content-plus-handles
     * branch.
     */
    val variant: Int
    val manager: SelectionManager
    val content: ComposableLambda

    constructor(manager: SelectionManager, content: ComposableLambda, changedFlags: Int, variant: Int) {
        this.variant = variant
        this.manager = manager
        this.content = content
    }

    /**
     * The content-plus-handles constructor; no changed flags are taken here.
     */
    constructor(content: ComposableLambda, manager: SelectionManager) {
        variant = 2
        this.content = content
        this.manager = manager
    }

    /**
     * Any non-composer first argument throws ClassCastException. second is read only by the else
     * branch, as an Int.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val manager = this.manager
        val content = this.content
        when (variant) {
            0 -> {
                // Returns right after this single call; neither 0 nor 1 reads second.
                ContextMenuArea(manager, content, first as Composer, updateChangedFlags(49))
                return Unit
            }
            1 -> {
                SelectionContent(manager, content, first as Composer, updateChangedFlags(49))
                return Unit
            }
            else -> {
                val changed = second as Int
                // Example: changed = 2 gives shouldRun false and forceFlag 0; changed = 3 gives
                // shouldRun true and forceFlag 1.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = first as ComposerImpl
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Content is composed first on every executing pass, whether or not handles
                    // follow.
                    content.invoke(composer, 0)

                    // Handles are shown only for a non-empty selection
                    if (composer.let { manager.hasFocus() } && manager.handlesVisible.value as Boolean) {
                        // Handles need both focus and visible handles. A selection whose start
                        // equals its end falls through to the empty group below.
                        val current = manager.currentSelection()
                        if (current != null && current.start != current.end) {
                            composer.startReplaceGroup(1202520707)
                            // Read again after the group starts. A null here still opens and
                            // closes its own group, so both outcomes leave matching groups.
                            val selection = manager.currentSelection()
                            if (selection == null) {
                                composer.startReplaceGroup(-1376563746)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-1376563745)
                                composer.startReplaceGroup(1202522235)
                                // true stands for the start handle and false for the end handle,
                                // so the loop emits the start handle before the end handle.
                                val handleReferencePoints = listOf(true, false)
                                val size = handleReferencePoints.size
                                for (index in 0 until size) {
                                    val isStartHandle = handleReferencePoints[index]

                                    // Drag observer, remembered per handle side
                                    val observerChanged = composer.changed(isStartHandle)
                                    // Remembered values are read by slot position. The three
                                    // remember blocks in this loop must keep the same order on
                                    // every pass, or they read each other's values.
                                    var rememberedObserver = composer.rememberedValue()
                                    val empty = ComposerSentinels.Empty
                                    // A new HandleAdjustment is built only when isStartHandle
                                    // changed or the slot is still empty; otherwise the stored
                                    // observer is reused.
                                    if (observerChanged || rememberedObserver === empty) {
                                        rememberedObserver = HandleAdjustment(isStartHandle, manager)
                                        composer.updateRememberedValue(rememberedObserver)
                                    }
                                    val handleAdjustment = rememberedObserver as TextDragObserver

                                    // Position provider, remembered per handle side
                                    val positionChanged = composer.changed(isStartHandle)
                                    var rememberedPosition = composer.rememberedValue()
                                    if (positionChanged || rememberedPosition === empty) {
                                        // The start handle gets argument 0 and the end handle gets
                                        // 1. Both share the same manager.
                                        rememberedPosition =
                                            if (isStartHandle) HandlePositionProvider(manager, 0) else HandlePositionProvider(manager, 1)
                                        composer.updateRememberedValue(rememberedPosition)
                                    }
                                    val positionProvider = rememberedPosition as Function0<*>

                                    // Each handle takes its direction from its own anchor of the
                                    // selection.
                                    val directions: ResolvedTextDirection = if (isStartHandle) {
                                        selection.start.direction
                                    } else {
                                        selection.end.direction
                                    }

                                    // Re-reads the current selection for this handle's anchor,
                                    // finds its selectable and asks that layout for the line
                                    // offset at the anchor. A null at any step gives 0f.
                                    val endSelectionHandleBottomOffset = if (isStartHandle) {
                                        manager.currentSelection()?.start
                                    } else {
                                        manager.currentSelection()?.end
                                    }?.let { position ->
                                        manager.selectableFor(position)?.let { selectable ->
                                            selectable.layoutProvider.invoke()
                                                ?.lineOffset(position.offset)
                                        }
                                    } ?: 0f

                                    // Wraps the remembered position provider rather than a fresh
                                    // one, so the handle's position source survives recomposition.
                                    val offsetProvider = OffsetProviderAdapter(positionProvider)
                                    val handlesCrossed = selection.handlesCrossed

                                    // Pointer handler, remembered per drag observer
                                    val handlerChanged = composer.changedInstance(handleAdjustment)
                                    var rememberedHandler = composer.rememberedValue()
                                    // changedInstance compares by identity, so a newly built
                                    // HandleAdjustment always gets a new DragGestureHandler.
                                    if (handlerChanged || rememberedHandler === empty) {
                                        rememberedHandler = DragGestureHandler(handleAdjustment, 1)
                                        composer.updateRememberedValue(rememberedHandler)
                                    }
                                    val handlePassHandler = rememberedHandler as PointerInputEventHandler

                                    // The drag observer serves as the pointerInput key next to the
                                    // remembered handler. Both handles share the selection's
                                    // handlesCrossed value.
                                    StyledSelectionHandle(
                                        offsetProvider,
                                        isStartHandle,
                                        directions,
                                        handlesCrossed,
                                        0L,
                                        endSelectionHandleBottomOffset,
                                        BaseModifier.pointerInput(handleAdjustment, handlePassHandler),
                                        composer,
                                        0,
                                        16
                                    )
                                }
                                // Closes the loop group and then the non-null selection group; the
                                // outer group is closed just after.
                                composer.end(false)
                                composer.end(false)
                            }
                            composer.end(false)
                            // Returns early so the empty fallback group below is not emitted as
                            // well.
                            return Unit
                        }
                    }
                    // When no handles are drawn, an empty group stands at this position instead of
                    // the handle groups.
                    composer.startReplaceGroup(-1374590254)
                    composer.end(false)
                } else {
                    // When not executing, skipToGroupEnd keeps what the previous composition
                    // produced for this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
