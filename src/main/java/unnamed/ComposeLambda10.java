package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.ui.Modifier;


import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui.TenantProfilePreviewComposeScreenHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * One Function2 class serves many composable bodies; caseId selects which one runs, and first and
 * second hold its captured values.
 */
public final class ComposeLambda10 implements Function2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * The last int is the case; the third argument is not stored.
     */
    public ComposeLambda10(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    public ComposeLambda10(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Note the swap here: first holds the text field state and second holds the callback.
     */
    public ComposeLambda10(Function0 function0, TextFieldState textFieldState) {
        this.caseId = 7;
        this.second = function0;
        this.first = textFieldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case ends by returning Unit; any id outside 0 to 14 falls to the default branch.
        switch (this.caseId) {
            case 1:
                TenantProfilePreviewViewModel tenantProfilePreviewViewModel = (TenantProfilePreviewViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TenantProfilePreviewComposeScreenHostKt.TenantProfilePreviewComposeScreenHost(tenantProfilePreviewViewModel, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return kotlin.Unit.INSTANCE;
            case 7:
                int intValue3 = ((Integer) obj2).intValue();
                Function0 function03 = (Function0) this.second;
                TextFieldState textFieldState = (TextFieldState) this.first;
                Composer composer7 = (Composer) obj;
                boolean z5 = true;
                if ((intValue3 & 3) == 2) {
                    z5 = false;
                }
                int i4 = intValue3 & 1;
                Composer composerImpl3 = (Composer) composer7;
                if ((z5 || !composerImpl3.getSkipping())) {
                    // A change in either captured value rebuilds the selection lambda.
                    boolean changed4 = composerImpl3.changed((Object) textFieldState) | composerImpl3.changed((Object) function03);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue6 == DefaultsHolder2.DEFAULT_VALUE) {
                        rememberedValue6 = new SelectionLambda(textFieldState, function03);
                        composerImpl3.updateRememberedValue(rememberedValue6);
                    }
                    ComposeSqlHelpers.IconContent((Function0) rememberedValue6, composerImpl3, 0);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                ContentInfo contentInfo = (ContentInfo) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z7 = true;
                if ((intValue4 & 3) == 2) {
                    z7 = false;
                }
                int i5 = intValue4 & 1;
                Composer composerImpl4 = (Composer) composer8;
                if ((z7 || !composerImpl4.getSkipping())) {
                    ((SyrodorSpacing) composerImpl4.consume(ThemeDefaults.labelStyle)).getClass();
                    ViewUtils4.ContentContainer(contentInfo, DebugClickCounter.padding(Modifier.Companion, 8.0f), composableLambda2, composerImpl4, 384);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
