/*
 * Mutable layout data for a row or column child: weight, fill flag and cross-axis alignment, with
 * value-style equality written by hand. flowLayoutData appears only as a constant in toString and
 * as a zero term in hashCode.
 */
package unnamed

/**
 * All three fields are mutable and feed equals and hashCode, so changing one while the object is a
 * hash set element or map key makes it unreachable there.
 */
class RowColumnParentData(var weight: Float = 0.0f, var fill: Boolean = true, var crossAxisAlignment: ColorFactory? = null) {
    public override fun toString(): String {
        return "RowColumnParentData(weight=${weight}, fill=${fill}, crossAxisAlignment=${crossAxisAlignment}, flowLayoutData=null)"
    }

    public override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        // flowLayoutData is always null
        result = 31 * result
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnParentData) return false

        // compareTo makes NaN weights equal and 0.0 differ from -0.0. This matches Float.hashCode,
        // so equal objects hash alike.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }
}
