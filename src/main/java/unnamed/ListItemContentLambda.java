/*
 * Captures every argument of one list-item render and replays them into
 * ImageSizeUtils.renderListItem each time it is invoked with a Composer, so the item can be drawn
 * again with the same inputs. invoke does not read its changed argument. The first flags word is a
 * fixed constant run through updateChangedFlags, and the second comes from the stored flags. The
 * constructor keeps changed1 as flags and does not store changed0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class ListItemContentLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final String subtitle;
    public final String price;
    public final String imageUrl;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final FieldState style;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final androidx.compose.runtime.internal.ComposableLambda trailing;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onSwipe;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The second changed-flags word from construction. It is run through updateChangedFlags on
     * every invoke, and the stored value itself never changes.
     */
    public final int flags;

    public ListItemContentLambda(String title,
                                 String subtitle,
                                 String price,
                                 String imageUrl,
                                 boolean selected,
                                 boolean enabled,
                                 boolean checked,
                                 FieldState style,
                                 androidx.compose.runtime.internal.ComposableLambda leading,
                                 androidx.compose.runtime.internal.ComposableLambda trailing,
                                 Modifier modifier,
                                 kotlin.jvm.functions.Function0 onClick,
                                 boolean loading,
                                 kotlin.jvm.functions.Function0 onLongClick,
                                 kotlin.jvm.functions.Function0 onSwipe,
                                 kotlin.jvm.functions.Function0 onDismiss,
                                 int changed0,
                                 int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.imageUrl = imageUrl;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.onClick = onClick;
        this.loading = loading;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.flags = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        // The same constant is used on every call, whatever the caller passes as changed.
        int changedArg = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(905969665);
        int combined = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        // Arguments are forwarded in constructor order, followed by the composer and the two flag
        // words. Reordering either list breaks the pairing with renderListItem's parameters.
        ImageSizeUtils.renderListItem(
                title, subtitle, price, imageUrl,
                selected, enabled, checked, style,
                leading, trailing, modifier, onClick,
                loading, onLongClick, onSwipe, onDismiss,
                composerObj, changedArg, combined);
        // Always returns Unit, because the render produces no result.
        return kotlin.Unit.INSTANCE;
    }
}
