/*
 * Three device qualifiers, SMALL, MEDIUM and LARGE, with ordinals in that order.
 */
package at.syrodor.advertising;

public enum FakeAdDeviceQualifier
{
    SMALL,
    MEDIUM,
    LARGE;
}
