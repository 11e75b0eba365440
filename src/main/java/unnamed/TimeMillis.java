/*
 * Holds a millisecond timestamp with microsecond and second values derived from it; equality,
 * hashing and text use only millis.
 */
package unnamed;

@SerializeWith
public final class TimeMillis {
    public static final TimeMillisCompanion Companion = new TimeMillisCompanion();
    public final long millis;
    public final long micros;
    public final long seconds;

    /**
     * micros multiplies by 1000, and seconds divides by 1000 truncating toward zero; for example,
     * 1999 gives 1999000 and 1, and -1999 gives -1999000 and -1. Values larger in magnitude than
     * Long.MAX_VALUE / 1000 wrap around in micros.
     */
    public TimeMillis(long j) {
        this.millis = j;
        this.micros = j * 1000;
        this.seconds = j / 1000;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // micros and seconds are ignored, so two deserialized values with equal millis but
            // different stored micros compare equal.
            return (other instanceof TimeMillis) && this.millis == ((TimeMillis) other).millis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("Time(ms="), this.millis, ')');
    }

    // Deserialization constructor: bit 0 of the mask is required, missing values are derived from millis.
    public TimeMillis(int i, long j, long j2, long j3) {
        if (1 != (i & 1)) {
            SerializationUtils.throwMissingFieldException(i, 1, TimeMillisSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = j;
        // Bit 1 marks micros as present and bit 2 marks seconds; an absent one is recomputed from
        // millis; for example, mask 1 with millis 2500 gives 2500000 and 2.
        if ((i & 2) == 0) {
            this.micros = j * 1000;
        } else {
            this.micros = j2;
        }
        if ((i & 4) == 0) {
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }
}
