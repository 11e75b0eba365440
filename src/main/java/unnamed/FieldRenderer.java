/*
 * Captures every argument of one renderField call so the call can be replayed later as a
 * two-argument function. When invoked, the first argument is cast to the composer and the second
 * is ignored. The stored strings, modifier, field state, padding and content lambda are then
 * handed to BitmapUtils2.renderField together with adjusted change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FieldRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String supportingText;
    public final String errorText;
    public final ComposeModifier config;
    public final FieldState layout;
    public final long duration;
    public final ContentPadding parameters;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final int defaultFlags;

    public FieldRenderer(String str, String str2, String str3, String str4, String str5, ComposeModifier config, FieldState layout, long duration, ContentPadding parameters, androidx.compose.runtime.internal.a content, int i, int defaultFlags) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.supportingText = str4;
        this.errorText = str5;
        this.config = config;
        this.layout = layout;
        this.duration = duration;
        this.parameters = parameters;
        this.content = content;
        this.changedFlags = i;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast assumes the caller always passes a ComposerHandle first; any other type fails
        // here with a ClassCastException.
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit is set on a copy of the stored flags and run through updateChangedFlags
        // on each replay. defaultFlags is passed through unchanged, so the same arguments count as
        // defaulted on each call.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        BitmapUtils2.renderField(this.title, this.subtitle, this.hint, this.supportingText, this.errorText, this.config, this.layout, this.duration, this.parameters, this.content, composer, changed, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
