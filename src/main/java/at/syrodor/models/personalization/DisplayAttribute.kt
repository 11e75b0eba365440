/*
 * Holds a name and value pair whose equality, hash and string form depend only on those two
 * nullable fields, which only this class can set.
 */
package at.syrodor.models.personalization

public class DisplayAttribute  {
    public var name: String? = null
        private set
    public var value: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayAttribute) return false
        
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two attributes that are equal by equals always hash
        // equally.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DisplayAttribute(name=$name, value=$value)"
    }
}
