/*
 * Holds a place as a description and a numeric id. Equality and hashing use only the id, while
 * toString returns only the description.
 */
package at.syrodor.location

import java.io.Serializable

class Location() : Serializable {

    var description: String = ""
    var id: Int = 0

    constructor(description: String) : this() {
        this.description = description
    }

    constructor(id: Int) : this() {
        this.id = id
    }

    /**
     * Two locations with the same id but different descriptions are equal. For example, id 4
     * hashes to 31 + 4 = 35 for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }

        return if (javaClass != other.javaClass) {
            false
        } else id == (other as Location).id
    }

    override fun hashCode(): Int {
        return 31 + id
    }

    override fun toString(): String {
        return description
    }

    companion object {
        const val serialVersionUID = 5333459023615510476L
    }
}
