/*
 * Holds two counts, archived and total, compared by value.
 */
package unnamed;

public final class RentalAdvertStatistics {
    public final int archivedCount;
    public final int totalCount;

    public RentalAdvertStatistics(int archivedCount, int totalCount) {
        this.archivedCount = archivedCount;
        this.totalCount = totalCount;
    }

    /**
     * Equal only to another RentalAdvertStatistics whose two counts are both the same.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalAdvertStatistics)) {
            return false;
        }
        RentalAdvertStatistics rentalAdvertStatistics = (RentalAdvertStatistics) obj;
        return this.archivedCount == rentalAdvertStatistics.archivedCount && this.totalCount == rentalAdvertStatistics.totalCount;
    }

    public final int hashCode() {
        // Uses 31 as the multiplier on archivedCount: archived 2 and total 5 hash to 2·31 + 5 =
        // 67, because Integer.hashCode returns the value itself.
        return Integer.hashCode(this.totalCount) + (Integer.hashCode(this.archivedCount) * 31);
    }

    public final String toString() {
        return "RentalAdvertExchangeStatisticsModel(archivedCount=" + this.archivedCount + ", totalCount=" + this.totalCount + ")";
    }
}
