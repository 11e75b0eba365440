/*
 * Sets up a binder stub under the in-app review callback interface descriptor. It keeps the review
 * client, a logger tagged OnRequestInstallCallback and the callback that takes results.
 */
package unnamed;

public final class InAppReviewCallbackStub extends BinderStub {
    public final ReviewServiceClient client;
    public final PlayLogger logger;
    public final ResultCallback2 resultCallback;

    public InAppReviewCallbackStub(ReviewServiceClient client, ResultCallback2 resultCallback) {
        super(3);
        PlayLogger logger = new PlayLogger("OnRequestInstallCallback");
        this.client = client;
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = logger;
        this.resultCallback = resultCallback;
    }
}
