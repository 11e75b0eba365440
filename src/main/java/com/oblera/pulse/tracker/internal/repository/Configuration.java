/*
 * Immutable value for the client configuration: the data collector base URL, a minimum version,
 * the identity service URL and its refresh interval. It is stored as a row whose id must be 0, and
 * DEFAULT holds the data collector URL and version used in place of one.
 */
package com.oblera.pulse.tracker.internal.repository;

import java.util.Objects;

/**
 * Configuration data needed for the client (SDK).
 */
public class Configuration {

  /**
   * Names that match the Configuration table created in PulseDatabase_Impl.
   */
  static final String TABLE_NAME = "Configuration";

  static final String COLUMN_ID = "_id";

  static final String COLUMN_DATA_COLLECTOR = "data_collector";

  static final String COLUMN_MIN_VERSION = "min_version";

  /**
   * Always 0, because verifyID rejects anything else; with _id as the primary key, every
   * Configuration shares the same key.
   */
  final long id;
  /** The identity service's (CIS) base URL and how often, in seconds, identities are refreshed there. */
  public final String cis;

  public final String datacollector;

  public final Integer minVersion;

  public final Integer cisRefreshInterval;

  /**
   * Has id 0, a null CIS URL and a null refresh interval.
   */
  public static final Configuration DEFAULT = new Configuration(
      "https://collector.mpianalytics.com/",
      1);

  public Configuration(String datacollector, Integer minVersion) {
    this(0L, datacollector, minVersion);
  }

  /**
   * Fills cis and cisRefreshInterval with null.
   */
  public Configuration(long id, String datacollector, Integer minVersion) {
    this(id, null, datacollector, minVersion, null);
  }

  public Configuration(long id, String cis, String datacollector, Integer minVersion,
      Integer cisRefreshInterval) {
    this.id = verifyID(id);
    this.cis = cis;
    this.datacollector = datacollector;
    this.minVersion = minVersion;
    this.cisRefreshInterval = cisRefreshInterval;
  }

  /**
   * Throws IllegalArgumentException for any nonzero id; for example, 5 gives "ID must be always
   * 0L, was: 5".
   */
  private static long verifyID(long value) {
    if (0L != value) {
      throw new IllegalArgumentException("ID must be always 0L, was: " + value);
    }
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Configuration configuration = (Configuration) o;

    // id takes no part in equals, which is harmless since it is always 0.
    if (datacollector != null
        ? !datacollector.equals(configuration.datacollector)
        : configuration.datacollector != null) {
      return false;
    }
    return Objects.equals(minVersion, configuration.minVersion)
        && Objects.equals(cis, configuration.cis)
        && Objects.equals(cisRefreshInterval, configuration.cisRefreshInterval);
  }

  @Override
  public int hashCode() {
    // Hashes only datacollector and minVersion; these are a subset of the fields that equals
    // compares, so equal objects still get equal hashes.
    int result = datacollector != null ? datacollector.hashCode() : 0;
    result = 31 * result + (minVersion != null ? minVersion.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only datacollector and minVersion.
    return "Configuration{"
        + ", datacollector='"
        + datacollector
        + '\''
        + ", minVersion="
        + minVersion
        + '}';
  }
}
