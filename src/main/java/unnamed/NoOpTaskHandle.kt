/*
 * A TaskHandle that always reports itself finished with no failure and ignores cancel; awaitValue
 * returns false without waiting.
 */
package unnamed

internal class NoOpTaskHandle : TaskHandle {
    override val isFinished: Boolean
        get() = true

    override val failure: Throwable?
        get() = null

    override val context: Buffer3 = Buffer3()

    override fun cancel(cause: Throwable?) {
        // no-op
    }

    override suspend fun awaitValue(timeoutMs: Int): Boolean = false
}
