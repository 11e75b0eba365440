/*
 * Builds a log message only when invoked; kind 0 formats an SDK load time from the two timestamps,
 * and any other kind passes both to a static helper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadDurationText implements Function0 {
    public final int kind;
    public final long startNanos;
    public final long endNanos;

    public LoadDurationText(long ts, long tsEnd, int i) {
        this.kind = i;
        this.startNanos = ts;
        this.endNanos = tsEnd;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                long diff = this.startNanos - this.endNanos;
                // Integer division truncates: a diff of 2,500,000 gives "2 ms / 2500000 nanos".
                return "Braze SDK loaded in " + diff / 1000000L + " ms / " + diff + " nanos";
            }
            default:
                return bo.app.gi.a(this.startNanos, this.endNanos);
        }
    }
}
