package unnamed;

/**
 * Base of the events that a confirmation use case sends: an error, or a state the screen shows.
 */
public abstract class ErrorBaseEvent {
}
