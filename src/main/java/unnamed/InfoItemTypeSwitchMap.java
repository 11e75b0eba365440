/*
 * Builds a lookup table from InfoItemType ordinals to the numbers 1 to 11 so that switch
 * statements over the enum can branch on fixed ints; for example, HELP maps to 1 and APP_VERSION
 * maps to 11.
 */
package unnamed;

import at.syrodor.models_new.info.InfoItemType;

public abstract class InfoItemTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models_new$info$InfoItemType;

    static {
        // The table is sized to the enum's constant count at run time; ordinals without an entry
        // keep the default 0.
        int[] map = new int[InfoItemType.values().length];
        // A NoSuchFieldError from a constant missing at run time is caught, so that constant is
        // skipped and the rest of the table is still filled.
        try {
            map[InfoItemType.HELP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.ADVERTISING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.TECH_BLOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.JOBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.LIBRARIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.AD_GUIDELINES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.TERMS_OF_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.ACCESSIBILITY_STATEMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.MY_DATA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.COOKIE_SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[InfoItemType.APP_VERSION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$models_new$info$InfoItemType = map;
    }
}
