/*
 * Gravity constants LEFT, RIGHT, NONE; MarkupView defaults to NONE.
 */
package at.syrodor.convenience.platform;

public enum WhGravity { LEFT, RIGHT, NONE }
