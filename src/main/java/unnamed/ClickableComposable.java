/*
 * Compose lambda with two nesting variants. Variant 0 draws a surface and gives it a remembered
 * content lambda, which is a new instance of this class with variant 1 and the same title and
 * callback. Variant 1 draws the title as a label in the theme's body-medium style and passes the
 * callback to the label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableComposable implements Function2 {
    public final int variant;
    public final String title;
    public final Function1 callback;

    public ClickableComposable(int variant, String title, Function1 callback) {
        this.variant = variant;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The body may be skipped only when the low two bits of the changed mask equal 2,
                // and shouldExecute combines this with bit 0. For example, a mask of 6 has low
                // bits 2.
                boolean shouldRender = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
                    // startGroup and endGroup bracket the surface call with a fixed key, so they
                    // must stay paired.
                    composerImpl.startGroup(269922446, 1);
                    SurfaceComponent.render(null, MiscUiHelpers.rememberComposableLambda(-2049975670, new ClickableComposable(1, this.title, this.callback), composerImpl), composerImpl, 48);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                boolean shouldRender2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, shouldRender2)) {
                    ItemModel itemModel = ((AppTypography) composerImpl2.consume(ThemeDefaults.bodyStyle)).bodyMedium;
                    // Only the title, callback and text style are given real values here; the
                    // other arguments are passed as zero, null or false.
                    LabelComponent.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, this.callback, itemModel, composerImpl2, 0, 0, 65534);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
