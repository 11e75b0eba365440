// Stand-in for the trust SDK's retry back-off (package backoff), which the registry doesn't serve: each
// failure doubles the wait, from the initial delay up to the maximum; a success starts over.
package backoff

interface BackOff {
    fun reset()

    fun nextBackOffMillis(): Long
}

class BackOffPolicy(
    private val initialMillis: Long = 30_000L,
    private val maxMillis: Long = 15 * 60_000L,
) : BackOff {
    private var nextMillis = initialMillis

    @Synchronized
    override fun reset() {
        nextMillis = initialMillis
    }

    @Synchronized
    override fun nextBackOffMillis(): Long {
        val current = nextMillis
        nextMillis = minOf(current * 2, maxMillis)
        return current
    }
}
