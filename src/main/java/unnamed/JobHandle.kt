/*
 * A cancellable job that yields values by index and reports whether it finished or failed; EMPTY
 * is DefaultInstances.instance.
 */
package unnamed

interface JobHandle {

    suspend fun awaitValue(index: Int): Any?

    val isFinished: Boolean

    fun cancel(cause: Throwable?)

    val failure: Throwable?

    val context: Buffer3

    companion object {
        val EMPTY = DefaultInstances.instance
    }
}
