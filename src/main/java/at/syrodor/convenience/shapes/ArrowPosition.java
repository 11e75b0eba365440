/*
 * Twelve arrow placements, each a side followed by a position along it.
 */
package at.syrodor.convenience.shapes;

public enum ArrowPosition {
  LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM, TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}
