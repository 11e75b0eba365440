/*
 * Builds a table, indexed by SearchTypeModel ordinal, that gives each of seven listed constants a
 * case number from 1 to 7 for switch statements over that enum.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.SearchTypeModel;

public abstract class SearchTypeModelOrdinals {
    public static final int[] $SwitchMap$at$syrodor$models_new$common$navigation$SearchTypeModel;

    static {
        // Sized to the enum's length at run time. Any constant not listed here keeps the default
        // 0.
        int[] ordinals = new int[SearchTypeModel.values().length];
        // Each lookup catches NoSuchFieldError, so a listed constant missing at run time is
        // skipped and the other slots are still filled. For example, NEARBY's slot holds 2.
        try {
            ordinals[SearchTypeModel.IMAGE_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.NEARBY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.RECOMMENDATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.REGULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.SEARCHAGENT_JOB_COMPANY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.SEARCHAGENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTypeModel.SIMILAR_IMAGES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$common$navigation$SearchTypeModel = ordinals;
    }
}
