/*
 * Holds a shared array containing a single integer attribute id.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds;

    static {
        attrIds = new int[]{2130970141};
    }
}
