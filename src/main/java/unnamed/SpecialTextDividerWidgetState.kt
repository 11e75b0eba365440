/*
 * Holds the state of a text divider widget with hand-written value semantics. Two states are equal
 * when all six fields match, and hashing uses those same fields.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType

class SpecialTextDividerWidgetState(
    override val id: String,
    override val featureId: String?,
    val label: String?,
    private val body: String?,
    private val icon: Int?,
    val color: ColorType,
) : WidgetState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialTextDividerWidgetState) return false

        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (label != other.label) return false
        if (body != other.body) return false
        if (icon != other.icon) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null fields contribute 0, so a state without a feature id hashes as 31 * result + 0 at
        // this step, which keeps hashing consistent with equals.
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }

    /**
     * The text form includes the private body and icon, so it shows every field.
     */
    override fun toString(): String =
        "SpecialTextDividerWidgetState(id=$id, featureId=$featureId, label=$label, body=$body, icon=$icon, color=$color)"
}
