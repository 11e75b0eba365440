/*
 * Holds a bullet type together with its indentation level and a start value.
 */
package unnamed

data class BulletSpanWithLevel(val bullet: BulletType, val indentationLevel: Int, val start: Int)
