/*
 * Point on a time line that can be moved by an amount of a unit, changed by field or by adjuster,
 * and measured against another point in a unit; every change returns a RelativeTimePoint.
 */
package unnamed;

public interface RelativeTimePoint extends TemporalAccessor {
    RelativeTimePoint minus(long amountToAdd, TemporalUnit unit);

    RelativeTimePoint plus(long amountToAdd, TemporalUnit unit);

    long until(RelativeTimePoint point, TemporalUnit unit);

    RelativeTimePoint with(TemporalAdjuster temporalAdjuster);

    RelativeTimePoint with(TemporalField field, long newValue);
}
