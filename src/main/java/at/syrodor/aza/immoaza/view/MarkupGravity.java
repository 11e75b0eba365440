/*
 * Lists the horizontal gravity choices for markup: left, right or none.
 */
package at.syrodor.aza.immoaza.view;

public enum MarkupGravity {
    LEFT, RIGHT, NONE
}
