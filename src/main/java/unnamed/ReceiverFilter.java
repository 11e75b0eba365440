/*
 * Adds nothing to its base class beyond passing the constructor argument up.
 */
package unnamed;

public final class ReceiverFilter extends AbstractSpanLayout {
    public ReceiverFilter(Object obj) {
        super(obj);
    }
}
