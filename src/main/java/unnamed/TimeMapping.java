/*
 * Declares a count and two long conversions, toTime and fromTime, with no behavior defined here.
 */
package unnamed;

public interface TimeMapping {
    int getCount();

    long toTime(long j);

    long fromTime(long j);
}
