/*
 * Stores the arguments of one of two composable calls so that call can be repeated with a
 * composer. Each constructor fixes mode and puts its arguments into shared fields, several typed
 * Object or CharSequence. invoke casts them back to the types that constructor took, so a field is
 * only read by the branch that matches its mode.
 */
package unnamed;

import java.util.ArrayList;

// Restart lambda for two composables; mode selects which one is called again.
public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke sends any value other than
     * 0 to the second branch.
     */
    public final int mode;
    public final String text;
    public final String label;
    /**
     * A TextFieldState in mode 0 and a BadgeModel2 in mode 1; hint, extra and payload also change
     * type with mode.
     */
    public final Object source;
    public final CharSequence hint;
    public final Object extra;
    public final Object payload;
    public final boolean dismissible;
    public final kotlin.jvm.functions.a onDismiss;
    public final ComposeModifier modifier;

    /**
     * The trailing int is not stored.
     */
    public DualModeLambda(TextFieldState source, String text, kotlin.jvm.functions.a onDismiss, String label, ComposeModifier modifier, boolean dismissible, ListItemListener extra, String hint, kotlin.jvm.functions.Function2 payload, int ignored) {
        mode = 0;
        this.source = source;
        this.text = text;
        this.onDismiss = onDismiss;
        this.label = label;
        this.modifier = modifier;
        this.dismissible = dismissible;
        this.extra = extra;
        this.hint = hint;
        this.payload = payload;
    }

    public DualModeLambda(String text, String label, BadgeModel2 source, AnnotatedText hint, VisibilityData extra, ArrayList payload, boolean dismissible, kotlin.jvm.functions.a onDismiss, ComposeModifier modifier, int ignored) {
        mode = 1;
        this.text = text;
        this.label = label;
        this.source = source;
        this.hint = hint;
        this.extra = extra;
        this.payload = payload;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object c, Object r) {
        switch (mode) {
            case 0: {
                // The second argument must be an Integer or the cast throws; its value is unused,
                // and a fixed value goes through updateChangedFlags instead of the caller's bits.
                Composer composer = (Composer) c;
                ((Integer) r).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(114819073);
                ComposeHelpers2.SelectableOption((TextFieldState) this.source, text, onDismiss, label, modifier, dismissible, (ListItemListener) this.extra, (String) this.hint, (kotlin.jvm.functions.Function2) this.payload, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            } default: {
                Composer composer = (Composer) c;
                ((Integer) r).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                UseCaseEvent.renderContent(text, label, (BadgeModel2) this.source, (AnnotatedText) this.hint, (VisibilityData) this.extra, (ArrayList) this.payload, dismissible, onDismiss, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
