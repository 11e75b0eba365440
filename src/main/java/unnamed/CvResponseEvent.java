package unnamed;

/**
 * State of a request on the user's CV.
 */
public abstract class CvResponseEvent {
}
