/*
 * Builds a menu with Resend and Delete entries inside a Compose restart group. The change bits for
 * each parameter are folded into a dirty mask that decides whether the body runs or is skipped.
 * When the body runs, it remembers an effect keyed on isVisible and the focus owner and launches
 * it. It also remembers a SendMessageErrorActionHandler, so one handler instance is reused until a
 * callback changes. Ending the group registers a RecomposeBlock that holds the same arguments.
 */
package at.syrodor.chat.features.conversation.compose.messages;

import com.uber.rxdogtag.r;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AndroidComposeLocals;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.FocusHandle;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.MenuItem;
import unnamed.ModifierCompanion;
import unnamed.RecomposeBlock;
import unnamed.UiHelpers;

public abstract class SendMessageErrorMenuKt {

    public static final void SendMessageErrorMenu(boolean isVisible, Function0 onFinished, Function0 onDelete, Function0 onResend, ComposeModifier modifier, Composer composer, int changedFlags) {
        ComposeModifier composeModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-566109742);
        int dirty;
        // Each parameter owns a 3-bit slot in changedFlags. When a slot's low two bits are zero,
        // the caller passed no answer, so the composer is asked and 4 (changed) or 2 (same) is
        // recorded.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(isVisible) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changedInstance(onFinished) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onDelete) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onResend) ? 2048 : 1024;
        }
        // The modifier parameter is always treated as defaulted
        dirty |= 24576;
        // Example: if nothing changed, dirty holds 2|16|128|1024 plus 24576, and dirty & 9363 is
        // 2+16+128+1024+8192 = 9362, so the body may be skipped. Any changed slot alters those
        // bits and forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            FocusHandle focusHandle = (FocusHandle) composerImpl.consume(AndroidComposeLocals.FocusOwnerLocal);
            Boolean bool = isVisible;
            // The effect is rebuilt when the focus owner instance changes or when the isVisible
            // slot reads 4, meaning changed.
            boolean focusChanged = composerImpl.changedInstance(focusHandle) | ((dirty & 14) == 4);
            Object effectBlock = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            if (focusChanged || effectBlock == empty) {
                effectBlock = new SendMessageErrorMenuKt$SendMessageErrorMenu$1$1(isVisible, focusHandle, null);
                composerImpl.updateRememberedValue(effectBlock);
            }
            KeyboardUtils.launchEffect(composerImpl, bool, (Function2) effectBlock);
            MenuItem[] menuItems = new MenuItem[2];
            SendMessageErrorAction resendAction = SendMessageErrorAction.Resend;
            menuItems[0] = new MenuItem(resendAction, UiHelpers.getStringResource(composerImpl, 2131953056), null, 2131231385, null, 52);
            SendMessageErrorAction deleteAction = SendMessageErrorAction.Delete;
            menuItems[1] = new MenuItem(deleteAction, UiHelpers.getStringResource(composerImpl, 2131953055), null, 2131230999, null, 20);
            List menuItemList = r.N(menuItems);
            // The remembered handler is reused unless one of the three callback slots reports
            // changed (2048, 256 or 32), so the handler does not keep outdated lambdas.
            boolean callbacksChanged = (2048 == (dirty & 7168)) | (256 == (dirty & 896)) | ((dirty & 112) == 32);
            Object actionHandler = composerImpl.rememberedValue();
            if (callbacksChanged || actionHandler == empty) {
                SendMessageErrorActionHandler sendMessageErrorActionHandler = new SendMessageErrorActionHandler(onResend, onDelete, onFinished);
                composerImpl.updateRememberedValue(sendMessageErrorActionHandler);
                actionHandler = sendMessageErrorActionHandler;
            }
            Function1 onActionSelected = (Function1) actionHandler;
            composeModifier = ModifierCompanion.companion;
            // Mask 57470 keeps only the slots for isVisible, onFinished and the modifier, whose
            // positions match showMenu's parameters. The other two slots are cleared because
            // different values are passed in those positions.
            KeyboardUtils.showMenu(isVisible, onFinished, onActionSelected, menuItemList, composeModifier, composerImpl, dirty & 57470, 0);
        } else {
            composerImpl.skipToGroupEnd();
            composeModifier = modifier;
        }
        // Register the block that re-runs this composable on recomposition
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new RecomposeBlock(isVisible, onFinished, onDelete, onResend, composeModifier, changedFlags, 9);
        }
    }
}
