/*
 * Zero-argument factory for the sold-reasons screen. Variant 0 creates a MyAdsUpdateUseCaseModel
 * and any other variant creates a SendSoldReasonUseCaseModel, each bound to the screen's
 * useCaseScope.
 */
package unnamed;

import at.syrodor.myads.soldreasons.SoldReasonsScreen;
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel;
import at.syrodor.myads.um.soldreasons.SendSoldReasonUseCaseModel;

public final class SoldReasonsUseCaseFactory implements kotlin.jvm.functions.a {
    public final int variant;
    public final SoldReasonsScreen screen;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BaseScreen screen = this.screen;
        switch (variant) {
            case 0:
                {
                    int stable = SoldReasonsScreen.stable;
                    return new MyAdsUpdateUseCaseModel(screen.useCaseScope);
                }
            default:
                {
                    int stable = SoldReasonsScreen.stable;
                    return new SendSoldReasonUseCaseModel(screen.useCaseScope);
                }
        }
    }

    /**
     * Only the value 0 is special, so 1, 2 or -1 passed as magic all yield the send-sold-reason
     * use case.
     */
    public SoldReasonsUseCaseFactory(SoldReasonsScreen screen, int magic) {
        this.variant = magic;
        this.screen = screen;
    }
}
