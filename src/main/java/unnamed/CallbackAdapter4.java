/*
 * Draw modifier node that first passes the draw scope to the stored callback and then draws the
 * wrapped content, so anything the callback draws sits underneath the content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter4 extends ModifierNode implements ObserverNode2 {
    public Function1 callback;

    @Override
    public void draw(final ContentDrawScope contentDrawScope) {
        this.callback.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
