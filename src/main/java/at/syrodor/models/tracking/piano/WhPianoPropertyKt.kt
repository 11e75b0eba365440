/*
 * Wraps any receiver as a WhPianoProperty under the key. JvmName fixes the Java class name.
 */
@file:JvmName("WhPianoPropertyKt")

package at.syrodor.models.tracking.piano

public fun Any.createPianoProperty(key: String): WhPianoProperty {
    return WhPianoProperty(key, this)
}
