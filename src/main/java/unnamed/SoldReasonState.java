package unnamed;

/**
 * The state of sending a sold reason: SoldReasonSuccess with the sent reason, or NoOpComponent when
 * sending failed.
 */
public abstract class SoldReasonState {
}
