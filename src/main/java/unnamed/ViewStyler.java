/*
 * Function object whose kind picks one of two styling actions for a captured view. Kind 0 sets a
 * color resource and rounded bottom corners on a ButtonBackgroundParams. Any other kind builds
 * params from a PageStateHolder, sets a theme color and a 5 dp stroke, and stores them on the
 * holder. Both return Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStyler implements Function1 {
    public final int kind;
    public final View view;

    public ViewStyler(View view, int n) {
        this.kind = n;
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        View v = this.view;
        switch (n) {
            default: {
                // Every kind other than 0 lands here, and the argument must then be a
                // PageStateHolder.
                PageStateHolder holder = (PageStateHolder) object;
                ButtonBackgroundParams params = BackgroundFactory.create(holder);
                params.backgroundColor = ViewUtils5.resolveColorAttr(v, 2130968902);
                params.strokeWidth = ViewUtils5.dpToPixels(v, 5.0f);
                holder.background = params;
                return unit;
            }
            case 0: {
                ButtonBackgroundParams params = (ButtonBackgroundParams) object;
                params.backgroundColor = ViewUtils5.getColorRes(v, 2131100884);
                // Each of the four radius values is 5 dp converted to pixels through the view's
                // context; they fill the last four of the eight slots.
                float f = ViewUtils5.toPixels(v.getContext(), 5.0f);
                float f2 = ViewUtils5.toPixels(v.getContext(), 5.0f);
                float f3 = ViewUtils5.toPixels(v.getContext(), 5.0f);
                float f4 = ViewUtils5.toPixels(v.getContext(), 5.0f);
                // only the bottom corners are rounded
                params.cornerRadii = new float[]{0.0f, 0.0f, 0.0f, 0.0f, f, f2, f3, f4};
                return unit;
            }
        }
    }
}
