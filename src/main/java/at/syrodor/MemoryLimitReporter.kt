package at.syrodor

internal class MemoryLimitReporter {

    /**
     * Marker exception logged once for each memory limiter kill found in the exit history.
     */
    internal class MemoryLimitKill(
        message: String = "Android 17 MemoryLimiter kill detected",
    ) : Exception(message)
}
