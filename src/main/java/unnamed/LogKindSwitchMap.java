/*
 * Lookup table for switches over LogKind. ERROR, WARNING and DEBUG get branch numbers 1 to 3, and
 * every other constant stays at 0.
 */
package unnamed;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

// Maps LogKind ordinals to switch case indices.
public abstract class LogKindSwitchMap {

    public static final int[] $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind;

    static
    {
        // Each assignment sits in its own try, so a constant that is missing at run time leaves
        // only its own slot at 0, which selects the default branch.
        int[] ordinals = new int[LogKind.values().length];

        try
        {
            ordinals[LogKind.ERROR.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            ordinals[LogKind.WARNING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        try
        {
            ordinals[LogKind.DEBUG.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
            ;
        }

        $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind = ordinals;
    }
}
