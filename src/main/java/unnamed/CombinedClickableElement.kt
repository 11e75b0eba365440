/*
 * Describes a combined click and long click gesture as a modifier element: create builds a new d
 * node from the stored parameters, while update writes them into an existing node. update reads
 * the node's current values before overwriting them, so semantics are invalidated only when the
 * click label changes or a long click is gained or lost. equals and hashCode decide when update is
 * needed; both lambdas are compared by identity, so a fresh lambda instance counts as a change.
 */
package unnamed

import androidx.compose.foundation.d

/**
 * Node element of a clickable gesture.
 */
private class CombinedClickableElement(
    private val indication: IndicationNodeFactory?,
    private val interactionSource: MutableInteractionSource?,
    private val accessibilityLabel: String?,
    private val onClickLabel: String?,
    private val onClick: () -> Unit,
    private val onLongClick: (() -> Unit)?,
    private val enabled: Boolean,
    private val focusable: Boolean,
) : ModifierNodeElement<d>() {
    /**
     * Arguments are positional, and onClickLabel comes before accessibilityLabel here, the reverse
     * of this class's constructor.
     */
    override fun create(): d = d(
        indication,
        interactionSource,
        onClickLabel,
        accessibilityLabel,
        onClick,
        onLongClick,
        enabled,
        focusable,
    )

    override fun update(node: d) {
        node.M = true
        if (node.K != onClickLabel) {
            node.K = onClickLabel
            invalidateSemantics(node)
        }
        // Set when a long click is gained or lost, or when focusable differs from the node's v_2.
        var needsReset = false
        // Gaining or losing the long click changes the semantics
        if ((node.L == null) != (onLongClick == null)) {
            // Called while node.L still holds the old callback, before the new one is stored
            // below.
            node.n1()
            invalidateSemantics(node)
            needsReset = true
        }
        node.L = onLongClick
        if (node.v_2 != focusable) {
            needsReset = true
        }
        node.y1(interactionSource, indication, enabled, focusable, accessibilityLabel, null, onClick)
        // z1(false) then z1(true) run in that order, and only when a reset was flagged above.
        if (needsReset) {
            node.z1(false)
            node.z1(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedClickableElement) return false
        return indication == other.indication &&
            interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            focusable == other.focusable &&
            accessibilityLabel == other.accessibilityLabel &&
            onClick === other.onClick &&
            onClickLabel == other.onClickLabel &&
            onLongClick === other.onLongClick
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * (31 * result + (accessibilityLabel?.hashCode() ?: 0)) + (null?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        result = 31 * result + (null?.hashCode() ?: 0)
        return 31 * result + true.hashCode()
    }
}
