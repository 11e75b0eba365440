/*
 * Lookup table sized to the number of enum constants; a switch over ImageStyleType reads it to
 * pick a branch.
 */
package unnamed;

import at.syrodor.designsystem.slideritems.ImageStyleType;

// Maps ImageStyleType ordinals to switch case indices.
public abstract class ImageStyleTypeSwitchMap {

    public static final int[] $SwitchMap$at$syrodor$designsystem$slideritems$ImageStyleType;

    static
    {
        // Slots left at 0 select the default branch. This includes the slot of any constant that
        // is missing at run time and raises NoSuchFieldError.
        int[] ordinals = new int[ImageStyleType.values().length];

        try
        {
            ordinals[ImageStyleType.LOGO.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            ordinals[ImageStyleType.IMAGE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        $SwitchMap$at$syrodor$designsystem$slideritems$ImageStyleType = ordinals;
    }
}
