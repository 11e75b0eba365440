/*
 * Runs one Compose body chosen by caseId; only case 9 does any work, and any other id returns Unit
 * at once. Case 9 takes a LayoutStateHolder and a ComposableLambda from the constructor, and the
 * Composer and changed-flags from invoke. It renders ViewUtils4Unused.ContentContainer with an
 * 8-unit padded Modifier, unless the composer lets the group be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.ui.Modifier;


import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class ComposeLambda10 implements Function2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ComposeLambda10(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 9:
                LayoutStateHolder contentInfo = (LayoutStateHolder) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z7 = true;
                // The body may skip only when the low two flag bits equal 2; with 0, 1 or 3 it
                // always runs.
                if ((intValue4 & 3) == 2) {
                    z7 = false;
                }
                int i5 = intValue4 & 1;
                Composer composerImpl4 = (Composer) composer8;
                // When the body runs, the composable lambda is drawn inside ContentContainer;
                // otherwise skipCurrentGroup keeps the earlier output of this group.
                if ((z7 || !composerImpl4.getSkipping())) {
                    ((SyrodorSpacing) composerImpl4.consume(ThemeDefaults.labelStyle)).getClass();
                    ViewUtils4Unused.ContentContainer(contentInfo, DebugClickCounter.padding(Modifier.Companion, 8.0f), composableLambda2, composerImpl4, 384);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
