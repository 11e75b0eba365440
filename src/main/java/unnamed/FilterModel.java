/*
 * A contract for any type that can report a string identifier.
 */
package unnamed;

public interface FilterModel {
    String getId();
}
