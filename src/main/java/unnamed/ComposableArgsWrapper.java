/*
 * Captures the arguments of one composable call so that it can be replayed later as a Function2
 * taking a Composer and an Integer. Each constructor fills the shared fields arg0, arg1, modifier,
 * enabled, changed and changed1, and fixes kind. invoke switches on kind, casts the two generic
 * slots back to the types that branch expects, and calls the matching composable. Every invocation
 * passes the same captured values, plus a changed-flags value recomputed on each call.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;

public final class ComposableArgsWrapper implements kotlin.jvm.functions.Function2 {
    public final Object arg0;
    public final Object arg1;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int changed1;
    /**
     * Selects the branch in invoke: 0 to 4 each have their own branch, and 5 or any other value
     * falls through to PullToRefreshBox.
     */
    public final int kind;

    /**
     * Builds a kind 0 wrapper for PageThumbnail, with the action stored in arg1; the last
     * parameter is not stored anywhere.
     */
    public ComposableArgsWrapper(String arg0, boolean enabled, int changed, int changed1, kotlin.jvm.functions.Function0 action, ComposeModifier modifier, int unusedFlags) {
        this.kind = 0;
        this.arg0 = arg0;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.arg1 = action;
        this.modifier = modifier;
    }

    /**
     * The caller picks kind here, so arg0 and arg1 must hold the types invoke casts them to for
     * that kind (colors and status for 1, provider and callback for 2), or invoke throws
     * ClassCastException.
     */
    public ComposableArgsWrapper(Object arg0, Object arg1, ComposeModifier modifier, boolean enabled, int changed, int changed1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Builds a kind 3 wrapper for LabeledContent, with the text in arg0 and the content lambda in
     * arg1.
     */
    public ComposableArgsWrapper(String arg0, ComposeModifier modifier, boolean enabled, androidx.compose.runtime.internal.a content, int changed, int changed1) {
        this.kind = 3;
        this.arg0 = arg0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arg1 = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Builds a kind 4 wrapper that stores the label in arg0 and the setters in arg1, the reverse
     * of the parameter order.
     */
    public ComposableArgsWrapper(NodeSetters setters, String label, ComposeModifier modifier, boolean enabled, int changed, int changed1) {
        this.kind = 4;
        this.arg1 = setters;
        this.arg0 = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Builds a kind 5 wrapper for PullToRefreshBox, with the content in arg0 and onRefresh in
     * arg1.
     */
    public ComposableArgsWrapper(boolean enabled, kotlin.jvm.functions.Function0 onRefresh, ComposeModifier modifier, androidx.compose.runtime.internal.a content, int changed, int changed1) {
        this.kind = 5;
        this.enabled = enabled;
        this.arg1 = onRefresh;
        this.modifier = modifier;
        this.arg0 = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The Composer arrives as first; second is only cast to Integer and null-checked through
     * getClass, and its value is never read, so the flags come from the stored fields instead.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int changed = this.changed;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        switch (this.kind) {
            case 0: {
                String title = (String) arg0;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) arg1;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Unlike the other branches, kind 0 does not fold changed into the flags word; it
                // passes changed and changed1 to PageThumbnail as ordinary arguments.
                int flags = ComposeUtils.updateChangedFlags(1);
                ChatGalleryComposeScreenKt.PageThumbnail(title, enabled, this.changed, changed1, action, modifier, composer, flags);
                return unit;
            }
            case 1: {
                AttachmentStatusColors colors = (AttachmentStatusColors) arg0;
                AttachmentStatus status = (AttachmentStatus) arg1;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // changed, with its lowest bit set, goes through updateChangedFlags, while
                // changed1 is passed on unchanged as the second flags word.
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                BaseEntity.AttachmentStatusContent(colors, status, modifier, enabled, composer, flags, changed1);
                return unit;
            }
            case 2: {
                BackgroundColorProvider provider = (BackgroundColorProvider) arg0;
                kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) arg1;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                ListItemContent2.render(provider, callback, modifier, enabled, composer, flags, changed1);
                return unit;
            }
            case 3: {
                String text = (String) arg0;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) arg1;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                HandlerRegistry.LabeledContent(text, modifier, enabled, content, composer, flags, changed1);
                return unit;
            }
            case 4: {
                // Kind 4 calls the composable as an instance method on the stored NodeSetters
                // rather than as a static function.
                NodeSetters setters = (NodeSetters) arg1;
                String label = (String) arg0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                setters.LabeledItem(label, modifier, enabled, composer, flags, changed1);
                return unit;
            }
            // Covers kind 5 and any kind outside 0 to 4, treating arg0 as content and arg1 as
            // onRefresh.
            default: {
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) arg1;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) arg0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                ComposeHelpers4.PullToRefreshBox(enabled, onRefresh, modifier, content, composer, flags, changed1);
                return unit;
            }
        }
    }
}
