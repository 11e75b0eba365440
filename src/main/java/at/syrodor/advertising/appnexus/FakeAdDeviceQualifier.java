/*
 * Defines three plain constants with no fields or methods of their own.
 */
package at.syrodor.advertising.appnexus;

public enum FakeAdDeviceQualifier {
    SMALL,
    MEDIUM,
    LARGE
}
