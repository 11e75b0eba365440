/*
 * Holds every argument of one renderAction call so the call can be replayed later as a
 * two-argument function. When invoked, it takes the composer from the first argument, ignores the
 * second, and passes the stored values and adjusted change flags to
 * ActionComposables.renderAction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final ComposeModifier config;
    public final long duration;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionRenderer(String str, String str2, kotlin.jvm.functions.Function0 onClick, String str3, kotlin.jvm.functions.Function0 onLongClick, ComposeModifier config, long duration, boolean enabled, int i, int defaultFlags) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = onClick;
        this.label = str3;
        this.onLongClick = onLongClick;
        this.config = config;
        this.duration = duration;
        this.enabled = enabled;
        this.changedFlags = i;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // Each replay sets the lowest bit of the stored flags and passes the result through
        // updateChangedFlags. The stored fields themselves are never modified, and defaultFlags is
        // passed through unchanged.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ActionComposables.renderAction(this.title, this.subtitle, this.onClick, this.label, this.onLongClick, this.config, this.duration, this.enabled, composer, changed, this.defaultFlags);
        // Function2 must return an Object, so Unit is returned after the composable runs.
        return kotlin.Unit.INSTANCE;
    }
}
