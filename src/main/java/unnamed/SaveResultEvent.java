package unnamed;

import at.syrodor.network_usecases.aza.AzaSaveAdvertAndImagesUseCaseResult;

/**
 * The result of a finished save of an advert and its images.
 */
public final class SaveResultEvent extends ImmoAzaSaveState {
    public final AzaSaveAdvertAndImagesUseCaseResult result;

    public SaveResultEvent(AzaSaveAdvertAndImagesUseCaseResult result) {
        this.result = result;
    }
}
