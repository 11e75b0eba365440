/*
 * Holds two fixed int tables of attribute ids, one with nine entries and one with a single entry,
 * for other code to read.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] styleableAttrs = new int[]{2130969382, 2130969384, 2130969404, 2130969425, 2130969426, 2130969992, 2130969993, 2130969994, 2130970381};
    public static final int[] extraAttrs = new int[]{2130969995};
}
