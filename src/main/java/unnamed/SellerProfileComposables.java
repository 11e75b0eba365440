/*
 * Compose UI for a seller profile card and its loading placeholders. showSellerProfileCard turns a
 * SellerProfileWidget's fields, trust signals and optional rating into the data that
 * SellerCardViews.drawSellerProfileCard takes, and remembers the follow toggle callback.
 * buttonPlaceholder and sizedPlaceholder clip a fixed or given size and pass it to placeholder,
 * which draws a line loader, while cardPlaceholder draws a surface with shared card content. Each
 * function opens a restart group and skips its body when the changed flags report unchanged inputs
 * while the composer is skipping. Each also registers itself to rerun with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.cards.SellerProfileCardType;

import java.util.ArrayList;

public abstract class SellerProfileComposables {
    public static final void buttonPlaceholder(Composer composer, int changed) {
        Composer composerImpl = composer;
        // The key identifies this call's group, and endRestartGroup below must close it on every
        // path, including the skip path.
        composerImpl.startRestartGroup(-1228607804);
        // Bit 0 of changed forces a run, and only (changed & 3) == 2 allows skipping. Callers here
        // pass 0, which gives 0, so the body runs.
        if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
            // The size is fixed at 96 by 32 and clipped to the full shape of the AppShapes read
            // from ThemeDefaults.subtitleStyle.
            placeholder(androidx.compose.ui.draw.ClipKt.clip(SemanticsTags.size(Modifier.Companion, 96.0f, 32.0f), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).full), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this function on its own. The lambda calls
        // it again with changed | 1, so that rerun has the force bit set and cannot skip.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                buttonPlaceholder(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void placeholder(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1471825622);
        // The modifier records 4 when changed and 2 when the same. With changed 0, the same
        // modifier gives dirty 2, so (dirty & 3) is 2 and the body may skip; a changed one gives
        // 4, so (dirty & 3) is 0 and the body runs.
        int dirty = (composerImpl.changed(composeModifier) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            // dirty & 14 forwards only the modifier's flag bits to lineLoader; the colour is the
            // scheme's primary through AppTheme2.
            LineLoaderKt.lineLoader(composeModifier, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), composerImpl, dirty & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                placeholder(composeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void showSellerProfileCard(SellerProfileWidget sellerProfileWidget, kotlin.jvm.functions.Function1 onAction, Modifier composeModifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier composeModifier2;
        // getClass() null-checks onAction before the group opens.
        onAction.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1720636694);
        // Mask 14 holds the widget's flags. If the caller left them 0, the widget is compared, by
        // changedInstance when bit 8 is set and by changed otherwise, recording 4 for changed or 2
        // for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(sellerProfileWidget) : composerImpl.changedInstance(sellerProfileWidget)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 112 holds the onAction flags: 32 for changed, 16 for same, computed only when the
        // caller left them empty.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        // Bit 4 of defaults means no modifier was supplied. Setting 384 marks it as never changed,
        // and Modifier.Companion replaces it inside the body.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            composeModifier2 = composeModifier;
        } else if ((changed & 384) == 0) {
            composeModifier2 = composeModifier;
            dirty |= composerImpl.changed(composeModifier2) ? 256 : 128;
        } else {
            composeModifier2 = composeModifier;
        }
        // Mask 147 keeps the force bit and each parameter's "same" bit. Only 146, which is
        // 2|16|128, means all three are the same with no force, and only then may the body be
        // skipped.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            if ((defaults & 4) != 0) {
                composeModifier2 = Modifier.Companion;
            }
            FollowSellerToggleState followSellerToggleState = sellerProfileWidget.followState;
            SellerProfileCardType cardType = sellerProfileWidget.cardType;
            String sellerName = sellerProfileWidget.sellerName;
            // Without a follow state the action title is null and following is false.
            String actionTitle = followSellerToggleState != null ? followSellerToggleState.getActionTitle() : null;
            boolean following = followSellerToggleState != null && followSellerToggleState.isFollowing();
            Iterable trustSignals = sellerProfileWidget.trustSignals;
            // Trust signals are copied in order into TrustSignalData. collectionSizeOrDefault
            // presizes the list from the collection's size when it is known, and uses 10
            // otherwise.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trustSignals, 10));
            for (TrustSignalState trustSignalState : (Iterable<TrustSignalState>) trustSignals) {
                arrayList.add(new TrustSignalData(trustSignalState.getIcon(), trustSignalState.getLabel(), trustSignalState.getValue()));
            }
            String description = sellerProfileWidget.description;
            String footnote = sellerProfileWidget.footnote;
            SellerRatingState sellerRatingState = sellerProfileWidget.ratingState;
            SellerRatingData sellerRatingData = null;
            // The null and non-null branches use different replace group keys, so the runtime does
            // not match the empty group against the filled one when a rating appears or
            // disappears.
            if (sellerRatingState == null) {
                composerImpl.startReplaceGroup(947903555);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(947903556);
                String label = sellerRatingState.ratingLabel;
                // Null rating and accessibility labels become empty strings, while contextNote is
                // passed on nullable as it is.
                if (label == null) {
                    label = "";
                }
                // Star colours are resolved through ColorTypes.resolveValue, which takes the
                // composer, inside their own replace group, one StarRatingData per star in order.
                composerImpl.startReplaceGroup(30581825);
                ArrayList starRatingData = sellerRatingState.stars;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(starRatingData, 10));
                for (RatingStarState starRatingItem : (ArrayList<RatingStarState>) starRatingData) {
                    arrayList2.add(new StarRatingData(ColorTypes.resolveValue(starRatingItem.color, composerImpl)));
                }
                composerImpl.endReplaceGroup();
                String secondaryLabel = sellerRatingState.contextNote;
                String a11yDescription = sellerRatingState.accessibilityLabel;
                if (a11yDescription == null) {
                    a11yDescription = "";
                }
                sellerRatingData = new SellerRatingData(label, secondaryLabel, arrayList2, a11yDescription);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier paddedModifier = PaddingFactory.padding(composeModifier2, 0.0f, 0.0f, 0.0f, 16.0f);
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier cardModifier = PaddingFactory.padding(paddedModifier, 16.0f, 0.0f);
            // The remembered callback is rebuilt when the follow state instance, the widget or
            // onAction has changed. (dirty & 14) == 4 covers a widget already flagged as changed,
            // and bit 8 makes changedInstance compare it again.
            boolean invalid = composerImpl.changedInstance(followSellerToggleState) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(sellerProfileWidget)) | ((dirty & 112) == 32);
            Object remembered = composerImpl.rememberedValue();
            // DefaultsHolder2.DEFAULT_VALUE marks a slot that has never been written.
            if (invalid || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                // The lambda ignores its argument and dispatches the captured follow state, widget
                // and onAction.
                remembered = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) toggled -> {
                    FollowSellerToggleActionsKt.dispatchFollowSellerToggle(followSellerToggleState, sellerProfileWidget, onAction);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered);
            }
            // The follow toggle's row ends with no content of its own: the widget holds nothing
            // more to show there.
            SellerCardViews.drawSellerProfileCard(cardType, sellerName, actionTitle, following, (kotlin.jvm.functions.Function1) remembered, arrayList, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(69043133, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, f) -> kotlin.Unit.INSTANCE, composerImpl, 54), cardModifier, description, footnote, sellerRatingData, composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the modifier as finally chosen, along with the original
            // defaults mask, so a rerun applies the same default rule.
            final Modifier restartComposeModifier = composeModifier2;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showSellerProfileCard(sellerProfileWidget, onAction, restartComposeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void cardPlaceholder(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2129291981);
        // Adding 6 marks the modifier as the same outright. Without the force bit, (dirty & 3) is
        // then 2, and the body is skipped whenever the composer is skipping.
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier paddedModifier = PaddingFactory.padding(fillModifier, 0.0f, 0.0f, 0.0f, 16.0f);
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier cardModifier = PaddingFactory.padding(paddedModifier, 16.0f, 0.0f);
            // The card colour is the scheme's surface through AppTheme2; the shape is the medium
            // one from the same AppShapes, and the content is PlaceholderComposables.cardContent.
            long cardColor = AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            Surfaces.surface(cardModifier, ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).medium, cardColor, 0L, 0.0f, 0.0f, null, PlaceholderComposables.cardContent, composerImpl, 12582912);
            composeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartComposeModifier2 = composeModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                cardPlaceholder(restartComposeModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void sizedPlaceholder(float width, float height, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1371203326);
        // Only the caller's flags are read here, and no changed() comparison runs. Mask 19 is the
        // force bit plus the "same" bit of width and height, so 18 means both are the same with no
        // force, while changed 0 always runs the body.
        if (((changed & 19) != 18 || !composerImpl.getSkipping())) {
            // The given width and height are clipped to the small shape before placeholder draws
            // the loader.
            placeholder(androidx.compose.ui.draw.ClipKt.clip(SemanticsTags.size(Modifier.Companion, width, height), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                sizedPlaceholder(width, height, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
