/*
 * Mode 0 takes a PageStateHolder, fills a new ButtonBackgroundParams by running a mode 1 copy of
 * itself with the same view and radius, and stores it as headerData. Any other mode casts its
 * argument to ButtonBackgroundParams. It sets strokeWidth to 3 dp converted to pixels, a hairline
 * width from the view's context, and the stored corner radius.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStyleInitializer implements Function1 {
    public final ContainerView view;
    public final int cornerRadius;
    public final int mode;

    public ViewStyleInitializer(ContainerView view, int cornerRadius, int mode) {
        this.mode = mode;
        this.view = view;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int cornerRadius = this.cornerRadius;
        ContainerView view = this.view;
        if (mode == 0) {
            PageStateHolder pageState = (PageStateHolder) obj;
            ViewStyleInitializer init = new ViewStyleInitializer(view, cornerRadius, 1);
            ButtonBackgroundParams params = new ButtonBackgroundParams();
            init.invoke(params);
            pageState.headerData = params;
            return unit;
        } else {
            ButtonBackgroundParams params = (ButtonBackgroundParams) obj;
            params.strokeWidth = ViewUtils5.dpToPixels(view, 3.0f);
            Context ctx = view.getContext();
            params.hairlineWidth = ColorMath.getHairlineWidth(ctx);
            params.cornerRadius = cornerRadius;
            return unit;
        }
    }
}
