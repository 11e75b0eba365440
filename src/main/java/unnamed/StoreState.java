/*
 * Mutable state holding a pointer input change, a timestamp and a completed flag.
 */
package unnamed;

public final class StoreState extends DefaultExpressions {
    public PointerInputChange store;
    public long timestamp;
    public boolean completed;
}
