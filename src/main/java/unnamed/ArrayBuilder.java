/*
 * Abstract item holder with a mutable index; increment advances any builder's index by one through
 * its own getter and setter.
 */
package unnamed;

public abstract class ArrayBuilder {
    public abstract Object getItem();

    public abstract int getIndex();

    public abstract void setIndex(int index);

    public static void increment(ArrayBuilder builder) {
        builder.setIndex(builder.getIndex() + 1);
    }
}
