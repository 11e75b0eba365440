/*
 * Holds one timed ad loading measurement with its context fields, and defines value equality by
 * hand.
 */
package at.syrodor.models.advertising

class AdLoadingData(
        private val duration: Long,
        private val metricname: String,
        private val version: String?,
        private val pagetype: String?,
        private val vertical: String?,
        private val placement: String?
) {

    /**
     * Fixed for every instance, so it never makes two instances unequal, but it is still part of
     * equals, hashCode and toString.
     */
    private val client: String = "ANDROID"

    /**
     * Compares every field, including the fixed client, so any field that differs makes two
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoadingData) {
            return false
        }
        return (this.metricname == other.metricname && this.duration == other.duration &&
            this.version == other.version && this.pagetype == other.pagetype &&
            this.vertical == other.vertical && this.placement == other.placement &&
            this.client == other.client)
    }

    /**
     * Combines the same fields as equals with factor 31; null optionals add 0.
     */
    override fun hashCode(): Int {
        var result = metricname.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (pagetype?.hashCode() ?: 0)
        result = 31 * result + (vertical?.hashCode() ?: 0)
        result = 31 * result + (placement?.hashCode() ?: 0)
        result = 31 * result + client.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdLoadingData(metricname=$metricname, duration=$duration, version=$version, " +
                "pagetype=$pagetype, vertical=$vertical, placement=$placement, client=$client)"
    }
}
