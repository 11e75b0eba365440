/*
 * Precomputes an animation from a start value and a per-dimension initial vector, then answers
 * frame and value queries by play time. The constructor converts input into startVector through
 * typeConverter.first, derives the final value, the duration and a clamped target vector from the
 * solver's decayProvider, and converts vectors back with typeConverter.second. Once isReached
 * reports the time as done, both queries return these stored results; before that they recompute
 * from startVector and endVector. The solver's temp, velocity and value buffers are created lazily
 * on first need and then overwritten in place.
 */
package unnamed

class SpringAnimation(spec: SpringSpec, val typeConverter: LambdaPair, val input: Any?, initialVector: FloatArrayBuffer) : TimedPlayback {
    override val durationMillis: Long
    val finalValue: Any?
    override val isPaused: Boolean
        get() = false
    override val snapshot: Any?
        get() = finalValue
    val startVector: FloatArrayBuffer
    val endVector: FloatArrayBuffer
    val targetVector: FloatArrayBuffer
    override val state: LambdaPair
        get() = typeConverter
    val solver: FlingVelocityTracker

    init {
        this.solver = FlingVelocityTracker(spec.decayProvider)
        val ve: FloatArrayBuffer = (typeConverter.first(this.input)) as FloatArrayBuffer
        val ve2: FloatArrayBuffer = ve
        this.startVector = ve2
        val b: FloatArrayBuffer = DensityUtils.copyVector(initialVector)
        this.endVector = b
        var d: FloatArrayBuffer? = this.solver.tempVector
        if (d == null) {
            d = ve2.copy()
            this.solver.tempVector = d
        }
        var i: Int = d.size()
        val ae = this.solver.decayProvider
        // Each dimension's final position comes from getDistance on its start value and its
        // initial value.
        for (i2 in 0 until i) {
            val d2: FloatArrayBuffer = this.solver.tempVector
                ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
            d2.set(i2, ae.getDistance(ve.get(i2), initialVector.get(i2)))
        }
        val d4: FloatArrayBuffer = this.solver.tempVector
            ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        val result3 = d4
        val result7 = typeConverter.second.invoke(result3)
        this.finalValue = result7
        var dVar: FloatArrayBuffer? = this.solver.velocityVector
        if (dVar == null) {
            dVar = ve2.copy()
            this.solver.velocityVector = dVar
        }
        i = dVar.size()
        // The duration is the longest per-dimension duration: with 200 and 350 it is 350, and it
        // is 0 for a vector of size zero.
        var maxOf: Long = 0
        for (i3 in 0 until i) {
            maxOf = Math.max(maxOf, ae.getDurationNanos(initialVector.get(i3)))
        }
        this.durationMillis = maxOf
        val result14 = solver.computeVelocity(maxOf, ve2, initialVector)
        this.targetVector = DensityUtils.copyVector(result14)
        var b3: Int = this.targetVector.size()
        for (i4 in 0 until b3) {
            val d6: FloatArrayBuffer = this.targetVector
            val floatCPP: Float = d6.get(i4)
            val d7: Float = this.solver.density
            // Each component is clamped to plus or minus solver.density: with density 5, -7
            // becomes -5, 3 stays and 9 becomes 5.
            d6.set(i4, if (floatCPP < -d7) -d7 else if (floatCPP > d7) d7 else floatCPP)
        }
    }

    override fun getFrame(durationNanos: Long): FloatArrayBuffer {
        // Before the end the frame is computed fresh and is not clamped.
        return if (isReached(durationNanos)) {
            this.targetVector
        } else {
            solver.computeVelocity(durationNanos, this.startVector, this.endVector)
        }
    }

    override fun getValueAt(playTimeNanos: Long): Any? {
        var r1: Any?
        if (!isReached(playTimeNanos)) {
            var valueVector: FloatArrayBuffer? = this.solver.valueVector
            if (valueVector == null) {
                valueVector = this.startVector.copy()
                this.solver.valueVector = valueVector
            }
            val size: Int = valueVector.size()
            for (i in 0 until size) {
                val vector: FloatArrayBuffer = this.solver.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                // Every call rewrites the same shared buffer before converting it.
                vector.set(i, this.solver.decayProvider.getValueAtTime(this.startVector.get(i), this.endVector.get(i), playTimeNanos))
            }
            val vector: FloatArrayBuffer = this.solver.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            r1 = this.typeConverter.second.invoke(vector)
        } else {
            // After the end the precomputed final value is returned without touching the buffers.
            r1 = this.finalValue
        }
        return r1
    }
}
