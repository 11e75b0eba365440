/*
 * Creates one reusable vector lazily from the first initialVector. Each computeVelocity call then
 * overwrites entry idx with decayProvider.getValueAtTime(anchor[idx], time) and returns that same
 * instance.
 */
package unnamed

class FlingVelocityTracker(
    val decayProvider: FlingAnimation,
) {
    val density = decayProvider.getFriction()

    var lastVelocity: FloatArrayBuffer? = null
    var velocityVector: FloatArrayBuffer? = null

    var tempVector: FloatArrayBuffer? = null

    fun computeVelocity(time: Long, initialVector: FloatArrayBuffer, anchor: FloatArrayBuffer): FloatArrayBuffer {
        // Later calls ignore initialVector, and because the returned buffer is shared, callers see
        // it change on the next call.
        var vector = velocityVector
        if (vector == null) {
            vector = initialVector.copy()
            velocityVector = vector
        }

        val size = vector.size()
        for (idx in 0 until size) {
            val deltaVelocity = decayProvider.getValueAtTime(anchor[idx], time)
            vector[idx] = deltaVelocity
        }

        return vector
    }
}
