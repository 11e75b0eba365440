/*
 * Lookup table that turns each CategoryTreeNodeBehaviorModelType ordinal into a small case number.
 * FETCH gives 1, APPLY gives 2, and any other ordinal stays 0.
 */
package unnamed;

import at.syrodor.models_new.filter.CategoryTreeNodeBehaviorModelType;

public abstract class CategoryTreeNodeBehaviorSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models_new$filter$CategoryTreeNodeBehaviorModelType;

    static {
        int[] iArr = new int[CategoryTreeNodeBehaviorModelType.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 if the constant is missing at run time.
        try {
            iArr[CategoryTreeNodeBehaviorModelType.FETCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryTreeNodeBehaviorModelType.APPLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$at$syrodor$models_new$filter$CategoryTreeNodeBehaviorModelType = iArr;
    }
}
