/*
 * Adapts a composable call to a two-argument function taking a Composer and an Integer. Kind 0
 * renders a header row, and any other kind renders error dialog content. Both use the same title,
 * subtitle, message and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgInvoker implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String message;
    public final Modifier2 config;

    public TwoArgInvoker(
            String title,
            String subtitle,
            String message,
            Modifier2 config,
            int flags,
            int kind
    ) {
        super();
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer block = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ComposeUtils.changedFlags(1);

                ComposeHelpers3.HeaderRow(this.title, this.subtitle, this.message, this.config, block, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 renders the error dialog content.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ComposeUtils.changedFlags(1);

                ComposeUiUtils.ErrorDialogContent(this.title, this.subtitle, this.message, this.config, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
