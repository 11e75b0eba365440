/*
 * Contract for objects that expose a text label.
 */
package unnamed;

public interface Labeled3 {
    String getLabel();
}
