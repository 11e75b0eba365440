/*
 * A composable that draws one large ad row. It reads the fields from the row state, builds
 * remembered click and swipe callbacks that forward actions to onAction or onDetailAction, and
 * hands everything to AdListItemCards.ListItemCard. The change mask n2 gives each parameter a
 * 2-bit slot: listItem at 0x6, onAction at 0x30, onDetailAction at 0x180 and the modifier at
 * 0xC00, with bit 0 forcing a full run. Slots left empty by the caller are filled by asking the
 * composer, and the body is skipped only when all four report unchanged.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.theme.SpacingEnum;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import java.util.List;

public abstract class VariationRowRenderer
{
    public static final void LargeAdRow(final LargeAdRowWidgetState listItem, final kotlin.jvm.functions.Function1 onAction, final kotlin.jvm.functions.Function2 onDetailAction, final Modifier composeModifier, Composer composer, final int n2) {
        final Composer composer2 = composer;
        // The restart group opened here must be closed by endRestartGroup at the end, whether the
        // body runs or is skipped.
        composer2.startRestartGroup(-1793961204);
        int n3 = n2;
        if ((n2 & 0x6) == 0x0) {
            boolean listItemChanged;
            // Bit 0x8 in the listItem slot asks for comparison by instance rather than by
            // equality.
            if ((n2 & 0x8) == 0x0) {
                listItemChanged = composer2.changed(listItem);
            }
            else {
                listItemChanged = composer2.changedInstance(listItem);
            }
            int n4;
            if (listItemChanged) {
                // In each slot the higher value marks a changed argument and the lower one an
                // unchanged argument, for example 4 against 2 for listItem.
                n4 = 4;
            }
            else {
                n4 = 2;
            }
            n3 = (n2 | n4);
        }
        int n5 = n3;
        if ((n2 & 0x30) == 0x0) {
            int n6;
            if (composer2.changedInstance(onAction)) {
                n6 = 32;
            }
            else {
                n6 = 16;
            }
            n5 = (n3 | n6);
        }
        int n7 = n5;
        if ((n2 & 0x180) == 0x0) {
            int n8;
            if (composer2.changedInstance(onDetailAction)) {
                n8 = 256;
            }
            else {
                n8 = 128;
            }
            n7 = (n5 | n8);
        }
        int n9 = n7;
        if ((n2 & 0xC00) == 0x0) {
            int n10;
            if (composer2.changed(composeModifier)) {
                n10 = 2048;
            }
            else {
                n10 = 1024;
            }
            n9 = (n7 | n10);
        }
        // The mask tests bit 0 and the unchanged bit of each slot. Example: all unchanged gives
        // 0x492, so the body is skipped if the composer allows it, while a changed onAction gives
        // 0x4A2, whose masked value 0x482 makes the body run.
        if (((n9 & 0x493) != 0x492 || !composer2.getSkipping())) {
            final String title = listItem.getTitle();
            final String subTitle = listItem.getSubTitle();
            final ImageConfig titleIcon = listItem.getTitleIcon();
            final ImageConfig subTitleIcon = listItem.getSubTitleIcon();
            final String price = listItem.getPrice();
            final String oldPrice = listItem.getOldPrice();
            final String inlineTag = listItem.getInlineTag();
            final ListColor favoritesState = FavoritesMapper.toFavoritesState(listItem.getFavoriteToggleState());
            final int n13 = n9 & 0xE;
            final boolean onActionChanged = (n9 & 0x70) == 0x20;
            // A callback is rebuilt when listItem changed, by equality (slot value 4) or by
            // instance under bit 0x8, or when onAction changed (0x20); otherwise the remembered
            // lambda is reused.
            final boolean b2 = (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem))) | onActionChanged;
            // Remembered slots are read in call order, so the six remember blocks must keep their
            // order and count on every composition.
            Object o = composer2.rememberedValue();
            if (b2 || o == Composer.Companion.getEmpty()) {
                // The favourite toggle sends the action that the toggle would perform next.
                o = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    FavoritesMapper.dispatchFavoritesAction(listItem.getAdId(), listItem.getFavoriteToggleState(), onAction);
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o);
            }
            final kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0)o;
            final AdImageGalleryState imageGallery = listItem.getImageGallery();
            // The total count is an Integer and may be null; it is passed on unchanged.
            final Integer totalImageCount = imageGallery.totalImageCount;
            final List images = imageGallery.images;
            final List adOverlayBadges = imageGallery.adOverlayBadges;
            final List attributes = listItem.getAttributes();
            final List contextNotes = listItem.getContextNotes();
            final BackgroundColorType backgroundColor = listItem.getBackgroundColor();
            final ImageConfig companyLogo = listItem.getCompanyLogo();
            final ImageOverlay lastImageOverlay = imageGallery.lastImageOverlay;
            final SpacingEnum topSpacing = listItem.getTopSpacing();
            final SpacingEnum bottomSpacing = listItem.getBottomSpacing();
            final boolean b3 = (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem))) | onActionChanged;
            Object o2 = composer2.rememberedValue();
            if (b3 || o2 == Composer.Companion.getEmpty()) {
                // A tap on the card opens where the row leads; a row without a navigation action
                // sends nothing.
                o2 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    Titled navigationAction = listItem.getNavigationAction();
                    if (navigationAction != null) {
                        onAction.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(navigationAction));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o2);
            }
            final kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0)o2;
            final boolean b4 = onActionChanged | (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem)));
            Object o3 = composer2.rememberedValue();
            if (b4 || o3 == Composer.Companion.getEmpty()) {
                // A tap on the last image's overlay opens where the overlay leads.
                o3 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    Titled overlayAction = listItem.getLastImageOverlayTapAction();
                    if (overlayAction != null) {
                        onAction.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(overlayAction));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o3);
            }
            final kotlin.jvm.functions.Function0 tertiaryAction = (kotlin.jvm.functions.Function0)o3;
            final boolean b5 = onActionChanged | (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem)));
            Object o4 = composer2.rememberedValue();
            if (b5 || o4 == Composer.Companion.getEmpty()) {
                // The first swipe through the gallery is reported once with the row's tagging data.
                o4 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onAction.invoke(new WidgetUiAction.AdRowAction.AdRowFirstImageSwipe(listItem.getTaggingData()));
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o4);
            }
            final kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0)o4;
            final boolean b6 = onActionChanged | (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem)));
            Object o5 = composer2.rememberedValue();
            if (b6 || o5 == Composer.Companion.getEmpty()) {
                // Reports a gallery swipe with the ad id and the index of the image swiped to.
                o5 = (kotlin.jvm.functions.Function1<Object, Object>) imageIndex -> {
                    onAction.invoke(new WidgetUiAction.AdRowAction.AdRowImageSwipe(listItem.getAdId(), (Integer) imageIndex));
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o5);
            }
            // The detail callback depends on onDetailAction's slot (0x100 when changed) and on
            // listItem, not on onAction.
            final boolean b7 = ((n9 & 0x380) == 0x100) | (n13 == 4 || ((n9 & 0x8) != 0x0 && composer2.changedInstance(listItem)));
            Object o6 = composer2.rememberedValue();
            if (b7 || o6 == Composer.Companion.getEmpty()) {
                // Forwards the ad id and tagging data only when the flag is true.
                o6 = (kotlin.jvm.functions.Function1<Object, Object> ) visible -> {
                    if ((Boolean) visible) {
                        onDetailAction.invoke(listItem.getAdId(), listItem.getTaggingData());
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(o6);
            }
            // The visibility callback o6 reaches the card through the modifier built by
            // ComposeHelpers.applyDefaultModifier, not as a separate argument.
            AdListItemCards.ListItemCard(title, subTitle, titleIcon, subTitleIcon, price, oldPrice, inlineTag, favoritesState, primaryAction, totalImageCount, images, adOverlayBadges, attributes, contextNotes, backgroundColor, companyLogo, lastImageOverlay, topSpacing, bottomSpacing, secondaryAction, tertiaryAction, extraAction, (kotlin.jvm.functions.Function1)o5, ComposeHelpers.applyDefaultModifier(composeModifier, (kotlin.jvm.functions.Function1)o6, 7), composer2, 0, 0, 0);
        }
        else {
            // Skipping keeps the previous output and the remembered callbacks untouched.
            composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The restart recomposes with the same arguments, and n2 | 1 sets bit 0, which
                // fails the skip test above, so the restarted call always runs the body.
                LargeAdRow(listItem, onAction, onDetailAction, composeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n2 | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
