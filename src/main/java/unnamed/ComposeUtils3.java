/*
 * Builds a scaffold screen with a primary accept button on top, a snackbar host in the middle slot
 * and a ComposableContentAction body, and sends clicks to the content callback as OnAcceptClick.
 * ContentWithSlots follows Compose's restart-group protocol: it marks changed parameters in a
 * dirty mask, skips the body when nothing changed and registers a lambda to re-invoke itself.
 * Static helpers follow for bit indices, list conversion, prefix wildcards, string resources and
 * semantics.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.SemanticsModifierNode;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeUtils3 {
    public static final void ContentWithSlots(final SoldReasonsScreenState colorScheme, final androidx.compose.material3.SnackbarHostState typography, final kotlin.jvm.functions.Function1 content, final Modifier modifier, Composer composer, final int changed) {
        final Modifier resolvedModifier;
        int dirty;
        Composer composerImpl = composer;
        // This is paired with endRestartGroup below, whose scope lets Compose re-run only this
        // function.
        composerImpl.startRestartGroup(1249952254);
        // Each parameter owns bits in dirty. For colorScheme, 4 means changed and 2 means
        // unchanged, while typography and content are compared only if the caller's flags leave
        // their bits empty.
        dirty = changed | (composerImpl.changed(colorScheme) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(typography) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Marks the modifier group as static, so it never counts as changed.
        dirty |= 3072;
        // 1170 is the all-unchanged pattern with force bit 1 clear: dirty 2|16|128|3072 = 3218,
        // and 3218 & 1171 = 1170, so a skipping composer jumps past the body.
        if (((dirty & 1171) != 1170 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda topSlot = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-804691006, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (slotComposer, slotFlags) -> {
                Composer slotImpl = (Composer) slotComposer;
                int flag0 = (Integer) slotFlags;
                if (((flag0 & 3) != 2 || !slotImpl.getSkipping())) {
                    String title = colorScheme.getAcceptButtonText() != null ? colorScheme.getAcceptButtonText() : "";
                    boolean contentChanged = slotImpl.changed(content);
                    Object onClick = slotImpl.rememberedValue();
                    // The click lambda is cached in the slot table and rebuilt only when content
                    // changes or nothing is stored yet, so PrimaryButton keeps the same instance
                    // across recompositions.
                    if (contentChanged || onClick == DefaultsHolder2.DEFAULT_VALUE) {
                        // The accept button submits the selected reason.
                        onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            content.invoke(at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel.Action.OnAcceptClick.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        };
                        slotImpl.updateRememberedValue(onClick);
                    }
                    // The accept button is the sheet's primary action.
                    ComposeHelpers3.PrimaryButton((kotlin.jvm.functions.Function0) onClick, title, null, null, true, null, slotImpl, 0);
                } else {
                    slotImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda middleSlot = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(352841284, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (hostComposer, hostFlags) -> {
                // The snackbar slot shows the screen's snackbars (material3's SnackbarHost, its
                // modifier and snackbar at their defaults).
                Composer hostImpl = (Composer) hostComposer;
                if ((((Integer) hostFlags) & 3) != 2 || !hostImpl.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(typography, null, null, hostImpl, 0, 6);
                } else {
                    hostImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda contentSlot = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1463931469, true, new ComposableContentAction(colorScheme, content, 1), composerImpl, 54);
            Modifier defaultModifier = Modifier.Companion;
            resolvedModifier = defaultModifier;
            // Only the top, snackbar and body slots are supplied; the last two integers are
            // Compose's changed and default flags.
            ScaffoldLayout.scaffold(defaultModifier, (kotlin.jvm.functions.Function2) topSlot, null, (kotlin.jvm.functions.Function2) middleSlot, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) contentSlot, composerImpl, 805309494, 500);
        } else {
            composerImpl.skipToGroupEnd();
            // The caller's modifier is kept so the restart lambda passes it back.
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                // OR-ing 1 sets the force bit, so the re-run recomposes even if the arguments look
                // unchanged.
                ContentWithSlots(colorScheme, typography, content, resolvedModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the bit position of a single-bit type from 1 to 512, so 64 gives 6; 0, 3 or any
     * other value goes to ThrowHelper.throwIllegalArgument.
     */
    public static int bitIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        ThrowHelper.throwIllegalArgument("type needs to be >= FIRST and <= LAST, type=" + type);
        return 0;
    }

    public static final ArrayList asArrayList(List list) {
        // An ArrayList comes back as the same instance, so changes reach the caller's list; other
        // lists are copied.
        if (list instanceof ArrayList) {
            return (ArrayList) list;
        }
        return new ArrayList(list);
    }

    public static final boolean matchesWildcard(String pattern, String value) {
        int starIndex = kotlin.text.StringsKt.indexOf(pattern, "*", 0, false);
        return starIndex == 0 || (starIndex == -1 && pattern.equals(value)) || (starIndex > 0 && kotlin.text.StringsKt.startsWith(value, pattern.substring(0, starIndex), false));
    }

    public static final String getStringResource(Composer composer, int id) {
        // compose-ui's stringResource: it reads the configuration too, so the string reloads on
        // locale or configuration updates.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final void invalidateSemantics(SemanticsModifierNode semanticsModifierNode) {
        androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics(semanticsModifierNode);
    }

}
