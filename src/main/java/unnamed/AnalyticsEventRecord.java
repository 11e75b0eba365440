/*
 * Immutable record pairing an analytics event's name and parameter map with two measurement
 * objects; all four fields are set once in the constructor and exposed directly.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhc;

import java.util.Map;

public final class AnalyticsEventRecord {
    public final String name;
    public final Map params;
    public final zzhc eventProto;
    public final com.google.android.gms.internal.measurement.t0 measurementData;

    public AnalyticsEventRecord(String name, Map params, zzhc eventProto, com.google.android.gms.internal.measurement.t0 measurementData) {
        this.name = name;
        this.params = params;
        this.eventProto = eventProto;
        this.measurementData = measurementData;
    }
}
