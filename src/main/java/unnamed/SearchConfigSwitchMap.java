/*
 * Maps each SearchListScreenConfig.Config ordinal to a case number from 1 to 12, in the order the
 * constants are listed here, so switch statements over Config can branch on the array. The array
 * is sized to Config.values().length, so every ordinal is a valid index, and a constant with no
 * entry here keeps 0.
 */
package unnamed;

import at.syrodor.models.search.listconfig.SearchListScreenConfig;

public abstract class SearchConfigSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models$search$listconfig$SearchListScreenConfig$Config;

    static {
        int[] is = new int[SearchListScreenConfig.Config.values().length];
        // Each assignment has its own try, so a constant absent at runtime leaves only its own
        // slot at 0 while all the others are still filled.
        try {
            is[SearchListScreenConfig.Config.WINDOWSHOPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.SIMILAR_IMAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.USER_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.SEARCH_HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.DEEP_ENTRY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.RECOMMENDATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.NEW_NEARBY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, a switch case for TRENDS finds 8 in the slot at the TRENDS ordinal.
            is[SearchListScreenConfig.Config.TRENDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.REGULAR_LIST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.SIMILAR_JOBS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.SELLER_PROFILE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchListScreenConfig.Config.JOBS_COMPANY_USER_ALERT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all twelve lookups, so readers never see a partly
        // filled array.
        $SwitchMap$at$syrodor$models$search$listconfig$SearchListScreenConfig$Config = is;
    }
}
