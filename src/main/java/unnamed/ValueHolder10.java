/*
 * Contract for a keyed value, with accessors for its key and a setter and getter for the value.
 */
package unnamed;

public interface ValueHolder10 {

    String getKey();

    void setValue(Object value);

    Object get();
}
