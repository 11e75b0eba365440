/*
 * Read-only list view that turns stored ints into enum constants on each get. Kind 0 reads a
 * PerfIntArrayList into SessionVerbosity values, and any other kind reads a
 * MeasurementIntArrayList into zzaea values. size reports the source's count field, so the view
 * follows later changes in the source.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaea;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.AbstractList;

public final class ConvertedList extends AbstractList {

    public final int kind;
    public final Object source;
    public final Object converter;

    public ConvertedList(int kind, Object source, Object converter) {
        super();
        this.kind = kind;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        switch(this.kind) {
            case 0: {
                int number = ((PerfIntArrayList)(PerfIntList)this.source).getIntAt(index);
                SessionVerbosity verbosity = SessionVerbosity.forNumber(number);
                // A number with no matching constant yields SESSION_VERBOSITY_NONE, so get never
                // returns null for kind 0.
                return verbosity == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : verbosity;
            }
            default: {
                int number = ((MeasurementIntArrayList)((TrackingConfig)this.source)).getIntAt(index);
                zzaea value = zzaea.zzb(number);
                // Same fallback, to UNKNOWN, for every other kind.
                return value == null ? zzaea.UNKNOWN : value;
            }
        }
    }

    @Override
    public int size() {
        switch(this.kind) {
            case 0: {
                return ((PerfIntArrayList)(PerfIntList)this.source).count;
            }
            default: {
                return ((MeasurementIntArrayList)((TrackingConfig)this.source)).count;
            }
        }
    }
}
