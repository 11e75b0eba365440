/*
 * Holds archived and total counters for rental adverts, each possibly absent, compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RentalAdvertExchangeStatisticsDto(
    val archivedCounter: Int?,
    val totalCounter: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentalAdvertExchangeStatisticsDto) return false

        if (archivedCounter != other.archivedCounter) return false
        if (totalCounter != other.totalCounter) return false

        return true
    }

    override fun hashCode(): Int {
        // A null counter hashes as 0, so (null, 5) and (0, 5) both hash to 5 yet are unequal;
        // archived 2 and total 10 give 31*2+10 = 72.
        var result = archivedCounter ?: 0
        result = 31 * result + (totalCounter ?: 0)
        return result
    }

    override fun toString(): String {
        return "RentalAdvertExchangeStatisticsDto(archivedCounter=$archivedCounter, totalCounter=$totalCounter)"
    }
}
