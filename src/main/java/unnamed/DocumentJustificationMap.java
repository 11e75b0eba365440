/*
 * Maps each Lottie DocumentData.Justification ordinal to a fixed case number for switch
 * statements: 1 for left, 2 for right, 3 for center.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

// Switch lookup table for DocumentData.Justification constants.
public abstract class DocumentJustificationMap {
    /**
     * The array is sized to the enum's constant count; slots never assigned stay 0.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification = new int[DocumentData.Justification.values().length];

    static {
        // Each store sits in its own try, so a constant that is absent at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
