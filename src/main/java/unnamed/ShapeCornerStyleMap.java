/*
 * Maps ShapeCornerStyle ordinals to switch case numbers: ALL to 1, TOP to 2, BOTTOM to 3 and NONE
 * to 4. Any other constant reads 0.
 */
package unnamed;

import at.syrodor.designsystem.utils.ShapeCornerStyle;

public abstract class ShapeCornerStyleMap {
    public static final int[] $SwitchMap$at$syrodor$designsystem$utils$ShapeCornerStyle;

    static {
        // The array is sized by values().length, so every ordinal has a slot even if it is not
        // listed below.
        int[] iArr = new int[ShapeCornerStyle.values().length];
        // Each NoSuchFieldError is swallowed, so the class still loads when a constant is missing
        // at runtime.
        try {
            iArr[ShapeCornerStyle.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShapeCornerStyle.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShapeCornerStyle.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShapeCornerStyle.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$designsystem$utils$ShapeCornerStyle = iArr;
    }
}
