/*
 * Selectable labelled option that also carries a list of hex code strings, with equality and
 * hashing over all four fields.
 */
package unnamed

public class ColorHexCode : LabelHolder {

    public override val label: String

    public override val value: String

    public override val isSelected: Boolean

    public val hexCodes: List<String>

    /**
     * The selected argument is stored as isSelected, and the hexCodes list is assigned as passed,
     * not copied.
     */
    public constructor(value: String, label: String, selected: Boolean, hexCodes: List<String>) {
        this.value = value
        this.label = label
        this.isSelected = selected
        this.hexCodes = hexCodes
    }

    /**
     * Equal only when value, label, isSelected and hexCodes all match; the lists compare element
     * by element, in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorHexCode) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (isSelected != other.isSelected) return false
        if (hexCodes != other.hexCodes) return false
        return true
    }

    /**
     * Hashes the fields in the same order as equals, multiplying the running result by 31 before
     * adding each next hash.
     */
    public override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + hexCodes.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ColorHexCode(" + "value=" + value + ", " + "label=" + label + ", " + "isSelected=" + isSelected + ", " + "hexCodes=" + hexCodes + ')'
    }
}
