/*
 * An IndexedBase with a shared UNKNOWN instance whose index is -1.
 */
package unnamed;

public final class UnsetValue extends IndexedBase {

    public static final UnsetValue UNKNOWN = new UnsetValue(-1);

    public UnsetValue(int index) {
        super(index);
    }
}
