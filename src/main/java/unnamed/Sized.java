/*
 * Interface for objects that report an integer count through size().
 */
package unnamed;

public interface Sized {
    public int size();
}
