package unnamed

/**
 * Outcome of a network or mapping call: [ConnectSuccess] with its value, or [FailureResult2] with the
 * wrapped error.
 */
abstract class ConnectResult2 {
    /**
     * The success value, or null for a failure.
     */
    fun getOrNull(): Any? = (this as? ConnectSuccess<*>)?.value
}
