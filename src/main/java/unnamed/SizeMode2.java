/*
 * Declares nine public constants, MODE_1 to MODE_9, each a distinct object built in the static
 * block by passing arity 1 to ArityFunctionBase. The class adds no behavior beyond that
 * constructor.
 */
package unnamed;

public final class SizeMode2 extends ArityFunctionBase {
    public static final SizeMode2 MODE_1;
    public static final SizeMode2 MODE_2;
    public static final SizeMode2 MODE_3;
    public static final SizeMode2 MODE_4;
    public static final SizeMode2 MODE_5;
    public static final SizeMode2 MODE_6;
    public static final SizeMode2 MODE_7;
    public static final SizeMode2 MODE_8;
    public static final SizeMode2 MODE_9;

    static {
        MODE_1 = new SizeMode2(1);
        MODE_2 = new SizeMode2(1);
        MODE_3 = new SizeMode2(1);
        MODE_4 = new SizeMode2(1);
        MODE_5 = new SizeMode2(1);
        MODE_6 = new SizeMode2(1);
        MODE_7 = new SizeMode2(1);
        MODE_8 = new SizeMode2(1);
        MODE_9 = new SizeMode2(1);
    }

    public SizeMode2(int arity) {
        super(arity);
    }
}
