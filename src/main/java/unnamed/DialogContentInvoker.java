/*
 * Function2 that holds every argument of one dialog call. When invoked with a Composer and an
 * Integer, it passes them all on to BlockingRunner.run.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentInvoker implements Function2 {
    public final String title;
    public final ArrayList items;
    public final String subtitle;
    public final Function0 onConfirm;
    public final String message;
    public final Function0 onDismiss;
    public final ComposeModifier style;
    public final String tag;
    public final IntrinsicSizeMeasurer shape;
    /**
     * Passed through updateChangedFlags with bit 0 forced on each time invoke runs.
     */
    public final int flags;

    public DialogContentInvoker(String title, ArrayList items, String subtitle, Function0 onConfirm, String message, Function0 onDismiss, ComposeModifier style, String tag, IntrinsicSizeMeasurer shape, int flags) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.message = message;
        this.onDismiss = onDismiss;
        this.style = style;
        this.tag = tag;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Because flags is ORed with 1, the value given to updateChangedFlags always has its
        // lowest bit set.
        int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
        BlockingRunner.run(this.title, this.items, this.subtitle, this.onConfirm, this.message, this.onDismiss, this.style, this.tag, this.shape, composer, updated);
        // Always returns Unit, since the result of the run call is not passed back.
        return kotlin.Unit.INSTANCE;
    }
}
