/*
 * Lookup table for switches over WHAdViewStackItem. One constant maps to branch 1, and every other
 * ordinal stays at 0, the default branch. That constant's slot also stays at 0 if the constant is
 * missing at run time.
 */
package unnamed;

import at.syrodor.models.advertising.WHAdViewStackItem;

// Maps WHAdViewStackItem ordinals to switch case indices.
public abstract class WHAdViewStackItemSwitchMap {

    public static final int[] $SwitchMap$at$syrodor$models$advertising$WHAdViewStackItem;

    static
    {
        int[] ordinals = new int[WHAdViewStackItem.values().length];

        try
        {
            ordinals[WHAdViewStackItem.APP_NEXUS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        $SwitchMap$at$syrodor$models$advertising$WHAdViewStackItem = ordinals;
    }
}
