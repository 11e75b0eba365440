/*
 * Builds a lookup from InfoItemType ordinals to the case numbers 1 to 11 used by switch statements
 * over that enum, so a switch can branch on a dense int instead of on the constant.
 */
package unnamed;

import at.syrodor.models_new.info.InfoItemType;

@SuppressWarnings("unused")
public abstract class InfoItemTypeOrdinals {
    public static final int[] $SwitchMap$at$syrodor$models_new$info$InfoItemType;

    static {
        // Sized by the enum's constant count at runtime; any constant not listed below keeps 0.
        int[] ordinals = new int[InfoItemType.values().length];
        try {
            // Each entry is guarded: a constant missing from the enum at runtime throws
            // NoSuchFieldError, which is swallowed so the remaining entries are still filled.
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
            ordinals[InfoItemType.LIBRARIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InfoItemType.MY_DATA.ordinal()] = 9;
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
