/*
 * Groups a label, a filter placeholder and an ArrayList of SingleSelectFilterOptionModel entries,
 * with equality, hashing and text form built from all three fields.
 */
package unnamed

import java.util.ArrayList

class MotorMakeGroupModel(
    public val label: String,
    public val filterPlaceholder: String,
    public val makes: ArrayList<SingleSelectFilterOptionModel>
) {
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MotorMakeGroupModel) {
                return false
            } else {
                val model: MotorMakeGroupModel = other
                if (this.label != model.label) {
                    return false
                } else if (this.filterPlaceholder != model.filterPlaceholder) {
                    return false
                } else {
                    // List equality compares elements in order, so the same makes in a different
                    // order make two groups unequal.
                    return this.makes == model.makes
                }
            }
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        val labelHash: Int = this.label.hashCode() * 31
        val filterPlaceholder: String = this.filterPlaceholder
        // e.g. label, placeholder and list hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        val result: Int = (labelHash + filterPlaceholder.hashCode()) * 31 + this.makes.hashCode()
        return result
    }

    public override fun toString(): String {
        return "MotorMakeGroupModel(label=" + this.label + ", filterPlaceholder=" + this.filterPlaceholder + ", makes=" + this.makes + ")"
    }
}
