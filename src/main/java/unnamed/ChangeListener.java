/*
 * Callback with no arguments, run by its holder when something changes.
 */
package unnamed;

public interface ChangeListener {
   void onChanged();
}
