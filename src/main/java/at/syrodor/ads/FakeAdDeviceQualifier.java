/*
 * Three size levels in ascending order, SMALL through LARGE.
 */
package at.syrodor.ads;

public enum FakeAdDeviceQualifier {
  SMALL,
  MEDIUM,
  LARGE;
}
