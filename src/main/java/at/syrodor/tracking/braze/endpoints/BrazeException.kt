/*
 * Exception that wraps another Throwable as its cause, with a fixed serialVersionUID for Java
 * serialization.
 */
package at.syrodor.tracking.braze.endpoints

class BrazeException(cause: Throwable) : Exception(cause) {
    companion object {
        private const val serialVersionUID = 4289091863409155784L
    }
}
