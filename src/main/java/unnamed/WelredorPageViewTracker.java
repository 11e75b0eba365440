/*
 * Keeps the PageTracker returned by the SDK, so that later pause, resume and complete calls act on
 * the same event. sendPageView must run first; until it has stored a tracker, the other three
 * calls only log. Vendor consent is written into the DMP parameters map before that map is turned
 * into event properties.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.remoteconfig.RemoteConfigKey;
import at.syrodor.tracking.welredor.DmpTrackingEvent;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.welredor.android.EventProperties;
import com.welredor.android.PageTracker;
import com.welredor.android.Welredor;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Sends a Welredor page view and then pauses, resumes or completes the page event that was
 * returned.
 */
public final class WelredorPageViewTracker extends DmpTrackingEvent {
    public final DmpParameters dmpParameters;
    public final String title;
    public final Uri uri;
    public final BrazeTrackerProvider vendorConsent;
    /**
     * Set by sendPageView and cleared by completePageView; null means there is no active event.
     */
    public PageTracker pageEvent;
    public final boolean consentEnabled;

    public WelredorPageViewTracker(DmpParameters dmpParameters, String title, Uri uri, BrazeTrackerProvider brazeTrackerProvider, boolean consentEnabled) {
        // uri and the consent provider are null-checked up front; dmpParameters may be null.
        uri.getClass();
        brazeTrackerProvider.getClass();
        this.dmpParameters = dmpParameters;
        this.title = title;
        this.uri = uri;
        this.vendorConsent = brazeTrackerProvider;
        this.consentEnabled = consentEnabled;
    }

    @Override
    public final DmpParameters getDmpParameters() {
        return this.dmpParameters;
    }

    @Override
    public final void sendPageView(WhWelredorImpl whWelredorImpl) {
        PageTracker playbackController;
        Collection setV1 = CollectionsKt.toSet(this.vendorConsent.getVendorIds());
        // An empty vendor set counts as no consent data; duplicate ids collapse in the set, so [a,
        // a] becomes {a}.
        Collection collection = setV1.isEmpty() ^ true ? setV1 : null;
        DmpParameters dmpParameters = this.dmpParameters;
        // consentInfo is added only when vendors exist, consent is enabled and the parameters map
        // is present; it goes under the key vendorsWithFullConsent.
        if (collection != null && this.consentEnabled && dmpParameters != null) {
            HashMap<String, Object> parameters = dmpParameters.getParameters();
            if (parameters != null) {
                parameters.put("consentInfo", MapsKt.mapOf(new Pair("vendorsWithFullConsent", collection)));
            }
        }
        EventProperties eventProperties_ = dmpParameters != null ? DmpTrackingEvent.toEventProperties(dmpParameters) : null;
        Welredor welredorSdk;
        // Tracking happens only when the remote flag is true and the SDK instance exists; a null
        // or false flag leaves pageEvent null.
        if (Boolean.TRUE.equals(whWelredorImpl.getRemoteConfig().getBoolean(RemoteConfigKey.ANDROID_WELREDOR_TAGGING_ENABLED)) && (welredorSdk = whWelredorImpl.getWelredor()) != null) {
            this.uri.getClass();
            playbackController = welredorSdk.trackPage(eventProperties_, this.title, this.uri, null);
        } else {
            playbackController = null;
        }
        if (playbackController != null) {
            // release is called right after trackPage; resumePageView makes the same call on the
            // stored tracker.
            playbackController.release();
        }
        this.pageEvent = playbackController;
    }

    public final void completePageView() {
        try {
            PageTracker playbackController = this.pageEvent;
            // A null tracker is allowed; the completion log line is still written.
            if (playbackController != null) {
                playbackController.close();
            }
            // After this, pause and resume do nothing but log until sendPageView runs again.
            this.pageEvent = null;
            LogCategory logCategory = LogCategory.TAGGING;
            WhLogger.info(logCategory, this, "Event sent to DMP: WelredorPageViewCompleteEvent: " + this.title);
        } catch (Throwable th) {
            // Any throwable from close or from logging is rethrown unchanged.
            throw rethrow(th);
        }
    }

    public final String toString() {
        DmpParameters dmpParameters = this.dmpParameters;
        // Prints the parameters map of dmpParameters, or null when no parameters were given.
        return "Title: " + this.title + " | Uri: " + this.uri + " | DmpParameters: " + (dmpParameters != null ? dmpParameters.getParameters() : null);
    }

    public final void pausePageView() {
        PageTracker playbackController = this.pageEvent;
        if (playbackController != null) {
            // A null tracker is skipped, but the pause log line is still written.
            playbackController.pause();
        }
        LogCategory logCategory = LogCategory.TAGGING;
        WhLogger.info(logCategory, this, "Event sent to DMP: WelredorPageViewPauseEvent: " + this.title);
    }

    public final void resumePageView() {
        PageTracker playbackController = this.pageEvent;
        if (playbackController != null) {
            playbackController.release();
        }
        LogCategory logCategory = LogCategory.TAGGING;
        WhLogger.info(logCategory, this, "Event sent to DMP: WelredorPageViewResumeEvent: " + this.title);
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
