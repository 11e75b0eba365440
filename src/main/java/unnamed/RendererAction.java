/*
 * Zero-argument callback that maps the held item's action through WidgetActionMapper, passes the
 * result to a one-argument callback and returns Unit.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetActionMapper;

public final class RendererAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final RendererItem item;

    public RendererAction(kotlin.jvm.functions.Function1 callback, RendererItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        // Kind 0 treats the item as an ImageItem, and every other kind treats it as a
        // NavigationRowDefaultWidgetState, so a mismatched item fails with ClassCastException when
        // invoked.
        switch (this.kind) {
            case 0:
                this.callback.invoke(WidgetActionMapper.map(((ImageItem) this.item).action));
                return result;
            default:
                this.callback.invoke(WidgetActionMapper.map(((NavigationRowDefaultWidgetState) this.item).action));
                return result;
        }
    }
}
