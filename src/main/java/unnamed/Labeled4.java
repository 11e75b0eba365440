/*
 * Requires implementers to expose one String through getTitle.
 */
package unnamed;

public interface Labeled4 {
    String getTitle();
}
