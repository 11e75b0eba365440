/*
 * Holds two fixed integer tables: sizeAttrs with two entries and layoutAttrs with seven, whose
 * entries are used as given.
 */
package unnamed;

public abstract class AttrIds3 {

    public static final int[] sizeAttrs = {
            2130969430,
            2130970101
    };

    public static final int[] layoutAttrs = {
            16842931,
            2130969447,
            2130969448,
            2130969449,
            2130969498,
            2130969508,
            2130969509
    };
}
