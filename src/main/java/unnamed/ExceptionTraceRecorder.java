/*
 * Tags each recorded throwable with a snapshot of the span chain in the current trace context.
 * Both maps are weak-keyed, so their entries go away when a throwable is collected, and each map
 * is guarded by its own lock. A throwable that is already recorded, or that has a recorded cause,
 * stops early. Otherwise it reuses the span record of a cause, or copies the names and extras of
 * every active span.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ExceptionTraceRecorder {
    public static final WeakHashMap throwableSpans;
    public static final WeakHashMap throwableCauses;

    static {
        throwableSpans = new WeakHashMap();
        throwableCauses = new WeakHashMap();
    }

    public static void recordThrowable(Throwable throwable) {
        Throwable knownCause;
        WeakHashMap causes = ExceptionTraceRecorder.throwableCauses;
        synchronized(causes) {
            knownCause = throwable;
            // Walks from the throwable up its cause chain. For example, a second call with e finds
            // e itself and stores true, and a wrapper whose cause is e also stores true. A
            // first-time throwable stores false and carries on below.
            while(knownCause != null && !causes.containsKey(knownCause)) {
                knownCause = knownCause.getCause();
            }
            causes.put(throwable, knownCause != null);
        }
        if(knownCause != null) {
            return;
        }
        // Reuse the span info of an already recorded cause
        FlagSupplier flagSupplier = null;
        boolean spanned;
        WeakHashMap spans = ExceptionTraceRecorder.throwableSpans;
        synchronized(spans) {
            Throwable spannedCause = throwable;
            // If any link in the cause chain already has a span record, the throwable shares that
            // same record.
            while(spannedCause != null && !spans.containsKey(spannedCause)) {
                spannedCause = spannedCause.getCause();
            }
            spanned = spannedCause != null;
            if(spanned) {
                spans.put(throwable, ((ChainedPathKey)spans.get(spannedCause)));
            }
        }
        if(spanned) {
            // The supplier only marks the reuse path so that the method returns before taking a
            // new snapshot.
            flagSupplier = new FlagSupplier(24);
        }
        if(flagSupplier != null) {
            return;
        }
        TraceContext traceContext = TraceContext.current();
        com.google.android.gms.internal.measurement.p1 span = traceContext.currentSpan;
        if(span == null) {
            return;
        }
        ArrayList spanChain = new ArrayList();
        // Follows parent links starting from the current span, so spanChain[0] is the innermost
        // span and supplies the trace id.
        while(span != null) {
            spanChain.add(span);
            span = span.a;
        }
        UUID traceId = ((com.google.android.gms.internal.measurement.p1)spanChain.get(0)).b;
        ((com.google.android.gms.internal.measurement.p1)spanChain.get(0)).getClass();
        ImmutableListBuilder extrasBuilder = ImmutableList.builderWithExpectedSize(spanChain.size());
        ImmutableListBuilder namesBuilder = ImmutableList.builderWithExpectedSize(spanChain.size());
        for(com.google.android.gms.internal.measurement.p1 entry: (List<com.google.android.gms.internal.measurement.p1>)ViewUtils2.reverseView(spanChain)) {
            namesBuilder.add(entry.d);
            extrasBuilder.add(entry.g());
        }
        synchronized(spans) {
            ImmutableList spanNames = namesBuilder.build();
            // The builders are checked for null before the record is built, and a failure throws
            // instead of storing a partial entry.
            if(spanNames == null) {
                throw new NullPointerException("Null spansNames");
            }
            ImmutableList extras = extrasBuilder.build();
            if(extras == null) {
                throw new NullPointerException("Null extras");
            }
            spans.put(throwable, new ChainedPathKey(spanNames, extras, traceId));
        }
    }
}
