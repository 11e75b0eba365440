/*
 * Value object for a named district with an area id; equals and hashCode both use areaId and name,
 * and a null field hashes to 0.
 */
package at.syrodor.models.filter

class District(val name: String?, val areaId: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is District) return false

        if (areaId != other.areaId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: areaId 5 and name null give 31 * 5 + 0 = 155.
        var result = areaId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "District(areaId=$areaId, name=$name)"
    }

}
