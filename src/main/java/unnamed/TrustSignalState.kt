/*
 * Immutable value for one trust signal: an icon, a label with an optional color, and a value
 * string. Equality, hashing and text form cover all four fields, with label placed before
 * labelColor.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType

public class TrustSignalState(
    val icon: ImageConfig,
    val labelColor: ColorType?,
    val label: String,
    val value: String
) {
    override fun toString(): String {
        return "TrustSignalState(icon=$icon, label=$label, labelColor=$labelColor, value=$value)"
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + label.hashCode()
        // A null labelColor adds 0 to the hash.
        result = 31 * result + (labelColor?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrustSignalState) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (labelColor != other.labelColor) return false
        if (value != other.value) return false

        return true
    }
}
