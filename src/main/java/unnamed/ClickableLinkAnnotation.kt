/*
 * Link annotation identified by a tag, with an optional interaction listener and optional link
 * styles. Equality and hashing cover all three values, and a null listener or null styles count as
 * 0 in the hash.
 */
package unnamed

class ClickableLinkAnnotation(
    val tag: String,
    override val interactionListener: InteractionListener?,
    override val styles: LinkStyles?
) : LinkAnnotationBase() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLinkAnnotation) return false

        if (tag != other.tag) return false
        if (interactionListener != other.interactionListener) return false
        if (styles != other.styles) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (interactionListener?.hashCode() ?: 0)
        result = 31 * result + (styles?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the tag, so two unequal annotations that share a tag print the same text.
     */
    public override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=${tag})"
    }
}
