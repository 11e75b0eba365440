/*
 * Geometry, matrix and packing helpers, mostly independent of one another, plus a few factory
 * wrappers. The rectangle helpers take a View focus direction and choose, per direction, which
 * edge of the source and which of the destination to compare; beamBeats builds on beamsOverlap and
 * gapInDirection. Matrices are 16-float arrays in column-major order, with x and y translation at
 * 12 and 13 and the perspective terms at 3, 7 and 15. Every helper that takes a matrix leaves an
 * array shorter than 16 as it is. Points travel packed in one Long, with x's raw float bits in the
 * high half and y's in the low half.
 */
package unnamed

import android.graphics.Rect
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.CancellationException

/**
 * Members that stood in BitmapTransformUtils and copy library internals: Compose UI's focus search
 * geometry (beams, gaps and distances between rectangles in a direction), its 4x4 matrix math and
 * packed drag positions, packed half-float conversion, an Rx flowable wrapper and pair scan of an
 * analytics SDK, Koin's parameter holder, kotlinx.coroutines' cancellation with a cause, two shared
 * flow callbacks and a string-set wrapper with its array view. Nothing
 * in the app calls them; the file stays out of the build (see README).
 */
public object BitmapTransformUtilsLibraryCopies {

    /**
     * Packs x into the high 32 bits and y into the low 32, as raw float bits; the mask stops a
     * negative y's sign extension from spilling into x's half, and transformPoint unpacks the same
     * layout.
     */
    fun packDragPosition(dragEvent: DragEventWrapper): Long {
        val event: DragEvent = dragEvent.dragEvent
        val currentX = event.x
        val currentY = event.y
        return (java.lang.Float.floatToRawIntBits(currentX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(currentY).toLong() and 0x00000000ffffffffL)
    }

    /**
     * True when destRect lies wholly beyond srcRect in the direction. For FOCUS_LEFT with src
     * 100..200 and dest 20..80, 200 > 80 and 100 > 20 give true; a dest at 150..250 fails because
     * 100 > 150 is false. An unknown direction goes to ExceptionHelpers.throwIllegalArgument, and
     * the result is false if that call returns.
     */
    fun isStrictlyInDirection(direction: Int, srcRect: android.graphics.Rect, destRect: android.graphics.Rect): Boolean = when (direction) {
        android.view.View.FOCUS_LEFT -> (srcRect.right > destRect.right || srcRect.left >= destRect.right) && srcRect.left > destRect.left
        android.view.View.FOCUS_UP -> (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) && srcRect.top > destRect.top
        android.view.View.FOCUS_RIGHT -> (srcRect.left < destRect.left || srcRect.right <= destRect.left) && srcRect.right < destRect.right
        android.view.View.FOCUS_DOWN -> (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) && srcRect.bottom < destRect.bottom
        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            false
        }
    }

    /**
     * Builds a LoggingCallback from the logger and the overflow strategy name, wraps it in a
     * FunctionAdapter and passes it with the flowable to the returned wrapper.
     */
    fun wrapFlowable(flowable: io.reactivex.g<Any?>, logger: EventLogger, overflowStrategy: String): io.reactivex.internal.operators.flowable.i<Any?> {
        val loggingCallback = LoggingCallback(logger, overflowStrategy, 1)
        val adapter = FunctionAdapter(loggingCallback, 27)
        val emptyAction = io.reactivex.internal.functions.n.d
        return io.reactivex.internal.operators.flowable.i(flowable, adapter, emptyAction)
    }

    /**
     * Major-axis gap from the source's near edge to the destination's far edge, never below 0. For
     * FOCUS_LEFT, source.left 100 minus dest.right 80 gives 20; a dest.right of 120 means the
     * rects overlap, so 0 comes back. For RIGHT and DOWN the roles swap, giving dest's near edge
     * minus source's far edge.
     */
    fun gapInDirection(direction: Int, sourceRect: android.graphics.Rect, destRect: android.graphics.Rect): Int {
        val startSide = when (direction) {
            android.view.View.FOCUS_LEFT -> sourceRect.left
            android.view.View.FOCUS_UP -> sourceRect.top
            android.view.View.FOCUS_RIGHT -> destRect.left
            android.view.View.FOCUS_DOWN -> destRect.top
            else -> {
                ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return 0
            }
        }

        // Only the four directions get this far, because the first when returns for any other.
        val endSide = when (direction) {
            android.view.View.FOCUS_LEFT -> destRect.right
            android.view.View.FOCUS_UP -> destRect.bottom
            android.view.View.FOCUS_RIGHT -> sourceRect.right
            android.view.View.FOCUS_DOWN -> sourceRect.bottom
            else -> 0
        }

        return Math.max(0, startSide - endSide)
    }

    /**
     * Maps a packed point through the matrix with z taken as 0, then divides by w = m3*x + m7*y +
     * m15. With the identity plus m12 = 10, w is 1 and (2, 3) maps to (12, 3).
     */
    fun transformPoint(matrix: FloatArray, packedXY: Long): Long {
        if (matrix.size < 16) {
            return packedXY
        }
        val m0 = matrix[0]
        val m1 = matrix[1]
        val m3 = matrix[3]
        val m4 = matrix[4]
        val m5 = matrix[5]
        val m7 = matrix[7]
        val m12 = matrix[12]
        val m13 = matrix[13]
        val m15 = matrix[15]
        val px = java.lang.Float.intBitsToFloat((packedXY shr 32).toInt())
        val py = java.lang.Float.intBitsToFloat((packedXY and 0x00000000ffffffffL).toInt())
        val w = m3 * px + m7 * py + m15
        val invW = 1.0f / w
        // A w of 0 gives an infinite factor; 0 is used instead, so such a point collapses to (0,
        // 0) rather than to infinity or NaN.
        val resultW = if (java.lang.Float.isInfinite(invW) || java.lang.Float.isNaN(invW)) 0.0f else invW
        val newX = (m0 * px + m4 * py + m12) * resultW
        val newY = (m1 * px + m5 * py + m13) * resultW
        val newXBits = java.lang.Float.floatToRawIntBits(newX).toLong() shl 32
        val newYBits = java.lang.Float.floatToRawIntBits(newY).toLong() and 0x00000000ffffffffL
        return newXBits or newYBits
    }

    /**
     * Replaces rect with the axis-aligned box around its four corners, each mapped as
     * transformPoint maps a point. Under a 90-degree rotation, a box 10 wide and 20 tall becomes
     * one 20 wide and 10 tall.
     */
    fun transformRectBounds(matrix: FloatArray, rect: MutableBounds) {
        if (matrix.size < 16) {
            return
        }
        val m0 = matrix[0]
        val m1 = matrix[1]
        val m3 = matrix[3]
        val m4 = matrix[4]
        val m5 = matrix[5]
        val m7 = matrix[7]
        val m12 = matrix[12]
        val m13 = matrix[13]
        val m15 = matrix[15]
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        val invWLeftTop = 1.0f / (m3 * left + m7 * top + m15)
        val finalInvWLeftTop = if (java.lang.Float.isInfinite(invWLeftTop) || java.lang.Float.isNaN(invWLeftTop)) 0.0f else invWLeftTop
        val lt0x = (m0 * left + m4 * top + m12) * finalInvWLeftTop
        val lt0y = (m1 * left + m5 * top + m13) * finalInvWLeftTop

        val invWLeftBottom = 1.0f / (m3 * left + m7 * bottom + m15)
        val finalInvWLeftBottom = if (java.lang.Float.isInfinite(invWLeftBottom) || java.lang.Float.isNaN(invWLeftBottom)) 0.0f else invWLeftBottom
        val lb0x = (m0 * left + m4 * bottom + m12) * finalInvWLeftBottom
        val lb0y = (m1 * left + m5 * bottom + m13) * finalInvWLeftBottom

        val invWRightTop = 1.0f / (m3 * right + m7 * top + m15)
        val finalInvWRightTop = if (java.lang.Float.isInfinite(invWRightTop) || java.lang.Float.isNaN(invWRightTop)) 0.0f else invWRightTop
        val rt0x = (m0 * right + m4 * top + m12) * finalInvWRightTop
        val rt0y = (m1 * right + m5 * top + m13) * finalInvWRightTop

        val invWRightBottom = 1.0f / (m3 * right + m7 * bottom + m15)
        val finalInvWRightBottom = if (java.lang.Float.isInfinite(invWRightBottom) || java.lang.Float.isNaN(invWRightBottom)) 0.0f else invWRightBottom
        val rb0x = (m0 * right + m4 * bottom + m12) * finalInvWRightBottom
        val rb0y = (m1 * right + m5 * bottom + m13) * finalInvWRightBottom

        // Min and max are taken over all four corners because rotation or mirroring can put any
        // corner on any side.
        rect.left = minOf(lt0x, lb0x, rt0x, rb0x)
        rect.top = minOf(lt0y, lb0y, rt0y, rb0y)
        rect.right = maxOf(lt0x, lb0x, rt0x, rb0x)
        rect.bottom = maxOf(lt0y, lb0y, rt0y, rb0y)
    }

    /**
     * Distance between the two centres across the major axis: left and right compare vertical
     * centres, up and down horizontal ones. Source top 0 with height 100 (centre 50) and dest top
     * 60 with height 40 (centre 80) give 30; the halving rounds down.
     */
    fun centerDistanceInDirection(direction: Int, sourceRect: android.graphics.Rect, destRect: android.graphics.Rect): Int = when (direction) {
        android.view.View.FOCUS_LEFT -> {
            Math.abs((sourceRect.top + sourceRect.height() / 2) - (destRect.top + destRect.height() / 2))
        }

        android.view.View.FOCUS_UP -> {
            Math.abs((sourceRect.left + sourceRect.width() / 2) - (destRect.left + destRect.width() / 2))
        }

        android.view.View.FOCUS_RIGHT -> {
            Math.abs((sourceRect.top + sourceRect.height() / 2) - (destRect.top + destRect.height() / 2))
        }

        android.view.View.FOCUS_DOWN -> {
            Math.abs((sourceRect.left + sourceRect.width() / 2) - (destRect.left + destRect.width() / 2))
        }

        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            0
        }
    }

    /**
     * Folds the stream into pairs from a (null, null) seed with PairScanLambda, drops the first
     * two scanned values and maps the rest with PairMapLambda.
     */
    fun io.reactivex.n<Any?>.scanPairsSkipFirst(): io.reactivex.n<Any?> {
        val scanned = scan(Pair<Any?, Any?>(null, null), FunctionAdapter(PairScanLambda(8), 29))
            .skip(2L)
        return scanned.map(MapperAdapter(PairMapLambda(21), 0))
    }

    /**
     * toMutableList copies the vararg array into a new list for Koin's ParametersHolder, so later
     * writes to that array do not reach the holder.
     */
    fun toParametersHolder(vararg values: Any?): ParametersHolder {
        return ParametersHolder(2, values.toMutableList())
    }

    /**
     * Overwrites all 16 entries with the identity, putting ones at indices 0, 5, 10 and 15.
     */
    fun resetToIdentity(matrix: FloatArray) {
        if (matrix.size < 16) return
        matrix[0] = 1.0f
        matrix[1] = 0.0f
        matrix[2] = 0.0f
        matrix[3] = 0.0f
        matrix[4] = 0.0f
        matrix[5] = 1.0f
        matrix[6] = 0.0f
        matrix[7] = 0.0f
        matrix[8] = 0.0f
        matrix[9] = 0.0f
        matrix[10] = 1.0f
        matrix[11] = 0.0f
        matrix[12] = 0.0f
        matrix[13] = 0.0f
        matrix[14] = 0.0f
        matrix[15] = 1.0f
    }

    /**
     * Sets lhs to lhs times rhs, where entry row*4+col is the sum over k of lhs[row*4+k] *
     * rhs[k*4+col]. Both arrays are read into locals first because lhs is overwritten while later
     * sums still need its old values; this also keeps the result right when lhs and rhs are the
     * same array.
     */
    fun multiplyInPlace(lhs: FloatArray, rhs: FloatArray) {
        if (lhs.size < 16 || rhs.size < 16) return
        val l0: Float = lhs[0]
        val l1: Float = lhs[1]
        val l2: Float = lhs[2]
        val l3: Float = lhs[3]
        val l4: Float = lhs[4]
        val l5: Float = lhs[5]
        val l6: Float = lhs[6]
        val l7: Float = lhs[7]
        val l8: Float = lhs[8]
        val l9: Float = lhs[9]
        val l10: Float = lhs[10]
        val l11: Float = lhs[11]
        val l12: Float = lhs[12]
        val l13: Float = lhs[13]
        val l14: Float = lhs[14]
        val l15: Float = lhs[15]
        val r0: Float = rhs[0]
        val r1: Float = rhs[1]
        val r2: Float = rhs[2]
        val r3: Float = rhs[3]
        val r4: Float = rhs[4]
        val r5: Float = rhs[5]
        val r6: Float = rhs[6]
        val r7: Float = rhs[7]
        val r8: Float = rhs[8]
        val r9: Float = rhs[9]
        val r10: Float = rhs[10]
        val r11: Float = rhs[11]
        val r12: Float = rhs[12]
        val r13: Float = rhs[13]
        val r14: Float = rhs[14]
        val r15: Float = rhs[15]
        lhs[0] = l0 * r0 + l1 * r4 + l2 * r8 + l3 * r12
        lhs[1] = l0 * r1 + l1 * r5 + l2 * r9 + l3 * r13
        lhs[2] = l0 * r2 + l1 * r6 + l2 * r10 + l3 * r14
        lhs[3] = l0 * r3 + l1 * r7 + l2 * r11 + l3 * r15
        lhs[4] = l4 * r0 + l5 * r4 + l6 * r8 + l7 * r12
        lhs[5] = l4 * r1 + l5 * r5 + l6 * r9 + l7 * r13
        lhs[6] = l4 * r2 + l5 * r6 + l6 * r10 + l7 * r14
        lhs[7] = l4 * r3 + l5 * r7 + l6 * r11 + l7 * r15
        lhs[8] = l8 * r0 + l9 * r4 + l10 * r8 + l11 * r12
        lhs[9] = l8 * r1 + l9 * r5 + l10 * r9 + l11 * r13
        lhs[10] = l8 * r2 + l9 * r6 + l10 * r10 + l11 * r14
        lhs[11] = l8 * r3 + l9 * r7 + l10 * r11 + l11 * r15
        lhs[12] = l12 * r0 + l13 * r4 + l14 * r8 + l15 * r12
        lhs[13] = l12 * r1 + l13 * r5 + l14 * r9 + l15 * r13
        lhs[14] = l12 * r2 + l13 * r6 + l14 * r10 + l15 * r14
        lhs[15] = l12 * r3 + l13 * r7 + l14 * r11 + l15 * r15
    }

    /**
     * Reads each 32-bit half as a signed Int, converts it numerically to a float and packs the raw
     * float bits in the same order, so halves 3 and -2 become 3.0f and -2.0f. Magnitudes above
     * 2^24 may round.
     */
    fun convertHalvesToFloatBits(packedHalves: Long): Long {
        val xHalf = (packedHalves shr 32).toInt()
        val yHalf = (packedHalves and 0x00000000ffffffffL).toInt()
        val xFloat = java.lang.Float.floatToRawIntBits(xHalf.toFloat()).toLong()
        val yFloat = java.lang.Float.floatToRawIntBits(yHalf.toFloat()).toLong()
        return (xFloat shl 32) or (yFloat and 0x00000000ffffffffL)
    }

    /**
     * Post-multiplies by a translation of (x, y, 0): the fourth column becomes M times (x, y, 0,
     * 1). On the identity, x = 5 and y = 7 set m12 to 5 and m13 to 7; with a scale of 2 already in
     * the matrix they would become 10 and 14.
     */
    fun applyTranslation(m: FloatArray, x: Float, y: Float) {
        if (m.size < 16) return
        val newM12 = m[0] * x + m[4] * y + 0.0f * m[8] + m[12]
        val newM13 = m[1] * x + m[5] * y + 0.0f * m[9] + m[13]
        val newM14 = m[2] * x + m[6] * y + 0.0f * m[10] + m[14]
        val newM15 = m[3] * x + m[7] * y + 0.0f * m[11] + m[15]
        m[12] = newM12
        m[13] = newM13
        m[14] = newM14
        m[15] = newM15
    }

    /**
     * java.util.concurrent.CancellationException has only a message constructor, so the cause is
     * attached with initCause on the new exception.
     */
    fun cancellationWithCause(message: String, cause: Throwable): CancellationException {
        val ce = CancellationException(message)
        ce.initCause(cause)
        return ce
    }

    /**
     * Whether rect1 is a better candidate than rect2, judged by beams. rect1 can win only when its
     * beam overlaps the source's and rect2's does not. If rect2 is not wholly past the source's
     * near edge, for example FOCUS_LEFT with source.left 100 and rect2.right 120, rect1 wins at
     * once. Otherwise rect1 wins outright for left and right; for up and down it needs the
     * distance check below.
     */
    fun beamBeats(direction: Int, source: android.graphics.Rect, rect1: android.graphics.Rect, rect2: android.graphics.Rect): Boolean {
        val rect1InBeam = beamsOverlap(direction, source, rect1)
        if (!beamsOverlap(direction, source, rect2) && rect1InBeam) {
            when (direction) {
                android.view.View.FOCUS_LEFT -> if (source.left < rect2.right) return true
                android.view.View.FOCUS_UP -> if (source.top < rect2.bottom) return true
                android.view.View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
                android.view.View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
                else -> {
                    ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            if (direction != android.view.View.FOCUS_LEFT && direction != android.view.View.FOCUS_RIGHT) {
                val majorAxisDistance = gapInDirection(direction, source, rect1)
                val farEdgeStart: Int
                val farEdgeEnd: Int
                when (direction) {
                    android.view.View.FOCUS_LEFT -> {
                        farEdgeStart = source.left
                        farEdgeEnd = rect2.left
                    }

                    android.view.View.FOCUS_UP -> {
                        farEdgeStart = source.top
                        farEdgeEnd = rect2.top
                    }

                    android.view.View.FOCUS_RIGHT -> {
                        farEdgeStart = rect2.right
                        farEdgeEnd = source.right
                    }

                    android.view.View.FOCUS_DOWN -> {
                        farEdgeStart = rect2.bottom
                        farEdgeEnd = source.bottom
                    }

                    else -> {
                        ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        return false
                    }
                }
                // For FOCUS_UP with source.top 100, a rect1.bottom of 90 gives a gap of 10, and a
                // rect2.top of 50 gives a far-edge distance of 50. Since 10 < 50, rect1 wins; a
                // gap of 60 would lose.
                if (majorAxisDistance >= Math.max(1, farEdgeStart - farEdgeEnd)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Whether the rect's span on the cross axis meets the source's, with touching edges included:
     * for left and right the vertical spans are compared, so source 0..100 and rect 100..150
     * overlap.
     */
    fun beamsOverlap(direction: Int, source: android.graphics.Rect, rect: android.graphics.Rect): Boolean = when (direction) {
        android.view.View.FOCUS_LEFT, android.view.View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
        android.view.View.FOCUS_UP, android.view.View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
        else -> {
            ExceptionHelpers.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            false
        }
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting anyone else.
     */
    fun createIdentityMatrix(): FloatArray {
        return floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f,
        )
    }

    /**
     * Single instances that every caller shares, built once with the object.
     */
    @JvmField
    val sharedCallback = SharedCallback(22)

    @JvmField
    val sharedLambda = SharedLambda(21)


    /**
     * Wraps the value that com.uber.rxdogtag.r.f0 returns for setCompat in a SetWrapper, the type
     * that toStringArray reads back.
     */
    fun createSetWrapper(setCompat: String): SetWrapper {
        return SetWrapper(com.uber.rxdogtag.r.f0(setCompat))
    }


    /**
     * Any ValueSource other than a SetWrapper fails the cast with a ClassCastException; the result
     * is a new array in the set's iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    fun toStringArray(valueSource: ValueSource<Set<String>>): Array<String> {
        val currentSet = (valueSource as SetWrapper).values as Collection<String>
        return currentSet.toTypedArray()
    }
}
