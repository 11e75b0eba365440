/*
 * Subclasses p1 and passes the key, trace id, parent trace id and parent trace straight to its
 * constructor. g always returns the shared RootTraceBuilder.ROOT. FACTORY is one static zzxt
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxt;

import java.util.UUID;

public final class MeasurementEventSpec extends com.google.android.gms.internal.measurement.p1 {
    public static final zzxt FACTORY = new zzxt();

    @Override
    public final TraceBuilder g() {
        return RootTraceBuilder.ROOT;
    }

    public MeasurementEventSpec(String key, UUID traceId, String parentTraceId, ReceiptState parentTrace) {
        super(key, traceId, parentTraceId, parentTrace);
    }
}
