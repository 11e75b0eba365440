/*
 * Five shape variants including NONE; the empty constructor adds nothing.
 */
package at.syrodor.convenience;

public enum WhShape {
    NONE,
    TOP,
    BOTTOM,
    BETWEEN,
    FULL;

    WhShape() {
    }
}
