/*
 * Keeps a delegated scroll node supplied with the current state, fling, overscroll, orientation,
 * enabled flag and effective reverse flag, and keeps one interaction-source node delegated.
 * updateParams stores new settings, rebuilds the interaction node when the choice of source
 * changes, recomputes the reverse flag and pushes everything to the scroll node. onAttach creates
 * that scroll node on first attach. The reverse flag depends on layout direction, so
 * onObservedReadsChanged reapplies settings when it flips.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

/**
 * Node that delegates scrolling to a scroll node and attaches the node of the current interaction
 * source while that node is not attached yet.
 */
class ScrollableNode : DelegatingNode(), PointerInputModifierNode, ObserverModifierNode {
    /**
     * Interaction-source node currently held; it stays null until updateIndication finds a source
     * whose node is not attached.
     */
    var indicationNode: DelegatableNode? = null
    var indication: Indication? = null
    /**
     * Used instead of defaultInteractionSource whenever hasProvidedInteractionSource is true;
     * onLocalsChanged clears it.
     */
    var providedInteractionSource: androidx.compose.foundation.c? = null
    /**
     * Effective reverse flag sent to the scroll node, derived by computeReverseDirection.
     */
    var isReversed = false
    var scrollLogic: ScrollableState? = null
    var orientation: Orientation? = null
    var enabled = false
    var reverseDirection = false
    var flingBehavior: FlingBehavior? = null
    var overscrollEffect: ListMarker? = null
    var scrollableState: ScrollBounds? = null
    var hasProvidedInteractionSource = false
    var defaultInteractionSource: androidx.compose.foundation.c? = null
    var scrollNode: androidx.compose.foundation.gestures.v? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onObservedReadsChanged() {
        val r = computeReverseDirection()
        // Reapplies settings only when the recomputed flag actually changed, for example after the
        // layout direction switches.
        if (isReversed != r) {
            isReversed = r
            updateParams(
                scrollableState,
                flingBehavior,
                overscrollEffect,
                scrollLogic,
                if (hasProvidedInteractionSource) {
                    providedInteractionSource
                } else {
                    defaultInteractionSource
                },
                orientation,
                hasProvidedInteractionSource,
                enabled,
                reverseDirection
            )
        }
    }

    override fun onAttach() {
        // Computed before the scroll node is built, so the node starts with the real layout
        // direction now that the node is attached.
        isReversed = computeReverseDirection()
        updateIndication()
        // Built only on the first attach and reused after reattach; later changes reach it through
        // D1.
        if (scrollNode == null) {
            scrollNode = androidx.compose.foundation.gestures.v(
                scrollableState,
                flingBehavior,
                overscrollEffect,
                scrollLogic,
                if (hasProvidedInteractionSource) {
                    providedInteractionSource
                } else {
                    defaultInteractionSource
                },
                orientation,
                enabled,
                isReversed
            ).also { delegate(it) }
        }
    }

    override fun onDetach() {
        // indicationNode keeps its reference, so updateIndication delegates the same node again
        // when it is detached.
        indicationNode?.let { undelegate(it) }
    }

    override fun onLocalsChanged() {
        val newIndication = currentValueOf(LocalInsets)
        // Reacts only to a different LocalInsets value, then drops the provided source and its
        // node, rebuilds the node and resends the settings.
        if (newIndication != indication) {
            indication = newIndication
            providedInteractionSource = null
            indicationNode?.let { undelegate(it) }
            indicationNode = null
            updateIndication()
            scrollNode?.D1(
                scrollableState,
                flingBehavior,
                overscrollEffect,
                scrollLogic,
                if (hasProvidedInteractionSource) {
                    providedInteractionSource
                } else {
                    defaultInteractionSource
                },
                orientation,
                enabled,
                isReversed
            )
        }
    }

    /**
     * With no held node, it delegates the node taken from the effective source only if that node
     * is not attached yet; otherwise it re-delegates the held node if the node is detached.
     */
    fun updateIndication() {
        val node = indicationNode
        if (node == null) {
            if (hasProvidedInteractionSource) {
                // Observes the local so that changes to it are noticed.
                observeReads { currentValueOf(LocalInsets) }
            }
            val interactionSource =
                if (hasProvidedInteractionSource) providedInteractionSource else defaultInteractionSource
            // With no source, indicationNode stays null.
            if (interactionSource != null) {
                val newNode = interactionSource.i
                if (!newNode.node.isAttached) {
                    delegate(newNode)
                    indicationNode = newNode
                }
            }
        } else if (!(node as ModifierNode).node.isAttached) {
            delegate(node)
        }
    }

    fun computeReverseDirection(): Boolean {
        // Before attach, the layout direction is assumed to be Ltr. For example, a horizontal Rtl
        // layout with reverseDirection false returns false, while Ltr or any vertical case returns
        // true.
        val layoutDirection = if (isAttached) requireLayoutNode().layoutDirection else LayoutDirection.Ltr
        return if (layoutDirection == LayoutDirection.Rtl &&
            orientation != Orientation.Vertical
        ) {
            reverseDirection
        } else {
            !reverseDirection
        }
    }

    fun updateParams(
        scrollableState: ScrollBounds?,
        flingBehavior: FlingBehavior?,
        overscrollEffect: ListMarker?,
        scrollLogic: ScrollableState?,
        defaultInteractionSource: androidx.compose.foundation.c?,
        orientation: Orientation?,
        hasProvidedInteractionSource: Boolean,
        enabled: Boolean,
        reverseDirection: Boolean
    ) {
        var resetIndication = false
        var resetNodes = false

        this.scrollLogic = scrollLogic

        this.orientation = orientation

        // A flip between the provided and the default source forces the interaction node to be
        // rebuilt.
        if (this.hasProvidedInteractionSource != hasProvidedInteractionSource) {
            this.hasProvidedInteractionSource = hasProvidedInteractionSource
            resetIndication = true
        }

        if (this.defaultInteractionSource != defaultInteractionSource) {
            this.defaultInteractionSource = defaultInteractionSource
            resetNodes = true
        }

        // The node is also rebuilt when the default source changed while it is the one in use.
        if (resetIndication || (resetNodes && !hasProvidedInteractionSource)) {
            indicationNode?.let { undelegate(it) }
            indicationNode = null
            updateIndication()
        }

        this.enabled = enabled
        this.reverseDirection = reverseDirection
        this.flingBehavior = flingBehavior
        this.overscrollEffect = overscrollEffect
        this.scrollableState = scrollableState

        // Recomputed after orientation and reverseDirection are stored, because the result depends
        // on both.
        isReversed = computeReverseDirection()

        scrollNode?.D1(
            scrollableState,
            flingBehavior,
            overscrollEffect,
            scrollLogic,
            if (this.hasProvidedInteractionSource) providedInteractionSource else this.defaultInteractionSource,
            orientation,
            enabled,
            isReversed
        )
    }
}
