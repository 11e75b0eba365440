package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NonDrawingLayout extends DrawBaseView {
    public NonDrawingLayout(Context context) {
        super(context);
    }

    // Children are not drawn through the regular view drawing pass.
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    /**
     * Empty so that no display list is produced either.
     */
    @Override
    public final void dispatchGetDisplayList() {
    }
}
