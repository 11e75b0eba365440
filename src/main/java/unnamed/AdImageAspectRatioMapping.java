/*
 * Maps each AdImageAspectRatioType ordinal to a case number, built once when the class loads:
 * RECTANGULAR 1, SQUARE 2, MEDIUMRECTANGLE 3, SMALLRECTANGLE 4.
 */
package unnamed;

import at.syrodor.models_new.common.widget.AdImageAspectRatioType;

public abstract class AdImageAspectRatioMapping {
    /**
     * Indexed by ordinal; a constant that is not listed keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$at$syrodor$models_new$common$widget$AdImageAspectRatioType;

    static {
        int[] ordinals = new int[AdImageAspectRatioType.values().length];
        // If a listed constant is absent from the loaded enum, the NoSuchFieldError is caught and
        // that slot stays 0, so class loading still completes.
        try {
            ordinals[AdImageAspectRatioType.RECTANGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdImageAspectRatioType.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdImageAspectRatioType.MEDIUMRECTANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdImageAspectRatioType.SMALLRECTANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$common$widget$AdImageAspectRatioType = ordinals;
    }
}
