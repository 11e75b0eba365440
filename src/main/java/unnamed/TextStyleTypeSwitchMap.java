/*
 * Maps each listed TextStyleType constant to a fixed case number from 1 to 14, so a switch can
 * branch on these numbers rather than on the enum's ordinals.
 */
package unnamed;

import at.syrodor.designsystem.text.TextStyleType;

public abstract class TextStyleTypeSwitchMap {
    /**
     * Indexed by ordinal; any constant not listed below reads 0.
     */
    public static final int[] $SwitchMap$at$syrodor$designsystem$text$TextStyleType;

    static {
        // Sized from the enum at runtime, so constants not listed here fit and read 0.
        int[] iArr = new int[TextStyleType.values().length];
        // Each assignment is wrapped separately: if a listed constant is absent at runtime,
        // NoSuchFieldError is swallowed, that number goes unused, and the remaining slots are
        // still filled.
        try {
            iArr[TextStyleType.HEADLINE_MEDIUM_PROMINENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TextStyleType.HEADLINE_MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TextStyleType.TITLE_MEDIUM_PROMINENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TextStyleType.TITLE_MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TextStyleType.TITLE_SMALL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TextStyleType.LABEL_LARGE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TextStyleType.LABEL_MEDIUM_PROMINENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TextStyleType.LABEL_MEDIUM.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[TextStyleType.LABEL_SMALL_PROMINENT.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[TextStyleType.LABEL_SMALL.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[TextStyleType.BODY_LARGE.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[TextStyleType.BODY_MEDIUM.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            // Numbers follow listing order: BODY_MEDIUM gets 12 and BODY_MEDIUM_PROMINENT 13,
            // while the other pairs list the prominent style first.
            iArr[TextStyleType.BODY_MEDIUM_PROMINENT.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[TextStyleType.BODY_SMALL.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        // The field is assigned only after every slot has been attempted.
        $SwitchMap$at$syrodor$designsystem$text$TextStyleType = iArr;
    }
}
