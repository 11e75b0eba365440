/*
 * Holds two strings; getClass() rejects a null first with NullPointerException, while second
 * accepts null.
 */
package unnamed;

public final class StringPair extends AbstractBaseMarker {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        super();
        first.getClass();
        this.first = first;
        this.second = second;
    }
}
