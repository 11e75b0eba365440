package unnamed;

/**
 * Gives the client identification that requests send in the X-WH-Client header.
 */
public interface ClientInfoProvider {
    String getUserAgent();
}
