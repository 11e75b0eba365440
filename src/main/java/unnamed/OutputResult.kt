/*
 * Wraps a single result value that has no fixed type and may be null.
 */
package unnamed

internal data class OutputResult(val result: Any?)
