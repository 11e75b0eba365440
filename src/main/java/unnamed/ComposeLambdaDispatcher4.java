/*
 * Holds the arguments of one content-rendering call and replays them when invoked with a composer
 * and an Integer. The kind field picks the target: 0 calls ComposeContentBuilder.renderVariantA
 * and any other value calls renderVariantB. Both calls get the same six stored values plus the
 * composer and the flags, in the same order.
 */
package unnamed;

public final class ComposeLambdaDispatcher4 implements kotlin.jvm.functions.n {
    /**
     * 0 selects renderVariantA; every other value selects renderVariantB.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.a content;
    public final kotlin.jvm.functions.n header;
    public final kotlin.jvm.functions.n footer;
    public final ItemModel style;
    public final long backgroundColor;
    public final long contentColor;

    @Override
    public final Object invoke(
            Object composer,
            Object invalidation
    ) {
        int invalidationCopy;
        ComposeContext composerCopy;

        switch (kind) {
            case 0:

                composerCopy = (ComposeContext) composer;
                ((Integer) invalidation).getClass();
                // The caller's Integer is only cast and null-checked above. The flags handed on
                // come from updateChangedFlags(1), so the incoming value does not reach the
                // renderer.
                invalidationCopy = ComposeUtils.updateChangedFlags(1);
                ComposeContentBuilder.renderVariantA(
                        this.content,
                        this.header,
                        this.footer,
                        this.style,
                        this.backgroundColor,
                        this.contentColor,
                        composerCopy,
                        invalidationCopy
                );
                break;

            default:

                composerCopy = (ComposeContext) composer;
                ((Integer) invalidation).getClass();
                invalidationCopy = ComposeUtils.updateChangedFlags(1);
                ComposeContentBuilder.renderVariantB(
                        this.content,
                        this.header,
                        this.footer,
                        this.style,
                        this.backgroundColor,
                        this.contentColor,
                        composerCopy,
                        invalidationCopy
                );
                break;
        }

        return kotlin.v.a;
    }

    /**
     * Stores its arguments as given. Every field is final, so kind is fixed for the object's
     * lifetime.
     */
    public ComposeLambdaDispatcher4(
            androidx.compose.runtime.internal.a content,
            kotlin.jvm.functions.n header,
            kotlin.jvm.functions.n footer,
            ItemModel style,
            long backgroundColor,
            long contentColor,
            int ignored,
            int kind
    ) {
        this.kind = kind;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}
