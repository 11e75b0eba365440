/*
 * Five shape constants that MarkupView passes to ShapeDrawables.createShapeDrawable.
 */
package at.syrodor.convenience.platform;

public enum WhShape {
    NONE,
    TOP,
    BOTTOM,
    BETWEEN,
    FULL
}
