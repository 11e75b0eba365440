/*
 * An immutable pair of two nullable values. Equality accepts any PairContract, not just
 * ObjectPair, and compares both components in order.
 */
package unnamed

class ObjectPair(private val first: Any?, private val second: Any?) : PairContract {

    override fun getFirst(): Any? {
        return this.first
    }

    override fun getSecond(): Any? {
        return this.second
    }

    override fun equals(other: Any?): Boolean {
        if (!(other is PairContract)) {
            return false
        }
        val pairContract = other
        return this.first == pairContract.getFirst() && this.second == pairContract.getSecond()
    }

    /**
     * Computes first * 31 + second, with null counted as 0. For example, components hashing to 1
     * and 2 give 33, and (null, null) gives 0.
     */
    override fun hashCode(): Int {
        val obj = this.first
        val iHashCode = (obj?.hashCode() ?: 0) * 31
        val obj2 = this.second
        return iHashCode + (obj2?.hashCode() ?: 0)
    }
}
