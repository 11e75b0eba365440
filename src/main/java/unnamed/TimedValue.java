/*
 * Adds one mutable long field, value, to BaseRecord.
 */
package unnamed;

public final class TimedValue extends BaseRecord
{
    public long value;
}
