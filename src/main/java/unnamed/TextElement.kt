/*
 * Compose modifier element that creates a TextNode carrying its text and copies the text into an
 * existing node on update. Equality and hash use only the text.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TextElement(
    private val text: String,
) : ModifierNodeElement<TextNode>() {
    override fun create(): TextNode {
        val node = TextNode()

        node.text = this.text

        return node
    }

    override fun update(node: TextNode) {
        node.text = this.text
    }

    /**
     * Compose compares elements to decide on update, so equals and hashCode must both depend on
     * text alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        return this.text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
