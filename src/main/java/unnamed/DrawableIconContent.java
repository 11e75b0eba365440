/*
 * Draws a stored Drawable as composable content. invoke takes a Badge, a Composer and an int of
 * flags, and passes the drawable to LogUtil.TYPE_THIRTY_FOUR.renderDrawable. Both switch branches
 * run identical steps, so variant does not change the output.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableIconContent implements Function3 {
    public final int variant;
    public final Drawable drawable;

    public DrawableIconContent(Drawable drawable, int i) {
        this.variant = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Drawable drawable2 = this.drawable;
        switch (i) {
            case 0: {
                // The casts throw ClassCastException if the arguments are not a Badge, a
                // ComposerImpl and a Number.
                long value = ((Badge) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // renderDrawable is called only when R returns true for the low flag bit and the
                // test (flags & 17) != 16; otherwise U is called instead.
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    LogUtil.TYPE_THIRTY_FOUR.renderDrawable(drawable2, composerImpl, 48);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                long value2 = ((Badge) obj).value;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    LogUtil.TYPE_THIRTY_FOUR.renderDrawable(drawable2, composerImpl2, 48);
                } else {
                    composerImpl2.U();
                }
                return unit;
            }
        }
    }
}
