/*
 * Wraps a string identifier in its own inline type so plain strings cannot be passed in its place.
 */
package unnamed

@JvmInline
public value class CameraBackendId(public val value: String)
