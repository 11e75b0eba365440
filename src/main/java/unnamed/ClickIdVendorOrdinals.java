/*
 * Builds a table from WhSegmentClickIdVendor ordinals to small case numbers. GOOGLE maps to 1,
 * META maps to 2, and any other constant keeps 0.
 */
package unnamed;

import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor;

public abstract class ClickIdVendorOrdinals {
    public static final int[] $SwitchMap$at$syrodor$models_new$tracking$segment$WhSegmentClickIdVendor;

    static {
        int[] ordinals = new int[WhSegmentClickIdVendor.values().length];
        // Each store sits in its own try block. If a constant is missing, the NoSuchFieldError is
        // swallowed and that slot stays 0.
        try {
            ordinals[WhSegmentClickIdVendor.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhSegmentClickIdVendor.META.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$tracking$segment$WhSegmentClickIdVendor = ordinals;
    }
}
