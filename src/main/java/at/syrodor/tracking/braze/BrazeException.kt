/*
 * Exception type that carries only an underlying cause for Braze failures.
 */
package at.syrodor.tracking.braze

class BrazeException(cause: Throwable) : Exception(cause) {
    companion object {
        const val serialVersionUID: Long = 4289091863409155784L
    }
}
