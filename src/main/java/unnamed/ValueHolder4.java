/*
 * Interface with a single getter, getValue, that returns a String.
 */
package unnamed;

public interface ValueHolder4 {
    public String getValue();
}
