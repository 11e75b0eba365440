/*
 * Defines one method returning a String key for its implementer.
 */
package unnamed;

public interface Keyed2 {
    String getKey();
}
