/*
 * Role of a navigator URL parameter: standard, range from, range to, or undefined.
 */
package at.syrodor.models.search;

public enum NavigatorUrlParameterType
{
    UNDEFINED, STANDARD, RANGE_FROM, RANGE_TO
}
