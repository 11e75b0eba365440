/*
 * Builds two ordinal-to-case tables: WhShape maps TOP, BOTTOM, FULL and BETWEEN to 1 through 4,
 * and WhGravity maps LEFT, RIGHT and NONE to 1 through 3, so switches can use fixed case numbers.
 */
package unnamed;

import at.syrodor.convenience.platform.WhGravity;
import at.syrodor.convenience.platform.WhShape;

public abstract class PlatformEnumMappings {
    public static final int[] $SwitchMap$at$syrodor$convenience$platform$WhShape;
    public static final int[] $SwitchMap$at$syrodor$convenience$platform$WhGravity;

    static {
        // Sized by values() so every ordinal has a slot and unlisted constants map to 0; each
        // write has its own try, so a constant missing at runtime leaves only its own slot at 0.
        int[] shapeMapping = new int[WhShape.values().length];
        try {
            shapeMapping[WhShape.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMapping[WhShape.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMapping[WhShape.FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMapping[WhShape.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$convenience$platform$WhShape = shapeMapping;
        int[] gravityMapping = new int[WhGravity.values().length];
        try {
            gravityMapping[WhGravity.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gravityMapping[WhGravity.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gravityMapping[WhGravity.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$convenience$platform$WhGravity = gravityMapping;
    }
}
