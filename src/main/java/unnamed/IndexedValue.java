/*
 * Pairs an arbitrary value with an int index and hands kind to the BaseEntry constructor.
 */
package unnamed;

public final class IndexedValue extends BaseEntry
{
    public final int index;
    public final Object value;

    public IndexedValue(Object value, int index, int kind)
    {
        super(kind);
        this.index = index;
        this.value = value;
    }
}
