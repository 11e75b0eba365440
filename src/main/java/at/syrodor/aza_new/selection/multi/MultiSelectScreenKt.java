/*
 * Composes a multi-select screen with a results header and a description label. MultiSelectScreen
 * remembers a search field seeded from searchTerm, a lazy list state and the latest onEvent. It
 * hides the keyboard while the list scrolls, launches an effect keyed on the search field, and
 * passes everything to ScaffoldLayout. ResultsHeader fills one scaffold slot and a CapturingLambda
 * supplies the content. ResultsHeader emits one layout node with the selected count and a reset
 * control, and DescriptionText draws one text. Each function wraps its work in a restart group and
 * on exit registers a lambda that calls it again with the same arguments.
 */
package at.syrodor.aza_new.selection.multi;

import java.util.WeakHashMap;

import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.AppTheme2;
import unnamed.DensityUtils;
import unnamed.ComposeModifier;
import unnamed.ComposerImpl;
import unnamed.TextRecomposeLambda;
import unnamed.ImageSizeUtils;
import unnamed.FocusManager;
import unnamed.SidedWindowInsets;
import unnamed.SpacingTokens;
import unnamed.DebugClickCounter;
import unnamed.ComposeNodeUtils;
import unnamed.TypographyTokens;
import unnamed.CompositionLocalKey;
import unnamed.KeyboardUtils;
import unnamed.LoadingOverlayKt;
import unnamed.ComposeConstants;
import unnamed.AndroidComposeLocals;
import unnamed.ImageRequestUtilsKt;
import unnamed.SemanticsTags;
import unnamed.CoroutineLauncher;
import unnamed.ScaffoldLayout;
import unnamed.FilterModel2;
import unnamed.InvalidationScope;
import unnamed.ColorSchemeHelper;
import unnamed.DefaultsHolder2;
import unnamed.SystemInsets;
import unnamed.Composer;
import unnamed.AdInsertionMultiSelectScreenState;
import unnamed.CachedStateProvider;
import unnamed.ClickableModifiers;
import unnamed.ComposeHelpers3;
import unnamed.MeasurePolicy;
import unnamed.FloatFlagElement;
import unnamed.PreconditionChecks;
import unnamed.ColorScheme;
import unnamed.VerticalBias;
import unnamed.ThemeDefaults;
import unnamed.UiHelpers;
import unnamed.FlexAlignment;
import unnamed.BlockState;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeSqlHelpers;
import unnamed.ScreenContentLambda5;
import unnamed.KeyboardHideAction;
import unnamed.MultiSelectRecomposeLambda;
import unnamed.CapturingLambda;
import unnamed.DimensionUtils;
import unnamed.MaterialTheme;
import unnamed.TextFieldState;
import unnamed.LogUtil;
import unnamed.LabelComponent;
import unnamed.MiscUiHelpers;
import unnamed.ModifierCompanion;
import unnamed.LazyListStateDefaults;
import unnamed.ItemModel;
import unnamed.NodeSetters;
import unnamed.TextToolbarHolder;
import unnamed.ViewCacheStore;
import unnamed.PersistentHashMap2;

public abstract class MultiSelectScreenKt {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new FilterModel2("Suchen", "Keine Treffer gefunden", "Wir konnten keine passenden Ergebnisse finden.", "Suche zur\u00fccksetzen");
    }

    /**
     * dirty tracks state, onEvent and modifier in bits 1-3, 4-6 and 7-9; bit 4 of defaults means
     * the modifier was omitted and the companion modifier is used.
     */
    public static final void MultiSelectScreen(AdInsertionMultiSelectScreenState adInsertionMultiSelectScreenState, k onEvent, ComposeModifier composeModifier, Composer baseComposer, int changed, int defaults) {
        int dirty;
        boolean stateChanged;
        Object launchedEffectBlock;
        adInsertionMultiSelectScreenState.getClass();
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) baseComposer;
        composer.startRestartGroup(469849195);
        if ((changed & 6) == 0) {
            // Bit 8 of changed switches the state check from changed to changedInstance.
            if ((changed & 8) == 0) {
                stateChanged = composer.changed(adInsertionMultiSelectScreenState);
            } else {
                stateChanged = composer.changedInstance(adInsertionMultiSelectScreenState);
            }
            dirty = changed | (stateChanged ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        int useDefaultModifier = defaults & 4;
        ComposeModifier resolvedModifier = composeModifier;
        if (useDefaultModifier != 0) {
            // A defaulted modifier gets both 128 and 256, so the skip test below sees it as
            // unchanged.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(composeModifier) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 plus the low change bit of each parameter; 146 (2 + 16 + 128) means
        // all three are unchanged, and only then may the body be skipped.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            resolvedModifier = useDefaultModifier != 0 ? ModifierCompanion.INSTANCE : resolvedModifier;
            TextFieldState searchFieldState = DimensionUtils.rememberState(adInsertionMultiSelectScreenState.searchTerm, composer, 0, 2);
            androidx.compose.foundation.lazy.b rememberLazyListState = LazyListStateDefaults.rememberLazyListState(composer);
            BlockState currentOnEvent = ImageRequestUtilsKt.rememberUpdated(onEvent, composer);
            FocusManager currentFocusManager = (FocusManager) composer.consume(AndroidComposeLocals.FocusOwnerLocal);
            TextToolbarHolder currentTextToolbar = (TextToolbarHolder) composer.consume(AndroidComposeLocals.TextToolbarLocal);

            boolean shouldInvalidateTextToolbar = composer.changed(currentTextToolbar);
            Object currentFunc = composer.rememberedValue();
            // The hide-keyboard callback is rebuilt only when the text toolbar local changes, so
            // the scroll effect gets a stable callback.
            if (shouldInvalidateTextToolbar || currentFunc == DefaultsHolder2.DEFAULT_VALUE) {
                KeyboardHideAction hideAction = new KeyboardHideAction(currentTextToolbar, 0);
                composer.updateRememberedValue(hideAction);
                currentFunc = hideAction;
            }
            at.syrodor.aza_new.selection.SelectionScreenEffectsKt.HideKeyboardWhenScrollInProgressEffect(rememberLazyListState, (kotlin.jvm.functions.Function0) currentFunc, composer, 0);

            boolean shouldInvalidateObjects = composer.changed(searchFieldState) | composer.changed(currentOnEvent);

            Object currentFunc2 = composer.rememberedValue();
            // The search effect captures the field state and the onEvent holder, so it is rebuilt
            // when either object changes and relaunched keyed on the field state.
            if (shouldInvalidateObjects || currentFunc2 == DefaultsHolder2.DEFAULT_VALUE) {
                launchedEffectBlock = new AdInsertionMultiSelectComposeScreenKt$AdInsertionMultiSelectComposeScreen$2$1(searchFieldState, currentOnEvent, null);
                composer.updateRememberedValue(launchedEffectBlock);
            } else {
                launchedEffectBlock = currentFunc2;
            }
            n currentFunc3 = (n) launchedEffectBlock;
            KeyboardUtils.launchEffect(composer, searchFieldState, currentFunc3);

            ColorScheme windowInsets = ColorSchemeHelper.resolve(composer);
            SidedWindowInsets contentInsets = new SidedWindowInsets(windowInsets, ComposeSqlHelpers.sides);
            // The header slot skips when its flags are 2 and the composer can skip; otherwise it
            // remembers a CallbackLambda over onEvent, rebuilt only when onEvent changes, and
            // shows ResultsHeader with selectedCount.
            kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> secondLambdaFragmentContent = (slotComposer, slotFlags) -> { if ((slotFlags & 3) != 2 || !slotComposer.getSkipping()) { boolean onEventChanged = slotComposer.changed(onEvent); Object onTrigger = slotComposer.rememberedValue(); if (onEventChanged || onTrigger == DefaultsHolder2.DEFAULT_VALUE) { onTrigger = new CallbackLambda(1, onEvent); slotComposer.updateRememberedValue(onTrigger); } ResultsHeader(adInsertionMultiSelectScreenState.selectedCount, 0, slotComposer, null, (kotlin.jvm.functions.Function0) onTrigger); } else { slotComposer.skipToGroupEnd(); } return kotlin.Unit.INSTANCE; };

            // (dirty >> 6) & 0xe moves the modifier's change bits down to the layout's
            // first-parameter bits; a changed modifier gives 256 >> 6 = 4.
            ScaffoldLayout.layout(resolvedModifier, null, MiscUiHelpers.rememberComposableLambda(-1943543098, secondLambdaFragmentContent, composer), null, null, 0, 0L, 0L, contentInsets, MiscUiHelpers.rememberComposableLambda(-1895711684, new CapturingLambda(currentFocusManager, currentTextToolbar, adInsertionMultiSelectScreenState, searchFieldState, rememberLazyListState, onEvent, 0), composer), composer, dirty >> 6 & 0xe | 0x30000180, 250);
        }

        InvalidationScope differentBlock = composer.endRestartGroup();
        if (differentBlock != null) {
            // Gets the caller's original changed and defaults rather than dirty, plus the resolved
            // modifier.
            differentBlock.recomposeBlock = new MultiSelectRecomposeLambda(adInsertionMultiSelectScreenState, onEvent, resolvedModifier, changed, defaults, 0);
        }
    }

    /**
     * While composing, the companion modifier replaces the modifier argument, and that companion
     * is what the recompose lambda receives.
     */
    public static final void ResultsHeader(int count, int changed, Composer baseComposer, ComposeModifier composeModifier, kotlin.jvm.functions.a onReset) {
        ComposerImpl composer = (ComposerImpl) baseComposer;
        composer.startRestartGroup(566698310);

        // the modifier parameter is always treated as defaulted
        int dirty = (composer.changedInt(count) ? 4 : 2) | changed | (composer.changedInstance(onReset) ? 32 : 16) | 0x180;
        ComposeModifier composeModifier2;

        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Full width with the overlay style's header background, followed by padding of 16 and
            // 8 and bottom-insets padding.
            ComposeModifier modifier = ImageSizeUtils.background(SemanticsTags.fillWidth(companion, 1.0f),
                    ((AppTheme2) composer.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.headerBackground, CoroutineLauncher.defaultShape);

            CompositionLocalKey localInput = ThemeDefaults.labelStyle;
            CompositionLocalKey localInput2 = localInput;

            ((SpacingTokens) composer.consume(localInput)).getClass();
            ((SpacingTokens) composer.consume(localInput2)).getClass();
            ComposeModifier modifier2 = DebugClickCounter.padding(modifier, 16.0f, 8.0f);
            WeakHashMap resources = ViewCacheStore.cache;
            SystemInsets bottom = MaterialTheme.current(composer).bottomInsets;
            ComposeModifier modifier3 = DensityUtils.insetsPadding(modifier2, new SidedWindowInsets(bottom, 32));

            VerticalBias verticalBias = LogUtil.SCALAR_CENTER;

            MeasurePolicy measurePolicy = CachedStateProvider.rememberState2(FlexAlignment.startAlignment, verticalBias, composer, 48);

            // Key hash, local map and materialized modifier are read before the node starts so the
            // setters can write them into it.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 compositionCompositeKeyHash = composer.currentCompositionLocalMap();
            ComposeModifier changeListener = ComposeNodeUtils.materialize(composer, modifier3);

            ComposeConstants.companion.getClass();

            // A node is created only while inserting; otherwise the existing one is reused and
            // updated by the setters, and composer.end(true) closes it after both children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.S);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, compositionCompositeKeyHash, NodeSetters.setLocalMap);
            ComposeNodeUpdater.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash);

            ComposeNodeUpdater.applyPending(composer);
            ComposeNodeUpdater.set(composer, changeListener, NodeSetters.setModifier);

            // The count fills a string resource; the text and the reset control each get a weight
            // element of 1.0 after fillWidth.
            String numFormat = UiHelpers.getFormattedString(2131952569, new Object[]{count}, composer);
            ItemModel textStyle = ((TypographyTokens) composer.consume(ThemeDefaults.bodyStyle)).labelSmall;
            long secondaryColor = ((AppTheme2) composer.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.secondaryText;
            ComposeModifier modifierPadding8 = SemanticsTags.fillWidth(companion, 1.0f);
            if (!(1.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ComposeModifier modifier8 = modifierPadding8.then(new FloatFlagElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            composeModifier2 = companion;

            LabelComponent.text(numFormat, modifier8, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);

            String resetText = UiHelpers.getStringResource(composer, 2131952568);
            ComposeModifier modifierPadding9 = SemanticsTags.fillWidth(composeModifier2, 1.0f);
            if (!(1.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ComposeModifier modifier9 = modifierPadding9.then(new FloatFlagElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // (dirty >> 3) & 14 moves onReset's change bits into the control's first-parameter
            // bits; a changed onReset gives 32 >> 3 = 4.
            ComposeHelpers3.CheckBoxRow(onReset, resetText, modifier9, false, false, null, null, composer, (dirty >> 3) & 14, 120);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the recompose lambda.
            composeModifier2 = composeModifier;
        }

        InvalidationScope differentBlock = composer.endRestartGroup();
        if (differentBlock != null) {
            differentBlock.recomposeBlock = new ScreenContentLambda5(count, onReset, composeModifier2, changed);
        }
    }

    public static final void DescriptionText(String str, ComposeModifier composeModifier, Composer baseComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) baseComposer;
        composer.startRestartGroup(1702691965);
        // str uses bits 1-3 and the modifier uses bits 4-6; both unchanged gives 2 + 16 = 18,
        // which allows skipping.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(composeModifier) ? 32 : 16);

        if (composer.shouldExecute((dirty & 1), (dirty & 19) != 18)) {

            Object modifier2 = composer.rememberedValue();
            Object callback = modifier2;

            // The semantics lambda has no inputs, so it is built on first composition and reused
            // afterwards.
            if (modifier2 == DefaultsHolder2.DEFAULT_VALUE) {
                modifier2 = (kotlin.jvm.functions.Function1<unnamed.ScopeHandle, kotlin.Unit>) handle -> { unnamed.ComponentHelper.attach(handle); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(modifier2);
                callback = modifier2;
            }

            ComposeModifier modifier = ClickableModifiers.withSemantics(composeModifier, false, (k) callback);

            long secondaryColor = ((AppTheme2) composer.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.descriptionText;
            ItemModel bodyMedium = ((TypographyTokens) composer.consume(ThemeDefaults.bodyStyle)).labelMediumProminent;

            // dirty & 14 forwards str's change bits to the text call.
            LabelComponent.text(str, modifier, secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyMedium, composer, dirty & 14, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }

        InvalidationScope differentBlock = composer.endRestartGroup();
        if (differentBlock != null) {
            differentBlock.recomposeBlock = new TextRecomposeLambda(str, composeModifier, changed, 1);
        }
    }
}
