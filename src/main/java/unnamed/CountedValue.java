/*
 * Abstract handler base whose subclasses report an integer count.
 */
package unnamed;

public abstract class CountedValue extends SuspendableHandler{
    public abstract int count();
}
