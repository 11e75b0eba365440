/*
 * Holds the arguments for one LocationPicker.Content call so that it can be rerun later as a
 * two-argument function. When invoked, it casts the first argument to a Composer and ignores the
 * second. It then replays the stored texts, callbacks, enabled flag, modifier and measurer with
 * the saved change flags.
 */
package unnamed;

public final class ButtonContent implements kotlin.jvm.functions.n {
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final IntrinsicSizeMeasurer insets;
    public final int changed;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final kotlin.jvm.functions.a onClick;
    public final kotlin.jvm.functions.k onValueChange;

    public ButtonContent(String title, String subtitle, String label, String description, kotlin.jvm.functions.a onClick, kotlin.jvm.functions.k onValueChange, boolean enabled, ComposeModifier composeModifier, IntrinsicSizeMeasurer intrinsicSizeMeasurer, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = composeModifier;
        this.insets = intrinsicSizeMeasurer;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the saved flags and passes the result through
        // ComposeUtils.updateChangedFlags, so the replay does not use the raw stored value.
        LocationPicker.Content(this.title, this.subtitle, this.label, this.description, this.onClick, this.onValueChange, this.enabled, this.modifier, this.insets, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return kotlin.v.a;
    }
}
