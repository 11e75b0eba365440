/*
 * Reads one value from the owner's scrollState on each call, chosen by kind. Kind 0 gives the
 * current scroll value and 1 the maximum. Any other kind gives content size minus viewport size as
 * a float; for example, 1200 and 800 give 400.0.
 */
package unnamed;

public final class ScrollAxisCallback implements kotlin.jvm.functions.Function0 {
    public final ScrollSemanticsNode owner;
    public final int kind;

    public ScrollAxisCallback(ScrollSemanticsNode scrollSemanticsNode, int id) {
        this.kind = id;
        this.owner = scrollSemanticsNode;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.owner.scrollState.getScrollValue();
            }
            case 1: {
                return this.owner.scrollState.getMaxScrollValue();
            }
            default: {
                return (float) (this.owner.scrollState.getContentSize() - this.owner.scrollState.getViewportSize());
            }
        }
    }
}
