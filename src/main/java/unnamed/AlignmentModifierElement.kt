/*
 * Describes an alignment setting as a value element: create builds a new AlignmentModifierNode
 * carrying the alignment and matchParentSize flag, update writes the same two values onto an
 * existing node, and equals and hashCode compare only those two values.
 */
package unnamed

internal class AlignmentModifierElement(val alignment: BiasAlignment, val matchParentSize: Boolean) : ModifierNodeElement() {
    public override fun create(): ModifierNode {
        val gf: AlignmentModifierNode = AlignmentModifierNode()
        gf.alignment = alignment
        gf.matchParentSize = matchParentSize
        return gf
    }

    public override fun update(node: ModifierNode) {
        // The cast throws ClassCastException if handed any other node type.
        val gf: AlignmentModifierNode = node as AlignmentModifierNode
        gf.alignment = alignment
        gf.matchParentSize = matchParentSize
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val ff: AlignmentModifierElement = other as? AlignmentModifierElement ?: return false
        return alignment == ff.alignment && matchParentSize == ff.matchParentSize
    }

    public override fun hashCode(): Int {
        return matchParentSize.hashCode() + alignment.hashCode() * 31
    }
}
