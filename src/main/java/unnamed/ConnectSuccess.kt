package unnamed

/**
 * Successful [ConnectResult2] carrying the call's value.
 */
data class ConnectSuccess<out T>(val value: T) : ConnectResult2() {
    override fun toString(): String = "Success(value=$value)"
}
