/*
 * Point subclass that can be destructured into x and y, and can subtract one value from both
 * coordinates.
 */
package at.syrodor.convenience.common

import android.graphics.Point

class KPoint : Point {
    /**
     * Only the first two elements are read; an array that is shorter throws.
     */
    constructor(intArray: IntArray) : super(intArray[0], intArray[1])
    constructor(x: Int, y: Int) : super(x, y)

    operator fun component1() = x
    operator fun component2() = y
    operator fun minus(i: Int) = KPoint(x - i, y - i)
}
