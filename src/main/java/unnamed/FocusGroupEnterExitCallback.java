/*
 * A Function1 whose behaviour is chosen by a mode fixed at construction. In mode 0 it acts only
 * when the View obtained for the node neither is focused nor contains focus. It then passes z65.b
 * that view, a direction and the currently focused bounds converted into the view's coordinates,
 * and sets the argument's b flag when z65.b returns false. Other modes only call ds5.C(node), and
 * every call returns Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class FocusGroupEnterExitCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; only 0 has its own case.
     */
    public final int a;
    public final v65 b;

    public FocusGroupEnterExitCallback(v65 node, int mode) {
        this.a = mode;
        this.b = node;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.a;
        v65 node = this.b;
        fz1 scope = (fz1) arg;
        switch(mode) {
            case 0: {
                View view = ds5.C(node);
                if(!view.isFocused() && !view.hasFocus()) {
                    d75 focusOwner = ((AndroidComposeView) hhf.J(node)).getFocusOwner();
                    View ownerView = dlf.a0(node);
                    Integer direction = z65.c(scope.a);
                    // Both screen positions are used to re-express the focused bounds relative to
                    // view. For a bound at x 10, with the owner at screen x 0 and the view at 100,
                    // the left edge becomes 10 + 0 - 100 = -90. Each float bound is truncated to
                    // int before the offsets are added.
                    int[] ownerLocation = new int[2];
                    ownerView.getLocationOnScreen(ownerLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    z75 focusedNode = e42.m(((g75) focusOwner).d);
                    nka focusedBounds;
                    if(focusedNode != null) {
                        focusedBounds = e42.n(focusedNode);
                    }
                    else {
                        focusedBounds = null;
                    }

                    // focused bounds shifted from the owner's screen position to the view's
                    Rect rect = focusedBounds == null ? null : new Rect(((int) focusedBounds.a + ownerLocation[0] - viewLocation[0]), ((int) focusedBounds.b + ownerLocation[1] - viewLocation[1]), ((int) focusedBounds.c + ownerLocation[0] - viewLocation[0]), ((int) focusedBounds.d + ownerLocation[1] - viewLocation[1]));
                    // rect is null when no node is focused.
                    if(!z65.b(view, direction, rect)) {
                        scope.b = true;
                    }
                }

                return unit;
            }
            default: {
                ds5.C(node);
                return unit;
            }
        }
    }
}
