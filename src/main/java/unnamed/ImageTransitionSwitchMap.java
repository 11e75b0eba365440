/*
 * Maps each ImageTransition ordinal to a switch case number: CROSS_FADE to 1 and NONE to 2, with
 * any other constant left at 0.
 */
package unnamed;

import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

public abstract class ImageTransitionSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$designsystem$utils$remoteimage$ImageTransition;

    static {
        int[] iArr = new int[ImageTransition.values().length];
        // Each entry has its own catch, so a constant missing at runtime skips only that entry.
        try {
            iArr[ImageTransition.CROSS_FADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImageTransition.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$designsystem$utils$remoteimage$ImageTransition = iArr;
    }
}
