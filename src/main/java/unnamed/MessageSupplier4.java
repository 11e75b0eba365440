/*
 * Builds a log message on demand from a set, with the message chosen by kind.
 */
package unnamed;

import java.util.Set;

public final class MessageSupplier4 implements kotlin.jvm.functions.a {
    public final int kind;
    public final Set flags;

    public MessageSupplier4(Set flags, int kind) {

        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        Set segments = this.flags;
        // Kind 0 reports the size of the set, kind 1 prints the set after the segment prefix, and
        // any other kind defers to bo.app.c9.a.
        if (this.kind != 0) {
            if (this.kind != 1) {
                return bo.app.c9.a(segments);
            } else {
                return "SegmentEventProcessor::setSegmentState - new segments: " + segments;
            }
        } else {
            return "Found " + segments.size() + " metadata tags to migrate";
        }
    }
}
