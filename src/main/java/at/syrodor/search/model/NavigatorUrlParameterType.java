/*
 * Four URL parameter roles: UNDEFINED, standard, and range from and range to.
 */
package at.syrodor.search.model;

public enum NavigatorUrlParameterType {
    UNDEFINED,
    STANDARD,
    RANGE_FROM,
    RANGE_TO
}
