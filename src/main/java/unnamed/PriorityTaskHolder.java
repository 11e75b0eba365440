/*
 * Wraps an integer code in a CodedValue; DEFAULT holds code 1.
 */
package unnamed;

public final class PriorityTaskHolder extends CodedValue {
    public static final PriorityTaskHolder DEFAULT = new PriorityTaskHolder(1);

    public PriorityTaskHolder(int code) {
        super(code);
    }
}
