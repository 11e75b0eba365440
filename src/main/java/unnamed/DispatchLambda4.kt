/*
 * Holds five unrelated one-argument callbacks in one class, chosen by kind; each branch casts the
 * captured target and the argument to the types it needs, and any kind above 3 runs the frame-time
 * branch. The second constructor fixes kind 1, whose flag lives in a shared Ref.BooleanRef, so
 * later calls see earlier results.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class DispatchLambda4 : (Any?) -> Any? {
    private val kind: Int
    private val value: Float
    private val target: Any?

    constructor(target: Any?, value: Float, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    constructor(value: Float, dragged: Ref.BooleanRef) {
        kind = 1
        this.value = value
        this.target = dragged
    }

    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = target as androidx.compose.material3.u
                val scope = arg as mxa
                val floatValue = owner.d.f.floatValue
                // The low 32 bits of scope.o are read as a Float; the checks below guard
                // (floatValue + height) / height, e.g. 20 and 80 give 1.25.
                val height = Float.fromBits((scope.o and 0xffffffffL).toInt())
                if (!floatValue.isNaN() && !height.isNaN() && height != 0.0f) {
                    scope.f(androidx.compose.material3.e.o(scope, value))
                    scope.g(androidx.compose.material3.e.p(scope, value))
                    scope.l(h8b.e(0.5f, (floatValue + height) / height))
                }
                return Unit
            }
            1 -> {
                val dragged = target as Ref.BooleanRef
                val dragState = arg as DragState
                val isWaiting = dragState.status == "waiting"
                val inRange: Boolean
                if (dragState.orientation != null) {
                    val orientation = dragState.orientation!!
                    androidx.compose.foundation.gestures.n.a
                    inRange = if (orientation == Orientation.Horizontal) {
                        value <= 30.0f
                    } else {
                        value > 30.0f && value <= 90.0f
                    }
                } else {
                    inRange = false
                }
                // Once dragged is true it stays true; e.g. value 45, vertical orientation and
                // status "waiting" give result true, so the call returns false.
                val result = dragged.element || isWaiting && inRange
                dragged.element = result
                return !result
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val provider = target as (id0) -> ev2
                val density = arg as id0
                // provider runs twice with the same density; its a and b are paired with value.
                return ev2(provider(density).a, provider(density).b, value)
            }
            3 -> {
                val placeable = target as rw9
                val scope = arg as qw9
                scope.f(placeable, scope.D0(value), 0, 0.0f)
                return Unit
            }
            else -> {
                val animation = target as crd
                val frameTime = arg as Long
                val finished = animation.h()
                val startTime = animation.g
                if (!finished) {
                    // Long.MIN_VALUE marks an unset start, so the first unfinished frame becomes
                    // time zero.
                    if (startTime.longValue == Long.MIN_VALUE) {
                        startTime.longValue = frameTime
                        animation.a_6.a_6.value = true
                    }
                    var playTime = frameTime - startTime.longValue
                    // scale the elapsed time when a positive duration scale is set
                    if (!(value <= 0.0f) && !value.isNaN()) {
                        playTime = (playTime.toDouble() / value).roundToLong()
                    }
                    animation.o(playTime)
                    // The flag is true exactly when no scaling was applied.
                    animation.i(playTime, if (!(value <= 0.0f) && !value.isNaN()) false else true)
                }
                return Unit
            }
        }
    }
}
