package unnamed;

/**
 * A source of events that other parts subscribe to (EventChannelHolder offers them as an Rx
 * subject and as a shared flow).
 */
public interface EventSource {
}
