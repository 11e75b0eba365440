/*
 * Supplies a use case model for the delete-reasons screen, choosing its type from variant and
 * building it from the screen's initArgs. Variant 0 yields SendDeleteReasonUseCaseModel, 1 yields
 * MyAdsDeleteUseCaseModel, and any other value yields MyAdsBulkDeleteUseCaseModel.
 */
package unnamed;

import at.syrodor.myads.deletereasons.DeleteReasonsScreen;
import at.syrodor.myads.parcel.MyAdsBulkDeleteUseCaseModel;
import at.syrodor.myads.parcel.MyAdsDeleteUseCaseModel;
import at.syrodor.myads.um.deletereasons.SendDeleteReasonUseCaseModel;

public final class DeleteReasonsUseCaseFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so one instance always produces the same model type.
     */
    public final int variant;
    public final DeleteReasonsScreen screen;

    public DeleteReasonsUseCaseFactory(final DeleteReasonsScreen screen, final int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Catches every value other than 0 and 1, negatives included, for example 2 or -1.
            default: {
                final int marker = DeleteReasonsScreen.initMarker;
                // The screen must be a BaseScreen, since the cast throws ClassCastException
                // otherwise. Each call builds a new model.
                return new MyAdsBulkDeleteUseCaseModel(((BaseScreen) this.screen).initArgs);
            }
            case 1: {
                final int marker = DeleteReasonsScreen.initMarker;
                return new MyAdsDeleteUseCaseModel(((BaseScreen) this.screen).initArgs);
            }
            case 0: {
                final int marker = DeleteReasonsScreen.initMarker;
                return new SendDeleteReasonUseCaseModel(((BaseScreen) this.screen).initArgs);
            }
        }
    }
}
