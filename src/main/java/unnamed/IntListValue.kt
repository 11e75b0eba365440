/*
 * A serializable Api value that wraps a list of integers. Equality and hash come from the list
 * alone, so [1, 2] equals another [1, 2] but not [2, 1].
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public final data class IntListValue(
    val value: List<Int>
) : Api {
    public override fun toString(): String {
        return "IntListValue(value=" + this.value + ")"
    }

    public override fun hashCode(): Int {
        return this.value.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is IntListValue)) {
            return false
        }
        val intListValue = other
        if (this.value != intListValue.value) {
            return false
        }
        return true
    }
}
