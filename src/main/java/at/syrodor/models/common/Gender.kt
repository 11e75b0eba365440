/*
 * Maps gender strings to constants; the lookup matches the exact, case-sensitive value, and null
 * or unmatched input yields UNASSIGNED.
 */
package at.syrodor.models.common

enum class Gender(val value: String) {

    FEMALE("female"),
    MALE("male"),
    DIVERSE("diverse"),
    UNKNOWN("unknown"),
    UNASSIGNED("unassigned");

    companion object {
        fun fromValue(value: String?): Gender {
            val map = values().associateBy(Gender::value)
            return map[value] ?: UNASSIGNED
        }
    }
}
