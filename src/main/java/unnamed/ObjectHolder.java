/*
 * A ValueHolder subclass whose EMPTY instance wraps a freshly created plain Object, giving a value
 * distinct from every other object.
 */
package unnamed;

public final class ObjectHolder extends ValueHolder {
    public static final ObjectHolder EMPTY;
    
    static {
        EMPTY = new ObjectHolder(new Object());
    }
    
    public ObjectHolder(final Object o) {
        super(o);
    }
}
