/*
 * Holds a label, a selected flag and optional lower and upper Long bounds, with equality, hashing
 * and text form over all four fields; a null bound equals only another null bound.
 */
package unnamed

class RangeFilterToggleModel(
    public final val label: String,
    public final val isSelected: Boolean,
    public final val fromValue: Long?,
    public final val toValue: Long?
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is RangeFilterToggleModel) {
            return false;
        } else {
            val model: RangeFilterToggleModel = other;
            if (this.label != model.label) {
                return false;
            } else if (this.isSelected != model.isSelected) {
                return false;
            } else if (this.fromValue != model.fromValue) {
                return false;
            } else {
                return this.toValue == model.toValue;
            }
        }
    }

    public override fun hashCode(): Int {
        val labelHash: Int = this.label.hashCode() * 31;
        val selectedHash: Int = (labelHash + this.isSelected.hashCode()) * 31;
        // Null bounds hash as 0; e.g. label hash 1, selected true (Boolean hash 1231) and both
        // bounds null give (31+1231)*31*31 = 1212782.
        return (selectedHash + (if (this.fromValue == null) 0 else this.fromValue.hashCode())) * 31 + (if (this.toValue == null) 0 else this.toValue.hashCode());
    }

    public override fun toString(): String {
        return "RangeFilterToggleModel(label=" + this.label + ", isSelected=" + this.isSelected + ", fromValue=" + this.fromValue + ", toValue=" + this.toValue + ")";
    }
}
