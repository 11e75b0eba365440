/*
 * Composes a page header from a header model: a loading header while its loading flag is set,
 * otherwise a header with title, subtitle and a label taken from the header's navigation or,
 * failing that, a string resource. Each parameter's change is folded into a flag word so an
 * unchanged call can be skipped, and the function registers itself to rerun with the same
 * arguments.
 */
package at.syrodor.aza_new.adinsertionpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import unnamed.ActionComposables;
import unnamed.AdInsertionPageViewModel2Header;
import unnamed.Titled;

/**
 * AdInsertionPageComposables' member that nothing calls, in or out of the build (a page header
 * with a loading form), moved unchanged.
 */
public abstract class AdInsertionPageComposablesUnused {

    public static final void AdInsertionHeader(
            AdInsertionPageViewModel2Header header,
            Function0 onBackClicked,
            Modifier strokeWidth,
            Composer composer,
            int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(124435579);

        // Each parameter gets its own bits: 4, 32 or 256 when it changed, 2, 16 or 128 when not,
        // merged with the caller's flags in i.
        int dirty = (composerImpl.changedInstance(header) ? 4 : 2) | i
                | (composerImpl.changedInstance(onBackClicked) ? 32 : 16)
                | (composerImpl.changed(strokeWidth) ? 256 : 128);

        // The body is skipped only when the masked flags equal 146 (all three parameters unchanged
        // and bit 1 of i clear) and the composer allows skipping.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            if (header.loading) {
                composerImpl.startReplaceGroup(503731794);
                ActionComposables.loadingHeader(dirty >> 3 & 0x7e, 4, composerImpl, strokeWidth, null, onBackClicked);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(503868845);
                String adTitle = header.title;
                String formattedPrice = header.subtitle;
                Titled navigation = header.navigation;
                String priceLabel;
                if (navigation != null) {
                    priceLabel = navigation.getTitle();
                } else {
                    priceLabel = null;
                }
                // Fall back to the default label when none is provided
                if (priceLabel == null) {
                    // Both label branches open a replace group, so the group structure always
                    // tells the two paths apart.
                    composerImpl.startReplaceGroup(-676476922);
                    priceLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952467, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-676478100);
                    composerImpl.endReplaceGroup();
                }
                ActionComposables.header(dirty << 3 & 0x1f80, 0, composerImpl, strokeWidth, adTitle, formattedPrice, priceLabel, onBackClicked);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Composer restartComposer, Integer ignored) -> {
                // Setting bit 1 makes the masked flags differ from 146, so a restart always runs
                // the body again.
                AdInsertionHeader(header, onBackClicked, strokeWidth, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
