/*
 * Factory lambda that creates use-case models for AdvertRequestScreen. Kind 0 creates a
 * LoadTenantProfileExpandedUseCaseModel and any other kind an AdReplySendUseCaseModel, both bound
 * to the screen's useCaseContext.
 */
package unnamed;

import at.syrodor.ad_detail.AdvertRequestScreen;
import at.syrodor.ad_detail.contact.AdReplySendUseCaseModel;
import at.syrodor.tenant_profile.um.LoadTenantProfileExpandedUseCaseModel;

public final class ScreenModelProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdvertRequestScreen screen;

    public ScreenModelProvider(AdvertRequestScreen advertRequestScreen, int i) {
        this.kind = i;
        this.screen = advertRequestScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AdvertRequestScreen advertRequestScreen = this.screen;
        switch (i) {
            case 0:
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                // A new instance is created on every call; nothing is cached here.
                return new LoadTenantProfileExpandedUseCaseModel(advertRequestScreen.useCaseContext);
            default:
                AdvertRequestScreenCompanion companion2 = AdvertRequestScreen.Companion;
                return new AdReplySendUseCaseModel(advertRequestScreen.useCaseContext);
        }
    }
}
