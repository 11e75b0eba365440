/*
 * Renders one ad list item as a composable lambda: an image pager on top, then a spacer, then an
 * information section. The first ten fields feed the pager and the last ten feed the info section.
 * invoke only reads these fields, so the same instance can be invoked again with the same content.
 * The composer handle passed in goes to all three child calls, in that order, so they are emitted
 * one after another.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;

import java.util.List;

public final class AdListItemComposable implements kotlin.jvm.functions.Function2 {
    public final Integer badgeResId;
    public final List items;
    public final List labels;
    public final ImageOverlay viewState;
    public final ListColor style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String headline;
    public final String subtitle;
    public final ImageConfig leadingIcon;
    public final ImageConfig trailingIcon;
    public final String footer;
    public final String caption;
    public final String badge;
    public final List chips;
    public final List tags;
    public final ImageConfig extraIcon;

    public AdListItemComposable(Integer badgeResId, List items, List labels, ImageOverlay viewState, ListColor style, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, String headline, String subtitle, ImageConfig leadingIcon, ImageConfig trailingIcon, String footer, String caption, String badge, List chips, List tags, ImageConfig extraIcon) {
        this.badgeResId = badgeResId;
        this.items = items;
        this.labels = labels;
        this.viewState = viewState;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.headline = headline;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.footer = footer;
        this.caption = caption;
        this.badge = badge;
        this.chips = chips;
        this.tags = tags;
        this.extraIcon = extraIcon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the composer and p2 the boxed change flags, or these casts throw
        // ClassCastException.
        km2 composer = (km2) p1;
        int intValue = (Integer) p2;
        ComposerHandle handle = (ComposerHandle) composer;
        // shouldRun gets bit 0 of the flags and whether the low two bits differ from 2. For
        // example, flags 2 give (0, false) and flags 3 give (1, true). When it returns false,
        // skipRemaining is called and nothing below is emitted.
        if (!handle.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            handle.skipRemaining();
        } else {
            // The pager uses the LANDSCAPE_3X2 ratio value for every layout width.
            float ratio = AdImageAspectRatio.LANDSCAPE_3X2.getValue();
            boolean compact = ResourceUtils.isCompact(handle);
            ComposeModifier modifier = ModifierCompanion.INSTANCE;
            // Only the non-compact layout sets the pager width to 300. The compact layout passes
            // the bare companion modifier unchanged.
            if (!compact) {
                int defaultIndex = AdComposables.DEFAULT_INDEX;
                modifier = SemanticsTags.withWidth(modifier, 300f);
            }
            CommonUiKt.ImagePager(badgeResId, items, ratio, labels, viewState, style, onClick, onLongClick, onAction, onDismiss, onSelect, modifier, handle, 0, 0);
            // Spacer between the pager and the info section, with no modifier.
            SpacingComposables.Spacer(null, handle, 0, 1);
            AdComposables.AdInfoSection(headline, subtitle, leadingIcon, trailingIcon, footer, caption, badge, chips, tags, extraIcon, null, handle, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
