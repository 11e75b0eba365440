/*
 * Renders one large special ad row as an AdListItemCard in Jetpack Compose. contentBlock reads the
 * row state and turns parts of it, such as the secondary action and the favourite state, into card
 * inputs. It also builds six callbacks that turn taps, swipes and visibility into events for
 * onEvent or onModifierEvent. The callbacks live in the composer's remembered slots, which are
 * read in a fixed order, so adding, removing or reordering a remember block changes which slot
 * each one reads. When nothing changed the body is skipped, and a restart scope lets Compose rerun
 * the method with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.color.BackgroundColorType;

import java.util.List;

public abstract class ContentBlockKt {
    /**
     * i carries change information for the four parameters in slots: mask 6 for the state, 48 for
     * onEvent, 384 for onModifierEvent and 3072 for the modifier. A zero slot means the composer
     * has to be asked, which the checks below do.
     */
    public static final void contentBlock(LargeAdRowSpecialWidgetState largeAdRowSpecialWidgetState, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function2 onModifierEvent, Modifier composeModifier, Composer composer, int i) {
        // Calling getClass on a null callback throws NullPointerException here, before any group
        // is started.
        onEvent.getClass();
        onModifierEvent.getClass();
        Composer composerImpl = composer;
        // The group opened here must be closed by endRestartGroup on every path, and both branches
        // of the if below reach it.
        composerImpl.startRestartGroup(237878927);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 of i picks changedInstance over changed for the state. A change sets 4 and no
            // change sets 2, and the other slots use 32/16, 256/128 and 2048/1024 the same way.
            dirty = (((i & 8) == 0 ? composerImpl.changed(largeAdRowSpecialWidgetState) : composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(onModifierEvent) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning all four parameters were reported unchanged and the
        // low bit is clear; only then, and only while the composer is skipping, is the body
        // skipped. Example: an unchanged state with a new onEvent gives 32 in place of 16, so
        // dirty & 1171 is 1186 and the body runs.
        if (((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            String title = largeAdRowSpecialWidgetState.getTitle();
            String subtitle = largeAdRowSpecialWidgetState.getSubTitle();
            ImageConfig logo = largeAdRowSpecialWidgetState.getTitleIcon();
            ThumbnailImagesConfig thumbnails = largeAdRowSpecialWidgetState.getThumbnailImages();
            ImageConfig badge = largeAdRowSpecialWidgetState.getSubTitleIcon();
            String price = largeAdRowSpecialWidgetState.getPrice();
            String location = largeAdRowSpecialWidgetState.getOldPrice();
            String note = largeAdRowSpecialWidgetState.getInlineTag();
            SecondaryAction secondaryAction = largeAdRowSpecialWidgetState.getSecondaryAction();
            // A row without a secondary action passes null to the card instead of a
            // SecondaryActionData.
            SecondaryActionData secondaryActionData = secondaryAction != null ? new SecondaryActionData(secondaryAction.getTitle(), secondaryAction.getNavigationActionType()) : null;
            ListColor listColor = FavoritesMapper.toFavoritesState(largeAdRowSpecialWidgetState.getFavoriteToggleState());
            // A stateFlags value of 4 or an onEventFlags value of 32 means that argument was seen
            // as changed, and either one forces the lambdas below to be rebuilt.
            int stateFlags = dirty & 14;
            int onEventFlags = dirty & 112;
            // each lambda is remembered and only recreated when the state or onEvent changed
            int changed = (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1) | (onEventFlags == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // A slot holding DEFAULT_VALUE is treated as empty and gets a new lambda even when
            // nothing changed.
            Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
            if (changed != 0 || remembered == emptyMarker) {
                // The favourite toggle sends the action that the toggle would perform next.
                remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    FavoritesMapper.dispatchFavoritesAction(largeAdRowSpecialWidgetState.getAdId(), largeAdRowSpecialWidgetState.getFavoriteToggleState(), onEvent);
                    return kotlin.Unit.INSTANCE;
                };
                // Storing the lambda lets later recompositions reuse this same instance until the
                // state or onEvent changes, so the card receives a stable callback.
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
            AdImageGalleryState gallery = largeAdRowSpecialWidgetState.getImageGallery();
            Integer selectedIndex = gallery.totalImageCount;
            List images = gallery.images;
            List captions = gallery.adOverlayBadges;
            List attributes = largeAdRowSpecialWidgetState.getAttributes();
            List tags = largeAdRowSpecialWidgetState.getContextNotes();
            BackgroundColorType backgroundColor = largeAdRowSpecialWidgetState.getBackgroundColor();
            ImageConfig backgroundImage = largeAdRowSpecialWidgetState.getCompanyLogo();
            ImageOverlay overlay = gallery.lastImageOverlay;
            // Each remember block repeats the same test because each one reads and writes its own
            // slot.
            int changed2 = (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1) | (onEventFlags == 32 ? 1 : 0);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 != 0 || remembered2 == emptyMarker) {
                // A tap on the card opens where the row leads; a row without a navigation action
                // sends nothing.
                remembered2 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    Titled navigationAction = largeAdRowSpecialWidgetState.getNavigationAction();
                    // The navigation action is read when the tap happens, not during composition,
                    // from the state captured when the lambda was built.
                    if (navigationAction != null) {
                        onEvent.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(navigationAction));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) remembered2;
            int changed3 = (onEventFlags == 32 ? 1 : 0) | (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 != 0 || remembered3 == emptyMarker) {
                // A tap on the last image's overlay opens where the overlay leads.
                remembered3 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    Titled overlayAction = largeAdRowSpecialWidgetState.getLastImageOverlayTapAction();
                    if (overlayAction != null) {
                        onEvent.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(overlayAction));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) remembered3;
            int changed4 = (onEventFlags == 32 ? 1 : 0) | (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 != 0 || remembered4 == emptyMarker) {
                // The first swipe through the gallery is reported once with the row's tagging data.
                remembered4 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onEvent.invoke(new at.syrodor.widgets.ui.renderer.WidgetUiAction.AdRowAction.AdRowFirstImageSwipe(largeAdRowSpecialWidgetState.getTaggingData()));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered4);
            }
            kotlin.jvm.functions.Function0 onThirdAction = (kotlin.jvm.functions.Function0) remembered4;
            int changed5 = (onEventFlags == 32 ? 1 : 0) | (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1);
            Object remembered5 = composerImpl.rememberedValue();
            if (changed5 != 0 || remembered5 == emptyMarker) {
                // A swipe through the gallery reports the image now shown, as the large ad row does.
                remembered5 = (kotlin.jvm.functions.Function1<Object, Object>) imageIndex -> {
                    // The index arrives as Object and is cast to Integer, so any other type throws
                    // ClassCastException.
                    onEvent.invoke(new at.syrodor.widgets.ui.renderer.WidgetUiAction.AdRowAction.AdRowImageSwipe(largeAdRowSpecialWidgetState.getAdId(), (Integer) imageIndex));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered5);
            }
            kotlin.jvm.functions.Function1 onIndexedAction = (kotlin.jvm.functions.Function1) remembered5;
            // This lambda calls onModifierEvent rather than onEvent, so its rebuild test checks
            // the onModifierEvent slot (256 means changed) together with the state.
            int changed6 = ((dirty & 896) == 256 ? 1 : 0) | (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(largeAdRowSpecialWidgetState)) ? 0 : 1);
            Object remembered6 = composerImpl.rememberedValue();
            if (changed6 != 0 || remembered6 == emptyMarker) {
                // Once the row shows, its ad id and tagging data go to the impression callback.
                remembered6 = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
                    // A false visibility value sends nothing.
                    if ((Boolean) visible) {
                        onModifierEvent.invoke(largeAdRowSpecialWidgetState.getAdId(), largeAdRowSpecialWidgetState.getTaggingData());
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered6);
            }
            // The trailing zeros pass no change bits for the card's arguments, in the same form as
            // a zero i passed to this method.
            AdListItemCards.AdListItemCard(title, subtitle, logo, thumbnails, badge, price, location, note, secondaryActionData, listColor, onItemClick, selectedIndex, images, captions, attributes, tags, backgroundColor, backgroundImage, overlay, onFirstAction, onSecondAction, onThirdAction, onIndexedAction,
                    ComposeHelpers.applyDefaultModifier(composeModifier, (kotlin.jvm.functions.Function1) remembered6, 7), composerImpl, 0, 0, 0);
        } else {
            // Skipping keeps the output of the previous composition and leaves the stored lambdas
            // untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // handed to updateScope becomes the way to rerun this method.
        androidx.compose.runtime.ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            final Modifier restartModifier = composeModifier;
            // i and the modifier are copied into final locals so that the restart lambda can
            // capture them.
            final int restartChanged = i;
            s.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                // The low bit ORed in here is the bit the skip test requires to be clear, so a
                // restart is not set up to skip through the dirty check.
                contentBlock(largeAdRowSpecialWidgetState, onEvent, onModifierEvent, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
