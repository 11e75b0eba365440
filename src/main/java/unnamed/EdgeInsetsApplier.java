/*
 * Applies padding to the given target through ComponentHelper. The insets are built from the
 * stored inset and the variant chosen at construction. The stored value is the first inset
 * argument in every case except the default branch, where it goes third. The other three arguments
 * are each 0 or 1, depending on the variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EdgeInsetsApplier implements Function1 {
    public final int variant;
    public final int inset;

    public EdgeInsetsApplier(int inset, int variant) {
        this.variant = variant;
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int insetValue = this.inset;
        // Variants 0, 1 and 4 give (inset, 1, 1, 1), variants 2 and 5 give (inset, 0, 0, 0), and
        // variant 3 gives (inset, 1, 0, 1). Any other variant gives (1, 1, inset, 1), so inset 16
        // with variant 6 applies (1, 1, 16, 1).
        switch (i) {
            case 0:
                ResultCallback4 resultCallback4 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback4, new EdgeInsets(insetValue, 1, 1, 1));
                return unit;
            case 1:
                ResultCallback4 resultCallback42 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback42, new EdgeInsets(insetValue, 1, 1, 1));
                return unit;
            case 2:
                ResultCallback4 resultCallback43 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback43, new EdgeInsets(insetValue, 0, 0, 0));
                return unit;
            case 3:
                ResultCallback4 resultCallback44 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback44, new EdgeInsets(insetValue, 1, 0, 1));
                return unit;
            case 4:
                ResultCallback4 resultCallback45 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback45, new EdgeInsets(insetValue, 1, 1, 1));
                return unit;
            case 5:
                ResultCallback4 resultCallback46 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback46, new EdgeInsets(insetValue, 0, 0, 0));
                return unit;
            default:
                ResultCallback4 resultCallback47 = (ResultCallback4) p1;
                ComponentHelper.applyPadding(resultCallback47, new EdgeInsets(1, 1, insetValue, 1));
                return unit;
        }
    }
}
