/*
 * Holds a location with a numeric id and a display text, and can be serialized. Equality and
 * hashing use only the id, so two locations with the same id but different descriptions count as
 * equal.
 */
package at.syrodor.models.location

import java.io.Serializable

class Location : Serializable {
    @JvmField
    var id: Int = 0
    var description: String

    constructor() {
        description = ""
    }

    constructor(description: String) {
        this.description = description
    }

    constructor(id: Int) {
        this.description = ""
        this.id = id
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null) {
            return false
        }
        if (javaClass != obj.javaClass) {
            return false
        }
        val other = obj as Location
        return id == other.id
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // For id 5 this gives 31 * 1 + 5 = 36.
        result = prime * result + id
        return result
    }

    override fun toString(): String {
        // Shows only the description, so a location built from an id alone prints as empty text.
        return description
    }

    companion object {
        private const val serialVersionUID: Long = 5333459023615510476L
    }
}
