/*
 * Builds a lookup table, indexed by ordinal, that gives each IllustrationEnum constant a fixed
 * case number from 1 to 26. A switch over the enum can then branch on a stable integer instead of
 * the ordinal. Each entry is set in its own try block. If a named constant is missing from the
 * enum at runtime, only that entry is skipped and the table is still built.
 */
package unnamed;

import at.syrodor.designsystem.illustration.IllustrationEnum;

public abstract class IllustrationEnumSwitchMap {
    /**
     * Indexed by ordinal(). A value of 0 means no case number was assigned.
     */
    public static final int[] $SwitchMap$at$syrodor$designsystem$illustration$IllustrationEnum;

    static {
        // The array is sized from values(), so every constant that exists at runtime has a slot,
        // even one not named below.
        int[] iArr = new int[IllustrationEnum.values().length];
        // When the field lookup fails with NoSuchFieldError, the error is ignored and the slot
        // keeps its default of 0.
        try {
            iArr[IllustrationEnum.AD_INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.CONNECTION_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.EMPTY_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.ILLUSTRATION_SUSTAINABLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.IMAGE_PLACEHOLDER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.NEARME_PLACEHOLDER.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.NO_LAST_SEARCHES.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.NO_MATCHING_FILTER.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.NO_SEARCH_AGENTS.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.PAYMENT_PROVIDER_LOGOS.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.PERSONALIZATION.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.PROFILE_PICTURE_PLACEHOLDER.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        // Case numbers follow the order of these blocks and not the ordinals, so SERVER_ERROR is
        // case 13 wherever it sits in the enum.
        try {
            iArr[IllustrationEnum.SERVER_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_APARTMENT.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_BIKE.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_CARAVAN.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_CARS.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_COMMERCIAL.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_GARAGE.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_JOBS.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_MARKETPLACE.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_NEWCONSTRUCTION.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_PLOT.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_REALESTATE.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_TRUCK.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers end at 26, so any switch that uses this table treats a slot of 0 as
            // matching no listed constant.
            iArr[IllustrationEnum.VERTICAL_PLACEHOLDER_VACATION.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after every entry has been attempted.
        $SwitchMap$at$syrodor$designsystem$illustration$IllustrationEnum = iArr;
    }
}
