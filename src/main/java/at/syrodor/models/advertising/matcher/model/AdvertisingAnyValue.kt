/*
 * Holds one typed config value whose raw string is parsed once, by its AdvertisingAnyType, into an
 * Int, Long, Double or Boolean. That parsed value drives equality, hashing and the four ordering
 * checks. An ordering check compares two values only when both share a non-JSON type and neither
 * parsed value is null, and otherwise answers false. So a false from one check does not make the
 * opposite check true.
 */
package at.syrodor.models.advertising.matcher.model

class AdvertisingAnyValue(
    value: String?,
    private val type: AdvertisingAnyType?
) {
    /**
     * If parsing fails the original string is kept: INTEGER "42" becomes Int 42, but "4x2" stays
     * the String "4x2". BOOLEAN accepts only exact "true" or "false", so "True" stays a String.
     * STRING, JSON and a null type keep the string as it is.
     */
    val value: Any? = when (type) {
        AdvertisingAnyType.INTEGER -> value?.toIntOrNull() ?: value
        AdvertisingAnyType.LONG -> value?.toLongOrNull() ?: value
        AdvertisingAnyType.DOUBLE -> value?.toDoubleOrNull() ?: value
        AdvertisingAnyType.BOOLEAN -> value?.toBooleanStrictOrNull() ?: value
        else -> value
    }

    /**
     * Equality uses the parsed value, so INTEGER "042" and INTEGER "42" are equal because both
     * become 42. STRING "42" and INTEGER "42" differ by type.
     */
    override fun equals(other: Any?): Boolean {
        // exit immediately if it references the same object
        if (this === other) return true
        // return false if not of class AdvertisingAnyValue or null
        if (javaClass != other?.javaClass) return false
        other as AdvertisingAnyValue
        // Compare every field
        return value == other.value && type == other.type
    }

    /**
     * Built from the same two fields as equals, so values that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AdvertisingAnyValue(value=$value, type=$type)"

    /**
     * Returns false when the other value, either type or either parsed value is null, when the
     * types differ, and for JSON. STRING compares lexicographically, so "9" >= "10" is true;
     * BOOLEAN orders false before true.
     */
    infix fun isGreaterThanOrEqual(other: AdvertisingAnyValue?): Boolean {
        other ?: return false
        this.type ?: return false
        other.type ?: return false
        val thisValue = this.value ?: return false
        val otherValue = other.value ?: return false
        if (this.type != other.type) return false
        when (this.type) {
            AdvertisingAnyType.STRING -> return (thisValue as String) >= (otherValue as String)
            AdvertisingAnyType.INTEGER -> return (thisValue as Int) >= (otherValue as Int)
            AdvertisingAnyType.LONG -> return (thisValue as Long) >= (otherValue as Long)
            AdvertisingAnyType.DOUBLE -> return (thisValue as Double) >= (otherValue as Double)
            AdvertisingAnyType.BOOLEAN -> return (thisValue as Boolean) >= (otherValue as Boolean)
            AdvertisingAnyType.JSON -> return false
        }
    }

    /**
     * Same guards as isGreaterThanOrEqual. For example, INTEGER 5 against LONG 3 gives false here
     * and also in isLessThanOrEqual, because the types differ.
     */
    infix fun isGreaterThan(other: AdvertisingAnyValue?): Boolean {
        other ?: return false
        this.type ?: return false
        other.type ?: return false
        val thisValue = this.value ?: return false
        val otherValue = other.value ?: return false
        if (this.type != other.type) return false
        when (this.type) {
            AdvertisingAnyType.STRING -> return (thisValue as String) > (otherValue as String)
            AdvertisingAnyType.INTEGER -> return (thisValue as Int) > (otherValue as Int)
            AdvertisingAnyType.LONG -> return (thisValue as Long) > (otherValue as Long)
            AdvertisingAnyType.DOUBLE -> return (thisValue as Double) > (otherValue as Double)
            AdvertisingAnyType.BOOLEAN -> return (thisValue as Boolean) > (otherValue as Boolean)
            AdvertisingAnyType.JSON -> return false
        }
    }

    /**
     * For DOUBLE 1.5 against 1.5 this returns true, while isLessThan returns false.
     */
    infix fun isLessThanOrEqual(other: AdvertisingAnyValue?): Boolean {
        other ?: return false
        this.type ?: return false
        other.type ?: return false
        val thisValue = this.value ?: return false
        val otherValue = other.value ?: return false
        if (this.type != other.type) return false
        when (this.type) {
            AdvertisingAnyType.STRING -> return (thisValue as String) <= (otherValue as String)
            AdvertisingAnyType.INTEGER -> return (thisValue as Int) <= (otherValue as Int)
            AdvertisingAnyType.LONG -> return (thisValue as Long) <= (otherValue as Long)
            AdvertisingAnyType.DOUBLE -> return (thisValue as Double) <= (otherValue as Double)
            AdvertisingAnyType.BOOLEAN -> return (thisValue as Boolean) <= (otherValue as Boolean)
            AdvertisingAnyType.JSON -> return false
        }
    }

    infix fun isLessThan(other: AdvertisingAnyValue?): Boolean {
        other ?: return false
        this.type ?: return false
        other.type ?: return false
        val thisValue = this.value ?: return false
        val otherValue = other.value ?: return false
        if (this.type != other.type) return false
        when (this.type) {
            AdvertisingAnyType.STRING -> return (thisValue as String) < (otherValue as String)
            AdvertisingAnyType.INTEGER -> return (thisValue as Int) < (otherValue as Int)
            AdvertisingAnyType.LONG -> return (thisValue as Long) < (otherValue as Long)
            AdvertisingAnyType.DOUBLE -> return (thisValue as Double) < (otherValue as Double)
            AdvertisingAnyType.BOOLEAN -> return (thisValue as Boolean) < (otherValue as Boolean)
            AdvertisingAnyType.JSON -> return false
        }
    }

    /**
     * Looks only at the declared type, not at whether the string actually parsed to a number.
     */
    fun isStringOrInteger(): Boolean {
        return this.type == AdvertisingAnyType.STRING || this.type == AdvertisingAnyType.INTEGER
    }
}
