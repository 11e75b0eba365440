/*
 * Three alignment sides, with NONE for no side; the constructor does nothing.
 */
package at.syrodor.convenience;

public enum WhGravity {
    LEFT,
    RIGHT,
    NONE;

    WhGravity() {
    }
}
