/*
 * Lookup table from each TermRelation ordinal to a fixed case number from 1 to 6, for switches
 * over that enum.
 */
package unnamed;

import at.syrodor.models.advertising.matcher.model.TermRelation;

public abstract class TermRelationMapping {
    /**
     * Indexed by ordinal(). A constant outside the six listed keeps 0, which matches no case
     * number.
     */
    public static final int[] $SwitchMap$at$syrodor$models$advertising$matcher$model$TermRelation;

    static {
        int[] mapping = new int[TermRelation.values().length];
        try {
            // Each entry is guarded by NoSuchFieldError, so the table still builds if the
            // TermRelation class at run time lacks that constant.
            mapping[TermRelation.EQUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermRelation.NOT_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermRelation.LESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermRelation.LESS_OR_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermRelation.GREATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermRelation.GREATER_OR_EQUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models$advertising$matcher$model$TermRelation = mapping;
    }
}
