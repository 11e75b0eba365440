/*
 * Extends Point with destructuring into x and y, subtraction of one number from both coordinates,
 * for example (5, 7) - 2 = (3, 5), and an IntArray constructor reading indices 0 and 1.
 */
package at.syrodor.convenience

import android.graphics.Point

class KPoint : Point {

    constructor(x: Int, y: Int) : super(x, y)
    constructor(point: Point) : super(point)
    constructor(intArray: IntArray) : super(intArray[0], intArray[1])
    constructor() : super()

    operator fun component1() = x
    operator fun component2() = y
    operator fun minus(s: Int) = KPoint(x - s, y - s)
}
