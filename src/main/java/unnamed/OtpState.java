package unnamed;

/**
 * State of the one-time password flow; a plain instance is the initial state before any request,
 * and the request and error states extend it.
 */
public class OtpState {
}
