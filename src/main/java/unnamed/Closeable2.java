/*
 * Declares one lookup that returns the TimedEasing at a given int index.
 */
package unnamed;

public interface Closeable2 {

    TimedEasing get(int index);
}
