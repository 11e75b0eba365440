/*
 * Draws the parts of the conversation screen around the message input: a retry banner with a retry
 * icon, a horizontal row of attachments being uploaded with the first error message under it, the
 * input surface, and a placeholder surface. Each function follows the Compose runtime pattern: it
 * opens a restart group, merges the caller's change flags with its own checks into dirty, skips
 * the body when every tracked argument is marked unchanged and skipping is allowed, and registers
 * a restart lambda that calls itself again. Remembered values are looked up by position, so the
 * order of rememberedValue calls in a body must stay fixed. AttachmentsLazyRow passes the same
 * list state to ScrollToFirstErroredAttachment and to its LazyRow, so the scroll effect moves the
 * row that is shown.
 */
package at.syrodor.chat.features.conversation.compose.components;

import unnamed.LabelComponent;
import unnamed.ThemeDefaults;
import unnamed.BackgroundModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;
import at.syrodor.designsystem.icon.IconSize;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import unnamed.AppTheme2;
import unnamed.ChatAttachment;
import unnamed.ColorUtils;
import unnamed.ComponentSingletons;
import unnamed.ConversationInputFieldContent;
import unnamed.ConversationTypeConverter;
import unnamed.DispatchingLambda2;
import unnamed.EmptyMarker;
import unnamed.FocusEffectLambda;
import unnamed.IconButtons;
import unnamed.InputTextState;
import unnamed.ListContentLambda;
import unnamed.PaddingFactory;
import unnamed.SpacedArrangement;
import unnamed.Surfaces;
import unnamed.SyrodorTypography;

public abstract class ConversationComponentsKt {
    /**
     * Shows the retry banner and, beside it in a Box, an icon button that runs the same retry
     * callback; the icon dims when input is disabled.
     */
    public static final void AttachmentActionBanner(final boolean showBanner, final List<? extends ChatAttachment> filesToRetry, final boolean isInputEnabled, final kotlin.jvm.functions.Function1 onRetryClick, final kotlin.jvm.functions.Function1 onDeleteClick, Composer uiComposer, final int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1662760936);
        // Each parameter owns a three-bit field in dirty: the higher value marks an argument the
        // composer reports as changed, the lower one as unchanged, e.g. a changed onRetryClick
        // adds 2048 and an unchanged one 1024.
        int dirty = changed | (composer.changed(showBanner) ? 4 : 2) | (composer.changed(filesToRetry) ? 32 : 16) | (composer.changed(isInputEnabled) ? 256 : 128) | (composer.changedInstance(onRetryClick) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteClick) ? 16384 : 8192);
        // The body runs unless all five parameters are marked unchanged with no
        // forced-recomposition bit, and the composer is skipping.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // A layout node is created on first insertion and reused afterwards; the four checks
            // below push the measure policy, composition locals, key hash and modifier to the node
            // only when they differ from the remembered values.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localValues)) { composer.updateRememberedValue(localValues); composer.apply(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // retryChanged is true only when onRetryClick was reported as a different instance,
            // the one case where the cached lambda must be replaced; otherwise the remembered
            // lambda is reused.
            int retryFlags = dirty & 0x1c00;
            boolean retryChanged = retryFlags == 2048;
            Object retryAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (retryChanged || retryAction == empty) {
                retryAction = new DispatchingLambda2(23, onRetryClick);
                composer.updateRememberedValue(retryAction);
            }
            // The flags are rearranged to the callee's argument order: showBanner keeps its field,
            // onDeleteClick moves from bits 13 to 15 down to 7 to 9, and filesToRetry from bits 4
            // to 6 up to 10 to 12; the retry lambda's field is left at zero.
            ComposeFunctions.attachmentRetryBanner(showBanner, (kotlin.jvm.functions.Function0) retryAction, onDeleteClick, filesToRetry, null, composer, dirty & 0xe | dirty >> 6 & 0x380 | dirty << 6 & 0x1c00, 16);
            long iconTint;
            // When input is disabled, the icon is drawn at 38 percent alpha of the theme icon
            // color. Each branch has its own replace group, so switching branches replaces this
            // part of the composition instead of reusing it.
            if (!isInputEnabled) {
                composer.startReplaceGroup(-979977288);
                iconTint = ColorUtils.copy(AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0.38F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-979865347);
                iconTint = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                composer.endReplaceGroup();
            }
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953039, composer, 0);
            // This lambda takes the next remembered slot after retryAction and is rebuilt on the
            // same condition, so both follow the current onRetryClick.
            Object iconAction = composer.rememberedValue();
            if (retryChanged || iconAction == empty) {
                iconAction = new DispatchingLambda2(24, onRetryClick);
                composer.updateRememberedValue(iconAction);
            }
            IconButtons.iconButton(2131230862, iconTint, contentDescription, (kotlin.jvm.functions.Function0) iconAction, IconSize.XLARGE, null, true, composer, 24576);
            composer.endNode();
        } else {
            // When skipped, the whole group stays as previously composed.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the runtime returns a scope, its lambda recomposes with the same arguments and bit
        // 0 of changed set, which forces the body to run.
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                AttachmentActionBanner(showBanner, filesToRetry, isInputEnabled, onRetryClick, onDeleteClick, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a column holding the attachment row and an optional error line, and keeps the row's
     * list state across recompositions.
     */
    public static final void AttachmentsLazyRow(final List<? extends ChatAttachment> attachmentsToUpload, final kotlin.jvm.functions.Function1 onRetryAll, Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, Composer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1394145820);
        // listState is marked unchanged up front with 1024 in its field rather than compared by
        // the composer.
        int dirty = changed | (composer.changed(attachmentsToUpload) ? 4 : 2) | (composer.changedInstance(onRetryAll) ? 32 : 16) | 0x400;
        androidx.compose.foundation.lazy.LazyListState state;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            int stateDirty;
            // On a forced restart with valid defaults, the listState handed back by the restart
            // lambda is kept; otherwise rememberLazyListState supplies a state starting at item 0,
            // offset 0, and returns the same remembered instance on later passes. The listState
            // bits are cleared in both cases.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                stateDirty = dirty & ~0x1c00;
                state = listState;
            } else {
                state = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                stateDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            int listFlags = stateDirty & 0xe;
            // Runs before the layout so the scroll effect watches the very state object the
            // LazyRow below receives; only the list's change field is passed on.
            ScrollToFirstErroredAttachment(attachmentsToUpload, state, composer, listFlags);
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            composer.consume(spacingLocal);
            // The column spaces its children 4 apart, fills the width, paints the theme surface
            // color on a rectangle and applies padding(0, 8, 0, 2).
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = SpacedArrangement.spacedBy(4.0F);
            Modifier backgroundModifier = BackgroundModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.consume(spacingLocal);
            composer.consume(spacingLocal);
            Modifier paddedModifier = PaddingFactory.padding(backgroundModifier, 0.0F, 8.0F, 0.0F, 2.0F);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localValues)) { composer.updateRememberedValue(localValues); composer.apply(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer.consume(spacingLocal);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = SpacedArrangement.spacedBy(8.0F);
            composer.consume(spacingLocal);
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingFactory.paddingValues(16.0F, 0.0f);
            // The row content is rebuilt when onRetryAll's field holds its changed value 32 or the
            // list's field holds 4; otherwise the remembered lambda is reused.
            int contentChanged = ((stateDirty & 0x70) == 32 ? 1 : 0) | (listFlags != 4 ? 0 : 1);
            Object rowContent = composer.rememberedValue();
            if (contentChanged != 0 || rowContent == Composer.Companion.getEmpty()) {
                rowContent = new ListContentLambda(1, attachmentsToUpload, onRetryAll);
                composer.updateRememberedValue(rowContent);
            }
            // The row fills the width, spaces items 8 apart, uses paddingValues(16, 0), aligns
            // items to the top and takes its items from rowContent.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, state, contentPadding, false, rowArrangement, Alignment.Companion.getTop(), androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 6), true, (kotlin.jvm.functions.Function1) rowContent, composer, 6, 0);
            // Shows the first error message of any attachment below the row.
            Iterator iterator = attachmentsToUpload.iterator();
            String errorMessage;
            // The loop stops at the first attachment whose getErrorMessage is non-null; messages
            // [null, "too large", "timeout"] give "too large", and an empty list or all nulls give
            // null.
            do {
                if (!iterator.hasNext()) {
                    errorMessage = null;
                    break;
                }
                errorMessage = ((ChatAttachment) iterator.next()).getErrorMessage();
            } while (errorMessage == null);
            // The two branches use distinct group keys, so the error text's slots are replaced as
            // a unit when an error appears or disappears.
            if (errorMessage == null) {
                composer.startReplaceGroup(1611292651);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1611292652);
                androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composer.consume(ThemeDefaults.bodyStyle)).bodySmall;
                long errorColor = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                composer.consume(ThemeDefaults.labelStyle);
                // The error line uses the bodySmall style and the theme error color, padded 16 by
                // PaddingFactory.padding.
                LabelComponent.text(errorMessage, PaddingFactory.padding(modifierCompanion, 16.0F, 0.0F), errorColor, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's listState is handed to the restart lambda unchanged.
            state = listState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // restartListState carries the state actually used in this pass, so a forced restart
            // takes the first defaults branch and keeps the same scroll position.
            final androidx.compose.foundation.lazy.LazyListState restartListState = state;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                AttachmentsLazyRow(attachmentsToUpload, onRetryAll, modifier, restartListState, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps the message input in a Surface, registers a disposable effect built from the focus
     * manager and keyboard visibility, and launches a coroutine keyed on the text field state that
     * receives onSend and state.
     */
    public static final void ConversationInputField(final ConversationTypeConverter state, final kotlin.jvm.functions.Function1 onSend, final boolean isOnline, final boolean isUploading, final List<? extends ChatAttachment> filesToRetry, final boolean isInputEnabled, final kotlin.jvm.functions.Function1 onDocumentPicked, final kotlin.jvm.functions.Function1 onPhotoPicked, final kotlin.jvm.functions.Function0 onPickFromGallery, Modifier modifier, Composer uiComposer, int changed, int defaults) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1288411420);
        int dirty;
        // Each check runs only when the caller left that parameter's field empty; if the caller
        // already states whether the argument changed, its bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSend) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isOnline) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isUploading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // filesToRetry is compared by equality, or by instance when the caller sets 0x8000
            // within its field.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(filesToRetry) : composer.changedInstance(filesToRetry)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isInputEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDocumentPicked) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPhotoPicked) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onPickFromGallery) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults belongs to modifier, the tenth parameter, and is set when the caller
        // omitted it.
        int modifierDefault = defaults & 0x200;
        Modifier actualModifier;
        // When the modifier is defaulted, its slot is forced to the "same" value, and
        // Modifier.Companion is applied only inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(modifier) ? 536870912 : 268435456;
            }
        }
        // The body runs unless all ten parameters are marked unchanged and the composer allows
        // skipping.
        if (((dirty & 0x12492493) != 306783378 || !composer.getSkipping())) {
            // Modifier.Companion replaces an omitted modifier here, and the restart lambda below
            // captures this resolved value.
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            androidx.compose.ui.focus.FocusManager focusHandler = (androidx.compose.ui.focus.FocusManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            Boolean imeVisible = androidx.compose.foundation.layout.WindowInsets_androidKt.isImeVisible(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
            // rememberUpdatedState gives the effect a State whose value follows the latest
            // keyboard visibility, so an effect started once can still read the current value.
            androidx.compose.runtime.State imeVisibleState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(imeVisible, composer, 0);
            boolean focusEffectChanged = composer.changed(imeVisibleState) | composer.changedInstance(focusHandler);
            Object focusEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new FocusEffectLambda(7, focusHandler, imeVisibleState);
                composer.updateRememberedValue(focusEffect);
            }
            kotlin.jvm.functions.Function1 focusEffectBlock = (kotlin.jvm.functions.Function1) focusEffect;
            // Keyed on Unit, the effect is set up when this call enters the composition and
            // disposed when it leaves; a rebuilt focusEffect block does not rerun it.
            androidx.compose.runtime.EffectsKt.DisposableEffect(Unit.INSTANCE, focusEffectBlock, composer, 6);
            InputTextState textFieldState = state.textFieldState;
            // The launch block is rebuilt when state or onSend was reported changed, but
            // LaunchedEffect restarts its coroutine only when textFieldState changes, so a rebuilt
            // block runs from the next key change.
            int textEffectChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object textEffect = composer.rememberedValue();
            if (textEffectChanged != 0 || textEffect == empty) {
                textEffect = new ConversationInputFieldKt$ConversationInputField$2$1(onSend, state, null);
                composer.updateRememberedValue(textEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(textFieldState, (kotlin.jvm.functions.Function2) textEffect, composer, 0);
            Object rememberedIntState = composer.rememberedValue();
            if (rememberedIntState == empty) {
                // The int state is created once with 4096 and handed to the content lambda, which
                // can read and change it across recompositions.
                rememberedIntState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(4096);
                composer.updateRememberedValue(rememberedIntState);
            }
            androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) rememberedIntState;
            Surfaces.surface(actualModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2064999393, true, new ConversationInputFieldContent(state, onPickFromGallery, isOnline, intState, isUploading, filesToRetry, isInputEnabled, onPhotoPicked, onDocumentPicked), composer, 54), composer, dirty >> 27 & 0xe | 0xc00000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = actualModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ConversationInputField(state, onSend, isOnline, isUploading, filesToRetry, isInputEnabled, onDocumentPicked, onPhotoPicked, onPickFromGallery, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * With no parameters, the body runs whenever the caller passes any change bits or the composer
     * is not skipping.
     */
    public static final void ConversationPlaceholder(Composer uiComposer, final int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1383318612);
        if ((changed != 0 || !composer.getSkipping())) {
            // Paints a surface in the theme surface color and fills it with the shared
            // placeholderContent lambda.
            Surfaces.surface(null, null, AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, ComponentSingletons.placeholderContent, composer, 12582912);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ConversationPlaceholder(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Finds the first attachment with status ERROR and launches a scroll toward it, keyed on that
     * attachment's URL.
     */
    public static final void ScrollToFirstErroredAttachment(final List<? extends ChatAttachment> attachmentsToUpload, final androidx.compose.foundation.lazy.LazyListState listState, Composer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(940079723);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's field switches the list comparison from equality to instance
            // identity.
            dirty = (((changed & 8) == 0 ? composer.changed(attachmentsToUpload) : composer.changedInstance(attachmentsToUpload)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        boolean noChange = false;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // With statuses [UPLOADING, ERROR at u2, ERROR at u3] the key is u2, and it stays u2
            // until that attachment leaves the list or stops being the first error; an empty list
            // gives a null key.
            Iterator iterator = attachmentsToUpload.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((ChatAttachment) candidate).getStatus() != AttachmentStatus.ERROR);
            ChatAttachment erroredAttachment = (ChatAttachment) candidate;
            String scrollKey = erroredAttachment != null ? erroredAttachment.getUrl() : null;
            // The remembered block is rebuilt when the list, the scroll key or listState may have
            // changed, so a new launch uses the current list and state.
            boolean effectChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(attachmentsToUpload)) | composer.changed(scrollKey) | ((dirty & 0x70) == 32 ? true : noChange);
            Object scrollEffect = composer.rememberedValue();
            if (effectChanged || scrollEffect == Composer.Companion.getEmpty()) {
                // Attachments are keyed by their URL (scrollToFirstErroredAttachment matches it); with no
                // errored attachment the effect does nothing.
                scrollEffect = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) ->
                        scrollKey == null ? Unit.INSTANCE : AttachmentsLazyRowKt.scrollToFirstErroredAttachment((List<ChatAttachment>) attachmentsToUpload, listState, scrollKey, continuation);
                composer.updateRememberedValue(scrollEffect);
            }
            // The effect restarts only when the first errored URL changes; a new list whose first
            // error has the same URL does not scroll again, and a switch to null cancels a running
            // scroll.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(scrollKey, (kotlin.jvm.functions.Function2) scrollEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ScrollToFirstErroredAttachment(attachmentsToUpload, listState, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
