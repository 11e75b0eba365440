/*
 * Builds the ad insertion page's Compose UI, from the screen shell and its scrolling content down
 * to the cancel dialog, loading skeletons and footer buttons. Data comes in as state objects and
 * leaves only as action objects handed to Function1 handlers, so no composable here changes page
 * state itself. Every composable follows the same restartable pattern: it opens a restart group,
 * folds per-parameter change bits into a dirty mask, skips its body when no parameter is marked
 * changed and the composer allows skipping, and registers a restart lambda that calls itself again
 * with the same arguments. Click lambdas are kept in the composer's slots and rebuilt only when
 * the change bits of the inputs they capture say so.
 */
package at.syrodor.aza_new.adinsertionpage;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;

import at.syrodor.models_new.aza.AdInsertionNavigationFooterItemStyleModelType;
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionMapper2;
import unnamed.AdInsertionSaveDraftActionState;
import unnamed.FormSubmitAction2;
import unnamed.AdInsertionPageContentState;
import unnamed.AdInsertionPageScreenState;
import unnamed.AdInsertionPageTopBar;
import unnamed.AlertDialogs;
import unnamed.CancelDialogState;
import unnamed.SimpleActionState;
import unnamed.StatusContentLambda;
import unnamed.AppTheme2;
import unnamed.BackgroundModifiers;
import unnamed.FooterBannerWidgetItemState;
import unnamed.FooterItemStateValue;
import unnamed.AdInsertionMultiPageFormValidateActionState;
import unnamed.Identifiable2;
import unnamed.ImageConfig;
import unnamed.ComposeLambdaWrapper4;
import unnamed.CacheKeys;
import unnamed.DefaultsHolder2;
import unnamed.FooterItemState;
import unnamed.FormSubmitFooterItemState;
import unnamed.NavigationFooterItemState;
import unnamed.PaddingFactory;
import unnamed.SaveDraftFooterItemState;
import unnamed.SpacedArrangement;
import unnamed.ThemeDefaults;
import unnamed.Titled;
import unnamed.SyrodorSpacing;

/**
 * Composables of the ad insertion page.
 */
public abstract class AdInsertionPageComposables {

    /**
     * Shell of the page: intercepts back while loading, and hands the scaffold a top bar, a bottom
     * bar, a snackbar host bound to sheetState and a content slot that receives the scaffold's
     * padding. Both handlers are passed down unchanged, so every action from the slots reaches the
     * same two callbacks.
     */
    public static final void AdInsertionPageScreen(
            AdInsertionPageScreenState screenData,
            SnackbarHostState sheetState,
            androidx.compose.foundation.lazy.LazyListState listState,
            boolean isRibbonSticky,
            boolean isSaveDraftLoading,
            Function1 onBackClicked,
            Function1 actionHandler,
            Modifier strokeWidth,
            Composer composer,
            int i) {
        // These getClass calls are null checks: a null argument throws NullPointerException before
        // any composer group is opened. strokeWidth is not checked.
        screenData.getClass();
        sheetState.getClass();
        listState.getClass();
        onBackClicked.getClass();
        actionHandler.getClass();

        Composer composerImpl = composer;
        // Opens the restart group that endRestartGroup closes below; both the running and the
        // skipping path must reach that call so the group stays balanced.
        composerImpl.startRestartGroup(-219173283);

        // Collect which parameters changed since the last composition
        int dirty = i;
        // For screenData, (i & 6) == 0 means the caller passed no verdict, so the composer is
        // asked; bit 8 chooses equality (changed) or identity (changedInstance), and 4 records
        // Different, 2 Same. Each later parameter uses the same scheme three bits higher, e.g.
        // sheetState records 32 or 16.
        if ((i & 6) == 0) {
            dirty |= ((i & 8) == 0 ? composerImpl.changed(screenData) : composerImpl.changedInstance(screenData)) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(sheetState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(listState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(isRibbonSticky) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changed(isSaveDraftLoading) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onBackClicked) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(actionHandler) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.changed(strokeWidth) ? 8388608 : 4194304;
        }

        // The mask keeps bit 0 and the Same bit of all eight parameters; it equals 4793490 only
        // when nothing is forced and every parameter is Same. Example: if only listState changed
        // it records 256 instead of 128, bit 128 is missing, the comparison fails and the body
        // runs.
        if (((4793491 & dirty) != 4793490 || !composerImpl.getSkipping())) {
            // The keyboard counts as open when its bottom inset, resolved with the current
            // density, is above zero; that flag is what the bottom bar receives.
            androidx.compose.foundation.layout.WindowInsets imeInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6);
            androidx.compose.ui.unit.Density density = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            boolean isBottomRibbonVisible;
            if (imeInsets.getBottom(density) > 0) {
                isBottomRibbonVisible = true;
            } else {
                isBottomRibbonVisible = false;
            }
            // A running save-draft request counts as loading even when the screen state itself is
            // not loading.
            boolean isLoading = screenData.isLoading() || isSaveDraftLoading;

            // Only when onBackClicked's bits read Different (131072) is the back lambda rebuilt;
            // otherwise the lambda cached in this slot is reused. DEFAULT_VALUE marks an empty
            // slot on first composition.
            int onBackChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object backAction = composerImpl.rememberedValue();
            if (onBackChanged != 0 || backAction == DefaultsHolder2.DEFAULT_VALUE) {
                // An intercepted back press reaches the view model as its back click action.
                backAction = (Function0<kotlin.Unit>) () -> {
                    onBackClicked.invoke(BackClick.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(backAction);
            }
            // BackHandler is enabled only while isLoading is true, so back presses are intercepted
            // only during loading and pass by this handler otherwise.
            androidx.activity.compose.BackHandlerKt.BackHandler(isLoading, (Function0) backAction, composerImpl, 0, 0);

            // The page keeps above the keyboard.
            Modifier af1 = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(strokeWidth);
            // The scaffold's default content insets are read here and passed on as the content
            // window insets.
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.material3.ScaffoldDefaults.INSTANCE.getContentWindowInsets(composerImpl, 6);
            // The scaffold passes the top and side insets of these on to the content.
            AdInsertionPageScaffoldKt.AdInsertionPageScaffold(
                    af1,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1326036513, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (slotComposer, slotFlags) -> { AdInsertionPageTopBar.content(screenData, isRibbonSticky, onBackClicked, (Composer) slotComposer, (Integer) slotFlags); return kotlin.Unit.INSTANCE; }, composerImpl, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(768052450, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (slotComposer, slotFlags) -> { AdInsertionPageSlots.BottomBar(screenData, isBottomRibbonVisible, actionHandler, (Composer) slotComposer, 0); return kotlin.Unit.INSTANCE; }, composerImpl, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(210068387, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (slotComposer, slotFlags) -> { androidx.compose.material3.SnackbarHostKt.SnackbarHost(sheetState, null, null, (Composer) slotComposer, 0, 6); return kotlin.Unit.INSTANCE; }, composerImpl, 54),
                    insets,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(291865900, true, (kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit>) (padding, slotComposer, slotFlags) -> { AdInsertionPageSlots.Content(screenData, onBackClicked, listState, actionHandler, (androidx.compose.foundation.layout.PaddingValues) padding, (Composer) slotComposer, 0); return kotlin.Unit.INSTANCE; }, composerImpl, 54),
                    composerImpl,
                    0);
        } else {
            // Nothing changed, so the output of the previous composition is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when the group has nothing to restart; otherwise the lambda
        // recomposes this screen with the same arguments, and i | 1 sets bit 0 so the restarted
        // call cannot skip.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                AdInsertionPageScreen(screenData, sheetState, listState, isRibbonSticky, isSaveDraftLoading, onBackClicked, actionHandler, strokeWidth, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays the page sections out in a full-size LazyColumn painted with the theme background and
     * hides the soft keyboard whenever the user starts dragging the list. The list's item lambda
     * comes from AdInsertionPageSlots.items and is cached until one of its key inputs changes.
     */
    public static final void AdInsertionPageContent(
            AdInsertionPageContentState contentState,
            androidx.compose.foundation.lazy.LazyListState listState,
            Function1 onBackClicked,
            Function1 actionHandler,
            Modifier strokeWidth,
            Function2 sectionActionHandler,
            Composer composer,
            int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1201459708);

        // Unlike the screen, every parameter here is asked of the composer whatever i already
        // says, and the result is ORed with i. sectionActionHandler, the sixth parameter, records
        // 131072 or 65536.
        int changedParams = i | (composerImpl.changedInstance(contentState) ? 4 : 2)
                | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changedInstance(onBackClicked) ? 256 : 128)
                | (composerImpl.changedInstance(actionHandler) ? 2048 : 1024)
                | (composerImpl.changed(strokeWidth) ? 16384 : 8192);
        int dirty = (composerImpl.changedInstance(sectionActionHandler) ? 131072 : 65536) | changedParams;

        // Mask 74899 keeps bit 0 and the Same bit of all six parameters; 74898 is that mask
        // without the force bit.
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            // The keyboard controller can be absent, which is why the effect below checks it for
            // null before hiding.
            androidx.compose.ui.platform.SoftwareKeyboardController configuration = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            androidx.compose.runtime.State isDragged = androidx.compose.foundation.interaction.DragInteractionKt.collectIsDraggedAsState(listState.getInteractionSource(), composerImpl, 0);
            // The drag flag is read once here to key the effect; the getClass call rejects a null
            // value.
            Boolean value = (Boolean) isDragged.getValue();
            value.getClass();
            // The effect lambda is rebuilt when the State object or the keyboard controller
            // changes identity; the drag value itself is not a key of the lambda.
            boolean effectKeysChanged = composerImpl.changed(isDragged) | composerImpl.changed(configuration);
            Object effect = composerImpl.rememberedValue();
            Object emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            if (effectKeysChanged || effect == emptyMarker2) {
                // Dragging the list hides the soft keyboard.
                effect = (Function2<Object, Object, Object>) (effectScope, continuation) -> {
                    // The State is read when the effect runs, not when it was built, so it sees
                    // the current drag flag.
                    if ((Boolean) isDragged.getValue() && configuration != null) {
                        configuration.hide();
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the drag flag, the effect is relaunched on every flip, e.g. false to true
            // when a drag starts; it then hides the keyboard, and on the flip back it runs but
            // does nothing.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) effect, composerImpl, 0);

            // The caller's modifier is extended to fill all space, then given the theme's
            // background color with a rectangular shape.
            Modifier af2 = BackgroundModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(strokeWidth, 1.0f),
                    AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            androidx.compose.foundation.layout.PaddingValues ai = PaddingFactory.paddingValues(0.0f, 0.0f, 0.0f, 16.0f);

            float dimensions = CacheKeys.spacingDp(contentState.verticalSpacing, composerImpl);
            // Item spacing is the content's vertical spacing token in dp.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangement.spacedBy(dimensions);

            // The item lambda is rebuilt when contentState, onBackClicked (Different 256),
            // actionHandler (2048) or sectionActionHandler (131072) changed. listState and
            // strokeWidth are no keys, since the lambda does not depend on them.
            int itemsChanged = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(contentState) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x70000 & dirty) != 131072 ? 0 : 1);
            Object listContent = composerImpl.rememberedValue();
            if (itemsChanged != 0 || listContent == emptyMarker2) {
                Function1 items = AdInsertionPageSlots.items(contentState, sectionActionHandler, actionHandler);
                composerImpl.updateRememberedValue(items);
                listContent = items;
            }
            // listState is the second parameter both here and in LazyColumn, so its change bits
            // (dirty & 0x70) can be passed on unshifted.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(af2, listState, ai, false, spacedArrangement, null, null, false, (Function1) listContent, composerImpl, dirty & 0x70, 232);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart keeps every argument and the caller's original flags i.
            scope.updateScope(new ComposeLambdaWrapper4(contentState, listState, onBackClicked, actionHandler, strokeWidth, sectionActionHandler, i));
        }
    }

    /**
     * Renders the page's cancel dialog and builds its three click actions, each remembered and
     * rebuilt only when the handler or the state changes: a dismiss request keeps editing, the
     * confirm button saves a draft where the page offers one (else it discards), and the other
     * button then discards.
     */
    public static final void AdInsertionInfoBlock(
            CancelDialogState detailsState,
            Function1 actionHandler,
            Modifier strokeWidth,
            Composer composer,
            int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1305189533);

        int dirty = i;
        // Same per-parameter scheme as the screen: 4 or 2 for the state, 32 or 16 for the handler.
        if ((i & 6) == 0) {
            dirty |= ((i & 8) == 0 ? composerImpl.changed(detailsState) : composerImpl.changedInstance(detailsState)) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(actionHandler) ? 32 : 16;
        }
        // 0x180 marks the third parameter as unchanged; the modifier argument is never used in the
        // body, and Modifier is passed on instead.
        dirty |= 0x180;

        Modifier af2;

        // Mask 0x93 keeps bit 0 and the Same bits of the three parameters; since bit 0x80 is
        // always set above, skipping depends only on the force bit, the state and the handler.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            AdInsertionSaveDraftActionState recurringOptions = detailsState.getSaveDraftAction();
            SimpleActionState editSettings = detailsState.getDiscardButton();
            String bold;
            // The confirm title falls back to the discard button's title when there is no
            // save-draft action or it has no title.
            if (recurringOptions == null || (bold = recurringOptions.getTitle()) == null) {
                bold = editSettings.getTitle();
            }
            String textColor = detailsState.getSubTitle();
            // A null subtitle becomes an empty string, so the dialog text slot is always composed,
            // at worst with empty text.
            if (textColor == null) {
                textColor = "";
            }
            // The text carries no span or paragraph styles; only its plain text is read in the
            // text slot.
            androidx.compose.ui.text.AnnotatedString highlightColor = new androidx.compose.ui.text.AnnotatedString(textColor, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            // With no save-draft action this is null, and the second button's action below is then
            // passed as null as well. Example: discard only gives the discard title as confirm
            // title and no second button.
            String minimumVisibleItems = recurringOptions != null ? editSettings.getTitle() : null;
            String createDateText = detailsState.getHeading();

            int handlerFlags = dirty & 0x70;
            int stateFlags = dirty & 0xe;
            // The dismiss lambda is rebuilt when the handler bits read Different (32), or the
            // state bits read Different (4) or, for a state whose stability is marked uncertain
            // (bit 8), when the composer reports a new instance.
            int isDefined = (handlerFlags == 32 ? 1 : 0)
                    | (stateFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(detailsState)) ? 0 : 1);
            Object actionRunnable = composerImpl.rememberedValue();
            Object emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            if (isDefined != 0 || actionRunnable == emptyMarker2) {
                actionRunnable = (Function0<kotlin.Unit>) () -> {
                    actionHandler.invoke(new CancelDialog.Dismiss(detailsState.getDismissButton().getTaggingData()));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(actionRunnable);
            }
            Function0 primaryAction = (Function0) actionRunnable;

            // The confirm lambda adds the save-draft action instance to the same keys, since it
            // captures that object and branches on it.
            boolean isBold = composerImpl.changedInstance(recurringOptions) | handlerFlags == 32;
            boolean isBgVisible = (stateFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(detailsState)) | isBold;
            Object itemTypeName = composerImpl.rememberedValue();
            if (isBgVisible || itemTypeName == emptyMarker2) {
                itemTypeName = (Function0<kotlin.Unit>) () -> {
                    if (recurringOptions != null) {
                        actionHandler.invoke(new CancelDialog.SaveDraft(recurringOptions));
                    } else {
                        actionHandler.invoke(new CancelDialog.Discard(editSettings.getTaggingData()));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(itemTypeName);
            }
            Function0 titleAction = (Function0) itemTypeName;

            // The discard lambda has the same keys as the dismiss lambda, since it captures only
            // the handler and the state's discard button.
            int isFullyVisible = (handlerFlags == 32 ? 1 : 0)
                    | (stateFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(detailsState) ? 1 : 0);
            Object selectionState = composerImpl.rememberedValue();
            if (isFullyVisible != 0 || selectionState == emptyMarker2) {
                selectionState = (Function0<kotlin.Unit>) () -> {
                    actionHandler.invoke(new CancelDialog.Discard(editSettings.getTaggingData()));
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(selectionState);
            }
            Function0 secondaryAction = (Function0) selectionState;

            Modifier modifierCompanion = Modifier.Companion;
            // The app's alert dialog: the heading as its title, the subtitle as its text; the other
            // button shows only beside a save-draft button.
            final androidx.compose.ui.text.AnnotatedString dialogText = highlightColor;
            AlertDialogs.AlertDialog(primaryAction, bold, titleAction, modifierCompanion, minimumVisibleItems,
                    minimumVisibleItems != null ? secondaryAction : null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1305189532, true, new StatusContentLambda(createDateText, 4), composerImpl, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1305189531, true, (Function2<Object, Object, kotlin.Unit>) (textComposer, textFlags) -> {
                        // Runs the text slot unless its flags read 2, meaning nothing changed, and
                        // the composer can skip.
                        if (((Integer) textFlags & 3) != 2 || !((Composer) textComposer).getSkipping()) {
                            AlertDialogs.DetailsText(dialogText.getText(), false, null, (Composer) textComposer, 0);
                        } else {
                            ((Composer) textComposer).skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composerImpl, 54),
                    composerImpl, 0, 0);
            af2 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is what the restart lambda keeps; after running
            // it keeps Modifier.
            af2 = strokeWidth;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartStrokeWidth = af2;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                AdInsertionInfoBlock(detailsState, actionHandler, restartStrokeWidth, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void AdInsertionSkeleton(
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            AdInsertionDestinationSkeletonTypeModel destinationType,
            Modifier strokeWidth,
            Composer composer,
            int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(642839222);

        // destinationType is compared by ordinal, so it counts as changed only when the enum value
        // changes; the modifier is always marked Same by 0x180. A null destinationType throws
        // NullPointerException here.
        int dirty = (composerImpl.changed(contentPadding) ? 4 : 2) | i
                | (composerImpl.changed(destinationType.ordinal()) ? 32 : 16) | 0x180;

        Modifier af2;

        // As in the dialog, the forced 0x180 leaves skipping to the force bit, contentPadding and
        // destinationType.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            int destinationType2 = destinationType.ordinal();
            Modifier modifier = Modifier.Companion;
            // Each destination type has its skeleton: the default form, the product selection's
            // list and the motor form.
            switch (destinationType2) {
                // Each branch has its own replace group key, so switching destination type
                // replaces the old skeleton's slots instead of reusing them. All three pad
                // Modifier by contentPadding and differ only in the number handed to Skeleton: 4,
                // 6 or 8.
                case 0:
                    composerImpl.startReplaceGroup(-706761380);
                    AdInsertionPageSlots.Skeleton(androidx.compose.foundation.layout.PaddingKt.padding(modifier, contentPadding), 4, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case 1:
                    composerImpl.startReplaceGroup(-706756035);
                    AdInsertionPageSlots.Skeleton(androidx.compose.foundation.layout.PaddingKt.padding(modifier, contentPadding), 6, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(-706788094);
                    AdInsertionPageSlots.Skeleton(androidx.compose.foundation.layout.PaddingKt.padding(modifier, contentPadding), 8, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    // An ordinal outside the enum's three values is not expected.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            af2 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the caller's modifier is what the restart lambda keeps; after
            // running it keeps Modifier.
            af2 = strokeWidth;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = af2;
            scope.updateScope((Composer restartComposer, Integer ignored) -> {
                AdInsertionSkeleton(contentPadding, destinationType, restartModifier, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one column layout node whose children are the footer items in list order, each turned
     * into a widget or a button by its runtime type. Banner widget actions go to
     * onFooterActionHandler, every button action to actionHandler2.
     */
    public static final void AdInsertionItemList(List footerItems, boolean stickyFooterVisible, Function1 onFooterActionHandler, Function1 actionHandler2, Modifier strokeWidth, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(505616516);

        // All five parameters are asked of the composer; mask 0x2493 in the check below keeps bit
        // 0 and their five Same bits, 9362 being that mask without the force bit.
        int dirty = i | (composerImpl.changed(footerItems) ? 4 : 2)
                | (composerImpl.changed(stickyFooterVisible) ? 32 : 16)
                | (composerImpl.changedInstance(onFooterActionHandler) ? 256 : 128)
                | (composerImpl.changedInstance(actionHandler2) ? 2048 : 1024)
                | (composerImpl.changed(strokeWidth) ? 16384 : 8192);

        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Modifier modifier = Modifier.Companion;
            // Button modifier: full width, then padding with 16 and 0; it is applied to every
            // button, while the caller's modifier goes on the column itself.
            Modifier af2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.runtime.CompositionLocal g = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(g)).getClass();
            Modifier af1 = PaddingFactory.padding(af2, 16.0f, 0.0f);
            ((SyrodorSpacing) composerImpl.consume(g)).getClass();
            // Children are start-aligned and spaced 16 apart vertically.
            MeasurePolicy item = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0f), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, composition locals and materialized modifier are the values the new or
            // reused node is updated with below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier promptMessage = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, strokeWidth);
            // Emit the column node that holds the footer items
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), item)) { composerImpl.updateRememberedValue(item); composerImpl.apply(item, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) { composerImpl.updateRememberedValue(localValues); composerImpl.apply(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), promptMessage)) { composerImpl.updateRememberedValue(promptMessage); composerImpl.apply(promptMessage, ComposeUiNode.Companion.getSetModifier()); }
            // Wraps the loop in one replace group so a change in the number or types of items
            // replaces this part of the slots as a whole.
            composerImpl.startReplaceGroup(-1805545276);
            // Every element is cast to FooterItemState; another type throws ClassCastException. An
            // empty list leaves the column node without children.
            for (FooterItemState item2 : (List<FooterItemState>) footerItems) {
                boolean isWidgetItem = item2 instanceof FooterBannerWidgetItemState;
                Object emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
                if (isWidgetItem) {
                    composerImpl.startReplaceGroup(654185405);
                    Identifiable2 widget = ((FooterBannerWidgetItemState) item2).getBanner();
                    // The widget action is rebuilt only when onFooterActionHandler's bits read
                    // Different (256).
                    int handlerChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object widgetAction = composerImpl.rememberedValue();
                    if (handlerChanged != 0 || widgetAction == emptyMarker2) {
                        widgetAction = new ActionMapper2(4, onFooterActionHandler);
                        composerImpl.updateRememberedValue(widgetAction);
                    }
                    Function1 onWidgetAction = (Function1) widgetAction;
                    WidgetRenderer.INSTANCE.renderElement(widget, onWidgetAction, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), composerImpl, 3456, 0);
                    composerImpl.endReplaceGroup();
                } else if (item2 instanceof NavigationFooterItemState) {
                    composerImpl.startReplaceGroup(654726324);
                    NavigationFooterItemState navigationItem = (NavigationFooterItemState) item2;
                    ImageConfig icon = navigationItem.getIcon();
                    Titled footerText = navigationItem.getOnTap();
                    AdInsertionNavigationFooterItemStyleModelType style = navigationItem.getStyle();
                    Integer iconRes = null;
                    // Switching on a null style would throw NullPointerException.
                    switch (style) {
                        case PRIMARY:
                            {
                                composerImpl.startReplaceGroup(654832437);
                                String title = footerText.getTitle();
                                // The icon resource is only read when the item has an icon;
                                // otherwise the button gets null.
                                Integer primaryIconRes = icon != null ? icon.getLocalImageResource() : null;
                                boolean handlerChanged = (dirty & 0x1c00) == 2048;
                                // The click lambda is keyed on the item instance and
                                // actionHandler2 (Different 2048). It reads onTap when clicked,
                                // maps it to a navigation action through WidgetActionMapper and
                                // sends it wrapped in AdInsertionStepWidgetInteraction.
                                boolean remember = composerImpl.changedInstance(item2) | handlerChanged;
                                Object onClick = composerImpl.rememberedValue();
                                if (remember || onClick == emptyMarker2) {
                                    onClick = (Function0<kotlin.Unit>) () -> { actionHandler2.invoke(new at.syrodor.aza_new.adinsertionpage.AdInsertionStepWidgetInteraction(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(navigationItem.getOnTap()))); return kotlin.Unit.INSTANCE; };
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                unnamed.ComposeHelpers3.PrimaryButton((Function0) onClick, title, af1, null, stickyFooterVisible, primaryIconRes, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                        case SECONDARY:
                            {
                                composerImpl.startReplaceGroup(655647272);
                                String title = footerText.getTitle();
                                // iconRes stays null unless the item has an icon; it is set only
                                // in this branch.
                                if (icon != null) {
                                    iconRes = icon.getLocalImageResource();
                                }
                                boolean handlerChanged = (dirty & 0x1c00) == 2048;
                                boolean remember = composerImpl.changedInstance(item2) | handlerChanged;
                                Object onClick = composerImpl.rememberedValue();
                                if (remember || onClick == emptyMarker2) {
                                    onClick = (Function0<kotlin.Unit>) () -> { actionHandler2.invoke(new at.syrodor.aza_new.adinsertionpage.AdInsertionStepWidgetInteraction(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(navigationItem.getOnTap()))); return kotlin.Unit.INSTANCE; };
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                // SecondaryButton takes its flags and the composer first and the
                                // click lambda near the end; its last argument is false.
                                unnamed.ComposeHelpers3.SecondaryButton(0, 8, composerImpl, af1, iconRes, title, (Function0) onClick, false);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                        // Any other style opens and closes an empty group, so nothing is drawn but
                        // the group structure stays balanced.
                        default:
                            composerImpl.startReplaceGroup(656313214);
                            composerImpl.endReplaceGroup();
                            break;
                    }
                    // Closes the group opened for the navigation item, after whichever style group
                    // ran.
                    composerImpl.endReplaceGroup();
                } else if (item2 instanceof SaveDraftFooterItemState) {
                    composerImpl.startReplaceGroup(656462789);
                    SaveDraftFooterItemState saveDraftItem = (SaveDraftFooterItemState) item2;
                    // The button title is read from the onTap action during composition; the click
                    // lambda reads onTap again when clicked.
                    String value = saveDraftItem.getOnTap().getTitle();
                    boolean handlerChanged = (dirty & 0x1c00) == 2048;
                    boolean remember = composerImpl.changedInstance(item2) | handlerChanged;
                    Object buffer = composerImpl.rememberedValue();
                    if (remember || buffer == emptyMarker2) {
                        // Copies URL, field keys to validate, onSuccess and tagging data from the
                        // current onTap into an AdInsertionSaveDraft action.
                        buffer = (Function0<kotlin.Unit>) () -> { AdInsertionSaveDraftActionState onTap = saveDraftItem.getOnTap(); actionHandler2.invoke(new at.syrodor.aza_new.adinsertionpage.AdInsertionSaveDraft(onTap.getUrl(), onTap.getValidateFieldKeys(), onTap.getOnSuccess(), onTap.getTaggingData())); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(buffer);
                    }
                    unnamed.ComposeHelpers3.PrimaryButton((Function0) buffer, value, af1, null, stickyFooterVisible, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (item2 instanceof FooterItemStateValue) {
                    composerImpl.startReplaceGroup(657290086);
                    FooterItemStateValue buttonItem = (FooterItemStateValue) item2;
                    // The onTap field is read directly here, while the other item types go through
                    // getOnTap.
                    String modelType2 = buttonItem.onTap.getTitle();
                    boolean handlerChanged = (dirty & 0x1c00) == 2048;
                    boolean remember = composerImpl.changedInstance(item2) | handlerChanged;
                    Object dispatcher = composerImpl.rememberedValue();
                    if (remember || dispatcher == emptyMarker2) {
                        // Sends an AdInsertionValidate action with the onTap action's URL, field
                        // keys to validate, onSuccess and tagging data.
                        dispatcher = (Function0<kotlin.Unit>) () -> { AdInsertionMultiPageFormValidateActionState onTap = buttonItem.onTap; actionHandler2.invoke(new at.syrodor.aza_new.adinsertionpage.AdInsertionValidate(onTap.getUrl(), (List<String>) onTap.getValidateFieldKeys(), onTap.getOnSuccess(), onTap.getTaggingData())); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(dispatcher);
                    }
                    unnamed.ComposeHelpers3.PrimaryButton((Function0) dispatcher, modelType2, af1, null, stickyFooterVisible, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // The last accepted type is FormSubmitFooterItemState; any other
                    // FooterItemState throws NoWhenBranchMatchedException.
                    if (!(item2 instanceof FormSubmitFooterItemState)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(658091963);
                    FormSubmitFooterItemState submitItem = (FormSubmitFooterItemState) item2;
                    String submitButtonLabel = submitItem.getOnTap().getTitle();
                    boolean handlerChanged = (dirty & 0x1c00) == 2048;
                    boolean remember = composerImpl.changedInstance(item2) | handlerChanged;
                    Object scope = composerImpl.rememberedValue();
                    if (remember || scope == emptyMarker2) {
                        // Unlike save-draft and validate, the submit action carries no field keys:
                        // only URL, onSuccess and tagging data.
                        scope = (Function0<kotlin.Unit>) () -> { FormSubmitAction2 onTap = submitItem.getOnTap(); actionHandler2.invoke(new at.syrodor.aza_new.adinsertionpage.AdInsertionSave(onTap.getUrl(), onTap.getOnSuccess(), onTap.getTaggingData())); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(scope);
                    }
                    unnamed.ComposeHelpers3.PrimaryButton((Function0) scope, submitButtonLabel, af1, null, stickyFooterVisible, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the loop's group before the node, mirroring the order in which both were
            // opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing can restart this group; otherwise the lambda
        // recomposes the list with the same arguments and bit 0 set by i | 1, so the restarted
        // call cannot skip.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Composer restartComposer, Integer ignored) -> {
                AdInsertionItemList(footerItems, stickyFooterVisible, onFooterActionHandler, actionHandler2, strokeWidth, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
