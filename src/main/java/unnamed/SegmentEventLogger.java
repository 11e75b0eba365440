package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.FilteringSequence;

/**
 * The message is built only when invoke runs, walking eventSequence again each time. Mode 0 lists
 * entries from items matching selector 9; any other mode lists exits from items not matching
 * selector 11.
 */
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
            SelectorFunction selector = new SelectorFunction(9);
            FilteringSequence filtered = new FilteringSequence(this.eventSequence, true, selector);
            SelectorFunction mapping = new SelectorFunction(10);
            kotlin.sequences.o joined = new kotlin.sequences.o(filtered, mapping);
            String body = kotlin.sequences.m.E(joined);
            return "SegmentEventProcessor::processEvents - entries: " + body;
        } else {
            SelectorFunction selector = new SelectorFunction(11);
            FilteringSequence filtered = new FilteringSequence(this.eventSequence, false, selector);
            SelectorFunction mapping = new SelectorFunction(12);
            kotlin.sequences.o joined = new kotlin.sequences.o(filtered, mapping);
            String body = kotlin.sequences.m.E(joined);
            return "SegmentEventProcessor::processEvents - exits: " + body;
        }
    }
}
