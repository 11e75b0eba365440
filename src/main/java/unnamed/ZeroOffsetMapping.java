/*
 * SerialKind subtype with a shared DEFAULT instance built with argument 0.
 */
package unnamed;

public final class ZeroOffsetMapping extends SerialKind {
    public static final ZeroOffsetMapping DEFAULT = new ZeroOffsetMapping(0);

    public ZeroOffsetMapping(int i) {
        super(i);
    }
}
