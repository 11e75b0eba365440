/*
 * Describes a text node's settings and keeps a ContentNode in step with them: create copies every
 * parameter onto a new node, while update compares each one against the node and records whether
 * the text, layout or attributes changed. It then refreshes the node's layout cache and, only for
 * an attached node, triggers notification and layout and draw invalidation. equals and hashCode
 * cover all seven parameters, so equal elements hash alike.
 */
package unnamed

public class ContentElement(
    public val label: String,
    public val colors: ItemModel,
    public val font: FontResolver,
    public val maxLines: Int,
    public val singleLine: Boolean,
    public val minLines: Int,
    public val overflow: Int
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val representable = ContentNode()
        representable.label = label
        representable.colors = colors
        representable.font = font
        representable.maxLines = maxLines
        representable.singleLine = singleLine
        representable.minLines = minLines
        representable.overflow = overflow
        return representable
    }

    /**
     * Expects the node produced by create; any other ModifierNode type makes the cast throw.
     */
    override fun update(ze: ModifierNode) {
        val representable = ze as ContentNode

        // Set only when the label text differs; it forces both the cache refresh and full
        // invalidation.
        var shouldInvalidateParentLayer = false
        val newColors = colors

        // Only a different instance with different attributes counts as an attribute change
        val hasAttributesChanged = newColors !== representable.colors &&
            !newColors.attributes.equalsNullHandled(representable.colors.attributes)

        val currentText = representable.label
        if (currentText != label) {
            representable.label = label
            // Clears labelCache so nothing cached for the old label is kept.
            representable.labelCache = null
            shouldInvalidateParentLayer = true
        }

        // Compared against the old colors before they are replaced on the next line; swapping the
        // order would always compare the colors with themselves.
        var hasLayoutChanged = !representable.colors.sameLayoutAs(newColors)
        representable.colors = newColors

        if (representable.overflow != overflow) {
            representable.overflow = overflow
            hasLayoutChanged = true
        }
        if (representable.minLines != minLines) {
            representable.minLines = minLines
            hasLayoutChanged = true
        }
        if (representable.singleLine != singleLine) {
            representable.singleLine = singleLine
            hasLayoutChanged = true
        }
        if (representable.font != font) {
            representable.font = font
            hasLayoutChanged = true
        }
        if (representable.maxLines != maxLines) {
            representable.maxLines = maxLines
            hasLayoutChanged = true
        }

        // Runs whether or not the node is attached; the cache receives the node's already-updated
        // fields.
        if (shouldInvalidateParentLayer || hasLayoutChanged) {
            val mParagraphIntrinsics = representable.layoutCache()
            mParagraphIntrinsics.label = representable.label
            mParagraphIntrinsics.colors = representable.colors
            mParagraphIntrinsics.font = representable.font
            mParagraphIntrinsics.maxLines = representable.maxLines
            mParagraphIntrinsics.singleLine = representable.singleLine
            mParagraphIntrinsics.minLines = representable.minLines
            mParagraphIntrinsics.overflow = representable.overflow
            // Shifts the existing flags left by two and sets bit 1, e.g. 1 becomes 6 (1 shl 2 = 4,
            // or 2 = 6).
            mParagraphIntrinsics.stateFlags = (mParagraphIntrinsics.stateFlags shl 2) or 2L
            mParagraphIntrinsics.invalidate()
        }

        if (representable.isAttached) {
            // && binds tighter than ||, so an attribute change alone notifies only when
            // cachedConfig is non-null.
            if (shouldInvalidateParentLayer || hasAttributesChanged && representable.cachedConfig != null) {
                ComposeUtils3.notifyChanged(representable)
            }
            if (shouldInvalidateParentLayer || hasLayoutChanged) {
                BuiltinSerializers.invalidateLayout(representable)
                FocusUtils.invalidateDraw(representable)
            }
            // An attribute change needs only a redraw; if the layout also changed, invalidateDraw
            // runs twice.
            if (hasAttributesChanged) {
                FocusUtils.invalidateDraw(representable)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentElement) return false

        return label == other.label &&
                colors == other.colors &&
                font == other.font &&
                maxLines == other.maxLines &&
                singleLine == other.singleLine &&
                minLines == other.minLines &&
                overflow == other.overflow
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + font.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + minLines
        result = 31 * result + overflow
        return 31 * result
    }
}
