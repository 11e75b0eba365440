/*
 * Exposes a title string and whether the item is enabled.
 */
package unnamed;

public interface Labeled {
    boolean isEnabled();

    String getTitle();
}
