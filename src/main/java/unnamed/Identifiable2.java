/*
 * Extends Identifiable with accessors for an id string and a label string.
 */
package unnamed;

public interface Identifiable2 extends Identifiable {
    String getId();

    String getLabel();
}
