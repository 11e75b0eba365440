/*
 * Holds four nullable QuadItem slots with value equality: two holders are equal only when every
 * slot matches by equals. The hash combines the four slot hashes with a multiplier of 31, counting
 * a null slot as 0.
 */
package unnamed

class QuadHolder(
    val first: QuadItem?,
    val second: QuadItem?,
    val third: QuadItem?,
    val fourth: QuadItem?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadHolder) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
