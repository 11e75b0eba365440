/*
 * Builds a lazy log message from a sequence of (number, flag) pairs. Mode 0 keeps pairs whose flag
 * is true and labels them entries; any other mode keeps false ones as exits. Each kept first value
 * is converted to an int, and the text from kotlin.sequences.m.E over those ints follows the
 * label.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.FilteringSequence;

public final class SegmentEventLogger implements Function0 {
    public final int mode;

    public final FilteringSequence eventSequence;

    public SegmentEventLogger(FilteringSequence eventSequence, int mode) {
        this.mode = mode;
        this.eventSequence = eventSequence;
    }

    @Override
    public final Object invoke() {
        int branch = this.mode;
        if (branch == 0) {
            kotlin.jvm.functions.Function1<kotlin.Pair, Boolean> selector = event -> (Boolean) event.getSecond();
            // FilteringSequence keeps items whose predicate equals the given boolean. Example:
            // pairs (3, true) and (5, false) leave only 3 here and only 5 in the exits branch.
            FilteringSequence filtered = new FilteringSequence(this.eventSequence, true, selector);
            kotlin.jvm.functions.Function1<kotlin.Pair, Integer> mapping = event -> ((Number) event.getFirst()).intValue();
            kotlin.sequences.o joined = new kotlin.sequences.o(filtered, mapping);
            String body = kotlin.sequences.m.E(joined);
            return "SegmentEventProcessor::processEvents - entries: " + body;
        } else {
            kotlin.jvm.functions.Function1<kotlin.Pair, Boolean> selector = event -> (Boolean) event.getSecond();
            FilteringSequence filtered = new FilteringSequence(this.eventSequence, false, selector);
            kotlin.jvm.functions.Function1<kotlin.Pair, Integer> mapping = event -> ((Number) event.getFirst()).intValue();
            kotlin.sequences.o joined = new kotlin.sequences.o(filtered, mapping);
            String body = kotlin.sequences.m.E(joined);
            return "SegmentEventProcessor::processEvents - exits: " + body;
        }
    }
}
