/*
 * Callback with one method that accepts any value and returns nothing.
 */
package unnamed;

public interface ResultCallback3 {
    void accept(Object obj);
}
