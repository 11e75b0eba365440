/*
 * Contract for objects that can report whether they are currently checked.
 */
package unnamed;

public interface Toggleable {
    boolean isChecked();
}
