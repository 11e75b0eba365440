/*
 * Builds a table from each InfoItemType ordinal to a case number from 1 to 11, so code can switch
 * over the enum by fixed numbers instead of ordinals.
 */
package unnamed;

import at.syrodor.models_new.info.InfoItemType;

public abstract class InfoItemTypeMapping {
    public static final int[] $SwitchMap$at$syrodor$models_new$info$InfoItemType;

    static {
        // The table is sized to the enum's current constant count. Any ordinal without a listed
        // constant stays 0.
        int[] ordinals = new int[InfoItemType.values().length];
        // Each assignment has its own try. A constant missing from the loaded enum raises
        // NoSuchFieldError, which is swallowed so the rest of the table is still filled.
        try {
            ordinals[InfoItemType.HELP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.ADVERTISING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.TECH_BLOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.JOBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.AD_GUIDELINES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.TERMS_OF_USE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.ACCESSIBILITY_STATEMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.MY_DATA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.LIBRARIES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.COOKIE_SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.APP_VERSION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$info$InfoItemType = ordinals;
    }
}
