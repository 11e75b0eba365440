/*
 * DebugClickCounter subtype holding an immutable title and count, both set at construction.
 */
package unnamed;

public final class TitledCount extends DebugClickCounter {
    public final String title;
    public final int count;

    public TitledCount(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
