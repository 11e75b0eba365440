/*
 * Compose content for a detail entry. Given the entry scope, the composer and the changed flags,
 * it reads AdDetailViewModel from the host fragment's viewModel lazy and calls
 * AdDetailComposeHost.render with a remembered onEvent callback built from detailState. The
 * callback is rebuilt only when composerImpl.f returns true for detailState or when its slot still
 * holds DefaultsHolder2.DEFAULT_VALUE, so recompositions with the same state reuse it.
 */
package at.syrodor.ad_detail_new.entries.host;

import at.syrodor.ad_detail_new.entries.detail.AdDetailComposeHost;
import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.DetailEntryScope;
import unnamed.DetailEntryState;

public final class AdDetailHostComposable implements Function3 {
    public final AdDetailHostFragment hostFragment;
    public final DetailEntryState detailState;

    public AdDetailHostComposable(AdDetailHostFragment adDetailHostFragment, DetailEntryState detailState) {
        this.hostFragment = adDetailHostFragment;
        this.detailState = detailState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        DetailEntryScope entryScope = (DetailEntryScope) entryArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // getClass() throws NullPointerException on a null entry scope; the scope is not otherwise
        // used.
        entryScope.getClass();
        // (intValue & 17) is 16 only when the bit of value 16 is set and the bit of value 1 is
        // clear; for example, 16 gives false, while 17 or 0 give true.
        boolean shouldRun = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(intValue & 1, shouldRun)) {
            AdDetailViewModel viewModel = (AdDetailViewModel) this.hostFragment.viewModel.getValue();
            DetailEntryState state = this.detailState;
            boolean stateChanged = composerImpl.f(state);
            Object onEvent = composerImpl.rememberedValue();
            if (stateChanged || onEvent == DefaultsHolder2.DEFAULT_VALUE) {
                onEvent = new AdDetailHostFragment$provideDetailEntry$1$1$1(state);
                composerImpl.updateRememberedValue(onEvent);
            }
            AdDetailComposeHost.render(viewModel, (Function0) ((KFunction) onEvent), composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
