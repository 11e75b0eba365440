/*
 * Holds the display state of one group of form content: optional title, hint, label and body
 * texts, a list of child components, and the spacing values that SpacingSpec2 requires. Equality,
 * hashing and printing are written out by hand over all ten properties, so two instances act as
 * equal values whenever every property matches, the way a data class would.
 */
package unnamed

import at.syrodor.designsystem.theme.SpacingEnum

class AdInsertionPlainGroupState(
    override val id: String,
    val title: String?,
    val headlineHint: String?,
    val label: String?,
    val labelHint: String?,
    val body: String?,
    override val components: List<Any>,
    override val verticalSpacing: SpacingEnum,
    override val topPadding: SpacingEnum,
    override val bottomPadding: SpacingEnum
) : SpacingSpec2 {
    /**
     * Checks the properties in declaration order and returns false at the first mismatch;
     * components is compared list to list, so the result depends on each element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionPlainGroupState) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (headlineHint != other.headlineHint) return false
        if (label != other.label) return false
        if (labelHint != other.labelHint) return false
        if (body != other.body) return false
        if (components != other.components) return false
        if (verticalSpacing != other.verticalSpacing) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false

        return true
    }

    /**
     * Folds each property into the result with the usual 31 multiplier; a null text adds 0, so a
     * missing title and a title whose hash is 0 give the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (headlineHint?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (labelHint?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + components.hashCode()
        result = 31 * result + verticalSpacing.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdInsertionPlainGroupState(" +
                "id=$id, " +
                "title=$title, " +
                "headlineHint=$headlineHint, " +
                "label=$label, " +
                "labelHint=$labelHint, " +
                "body=$body, " +
                "components=$components, " +
                "verticalSpacing=$verticalSpacing, " +
                "topPadding=$topPadding, " +
                "bottomPadding=$bottomPadding)"
    }
}
