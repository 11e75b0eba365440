/*
 * Produces one of two use-case models for a LessorExchangeArchiveScreen when invoked, chosen by
 * the type fixed at construction; both are built from the screen's initArgs.
 */
package unnamed;

import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen;
import at.syrodor.tenant_profile.um.LessorViewExchangePagingFlowUseCaseModel;
import at.syrodor.tenant_profile.um.SetSortPositionUseCaseModel;

public final class ArchiveUseCaseFactory implements kotlin.jvm.functions.a {
    public final int type;
    public final LessorExchangeArchiveScreen screen;

    public ArchiveUseCaseFactory(LessorExchangeArchiveScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        BaseScreen screen = this.screen;
        // Type 0 yields the paging-flow model; every other value, negatives included, yields the
        // sort-position model.
        switch (type) {
            case 0:
                LogAdapter debugLogger1 = LessorExchangeArchiveScreen.debugLogger;
                return new LessorViewExchangePagingFlowUseCaseModel(screen.initArgs);
            default:
                LogAdapter debugLogger2 = LessorExchangeArchiveScreen.debugLogger;
                return new SetSortPositionUseCaseModel(screen.initArgs);
        }
    }
}
