package at.syrodor.rating;

/**
 * Six rating states, declared from START to DISMISSED; no behaviour attached.
 */
public enum RatingState {
    START,
    RATE,
    FEEDBACK,
    WANT_RATE,
    WANT_FEEDBACK,
    DISMISSED;

    RatingState() {
    }
}
