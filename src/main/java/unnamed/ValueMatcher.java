/*
 * Exposes a string value and a check of whether a given favoriteId matches.
 */
package unnamed;

public interface ValueMatcher {

    String getValue();

    boolean matches(String favoriteId);
}
