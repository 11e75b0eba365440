/*
 * Builds the tenant profile screen from two composables that follow the Compose restart-group
 * protocol: each starts a restart group, computes change flags for its parameters, skips the body
 * when nothing changed and the composer allows skipping, and registers a restart lambda when
 * endRestartGroup returns a scope. ContentScaffold wraps a tab switch and a second lambda as
 * composable lambdas and hands them to ViewVisibility.ScaffoldLayout as topBar and content.
 * ScaffoldLayout fills in omitted arguments and passes navigation, snackbar and body lambdas to
 * ScaffoldHost.scaffold.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState;

/*
 * ViewVisibility's members that nothing calls, in or out of the build (the tenant profile screen's scaffold:
 * only its own restart lambda, ComposeContentLambda12's last kind, calls it back), moved unchanged; the file
 * stays out of the build (see README).
 */
final class ViewVisibilityUnused {
    public static final void ContentScaffold(TenantProfileScreenState tpUiState, kotlin.jvm.functions.Function1 onNavigateBack, OpenChatAction onOpenChat, kotlin.jvm.functions.Function1 onTabSelected, TenantProfileExchangesTabState exchangesTabState, kotlin.jvm.functions.Function1 onCallTenant, androidx.compose.material3.SnackbarHostState snackbarHostState, Modifier modifier, Composer composer, int changed) {
        // The getClass calls reject null arguments with a NullPointerException before any
        // composition work starts.
        tpUiState.getClass();
        onNavigateBack.getClass();
        onOpenChat.getClass();
        onTabSelected.getClass();
        exchangesTabState.getClass();
        onCallTenant.getClass();
        snackbarHostState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1589138748);
        // Each checked parameter sets one of two bits in its own slot, the higher one when the
        // composer sees a change, e.g. 4 or 2 for tpUiState; snackbarHostState and modifier are
        // not compared.
        int i2 = 0xc00000 | (changed
                | (composerImpl.changed(tpUiState) ? 4 : 2)
                | (composerImpl.changedInstance(onNavigateBack) ? 32 : 16)
                | (composerImpl.changedInstance(onOpenChat) ? 256 : 128)
                | (composerImpl.changedInstance(onTabSelected) ? 2048 : 1024)
                | (composerImpl.changed(exchangesTabState) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCallTenant) ? 131072 : 65536));
        Modifier modifierCompanion;
        // The body runs unless the masked flags show every checked parameter unchanged and the
        // composer is skipping.
        if (((0x492493 & i2) != 4793490 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda c = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1648793546, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (tabComposer, tabFlags) -> {
                Composer tabImpl = (Composer) tabComposer;
                int flags = (Integer) tabFlags;
                // The lambda applies the same rule to its own flags: it skips when they read 2 and
                // skipping is allowed.
                if (!((flags & 3) != 2 || !tabImpl.getSkipping())) {
                    tabImpl.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Each tab gets its own replace-group key, so switching tabs swaps the group
                // instead of reusing the other tab's slots.
                switch (tpUiState.getSelectedTab()) {
                    case PROFILE:
                        tabImpl.startReplaceGroup(1962628242);
                        TextUtils2.profileTab(onOpenChat, onTabSelected, null, tabImpl, 8);
                        tabImpl.endReplaceGroup();
                        break;
                    case EXCHANGES:
                        tabImpl.startReplaceGroup(1962865206);
                        tabImpl.endReplaceGroup();
                        break;
                    default:
                        // Only the profile and exchanges tabs are handled; any other tab throws.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda c2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1593136983, true, new ComposeScreenLambda2(tpUiState, onOpenChat, onTabSelected, exchangesTabState, onCallTenant), composerImpl, 54);
            Modifier companion = Modifier.Companion;
            // Only the tpUiState and onNavigateBack slots are forwarded, through i2 & 0xe and i2 &
            // 0x70; the other bits are fixed, and a defaults mask of 0 means every argument is
            // given. Modifier.Companion is passed here and is also what the restart lambda
            // receives.
            ViewVisibility.ScaffoldLayout(tpUiState, onNavigateBack, snackbarHostState, companion, c, c2, composerImpl, i2 & 0xe | 0x36000 | i2 & 0x70 | 0xd80, 0);
            modifierCompanion = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope
        // re-runs the call through ComposeContentLambda12 with the original changed flags.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda12(tpUiState, onNavigateBack, onOpenChat, onTabSelected, exchangesTabState, onCallTenant, snackbarHostState, modifierCompanion, changed));
        }
    }

    /**
     * Bit 8 of defaults marks modifier as omitted and bit 16 marks topBar; an omitted argument's
     * slot is set to 3072 or 24576 and not compared, and it is replaced by Modifier.Companion or
     * HandlerRegistry.emptyContent only when the body runs.
     */
    public static final void ScaffoldLayout(TenantProfileScreenState tpUiState, kotlin.jvm.functions.Function1 onNavigateBack, androidx.compose.material3.SnackbarHostState snackbarHostState, Modifier modifier, kotlin.jvm.functions.Function2 topBar, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(910450698);
        int dirty;
        if ((changed & 6) == 0) {
            // The caller's 8 bit in the first slot makes tpUiState compare by instance instead of
            // through changed.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tpUiState) : composerImpl.changedInstance(tpUiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onNavigateBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
        }
        boolean defaultModifier = (defaults & 8) != 0;
        Modifier modifier2 = modifier;
        if (defaultModifier) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        boolean defaultTopBar = (defaults & 16) != 0;
        kotlin.jvm.functions.Function2 topBar2 = topBar;
        if (defaultTopBar) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(topBar) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            if (defaultModifier) {
                modifier2 = Modifier.Companion;
            }
            if (defaultTopBar) {
                topBar2 = HandlerRegistry.emptyContent;
            }
            androidx.compose.foundation.layout.WindowInsets colorScheme = androidx.compose.material3.ScaffoldDefaults.INSTANCE.getContentWindowInsets(composerImpl, 6);
            // The flags shift each slot into ScaffoldHost's positions: dirty >> 9 & 0xe moves
            // modifier's slot to the first, so a changed modifier's 2048 becomes 4, and dirty >> 6
            // & 0x380 moves topBar's, so 16384 becomes 256.
            ScaffoldHost.scaffold(modifier2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-103120178, true, new CallbackLambda(28, onNavigateBack), composerImpl, 54),
                    topBar2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2105231920, true, new HostStateLambda(snackbarHostState, 21), composerImpl, 54),
                    null, 0, 0L, 0L, colorScheme,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(416497689, true, new ScreenBodyLambda(tpUiState, onNavigateBack, content, 1), composerImpl, 54),
                    composerImpl, dirty >> 9 & 0xe | 0x30000c30 | dirty >> 6 & 0x380, 240);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            final Modifier restartModifier = modifier2;
            final kotlin.jvm.functions.Function2 restartTopBar = topBar2;
            // The restart lambda re-enters with the resolved modifier and topBar, with changed | 1
            // passed through updateChangedFlags, and with defaults as given.
            s.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ScaffoldLayout(tpUiState, onNavigateBack, snackbarHostState, restartModifier, restartTopBar, content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
