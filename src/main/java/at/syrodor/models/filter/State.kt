/*
 * Groups a state's area id and name with its list of districts; equals, hashCode and toString
 * cover all three fields.
 */
package at.syrodor.models.filter

class State {

    val areaId: Int? = null
    val name: String? = null
    val districtList: ArrayList<District>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (areaId != other.areaId) return false
        if (name != other.name) return false
        // District lists compare element by element through District.equals, so two states match
        // only if their districts appear in the same order.
        if (districtList != other.districtList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = areaId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (districtList?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "State(areaId=$areaId, name=$name, districtList=$districtList)"

}
