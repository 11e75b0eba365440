/*
 * Composables for a conversation screen, a debug row, a tab, empty and loading states and an input
 * field, plus three composable lambdas built once at class load. Each composable opens a restart
 * group and merges the caller's changed bits with fresh comparisons into dirty. It runs its body
 * unless every slot reads unchanged and bit 0 is clear, then registers a block that calls it again
 * with bit 0 set through updateChangedFlags. Callbacks and helpers stay in composer slots and are
 * rebuilt only when a captured value changes, so the order of rememberedValue reads in each branch
 * is fixed. ConversationContent sends user choices back through onAction as ConversationViewModel
 * actions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.gestures.Orientation;

import arrow.continuations.generic.ControlThrowable;

import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import at.syrodor.designsystem.dialogs.DebugMessageAction;
import at.syrodor.designsystem.icon.IconSize;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * ComposeHelpers' members that nothing calls, in or out of the build (only their own restart lambdas
 * or the left-out ComposableCallAdapter and ComposableLambdaWrapper3, which hold those restart blocks,
 * name them), moved unchanged: three cached composable lambdas, another version's conversation content
 * (its ConversationUiState and the new_ ConversationViewModel.Action stand in no file), a debug info
 * row with copy to clipboard, a tab content (TabState stands in no file), an empty state list, a
 * loading placeholder, a skeleton row. Out of the build (see README).
 */
public final class ComposeHelpersUnused {
   /**
    * Each field wraps its block with a fixed key once per class load, so every use receives the
    * same lambda instance.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-106757519, false, new ComposeContentLambda8(18));
   public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-329025326, false, new ComposeLambda8(6));

   public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1776608877, false, new ServiceFactory8(21));

   /**
    * Picks one main body from uiState, checked in the order loading, empty, error, messages, so
    * loading wins when several flags are set; it then draws at most one dialog from
    * uiState.dialog. The slots are uiState (2/4, compared by equals or by instance depending on
    * bit 8), sheetState (16/32), onAction (128/256), a Modifier.Companion slot (1024/2048) and
    * listState (8192/16384).
    */
   public static final void ConversationContent(ConversationUiState uiState, androidx.compose.material3.SnackbarHostState sheetState, Function1 onAction,
         androidx.compose.foundation.lazy.LazyListState listState, Composer composer, int changed) {
      ConversationDialogState dialogState = uiState.dialog;
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(971145368);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? appComposer.changed(uiState) : appComposer.changedInstance(uiState)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= appComposer.changed(sheetState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= appComposer.changedInstance(onAction) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // This slot compares the constant Modifier.Companion rather than a parameter, so once it
         // is stored the slot reads 1024.
         dirty |= appComposer.changed(Modifier.Companion) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= appComposer.changed(listState) ? 16384 : 8192;
      }

      if (((dirty & 0x2493) != 9362 || !appComposer.getSkipping())) {
         // The defaults group is skipped on a forced restart with valid defaults; no default
         // values are computed between start and end, so only the group itself is kept.
         appComposer.startDefaults();
         if ((changed & 1) != 0 && !appComposer.getDefaultsInvalid()) {
            appComposer.skipToGroupEnd();
         }

         appComposer.endDefaults();
         boolean loading = uiState.loading;
         Object empty = DefaultsHolder2.DEFAULT_VALUE;
         if (loading) {
            appComposer.startReplaceGroup(492247726);
            // dirty & 0x380 equals 256 only when onAction was reported changed, so the back-click
            // callback is rebuilt for a new onAction and otherwise reused from its slot, keeping
            // the same instance across recompositions.
            boolean actionChanged = (dirty & 0x380) == 256;
            Object loadingCallback = appComposer.rememberedValue();
            if (actionChanged || loadingCallback == empty) {
               loadingCallback = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.BackClick.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(loadingCallback);
            }

            ConversationComposablesKt.ConversationLoading(0, appComposer, null, (Function0) loadingCallback);
            appComposer.endReplaceGroup();
         } else if (uiState.empty) {
            appComposer.startReplaceGroup(492412026);
            // Both callbacks depend on the same onAction bits but occupy two consecutive slots,
            // read first for the back click and then for the reload.
            int actionBits = dirty & 0x380;
            boolean actionChanged = actionBits == 256;
            Object primary = appComposer.rememberedValue();
            if (actionChanged || primary == empty) {
               primary = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.BackClick.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(primary);
            }

            Function0 onPrimaryAction = (Function0) primary;
            boolean secondaryChanged = actionBits == 256;
            Object secondary = appComposer.rememberedValue();
            if (secondaryChanged || secondary == empty) {
               secondary = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.ReloadClick.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(secondary);
            }

            ComposeUtils.EmptyState(onPrimaryAction, (Function0) secondary, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), appComposer, 0);
            appComposer.endReplaceGroup();
         } else if (uiState.error) {
            appComposer.startReplaceGroup(492675774);
            boolean actionChanged = (dirty & 0x380) == 256;
            Object retry = appComposer.rememberedValue();
            if (actionChanged || retry == empty) {
               retry = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.ReloadClick.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(retry);
            }

            Function0 onRetry = (Function0) retry;
            ComposeUtils.ErrorState(0, appComposer, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), onRetry);
            appComposer.endReplaceGroup();
         } else {
            appComposer.startReplaceGroup(492891968);
            List messages = uiState.messages;
            ErrorKind errorKind = uiState.errorKind;
            List headers = uiState.headers;
            ConversationHeader header = uiState.header;
            AdState adState = uiState.adState;
            ConnectionStatus connectionStatus = uiState.connectionStatus;
            ConversationScreenState.NetworkState networkState = uiState.networkState;
            List footers = uiState.footers;
            // The packed changed values are moved onto the callee's slots. dirty << 21 &
            // 0x70000000 lifts onAction's bits from 0x380 to 0x70000000. dirty >> 3 & 0xe moves
            // sheetState's 0x70 to 0xe, and dirty >> 6 & 0x380 moves listState's 0xe000 to 0x380.
            ConversationComposablesKt.ConversationMessages(messages, errorKind, headers, uiState.selectedMessage, networkState, header, adState, connectionStatus, footers, onAction,
                  sheetState, null, listState, appComposer, ConversationDefaults.flags << 9 | 0x1000040 | dirty << 21 & 0x70000000,
                  dirty >> 3 & 0xe | dirty >> 6 & 0x380, 2048);
            appComposer.endReplaceGroup();
         }

         // The dialog is chosen independently of the body branch above, from the dialogState read
         // at the start.
         if (dialogState instanceof ErrorDialogData) {
            appComposer.startReplaceGroup(493608595);
            boolean actionChanged = (dirty & 0x380) == 256;
            Object dismiss = appComposer.rememberedValue();
            if (actionChanged || dismiss == empty) {
               dismiss = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.DialogDismiss.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(dismiss);
            }

            Function0 onDismiss = (Function0) dismiss;
            ErrorDialogData errorDialog = (ErrorDialogData) dialogState;
            // The dismiss callback sends DialogDismiss; title and message come from the
            // ErrorDialogData.
            ConfirmDialog(27648, appComposer, null, errorDialog.title, errorDialog.message, null, onDismiss, true);
            appComposer.endReplaceGroup();
         } else if (dialogState instanceof SuspendedState) {
            appComposer.startReplaceGroup(494002574);
            // Strings are looked up by resource id, and the message is wrapped as an
            // AnnotatedString with empty span and paragraph style lists.
            String title = UiHelpers.getStringResource(appComposer, 2131953053);
            androidx.compose.ui.text.AnnotatedString message = new androidx.compose.ui.text.AnnotatedString(UiHelpers.getStringResource(appComposer, 2131953050), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            String confirmText = UiHelpers.getStringResource(appComposer, 2131953052);
            String dismissText = UiHelpers.getStringResource(appComposer, 2131953051);
            // Three callbacks come from three consecutive slots: confirm and dismiss send
            // DialogDismiss, while the dismiss-request callback sends ConfirmDeleteConversation.
            int actionBits = dirty & 0x380;
            boolean confirmChanged = actionBits == 256;
            Object confirm = appComposer.rememberedValue();
            if (confirmChanged || confirm == empty) {
               confirm = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.DialogDismiss.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(confirm);
            }

            Function0 onConfirm = (Function0) confirm;
            boolean dismissRequestChanged = actionBits == 256;
            Object dismissRequest = appComposer.rememberedValue();
            if (dismissRequestChanged || dismissRequest == empty) {
               dismissRequest = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.ConfirmDeleteConversation.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(dismissRequest);
            }

            Function0 onDismissRequest = (Function0) dismissRequest;
            boolean dismissChanged = actionBits == 256;
            Object dismiss = appComposer.rememberedValue();
            if (dismissChanged || dismiss == empty) {
               dismiss = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.DialogDismiss.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(dismiss);
            }

            ErrorDialogs.TwoButtonDialog(onConfirm, confirmText, onDismissRequest, message, null, dismissText, (Function0) dismiss, title, appComposer, 0, 144);
            appComposer.endReplaceGroup();
         } else if (dialogState instanceof ConnectionErrorState) {
            appComposer.startReplaceGroup(494833715);
            String confirmText = UiHelpers.getStringResource(appComposer, 2131952156);
            String dismissText = UiHelpers.getStringResource(appComposer, 2131952155);
            String title = UiHelpers.getStringResource(appComposer, 2131952158);
            androidx.compose.ui.text.AnnotatedString message = new androidx.compose.ui.text.AnnotatedString(UiHelpers.getStringResource(appComposer, 2131952157), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            int actionBits = dirty & 0x380;
            boolean confirmChanged = actionBits == 256;
            // This branch has the same three-slot pattern as the suspended dialog, with different
            // actions that the dialog callbacks send.
            Object confirm = appComposer.rememberedValue();
            if (confirmChanged || confirm == empty) {
               confirm = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.DialogDismiss.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(confirm);
            }

            Function0 onConfirm = (Function0) confirm;
            // Here the dismiss-request callback sends ChangeCameraPermission; confirm and dismiss
            // both send DialogDismiss.
            boolean dismissRequestChanged = actionBits == 256;
            Object dismissRequest = appComposer.rememberedValue();
            if (dismissRequestChanged || dismissRequest == empty) {
               dismissRequest = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.ChangeCameraPermission.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(dismissRequest);
            }

            Function0 onDismissRequest = (Function0) dismissRequest;
            boolean dismissChanged = actionBits == 256;
            Object dismiss = appComposer.rememberedValue();
            if (dismissChanged || dismiss == empty) {
               dismiss = (kotlin.jvm.functions.Function0<Object>) () -> {
                   onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.DialogDismiss.INSTANCE);
                   return kotlin.Unit.INSTANCE;
               };
               appComposer.updateRememberedValue(dismiss);
            }

            ErrorDialogs.TwoButtonDialog(onConfirm, confirmText, onDismissRequest, message, null, dismissText, (Function0) dismiss, title, appComposer, 0, 144);
            appComposer.endReplaceGroup();
         } else {
            // Any other non-null dialog type fails through SharedUtils.noBranchMatched; null draws
            // no dialog and opens an empty replace group, so this branch still emits one group
            // like the others.
            if (dialogState != null) {
               throw SharedUtils.noBranchMatched(appComposer, 1262848662, false);
            }

            appComposer.startReplaceGroup(1262912764);
            appComposer.endReplaceGroup();
         }
      } else {
         // Skipping keeps the previous body, dialog and remembered callbacks as they were.
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         // The parameters are copied into locals captured by the restart block, which calls the
         // function again with bit 0 set so its body runs.
         final var restartUiState = uiState;
         final var restartSheetState = sheetState;
         final var restartOnAction = onAction;
         final var restartListState = listState;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
             ConversationContent(restartUiState, restartSheetState, restartOnAction, restartListState, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
             return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Shows text on a clickable surface in the theme's surface-variant colors and medium shape. The
    * click callback is a DebugMessageAction built from a remembered coroutine scope, the text and
    * the clipboard read from ComposeCallback.localClipboard. Only text is compared (2/4);
    * modifier's bits come from the caller alone, and the body is skipped when dirty & 0x13 equals
    * 0x12.
    */
   public static final void DebugInfoRow(String text, Modifier modifier, Composer composer, int changed) {
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(1319259117);
      int dirty = (appComposer.changed(text) ? 4 : 2) | changed;
      if (((dirty & 0x13) != 18 || !appComposer.getSkipping())) {
         ClipboardHandler clipboard = (ClipboardHandler) appComposer.consume(ComposeCallback.localClipboard);
         Object remembered = appComposer.rememberedValue();
         Object empty = DefaultsHolder2.DEFAULT_VALUE;
         // The scope is created on first composition and stored, so every recomposition hands the
         // same scope to the click action.
         if (remembered == empty) {
            remembered = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, appComposer);
            appComposer.updateRememberedValue(remembered);
         }

         LaunchScope scope = (LaunchScope) remembered;
         long containerColor = AppTheme2.surfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable));
         long contentColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable));
         androidx.compose.ui.graphics.Shape shape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getMedium();
         // Bitwise | instead of || makes both changedInstance calls run every time; each consumes
         // a composer slot, so short-circuiting would shift the slots read afterwards.
         boolean invalid = appComposer.changedInstance(scope) | (dirty & 0xe) == 4 | appComposer.changedInstance(clipboard);
         Object onClick = appComposer.rememberedValue();
         if (invalid || onClick == empty) {
            onClick = new DebugMessageAction(scope, text, clipboard);
            appComposer.updateRememberedValue(onClick);
         }

         BoxComposable.clickableSurface((Function0) onClick, modifier, false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
               androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-667593096, true, new StatusContentLambda(text, 5), appComposer, 54), appComposer, 48, 964);
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope invalidationScope = appComposer.endRestartGroup();
      if (invalidationScope != null) {
         invalidationScope.updateScope(new DefaultLambda(text, modifier, changed, 5));
      }

   }

   /**
    * Lays out a Scaffold with a top-bar lambda built around onAction and a body lambda built
    * around tabState. tabState (2/4) and onAction (16/32) are compared, and 0x180 fills the
    * modifier slot. The body is therefore skipped when both compared values are unchanged, bit 0
    * is clear and the composer is skipping.
    */
   public static final void TabContent(TabState tabState, Function1 onAction, Modifier modifier, Composer composer, int changed) {
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(-19799967);
      int dirty = changed | (appComposer.changed(tabState) ? 4 : 2) | (appComposer.changedInstance(onAction) ? 32 : 16) | 0x180;
      Modifier resultModifier;
      if (((dirty & 0x93) != 146 || !appComposer.getSkipping())) {
         androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2759461, true, new ActionDispatcher2(16, onAction), appComposer, 54);
         androidx.compose.runtime.internal.ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1758676368, true, new DispatchingLambda5(tabState, 0), appComposer, 54);
         // The composing path always passes Modifier.Companion to Scaffold and to the restart
         // block; the modifier argument survives only through a skip.
         resultModifier = Modifier.Companion;
         ScaffoldLayout.Scaffold(resultModifier, topBar, null, null, null, 0, 0L, 0L, null, body, appComposer, 805306422, 508);
      } else {
         appComposer.skipToGroupEnd();
         resultModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = resultModifier;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignored) -> {
            TabContent(tabState, onAction, restartModifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a full-width LazyColumn centered horizontally, with its semantics replaced by one
    * remembered block and its items given by another. dirty ORs 6 into the only slot, so modifier
    * is never compared. The body runs whenever bit 0 is set or the composer is not skipping.
    */
   public static final void EmptyStateContent(Modifier modifier, Composer composer, int changed) {
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(1631223094);
      int dirty = changed | 6;
      if (((dirty & 3) != 2 || !appComposer.getSkipping())) {
         Object semantics = appComposer.rememberedValue();
         Object empty = DefaultsHolder2.DEFAULT_VALUE;
         // Both blocks are built once, with no keys, and reused on every recomposition.
         if (semantics == empty) {
            semantics = new MiscFunction1(1);
            appComposer.updateRememberedValue(semantics);
         }

         Function1 semanticsBlock = (Function1) semantics;
         Modifier.Companion companion = Modifier.Companion;
         // clearAndSetSemantics drops the semantics of everything inside the list and exposes only
         // what the block sets.
         Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(companion, semanticsBlock), 1.0F);
         androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         Object content = appComposer.rememberedValue();
         if (content == empty) {
            content = new MiscFunction1(2);
            appComposer.updateRememberedValue(content);
         }

         LazyLists.LazyColumn(listModifier, null, null, false, null, alignment, null, false, null, (Function1) content, appComposer, 805502976, 478);
         // The modifier argument is replaced with Modifier.Companion before the restart block
         // captures it.
         modifier = companion;
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            EmptyStateContent(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   public static final void LoadingPlaceholder(Modifier modifier, Composer composer, int changed) {
      // The four setters are fetched once and reused for the outer column and every item column.
      kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
      kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(698359638);
      int dirty = (appComposer.changed(modifier) ? 4 : 2) | changed;
      if (((dirty & 3) != 2 || !appComposer.getSkipping())) {
         androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
         // The values read from ThemeDefaults.labelStyle are discarded; each consume still records
         // a read of that local in this scope.
         appComposer.consume(spacingKey);
         Modifier padded = ComposeExtensions.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
         appComposer.consume(spacingKey);
         Modifier scrollable = ScrollHelpers.verticalScroll(ComposeExtensions.paddingEach(padded, 0.0F, 0.0F, 0.0F, 16.0F, 7), androidx.compose.foundation.ScrollKt.rememberScrollState(0, appComposer, 0, 1), 12);
         appComposer.consume(spacingKey);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), start, appComposer, 0);
         int keyHash = appComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = appComposer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, scrollable);
         // On first insertion a new node is created; otherwise useNode steps onto the existing
         // one, and the endNode after the loop closes this outer column.
         appComposer.startReusableNode();
         boolean inserting = appComposer.getInserting();
         kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            appComposer.createNode(constructor);
         } else {
            appComposer.useNode();
         }

         // Each property is written only on insertion or when it differs from the value stored
         // beside the node, so unchanged policy, locals, key hash and modifier cause no node
         // update.
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnPolicy)) { appComposer.updateRememberedValue(columnPolicy); appComposer.apply(columnPolicy, setMeasurePolicy); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), localMap)) { appComposer.updateRememberedValue(localMap); appComposer.apply(localMap, setLocalMap); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), keyHash)) { appComposer.updateRememberedValue(keyHash); appComposer.apply(keyHash, setCompositeKeyHash); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), materialized)) { appComposer.updateRememberedValue(materialized); appComposer.apply(materialized, setModifier); }
         Modifier.Companion companion = Modifier.Companion;
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.width(SizeModifiers.height(companion, 32.0F), 200.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getMedium()), appComposer, 0);
         // The three items sit inside one replace group, keeping the loop's nodes and slots under
         // a single key.
         appComposer.startReplaceGroup(-227881500);

         // three placeholder items, each a title line and a body block
         for (int i = 0; i < 3; i++) {
            appComposer.consume(ThemeDefaults.labelStyle);
            androidx.compose.ui.layout.MeasurePolicy itemPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), start, appComposer, 0);
            int itemKeyHash = appComposer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap itemLocalMap = appComposer.getCurrentCompositionLocalMap();
            // Each item column gets an empty modifier and its own measure policy, spaced 16 apart.
            Modifier itemModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, companion);
            appComposer.startReusableNode();
            if (appComposer.getInserting()) {
               appComposer.createNode(constructor);
            } else {
               appComposer.useNode();
            }

            if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), itemPolicy)) { appComposer.updateRememberedValue(itemPolicy); appComposer.apply(itemPolicy, setMeasurePolicy); }
            if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), itemLocalMap)) { appComposer.updateRememberedValue(itemLocalMap); appComposer.apply(itemLocalMap, setLocalMap); }
            if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), itemKeyHash)) { appComposer.updateRememberedValue(itemKeyHash); appComposer.apply(itemKeyHash, setCompositeKeyHash); }
            if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), itemModifier)) { appComposer.updateRememberedValue(itemModifier); appComposer.apply(itemModifier, setModifier); }
            Modifier titleLine = SizeModifiers.width(SizeModifiers.height(companion, 16.0F), 250.0F);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(titleLine, androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getMedium()), appComposer, 0);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(companion, 230.0F), 1.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getMedium()), appComposer, 0);
            // Closes the item's node; the title and body boxes emitted before it are its children.
            appComposer.endNode();
         }

         appComposer.endReplaceGroup();
         appComposer.endNode();
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            LoadingPlaceholder(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Emits one row node, laid out with space-between arrangement and centered vertically. It holds
    * a block 45% of the available width and 20 high and a block 80 wide and 20 high, both clipped
    * to the theme's small shape. Only modifier is compared, so an unchanged modifier with bit 0
    * clear and a skipping composer skips the body.
    */
   public static final void SkeletonRow(Modifier modifier, Composer composer, int changed) {
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(-599876904);
      int dirty = (appComposer.changed(modifier) ? 4 : 2) | changed;
      if (((dirty & 3) != 2 || !appComposer.getSkipping())) {
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, appComposer, 54);
         int keyHash = appComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = appComposer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, modifier);
         appComposer.startReusableNode();
         if (appComposer.getInserting()) {
            appComposer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            appComposer.useNode();
         }

         // As in LoadingPlaceholder, each node property is applied only on insertion or when it
         // differs from the stored value.
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), rowPolicy)) { appComposer.updateRememberedValue(rowPolicy); appComposer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), localMap)) { appComposer.updateRememberedValue(localMap); appComposer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), keyHash)) { appComposer.updateRememberedValue(keyHash); appComposer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), materialized)) { appComposer.updateRememberedValue(materialized); appComposer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         Modifier.Companion companion = Modifier.Companion;
         Modifier firstBlock = SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.45F), 20.0F);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(firstBlock, androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getSmall()), appComposer, 0);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(SizeModifiers.width(companion, 80.0F), 20.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(appComposer, androidx.compose.material3.MaterialTheme.$stable).getSmall()), appComposer, 0);
         appComposer.endNode();
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            SkeletonRow(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Forwards to ComposeMiscHelpers.InputField with a fixed resource id, the label, the error
    * flag, the listener and the resolved enabled flag and validator. state, the resource id, label
    * and showError are compared, and 0x1b6c00 fills the other early slots with fixed bits. The
    * body is skipped only when dirty & 0x12492493 equals 0x12492492 and the composer is skipping.
    */
   public static final void BottomSheetContent(InputFieldState state, Modifier modifier, boolean enabled, String label, boolean showError,
         ListItemListener listener, BoolSupplier validator, Composer composer, int changed) {
      Composer appComposer = (Composer) composer;
      appComposer.startRestartGroup(-1099529327);
      int dirty = changed | (appComposer.changed(state) ? 4 : 2) | (appComposer.changed(2131230932) ? 32 : 16) | 0x1b6c00
            | (appComposer.changed(label) ? 8388608 : 4194304) | (appComposer.changed(showError) ? 67108864 : 33554432);
      boolean resolvedEnabled = true;
      BoolSupplier resolvedValidator;
      if (((0x12492493 & dirty) != 306783378 || !appComposer.getSkipping())) {
         // On a fresh composition enabled resolves to true and validator to NoOpPredicate.INSTANCE
         // whatever the caller passed; only a forced restart with valid defaults keeps the passed
         // values.
         appComposer.startDefaults();
         if ((changed & 1) != 0 && !appComposer.getDefaultsInvalid()) {
            appComposer.skipToGroupEnd();
            resolvedEnabled = enabled;
            resolvedValidator = validator;
         } else {
            resolvedValidator = NoOpPredicate.INSTANCE;
         }

         appComposer.endDefaults();
         // The changed words are repacked for InputField's slots. dirty << 21 & 0xe000000 lifts
         // the resource-id bits from 0x70 to 0xe000000. dirty >> 15 & 0x1c00 moves showError's
         // bits from 0xe000000 to 0x1c00, and dirty >> 18 & 0x70 moves label's bits from 0x1c00000
         // to 0x70.
         ComposeMiscHelpers.InputField(state, modifier, resolvedEnabled, false, null, null, null, null, 2131230932, null, null, label, null, showError, listener, null,
               resolvedValidator, true, 0, 0, null, null, appComposer, dirty & 0xe | 0x1b61b0 | dirty << 21 & 0xe000000,
               dirty >> 15 & 0x1c00 | (dirty >> 18 & 0x70 | 0x6000000) | 0xc36000, 0, 7870088);
      } else {
         // A skip keeps the caller's enabled flag and validator for the restart block.
         appComposer.skipToGroupEnd();
         resolvedEnabled = enabled;
         resolvedValidator = validator;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved values, so a restart after a fresh composition
         // passes true and NoOpPredicate.INSTANCE back in.
         final boolean restartEnabled = resolvedEnabled;
         final BoolSupplier restartValidator = resolvedValidator;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            BottomSheetContent(state, modifier, restartEnabled, label, showError, listener, restartValidator, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }
}
