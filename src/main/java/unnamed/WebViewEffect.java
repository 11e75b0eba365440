package unnamed;

/**
 * An effect of the integration web view that its screen carries out (load a url, close, grant
 * geolocation, open a file chooser, ...).
 */
public interface WebViewEffect {
}
