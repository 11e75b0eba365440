/*
 * Lazily builds a log message for segment event mapping: kind 0 labels the values as new entries,
 * and any other kind labels them as new exits. In both cases each pair in the sequence is mapped
 * to its second component as an int, and that mapped sequence is passed to m.E, whose result is
 * appended to the label.
 */
package unnamed;

public final class EventEntriesLogSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.sequences.o events;

    public EventEntriesLogSupplier(kotlin.sequences.o events, int kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final Object invoke() {
        kotlin.sequences.o events = this.events;
        switch (this.kind) {
            case 0:
                return "SegmentEventProcessor::mapToEventEntities - new entries: " + kotlin.sequences.m.E(new kotlin.sequences.o(events, (kotlin.jvm.functions.Function1<kotlin.Pair, Integer>) entry -> ((Number) entry.getSecond()).intValue()));
            default:
                return "SegmentEventProcessor::mapToEventEntities - new exits: " + kotlin.sequences.m.E(new kotlin.sequences.o(events, (kotlin.jvm.functions.Function1<kotlin.Pair, Integer>) exit -> ((Number) exit.getSecond()).intValue()));
        }
    }
}
