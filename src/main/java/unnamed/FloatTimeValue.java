/*
 * Float value tagged with a timestamp, copied by value and not shared between records.
 */
package unnamed;

public final class FloatTimeValue extends Prototype {
    public float value;

    public FloatTimeValue(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void link(Prototype other) {
        // other must be a FloatTimeValue, or the cast throws ClassCastException; a null other
        // throws earlier, at getClass.
        other.getClass();
        this.value = ((FloatTimeValue) other).value;
    }

    @Override
    public final Prototype createCopy() {
        // The copy takes the snapshot system's current timestamp, not this record's timestamp.
        return copyWithTimestamp(SnapshotSystem.getInstance().getCurrentTimestamp());
    }

    @Override
    public final Prototype copyWithTimestamp(long j) {
        return new FloatTimeValue(this.value, j);
    }
}
